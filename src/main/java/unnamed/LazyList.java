/*
 * A list of class descriptors whose contents come from a supplied function, run on the first get
 * or size call and reused after that.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A list computed on its first use.
 */
public class LazyList extends AbstractList<ClassDescriptor> {
    private final Function0<List<ClassDescriptor>> compute;
    private List<ClassDescriptor> items;

    public LazyList(StorageManager storageManager, Function0<List<ClassDescriptor>> compute) {
        this.compute = compute;
    }

    /**
     * Synchronized so that concurrent first calls run the function only once. A null result is not
     * kept, so the next call runs the function again.
     */
    private synchronized List<ClassDescriptor> items() {
        if (items == null) {
            items = compute.invoke();
        }
        return items;
    }

    @Override
    public ClassDescriptor get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }
}
