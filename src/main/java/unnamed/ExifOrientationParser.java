/*
 * Gives Glide an image header parser for API 27 and later that reads the EXIF orientation through
 * the platform ExifInterface. ByteBuffer input is turned into a stream and handled by the stream
 * overload. Both type queries return UNKNOWN, so this parser supplies only orientation.
 */
package unnamed;

import android.media.ExifInterface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * API 27+ 通过ExifInterface获取图片的exif orientation参数
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    public int getOrientation(@NonNull InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        ExifInterface exifInterface = new ExifInterface(is);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        // A missing tag defaults to ORIENTATION_NORMAL (1); only an explicit ORIENTATION_UNDEFINED
        // (0) is mapped to Glide's UNKNOWN_ORIENTATION.
        if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            return orientation;
        } else {
            return UNKNOWN_ORIENTATION;
        }
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull InputStream is) throws IOException {
        return ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull ByteBuffer buffer) throws IOException {
        return ImageType.UNKNOWN;
    }
}
