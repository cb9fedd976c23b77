/*
 * Volley error listener that forwards the error's message to a common request listener's onFail.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final ICommonRequestListener listener;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The message may be null when the error carries no detail message, and it is passed on
        // unchanged.
        this.listener.onFail(error.getMessage());
    }

    public VolleyErrorListener(ICommonRequestListener listener) {
        this.listener = listener;
    }
}
