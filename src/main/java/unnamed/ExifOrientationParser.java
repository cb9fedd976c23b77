package unnamed;

import android.media.ExifInterface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * API 27+ 通过ExifInterface获取图片的exif orientation参数
 */
@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    public int getOrientation(@NonNull InputStream is,
            @NonNull ByteArrayPool byteArrayPool) throws IOException {
        ExifInterface exifInterface = new ExifInterface(is);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            return orientation;
        } else {
            return UNKNOWN_ORIENTATION;
        }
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
