/*
 * Holds a response code, message and data map taken from the constructor in final fields.
 */
package unnamed;

import java.util.HashMap;

public class RequestConfig {

    public final int code;

    public final String message;

    public final HashMap<String, Object> data;

    /**
     * The headers argument is accepted but not stored.
     */
    public RequestConfig(int code, String message, HashMap<String, String> headers, HashMap<String, Object> data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public HashMap<String, String> getHeaders() {
        return null;
    }
}
