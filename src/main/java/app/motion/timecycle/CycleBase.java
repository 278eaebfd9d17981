/*
 * Base for time cycles that oscillate a value over wall time. The spline is sampled into curve,
 * and a running phase is kept with the frame time it was last advanced at. computeValue returns
 * only the offset when the period is zero. Otherwise it advances the phase by elapsed frame time
 * times period, records it in the context cache under the view and name, and returns amplitude
 * times sin(2π·phase) plus offset. ViewPropertyCycle and ProgressMethodCycle call it from apply
 * and then return changed. lastPhase starts as NaN so that the first advance seeds it from the
 * context.
 */
package app.motion.timecycle;

import android.view.View;

import app.motion.CycleContext;
import z.c_2;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

/** CycleBase defines the attributes for all TimeCycle(s) */
public abstract class CycleBase {
  public CycleBase() {
    float[][] table = new float[10][3]; // allocated but never stored
    curve = new float[3];
    changed = false;
    lastPhase = Float.NaN;
  }

  public c_2 spline;
  public String name;
  public float[] curve;
  public boolean changed;
  public long lastTime;

  public float lastPhase;

  public abstract boolean apply(float now_ms, long now_frame, CycleContext ctx, View changeTarget);

  /**
   * Calculates the value of this TimeCycle. On first use the start phase is read from the context;
   * the new phase is stored back into the context's per-view cache.
   */
  public final float computeValue(
      float now_ms, long now_frame, CycleContext ctx, View changeTarget) {
    c_2 temp_spline = spline;
    float[] temp_curve = curve;
    temp_spline.x(now_ms, temp_curve);
    // As used below, curve[0] is the amplitude, curve[1] the period and curve[2] the offset.
    float period = temp_curve[1];
    // With a zero period neither lastPhase nor lastTime moves, so a later nonzero period measures
    // elapsed time from the last advancing call.
    if (period == 0f) {
      changed = false;
      return temp_curve[2];
    }
    if (Float.isNaN(lastPhase)) {
      lastPhase = ctx.getValue(changeTarget, name);
      if (Float.isNaN(lastPhase)) {
        lastPhase = 0;
      }
    }
    // Example: lastPhase 0.75, a frame delta of 250,000,000 and period 2 give 0.75 + 0.5 = 1.25,
    // and % 1 leaves 0.25.
    float new_phase = (float) ((((now_frame - lastTime) * 1E-9 * period) + lastPhase) % 1);
    this.lastPhase = new_phase;
    HashMap cache = ctx.cache;
    // The cache maps each view to a map from cycle name to a float array whose index 0 holds the
    // latest phase; missing levels are created here.
    if (!cache.containsKey(changeTarget)) {
      HashMap map = new HashMap<>();
      map.put(name, new float[] {new_phase});
      cache.put(changeTarget, map);
    } else {
      HashMap map = (HashMap) cache.get(changeTarget);
      // A view mapped to null gets a fresh empty map, which the next branch then stores because it
      // lacks the name.
      if (map == null) {
        map = new HashMap<>();
      }
      if (!map.containsKey(name)) {
        map.put(name, new float[] {new_phase});
        cache.put(changeTarget, map);
      } else {
        float[] phases = (float[]) map.get(name);
        if (phases == null) {
          phases = new float[0];
        }
        // An empty array is grown to length one so that index 0 can hold the phase.
        if (phases.length <= 0) {
          phases = Arrays.copyOf(phases, 1);
        }
        phases[0] = new_phase;
        map.put(name, phases);
      }
    }
    lastTime = now_frame;
    float value = (float) Math.sin(new_phase * (float) (Math.PI * 2)) * temp_curve[0];
    changed = !(temp_curve[0] == 0 && period == 0);
    value += temp_curve[2]; // + offset
    return value;
  }

  /**
   * The base version only prints the name to standard error; CustomAttributeCycle replaces it with
   * spline construction.
   */
  public void warnNoPoints(int type) {
    System.err.println("Error no points added to " + name);
  }

  @Override
  public final String toString() {
    String str = name;
    DecimalFormat decimalFormat = new DecimalFormat("##.##");
    return str;
  }
}
