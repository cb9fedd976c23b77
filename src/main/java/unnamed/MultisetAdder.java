/*
 * BiConsumer that adds one source element to a counting multiset. The element function picks what
 * to store, and the count function gives how many occurrences to add. It fits as the accumulator
 * step when collecting into such a multiset.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultisetAdder implements BiConsumer {
    public final Function elementFunction;
    public final ToIntFunction countFunction;

    @Override
    public final void accept(Object multiset, Object element) {
        // The first argument must be a CountingMultiset, or the cast throws.
        CountingMultiset multisetValue = (CountingMultiset) multiset;
        Object mappedElement = elementFunction.apply(element);
        // A null mapped element is rejected before the multiset is touched.
        Objects.requireNonNull(mappedElement);
        multisetValue.add(mappedElement, countFunction.applyAsInt(element));
    }

    public MultisetAdder(Function elementFunction, ToIntFunction countFunction) {
        this.elementFunction = elementFunction;
        this.countFunction = countFunction;
    }
}
