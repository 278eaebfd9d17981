/*
 * Window of size elements over an IndexedSource, starting at offset. get checks the index against
 * the window before reading the backing source at offset + index.
 */
package app.list.view;

import checks.RangeChecks;

import source.IndexedSource;

import java.util.List;

import app.media.f_2;

public final class SubListView extends f_2 {
   public final IndexedSource backing;
   public final int offset;
   public final int size;

   /**
    * fromIndex and toIndex are checked against backing.a() with RangeChecks before the size is
    * stored.
    */
   public SubListView(IndexedSource backing, int fromIndex, int toIndex) {
      super(0);
      this.backing = backing;
      this.offset = fromIndex;
      RangeChecks.checkFromToIndex(fromIndex, toIndex, backing.a());
      this.size = toIndex - fromIndex;
   }

   // Number of elements in this view.
   @Override
   public int a() {
      return this.size;
   }

   public Object get(int index) {
      RangeChecks.checkIndex(index, this.size);
      return this.backing.get(this.offset + index);
   }

   /**
    * Bounds are relative to this view. Adding offset makes nested views point straight at the
    * backing source; for example, a view with offset 5 and subList(2, 4) covers backing indices 7
    * to 9.
    */
   public List subList(int fromIndex, int toIndex) {
      RangeChecks.checkFromToIndex(fromIndex, toIndex, this.size);
      int base = this.offset;
      return new SubListView(this.backing, fromIndex + base, toIndex + base);
   }
}
