// Makes a list of the given items.
package collections;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
