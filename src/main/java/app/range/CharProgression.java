/*
 * Describes an ascending sequence of characters from a start toward an end with step 1, and hands
 * iteration to a CharProgressionIterator.
 */
package app.range;

import java.util.Iterator;

import app.markers.MappedMarker;
import app.media2.SpUnitPacker;

public abstract class CharProgression implements Iterable, MappedMarker {
   public final char first;
   public final char last;
   public final int step;

   public CharProgression(char start, char endInclusive) {
      this.first = start;
      // The stored last element comes from SpUnitPacker.progressionLastElement with step 1, not
      // straight from endInclusive.
      this.last = (char)SpUnitPacker.progressionLastElement(start, endInclusive, 1);
      this.step = 1;
   }

   @Override
   public final Iterator iterator() {
      char last = this.last;
      int step = this.step;
      char first = this.first;
      return new CharProgressionIterator(first, last, step);
   }
}
