/*
 * Extends a closed range with an emptiness test and a comparison of two bound values.
 */
package app.range;

public interface ClosedComparableRange extends ClosedRange {
   boolean lessThanOrEqual(Comparable first, Comparable second);

   boolean isEmpty();
}
