package app.downloader;

import app.downloader.model.SearchResult;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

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
        // Runs off the main thread, while ResultSetupTask later reads this same list.
        owner.results.clear();
        try {
            Connection connection = Jsoup.connect(System.getProperty("youtube.url", "https://www.youtube.com") + "/results");

            connection.data("search_query", query);

            String userAgent = userAgents[agentIndex];
            connection.userAgent(userAgent);

            // Picks title anchors of result lockups that carry a title attribute, skipping links
            // whose href contains "&list=".
            Iterator<Element> it = connection.get().select(".yt-lockup-title > a[title]:not([href*=&list=])").iterator();
            while (it.hasNext()) {
                Element element = it.next();

                List<SearchResult> list = owner.results;
                String title = element.attr("title");
                StringBuilder linkBuilder = new StringBuilder();
                linkBuilder.append("https://youtube.com");
                String href = "";

                if(element.hasAttr("href"))
                {
                    href = element.attr("href");
                }

                if (href.length() <= 0) {
                    href = "";
                }
                linkBuilder.append(href);

                StringBuilder thumbnailBuilder = new StringBuilder();

                thumbnailBuilder.append("https://i.ytimg.com/vi/");

                String thumbnailHref = "";
                if(element.hasAttr("href"))
                {
                    thumbnailHref = element.attr("href");
                }
                if (thumbnailHref.length() <= 0) {
                    thumbnailHref = "";
                }
                thumbnailBuilder.append(thumbnailHref.replace("/watch?v=", ""));
                thumbnailBuilder.append("/hqdefault.jpg");
                list.add(new SearchResult(title, linkBuilder.toString(), thumbnailBuilder.toString()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
