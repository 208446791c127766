package app.downloader;

import app.downloader.model.SearchResult;
import c.h.bb;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Scrapes the YouTube results page for query using the chosen user agent. It appends one
 * SearchResult per matched video link to the owner's results.
 */
public class YoutubeSearchTask implements Runnable {
    public final SearchResultFragment owner;
    public final String query;
    public final String[] userAgents;
    public final int agentIndex;

    public YoutubeSearchTask(SearchResultFragment owner, String query, String[] userAgents, int agentIndex) {
        this.owner = owner;
        this.query = query;
        this.userAgents = userAgents;
        this.agentIndex = agentIndex;
    }

    @Override
    public void run() {
        String query1 = query;

        // Earlier results are dropped first, so an IOException leaves the list empty or holding
        // only what was added before it.
        owner.results.clear();
        try {
            f.a.a.d_2 connection = (f.a.a.d_2) bb.a("https://www.youtube.com/results");

            f.a.a_2.d_2 requestLinkBuilder = connection.a;
            f.a.a.d_2.c_2 connection2 = (f.a.a.d_2.c_2) requestLinkBuilder;

            f.a.a.d_2.b_2 param = new f.a.a.d_2.b_2();
            bb.a("search_query", "Data key must not be empty");
            param.a = "search_query";
            bb.a((Object) query1, "Data value must not be null");
            param.b = query1;

            connection2.a(param);

            String userAgent = userAgents[agentIndex];
            bb.a((Object) userAgent, "User agent must not be null");
            ((f.a.a.d_2.a_2) connection.a).c("User-Agent", userAgent);

            // Matches titled links inside .yt-lockup-title, except those whose href contains
            // "&list=".
            Iterator<f.a.c.j> it = connection.a().f(".yt-lockup-title > a[title]:not([href*=&list=])").iterator();
            while (it.hasNext()) {
                f.a.c.n element = it.next();

                List<SearchResult> list = owner.results;
                String title = element.b("title");
                StringBuilder sb = new StringBuilder();
                sb.append("https://youtube.com");
                bb.a((Object) "href");
                String key = "";

                if(element.f())
                {
                    key = element.a().c("href");
                }

                if (key.length() <= 0) {
                    key = "";
                }
                sb.append(key);

                StringBuilder sb1 = new StringBuilder();

                sb1.append("https://i.ytimg.com/vi/");
                bb.a((Object) "href");

                String key1 = "";
                if(element.f())
                {
                    key1 = element.a().c("href");
                }
                if (key1.length() <= 0) {
                    key1 = "";
                }
                sb1.append(key1.replace("/watch?v=", ""));
                sb1.append("/hqdefault.jpg");
                list.add(new SearchResult(title, sb.toString(), sb1.toString()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
