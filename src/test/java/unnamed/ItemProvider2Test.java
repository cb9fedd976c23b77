package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class ItemProvider2Test {

    @Test
    public void itemsOutsideTheListAreEmpty() {
        ItemProvider provider = new ItemProvider2<>(Arrays.asList("2023", "2024"));
        assertEquals("2024", provider.getItem(1));
        assertEquals("", provider.getItem(2));
        assertEquals("", provider.getItem(-1));
    }
}
