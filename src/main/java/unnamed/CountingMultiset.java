/*
 * Forwards every multiset call to one HashMultiset, so count(element) tells how many copies of an
 * element were added and not yet removed.
 */
package unnamed;

import com.google.common.collect.ForwardingMultiset;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

/**
 * A multiset that counts each element added.
 */
public class CountingMultiset extends ForwardingMultiset<Object> {
    private final Multiset<Object> counts = HashMultiset.create();

    @Override
    protected Multiset<Object> delegate() {
        return counts;
    }
}
