/*
 * Chooses a digit id for a stroke by testing its start and end positions, its first movement and
 * its closed flag against fixed thresholds in a set order. A rule is accepted only when its digit
 * is in enabledIds. Earlier rules win, so the later rules for 5, 9 and 6 act as looser retries of
 * the earlier ones.
 */
package app.gesture;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class DigitClassifier {
   public static final Set candidateDigits = SetsKt.setOf(new String[]{"digit_3", "digit_5", "digit_6", "digit_8", "digit_9"});

   // Picks a digit from shape heuristics; falls back to the current digit (never digit_8), else digit_3.
   public static final String classify(StrokeFeatures features, Set enabledIds, String currentDigitId) {
      float cx = features.startX;
      float cy = features.startY;
      float ex = features.endX;
      float ey = features.endY;
      float firstDx = features.firstDx;
      float firstDy = features.firstDy;
      boolean closed = features.closed;
      String result;
      // A closed stroke becomes digit_0 before any shape rule is tried, as long as digit_0 is
      // enabled.
      if (closed && enabledIds.contains("digit_0")) {
         result = "digit_0";
      } else if (cx > 0.55F && cy < 0.38F && firstDx < -0.25F && enabledIds.contains("digit_5")) {
         result = "digit_5";
      } else if (cx < 0.48F && cy < 0.4F && firstDx > 0.2F && ex < 0.55F && ey > 0.55F && enabledIds.contains("digit_3")) {
         result = "digit_3";
      } else if (cy < 0.4F && cx > 0.38F && 0.32F <= ey && ey <= 0.78F && ex < 0.62F && firstDy > 0.15F && enabledIds.contains("digit_6")) {
         result = "digit_6";
      } else if (cy < 0.55F && ey > 0.78F && ex > 0.35F && enabledIds.contains("digit_9")) {
         result = "digit_9";
      } else if (cx > 0.45F && cy < 0.35F && firstDx < 0.0F && ey > 0.55F && enabledIds.contains("digit_5")) {
         result = "digit_5";
      } else if (cy < 0.35F && ey > 0.8F && enabledIds.contains("digit_9")) {
         result = "digit_9";
      } else if (cy < 0.35F && ey < 0.75F && firstDy > 0.0F && enabledIds.contains("digit_6")) {
         result = "digit_6";
      } else if (currentDigitId != null && !currentDigitId.equals("digit_8") && enabledIds.contains(currentDigitId)) {
         result = currentDigitId;
      } else {
         result = null;
      }

      String fallback;
      if (result == null) {
         if (currentDigitId != null && enabledIds.contains(currentDigitId) && !currentDigitId.equals("digit_8")) {
            fallback = currentDigitId;
         } else {
            fallback = null;
         }

         if (fallback != null) {
            return fallback;
         } else {
            // Reached when no rule matched and the current id is null, disabled or digit_8. A null
            // current id yields digit_3 without checking enabledIds; any other current id is
            // returned as is.
            if (currentDigitId == null) {
               result = "digit_3";
            } else {
               result = currentDigitId;
            }

            return result;
         }
      } else {
         return result;
      }
   }
}
