/*
 * Supplies a ShapeableImageView's outline by delegating to an ElevationDrawable built from the
 * view's shape model. The drawable is created on first use, cached on the view, and sized each
 * time to the view's destination rectangle rounded to whole pixels.
 */
package app.outline;

import app.elevation.ElevationDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
   public final ShapeableImageView view;
   public final Rect bounds = new Rect();

   public ShapeOutlineProvider(ShapeableImageView view) {
      this.view = view;
   }

   @Override
   public final void getOutline(View target, Outline outline) {
      // With no shape model there is nothing to describe, so the outline is left as it was passed
      // in.
      if (this.view.shapeAppearanceModel == null) {
         return;
      }
      // Create the shadow drawable lazily from the shape model
      if (this.view.shadowDrawable == null) {
         this.view.shadowDrawable = new ElevationDrawable(this.view.shapeAppearanceModel);
      }
      // Get bounds for outline, rounded
      RectF destination = this.view.destination;
      // RectF.round rounds each edge to the nearest integer, so a left edge of 10.6 becomes 11.
      destination.round(this.bounds);
      this.view.shadowDrawable.setBounds(this.bounds);
      this.view.shadowDrawable.getOutline(outline);
   }
}
