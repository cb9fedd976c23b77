package unnamed;

/**
 * The bitmap of a map layer at one level.
 */
public class LayerBitmap extends BitmapHolder {
    public String key;
    public float value;
}
