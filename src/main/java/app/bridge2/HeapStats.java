/*
 * Records a heap snapshot of used and maximum bytes plus a node count, and derives a usage ratio
 * and a near-limit flag from them. When a maximum is known, the flag depends on the byte ratio;
 * otherwise it falls back to the node count.
 */
package app.bridge2;

public final class HeapStats {
   public final long usedBytes;
   public final long maxBytes;
   public final int nodeCount;

   public HeapStats(long usedBytes, long maxBytes, int nodeCount) {
      this.usedBytes = usedBytes;
      this.maxBytes = maxBytes;
      this.nodeCount = nodeCount;
   }

   public final double usageRatio() {
      long max = this.maxBytes;
      // A non-positive maximum yields 0.0 instead of dividing by zero; for example, 900 used of
      // 1000 max gives 0.9.
      return max > 0L ? (double)this.usedBytes / (double)max : 0.0;
   }

   public final boolean isNearLimit() {
      boolean nearLimit = false;
      if (this.maxBytes > 0L) {
         if (this.usageRatio() >= 0.9) {
            nearLimit = true;
         }

         return nearLimit;
      } else {
         // Without a usable byte limit, 80000 or more nodes counts as near the limit.
         return this.nodeCount >= 80000;
      }
   }

   public String toString() {
      long used = this.usedBytes / (long)1048576;
      long max = this.maxBytes / (long)1048576;
      // Truncates toward zero, so a ratio of 0.899 prints as 89 percent; the megabyte figures are
      // also truncated by integer division.
      int pct = (int)(this.usageRatio() * (double)100);
      StringBuilder go = new StringBuilder();
      go.append("heap=");
      go.append(used);
      go.append("MB/");
      go.append(max);
      go.append("MB (");
      go.append(pct);
      go.append("%) nodes=");
      go.append(this.nodeCount);
      return go.toString();
   }

   public int hashCode() {
      return ((Long.hashCode(this.usedBytes) * 31 + Long.hashCode(this.maxBytes)) * 31 + Integer.hashCode(this.nodeCount));
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HeapStats) {
            HeapStats stats = (HeapStats)other;
            if (this.usedBytes == stats.usedBytes && this.maxBytes == stats.maxBytes && this.nodeCount == stats.nodeCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
