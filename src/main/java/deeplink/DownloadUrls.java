package deeplink;

/**
 * The deep link of a download: the url that opens the app and its web fallback.
 */
public final class DownloadUrls {

    public final String openUrl;
    public final String webUrl;

    public DownloadUrls(String openUrl, String webUrl) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
    }
}
