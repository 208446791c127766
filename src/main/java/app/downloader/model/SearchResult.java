package app.downloader.model;

/**
 * One video found by the search: its title, its watch link and its thumbnail url.
 */
public class SearchResult {
    public String title;
    public String link;
    public String thumbnail;

    public SearchResult(String title, String link, String thumbnail) {
        this.title = title;
        this.link = link;
        this.thumbnail = thumbnail;
    }
}
