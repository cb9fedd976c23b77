package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldBase {
    @Override
    public boolean equals(Object otherObject) {
        return this.getValue2().equals(otherObject);
    }

    @Override
    public int hashCode() {
        return this.getValue2().hashCode();
    }

    public LazyValue getValue2() {
        if (this.value == null) {
            synchronized(this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.value = null;
                    } catch (IOException e) {
                    }
                }
            }
        }

        return this.value;
    }

    @Override
    public String toString() {
        return this.getValue2().toString();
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
            return entry.getValue() instanceof LazyField ? new LazyEntry<K>(entry) : entry;
        }

        @Override
        public void remove() {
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
            return field == null ? null : field.getValue2();
        }

        @Override
        public Object setValue(Object newValue) {
            if (!(newValue instanceof LazyValue)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            } else {
                LazyField field = (LazyField)this.entry.getValue();
                LazyValue originalValue = (LazyValue)newValue;
                LazyValue oldValue = field.value;
                field.value = originalValue;
                field.hasValue = true;
                return oldValue;
            }
        }
    }
}
