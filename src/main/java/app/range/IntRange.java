/*
 * Models a closed integer range built on IntProgression, where any first greater than last counts
 * as empty. All empty ranges are equal and hash to -1. Otherwise, equality and hash use only first
 * and last, so step is not compared.
 */
package app.range;

public final class IntRange extends IntProgression {
  static {
    new IntRange(1, 0, 1);
  }
  
  @Override
  public final boolean equals(final Object other) {
    if(!(other instanceof IntRange)) {
      return false;
    }
    if(isEmpty() && ((IntRange)other).isEmpty()) {
      return true;
    }
    final IntRange otherRange = ((IntRange)other);
    if(this.first != otherRange.first) return false;
    if(this.last  != otherRange.last)  return false;
    return true;
  }
  
  @Override
  public final int hashCode() {
    if(isEmpty()) {
      return -1;
    }
    int result = first;
    // Example: 1..3 hashes to 31 * 1 + 3 = 34.
    result = 31 * result + last;
    return result;
  }
  
  @Override
  public final boolean isEmpty() {
    return first > last;
  }
  
  @Override
  public final String toString() {
    return first + ".." + last;
  }
  
  public IntRange(final int first, final int last, final int step) {
    super(first, last, step);
  }
}
