/*
 * Feeds image data to Glide through OkHttp. loadData builds a request from the model's URL and
 * headers, stores Glide's callback and enqueues the call with this object as the OkHttp callback.
 * onResponse or onFailure then runs on OkHttp's thread and either hands Glide a wrapped body
 * stream or reports an error. cleanup closes what the response opened and drops the callback;
 * cancel stops the pending call.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    private static final String TAG = "OkHttpFetcher";
    public final Call.Factory  callFactory;
    public final UrlModel      glideUrl;

    public InputStream      stream;
    public ResponseBody     responseBody;
    public DataCallback<? super InputStream> callback;

    /**
     * Volatile so that cancel, which may run on another thread, sees the call set by loadData.
     */
    public volatile Call call;

    public OkHttpStreamFetcher(Call.Factory callFactory, UrlModel glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        // Every header from the model is added, so a key listed more than once is sent more than
        // once.
        for (Map.Entry<String, String> headerEntry : glideUrl.headers.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before enqueue so that an early response or failure finds the callback set.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        // Closed separately because the body is kept even for failed responses, where no stream
        // was created.
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Reading the field once stops a concurrent write from changing it between the null check
        // and cancel.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Log.isLoggable(TAG, Log.DEBUG);

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            // requireNonNull throws NullPointerException with this message if the successful
            // response has no body.
            long contentLength = Objects.requireNonNull(responseBody, "Argument must not be null").contentLength();
            stream = new ContentLengthInputStream(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // Any status outside 200–299, for example 404, is reported as an HttpException
            // carrying the message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
