/*
 * Holds two int counts and three float veto scores in final fields. toString joins them into one
 * line with labels such as "pos=" and " cvNegVeto=", and shows each float to two decimal places.
 */
package app.detection;

import java.util.Arrays;

import util.BuilderUtils;
import app.text.StringFormatter;

public final class VetoScores {
   public final int pos;
   public final int neg;
   public final float cvPosPass;
   public final float cvNegVeto;
   public final float priorNegVeto;
   
   public VetoScores(int pos, int neg, float cvPosPass, float cvNegVeto, float priorNegVeto) {
      this.pos = pos;
      this.neg = neg;
      this.cvPosPass = cvPosPass;
      this.cvNegVeto = cvNegVeto;
      this.priorNegVeto = priorNegVeto;
   }

   @Override
   public final String toString() {
      // Default-locale formatting rounds to two decimals, so 0.456f prints as 0.46, and some
      // locales print a comma instead of a point.
      String cvPosStr = String.format("%.2f", Arrays.copyOf(new Object[]{this.cvPosPass}, 1));
      String cvNegStr = String.format("%.2f", Arrays.copyOf(new Object[]{this.cvNegVeto}, 1));
      String priorStr = String.format("%.2f", Arrays.copyOf(new Object[]{this.priorNegVeto}, 1));
      StringBuilder sb = StringFormatter.createBuilder(this.pos, "pos=", " neg=", " cvPosPass=", this.neg);
      BuilderUtils.appendAll(sb, cvPosStr, " cvNegVeto=", cvNegStr, " priorNegVeto=");
      sb.append(priorStr);
      return sb.toString();
   }
}
