package unnamed;

/**
 * A node of a linked list that can be taken out once.
 */
public class ListNode {
    private boolean removed;

    public boolean remove() {
        if (removed) {
            return false;
        }
        removed = true;
        return true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
