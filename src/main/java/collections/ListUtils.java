// Reads from lists.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Returns a list's first element, throwing NoSuchElementException rather than
 * IndexOutOfBoundsException when the list is empty.
 */
public final class ListUtils {
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
