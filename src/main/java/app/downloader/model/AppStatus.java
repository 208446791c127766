package app.downloader.model;

/**
 * The backend's reply to checkApp: the app's status, the latest version, the promo and the
 * deactivation details.
 */
public class AppStatus {
    public Integer status;
    public int versionCode;
    public String updateMessage;
    public boolean showPromo;
    public String promoImageUrl;
    public String promoUrl;
    public boolean deactivated;
    public String downloadUrl;
    public String token;
    public String serOne;
}
