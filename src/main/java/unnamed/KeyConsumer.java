/*
 * Adapter that receives map entries and forwards only each entry's key to the wrapped consumer.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class KeyConsumer implements Consumer {
    public final Consumer consumer;

    @Override
    public final void accept(Object entry) {
        // Each argument must be a Map.Entry, or the cast throws ClassCastException.
        this.consumer.accept(((Map.Entry)entry).getKey());
    }

    public KeyConsumer(Consumer consumer) {
        this.consumer = consumer;
    }
}
