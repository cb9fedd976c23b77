package unnamed;

/**
 * Turns a screen point of a map into a map position.
 */
public interface ScreenToGeoConverter {
    GeoPoint toGeoPoint(int x, int y);
}
