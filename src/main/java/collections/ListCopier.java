// Copies a collection into a new list.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListCopier {
    public static <T> List<T> copy(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }
}
