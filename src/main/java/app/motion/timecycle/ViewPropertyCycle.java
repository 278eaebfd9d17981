/*
 * Writes the oscillating value from computeValue to one built-in View property. The property is
 * chosen by the index fixed at construction, and apply returns the changed flag set during that
 * same computation.
 */
package app.motion.timecycle;

import android.view.View;

import app.motion.CycleContext;

public final class ViewPropertyCycle extends CycleBase {
  /**
   * Index mapping: 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY,
   * 7 translationX, 8 translationY, and 9 or any other value translationZ.
   */
  public final int propertyIndex;

  public ViewPropertyCycle(int index) {
    this.propertyIndex = index;
  }

  @Override
  public boolean apply(float now_ms, long now_frame, CycleContext ctx, View changeTarget) {
    // Each case calls computeValue exactly once, so the phase advances once per apply regardless
    // of the property.
    switch (propertyIndex) {
      case 0:
        {
          changeTarget.setAlpha(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 1:
        {
          changeTarget.setElevation(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 2:
        {
          changeTarget.setRotation(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 3:
        {
          changeTarget.setRotationX(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 4:
        {
          changeTarget.setRotationY(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 5:
        {
          changeTarget.setScaleX(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 6:
        {
          changeTarget.setScaleY(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 7:
        {
          changeTarget.setTranslationX(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 8:
        {
          changeTarget.setTranslationY(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
      case 9:
      // Out-of-range indexes such as -1 or 12 also drive translationZ.
      default:
        {
          changeTarget.setTranslationZ(computeValue(now_ms, now_frame, ctx, changeTarget));
          return changed;
        }
    }
  }
}
