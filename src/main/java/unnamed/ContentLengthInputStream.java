/*
 * Wraps a stream and counts the bytes read through both read methods; if the stream ends before
 * the announced length is reached, the read throws an IOException instead of returning -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A response body stream that fails when it ends before its announced length.
 */
public class ContentLengthInputStream extends FilterInputStream {
    private final long contentLength;
    private long readSoFar;

    public ContentLengthInputStream(InputStream in, long contentLength) {
        super(in);
        this.contentLength = contentLength;
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        // A single-byte read counts as one byte, and end of stream is passed as -1 so count can
        // check the total.
        count(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return count(super.read(buffer, offset, length));
    }

    private int count(int read) throws IOException {
        if (read >= 0) {
            readSoFar += read;
        } else if (contentLength >= 0 && readSoFar < contentLength) {
            throw new IOException("Failed to read all expected data, expected: " + contentLength + ", but read: " + readSoFar);
        }
        return read;
    }
}
