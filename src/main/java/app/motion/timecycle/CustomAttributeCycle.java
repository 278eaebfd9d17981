/*
 * Drives a multi-component custom attribute with a sine oscillation. warnNoPoints builds the
 * spline from the keyed attributes, storing each key's components followed by two parameters that
 * apply reads as period and offset. apply samples that spline and advances a stored phase by the
 * elapsed frame time times the period. It then writes amplitude times sin(2π·phase) plus offset
 * for every component and hands the result to the first attribute. warnNoPoints must run before
 * apply, since it allocates points, output and spline.
 */
package app.motion.timecycle;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintAttribute;

import app.motion.CycleContext;
import z.c_2;

public final class CustomAttributeCycle extends CycleBase {
  public SparseArray customAttributeValues;
  public SparseArray customAttributes;
  public float[] output;
  public float[] points;
  public String attributeName;

  @Override
  public boolean apply(float now_ms, long now_frame, CycleContext ctx, View changeTarget) {
    spline.x(now_ms, points);
    float period = points[points.length - 2];
    float offset = points[points.length - 1];
    // The delta is scaled by 1E-9 below, so a now_frame delta of 500,000,000 with period 2 adds
    // 1.0 to the phase, which % 1 folds back to the same phase.
    long duration = now_frame - lastTime;
    // On first use the phase is seeded from the context's stored value for attributeName, or from
    // 0 if that is NaN too.
    if (Float.isNaN(lastPhase)) {
      lastPhase = ctx.getValue(changeTarget, attributeName);
      if (Float.isNaN(lastPhase)) {
        lastPhase = 0;
      }
    }
    float new_phase = (float) ((lastPhase + duration * 1E-9 * period) % 1);

    lastPhase = new_phase;
    lastTime = now_frame;
    float value = (float) Math.sin(new_phase * (float) (Math.PI * 2));
    changed = false;
    // output has one slot per component, so the trailing period and offset entries of points are
    // not written; any nonzero amplitude marks a change.
    for (int i = 0; i < output.length; i++) {
      changed |= (points[i] != 0.0);
      output[i] = points[i] * value + offset;
    }
    ConstraintAttribute constraintAttribute = (ConstraintAttribute) customAttributes.valueAt(0);
    constraintAttribute.g(changeTarget, output);
    if (period != 0) {
      changed = true;
    }
    return changed;
  }

  @Override
  public void warnNoPoints(int type) {
    SparseArray<ConstraintAttribute> spline = customAttributes;
    final int splines = spline.size();
    final int dimensions = spline.valueAt(0).d();
    double[] time = new double[splines];
    points = new float[dimensions + 2];
    output = new float[dimensions];
    double[][] values = new double[splines][dimensions + 2];
    for (int j = 0; j < splines; j++) {
      int key = spline.keyAt(j);
      ConstraintAttribute constraintAttribute = spline.valueAt(j);
      float[] params = (float[]) customAttributeValues.valueAt(j);
      // Keys are divided by 100, so key 50 becomes spline time 0.5.
      time[j] = key * 1E-2;
      constraintAttribute.c(points);
      for (int i = 0; i < points.length; i++) {
        values[j][i] = points[i];
      }
      // The last two slots copied from points are overwritten here with params[0] and params[1],
      // which apply reads as period and offset.
      values[j][dimensions] = params[0];
      values[j][dimensions + 1] = params[1];
    }

    this.spline = c_2.r(type, time, values);
  }
}
