/*
 * Holds one sample of CPU tick counters, an idle count and a total count, as an immutable value
 * with field-based equality, hashing and a readable string form.
 */
package app.bridge2;

public final class CpuTicks {
   public final long idle;
   public final long total;

   public CpuTicks(long idle, long total) {
      this.idle = idle;
      this.total = total;
   }

   public String toString() {
      StringBuilder go = new StringBuilder();
      go.append("CpuTicks(idle=");
      go.append(this.idle);
      go.append(", total=");
      go.append(this.total);
      go.append(")");
      return go.toString();
   }

   public int hashCode() {
      // Combines the fields as idle hash times 31 plus total hash, so samples that are equal under
      // equals always hash alike.
      return Long.hashCode(this.idle) * 31 + Long.hashCode(this.total);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CpuTicks) {
            CpuTicks ticks = (CpuTicks)other;
            if (this.idle == ticks.idle && this.total == ticks.total) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
