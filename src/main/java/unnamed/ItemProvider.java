package unnamed;

/**
 * The items of a picker wheel.
 */
public interface ItemProvider {
    Object getItem(int position);

    int getCount();
}
