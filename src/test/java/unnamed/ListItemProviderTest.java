/*
 * Checks that a list-backed item provider returns the element at an index inside the list and an
 * empty string for an index past either end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class ListItemProviderTest {

    @Test
    public void itemsOutsideTheListAreEmpty() {
        ItemProvider provider = new ListItemProvider<>(Arrays.asList("2023", "2024"));
        assertEquals("2024", provider.getItem(1));
        assertEquals("", provider.getItem(2));
        assertEquals("", provider.getItem(-1));
    }
}
