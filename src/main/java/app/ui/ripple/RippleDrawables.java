/*
 * Builds a RippleDrawable whose color comes from the theme's control highlight attribute and whose
 * mask is a white oval inset by pad pixels on every side.
 */
package app.ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import app.chars.CharClassifier;
import app.theme.ThemeAttrs;

import org.mozilla.gecko.util.f_2;

public abstract class RippleDrawables {
   public static Drawable createRipple(Context context, int pad) {
      return buildRipple(context, pad);
   }

   private static Drawable buildRipple(Context context, int pad) {
      GradientDrawable mask = new GradientDrawable();
      mask.setColor(-1);
      mask.setShape(GradientDrawable.OVAL);
      // The inset shrinks the oval mask by pad on each side, so the ripple stays within that
      // smaller oval.
      InsetDrawable insetMask = new InsetDrawable(mask, pad, pad, pad, pad);
      ColorStateList defaultColor = ColorStateList.valueOf(0);
      int highlightAttr = ThemeAttrs.colorControlHighlight;
      TypedValue typedValue = f_2.a0(context, highlightAttr);
      ColorStateList itcl;
      if (typedValue != null) {
         int resId = typedValue.resourceId;
         // A nonzero resourceId is resolved through CharClassifier.getColorStateList; otherwise
         // the data field is used directly as one color.
         if (resId != 0) {
            itcl = CharClassifier.getColorStateList(context, resId);
         } else {
            itcl = ColorStateList.valueOf(typedValue.data);
         }
      } else {
         itcl = null;
      }

      if (itcl == null) {
         // Falls back to color 0, fully transparent, when no highlight color was found.
         itcl = defaultColor;
      }

      return new RippleDrawable(itcl, null, insetMask);
   }
}
