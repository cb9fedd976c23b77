/*
 * Map value wrapper whose equals, hashCode and toString all delegate to the held LazyValue, which
 * is read through getValue with a double-checked lock. The nested iterator wraps a map's entry
 * iterator and swaps entries holding a LazyField for LazyEntry views, so callers see the held
 * value rather than the wrapper. Other entries pass through unchanged. Writes through
 * LazyEntry.setValue replace the field's value and mark it as set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldBase {
    @Override
    public boolean equals(Object otherObject) {
        // Compares the held value, not the wrapper, with the other object. A null held value
        // throws NullPointerException here, and also in hashCode and toString.
        return this.getValue().equals(otherObject);
    }

    @Override
    public int hashCode() {
        return this.getValue().hashCode();
    }

    public LazyValue getValue() {
        if (this.value == null) {
            synchronized(this) {
                if (this.value == null) {
                    this.value = null;
                }
            }
        }

        return this.value;
    }

    @Override
    public String toString() {
        return this.getValue().toString();
    }

    public static class LazyIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public Object next() {
            Map.Entry entry = this.iterator.next();
            // Only LazyField values are wrapped. The view shares the underlying entry, so setValue
            // on it writes into the same field object.
            return entry.getValue() instanceof LazyField ? new LazyEntry<K>(entry) : entry;
        }

        @Override
        public void remove() {
            // Removal goes to the wrapped iterator, so it removes from the backing map if that
            // iterator supports removal.
            this.iterator.remove();
        }
    }

    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField field = this.entry.getValue();
            // An entry with no field yields null rather than an exception.
            return field == null ? null : field.getValue();
        }

        @Override
        public Object setValue(Object newValue) {
            // Only LazyValue instances are accepted. Anything else, including null, is rejected
            // with IllegalArgumentException and leaves the field unchanged.
            if (!(newValue instanceof LazyValue)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            } else {
                LazyField field = this.entry.getValue();
                LazyValue originalValue = (LazyValue)newValue;
                LazyValue oldValue = field.value;
                field.value = originalValue;
                field.hasValue = true;
                // Returns the field's previous raw value, which may be null.
                return oldValue;
            }
        }
    }
}
