// Tests IntRange iteration, empty ranges, toString/hashCode and the iterator's end.
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class IntRangeTest {
  @Test
  public void iteratesComparesAndEnds() {
    List<Integer> values = new ArrayList<>();
    for (int i : new IntRange(1, 10, 2))
      values.add(i);
    assertEquals(Arrays.asList(1, 3, 5, 7, 9), values);
    // A start of 5 above an end of 1 gives an empty range, which equals any other empty range such
    // as 1..0 and hashes to -1.
    IntRange empty = new IntRange(5, 1, 1);
    assertFalse(empty.iterator().hasNext());
    assertEquals(new IntRange(1, 0, 1), empty);
    assertEquals(-1, empty.hashCode());
    IntRange range = new IntRange(1, 3, 1);
    assertEquals("1..3", range.toString());
    assertEquals(34, range.hashCode());
    // An iterator over 1..1 yields one value, so the second nextInt has nothing left and must
    // throw NoSuchElementException.
    IntRangeIterator it = new IntRangeIterator(1, 1, 1);
    it.nextInt();
    assertThrows(NoSuchElementException.class, it::nextInt);
  }
}
