package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap drawn for a map view.
 */
public class BitmapHolder {
    public Bitmap bitmap;
}
