// Ints from first by step, up to last; the base of IntRange.
package app.range;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
  public final int first;
  public final int last;
  public final int step;

  public IntProgression(int first, int bound, int step) {
    this.first = first;
    this.step = step;
    // last is first plus whole steps up to bound; when bound lies behind first, bound itself.
    boolean reaches = step > 0 ? first <= bound : first >= bound;
    this.last = reaches ? (int) (first + ((long) bound - first) / step * step) : bound;
  }

  public boolean isEmpty() {
    return step > 0 ? first > last : first < last;
  }

  @Override
  public Iterator<Integer> iterator() {
    return new IntRangeIterator(first, last, step);
  }
}
