/*
 * Serves a picker wheel's items from a list, by position.
 */
package unnamed;

import java.util.List;

public class ListItemProvider<T> implements ItemProvider {

    public List<T> items;

    public ListItemProvider(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives an empty string instead of throwing. For example,
        // position 5 of a 3-item list returns "".
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return "";
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
