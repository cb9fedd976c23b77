/*
 * Volley success listener that casts the response to a String and checks that a callback was
 * supplied.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class StringResponseListener implements Response.Listener {
    public final ResponseCallback callback;

    @Override
    public final void onResponse(Object response) {
        // A response that is not a String throws ClassCastException here.
        String s = (String) response;
        Objects.requireNonNull(callback);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public StringResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }
}
