package unnamed;

import com.bumptech.glide.load.model.Headers;

/**
 * An image address with the headers to request it with.
 */
public class UrlModel {
    public final String url;
    public final Headers headers;

    public UrlModel(String url, Headers headers) {
        this.url = url;
        this.headers = headers;
    }

    public String toStringUrl() {
        return url;
    }
}
