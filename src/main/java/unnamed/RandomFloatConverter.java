/*
 * Casts its input to float[], throwing ClassCastException otherwise, but ignores the values and
 * returns a new random float in [0, 1).
 */
package unnamed;

import java.util.Random;

public final class RandomFloatConverter implements Converter {
    @Override
    public Object apply(Object input) {
        float[] values = (float[]) input;
        return new Random().nextFloat();
    }
}
