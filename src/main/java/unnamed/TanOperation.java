/*
 * Converter that returns the tangent, in radians, of the first element of a float array as a boxed
 * Float.
 */
package unnamed;

public final class TanOperation implements Converter {
    @Override
    public Object apply(Object obj) {
        return Float.valueOf((float) Math.tan(((float[]) obj)[0]));
    }
}
