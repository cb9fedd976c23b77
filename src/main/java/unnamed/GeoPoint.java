/*
 * Holds a mutable map position as two doubles, x and y.
 */
package unnamed;

/**
 * A map position.
 */
public class GeoPoint {
    public double x;
    public double y;

    public GeoPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
