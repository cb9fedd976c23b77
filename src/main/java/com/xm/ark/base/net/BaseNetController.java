package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.io.File;

import unnamed.AdRequester;
import unnamed.AwardPostCallback;
import unnamed.AwardRequester;
import unnamed.VolleyErrorListener;

/**
 * Base of the HTTP controllers: JSON POSTs with Volley to the backend at {@link AdRequester#baseUrl()}.
 */
public abstract class BaseNetController {
    private static RequestQueue requestQueue;
    protected final Context context;

    protected BaseNetController(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    /** Hands the callback the POST of {@code params} to {@code path}, as a request to subscribe to; its answer is parsed as {@code type}. */
    public <T> void post(String tag, String path, Class<T> type, JSONObject params, AwardPostCallback callback) {
        callback.accept(new AwardRequester(this, tag, path, type, params));
    }

    public void post(String tag, String path, JSONObject params, ICommonRequestListener<JSONObject> listener) {
        request(tag, path, params, listener::onSuccess, new VolleyErrorListener(listener));
    }

    /** POSTs {@code params} (an empty object when null) as JSON; either listener may be null. */
    public void request(String tag, String path, JSONObject params, Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AdRequester.baseUrl() + path,
                params == null ? new JSONObject() : params, listener, errorListener);
        request.setTag(tag);
        queue(context).add(request);
    }

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
