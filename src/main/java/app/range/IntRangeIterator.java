/*
 * Walks an arithmetic progression from first toward end by step, giving boxed ints through next
 * and primitives through nextInt, and refuses removal.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
  public final int step;
  public final int end;
  public boolean hasRemaining;
  public int nextValue;
  
  public IntRangeIterator(int first, int end, int step) {
    this.step = step;
    this.end = end;
    // A positive step needs first <= end; any other step needs first >= end.
    hasRemaining = step > 0 ? first <= end : first >= end;
    // an empty progression starts at its end so nextInt() throws at once
    nextValue = hasRemaining ? first : end;
  }
  
  @Override
  public final boolean hasNext() {
    return hasRemaining;
  }
  
  @Override
  public final Object next() {
    return nextInt();
  }
  
  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
  
  public final int nextInt() {
    final int value = nextValue;
    // Stopping needs an exact match with end. Example (1, 5, 2): returns 1, 3, 5, then clears
    // hasRemaining, and the next call throws.
    if(value == end) {
      if(!hasRemaining) {
        throw new NoSuchElementException();
      }
      hasRemaining = false;
    } else {
      nextValue = value + step;
    }
    return value;
  }
}
