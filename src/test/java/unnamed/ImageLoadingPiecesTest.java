/*
 * Exercises three pieces of the image pipeline directly. An EXIF orientation parser reads a tiny
 * hand-built JPEG, an OkHttp stream fetcher talks to a throwaway local HTTP server, and a
 * content-length stream must fail on a short body. The fetch helper turns the fetcher's callback
 * into a blocking call with a latch and then runs cleanup, collecting either the body text or the
 * error into a Result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Glide's exif orientation parser and OkHttp fetcher copies. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadingPiecesTest {

    @Test
    public void exifParserReadsTheOrientationTagOfAJpeg() throws Exception {
        byte[] jpeg = {
                (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34,
                'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0,
                0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xD9};
        ExifOrientationParser parser = new ExifOrientationParser();
        // The same bytes are read both as a stream and as a ByteBuffer, and both paths must agree
        // on the value 6.
        assertEquals(6, parser.getOrientation(new ByteArrayInputStream(jpeg), new LruArrayPool()));
        assertEquals(6, parser.getOrientation(java.nio.ByteBuffer.wrap(jpeg), new LruArrayPool()));
        // Start and end markers alone carry no EXIF segment, so the parser returns
        // UNKNOWN_ORIENTATION instead of throwing.
        assertEquals(ExifOrientationParser.UNKNOWN_ORIENTATION, parser.getOrientation(new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}), new LruArrayPool()));
    }

    @Test
    public void okHttpFetcherHandsOnTheBodyOrTheHttpError() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // building the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes the X-Token request header as the body, which shows the fetcher sends
        // the model's headers; any path but /img.png gets 404 with that same body.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestHeaders().getFirst("X-Token").getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/img.png");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            LazyHeaders headers = new LazyHeaders.Builder().addHeader("X-Token", "image-bytes").build();
            OkHttpClient client = new OkHttpClient();

            Result ok = fetch(new OkHttpStreamFetcher(client, new UrlModel(base + "/img.png", headers)));
            assertEquals("image-bytes", ok.text);

            Result missing = fetch(new OkHttpStreamFetcher(client, new UrlModel(base + "/none.png", headers)));
            // For the 404 path the error is an HttpException that carries the status code, rather
            // than the echoed body being handed over as data.
            assertEquals(404, ((HttpException) missing.error).getStatusCode());
        } finally {
            // stop(0) shuts the server down without waiting, and the finally frees the port even
            // when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void contentLengthStreamFailsWhenTheBodyEndsEarly() throws Exception {
        // The stream declares 5 bytes but its source holds 3: the first read returns the 3
        // available, and the next read, at end of source with 2 still owed, must throw
        // IOException.
        InputStream shortBody = new ContentLengthInputStream(new ByteArrayInputStream(new byte[3]), 5);
        assertEquals(3, shortBody.read(new byte[8], 0, 8));
        assertTrue(assertThrowsIo(shortBody));
    }

    /**
     * Reports whether one more read throws IOException; any other exception propagates and fails
     * the test.
     */
    private static boolean assertThrowsIo(InputStream in) {
        try {
            in.read(new byte[8], 0, 8);
            return false;
        } catch (java.io.IOException e) {
            return true;
        }
    }

    /**
     * Holds whichever outcome the callback produced; the fields are written on the callback's
     * thread and read only after await, which the latch orders after countDown.
     */
    private static class Result {
        String text;
        Exception error;
    }

    private static Result fetch(OkHttpStreamFetcher fetcher) throws Exception {
        Result result = new Result();
        CountDownLatch done = new CountDownLatch(1);
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(@Nullable InputStream data) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Reads byte by byte to end of stream; a read failure is recorded as the error
                    // instead of being thrown back into the fetcher.
                    for (int b; (b = data.read()) >= 0; ) {
                        out.write(b);
                    }
                    result.text = out.toString("UTF-8");
                } catch (Exception e) {
                    result.error = e;
                }
                // A null stream throws inside the try and is caught, so the latch is released on
                // every path through onDataReady.
                done.countDown();
            }

            @Override
            public void onLoadFailed(@NonNull Exception e) {
                result.error = e;
                done.countDown();
            }
        });
        // Bounded at ten seconds, so a fetcher that never calls back fails the test instead of
        // hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Called only after the callback has consumed the stream and the latch has been released.
        fetcher.cleanup();
        return result;
    }
}
