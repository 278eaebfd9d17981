/*
 * Exposes the start and inclusive end of a closed range as Comparable values.
 */
package app.range;

public interface ClosedRange {
   Comparable getStart();

   Comparable getEndInclusive();
}
