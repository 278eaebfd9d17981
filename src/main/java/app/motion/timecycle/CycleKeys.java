/*
 * Collects time and value pairs in parallel growable arrays. buildSpline sorts them by time, keeps
 * one entry per distinct time and builds a one-dimensional spline, with times scaled by 0.01.
 * splineValue samples that spline, and subclasses write results to a view through setValue. Keys
 * must be added before buildSpline, and buildSpline must have built a spline before splineValue is
 * called.
 */
package app.motion.timecycle;

import android.view.View;

import z.c_2;

import java.text.DecimalFormat;

/**
 * Keyed float values that are sorted by time, built into a spline and applied to a single view
 * attribute.
 */
public abstract class CycleKeys {
  public c_2 spline;
  public String prefix;
  public int count;
  /**
   * Both arrays start at 10 entries and double together; only the first count entries are
   * meaningful.
   */
  public int[] times = new int[10];
  public float[] values = new float[10];

  public abstract void setValue(View view, float value);


  public final float splineValue(float value) {
    return (float) spline.v(value);
  }

  public void add(float value, int time) {
    // Example: the eleventh add finds count 10 and length 10 < 11, so both arrays double to 20
    // before index 10 is written.
    if (times.length < count + 1) {
      int[] temp_times = java.util.Arrays.copyOf(times, times.length * 2);
      float[] temp_values = java.util.Arrays.copyOf(values, values.length * 2);
      times = temp_times;
      values = temp_values;
    }
    times[count] = time;
    values[count] = value;
    count++;
  }

  public void buildSpline(int transitionId) {
    // With no keys, spline keeps whatever it held before, which is null if it was never built.
    if (count == 0) {
      return;
    }
    // iterative quicksort of times/values; ranges are pushed as (start, end) and popped end first
    java.util.Stack<Integer> stack = new java.util.Stack<>();
    stack.push(0);
    stack.push(count - 1);
    while (!stack.isEmpty()) {
      int end = stack.pop();
      int start = stack.pop();
      if (start < end) {
        // The last time in the range is the pivot, and each swap moves the matching value too, so
        // the pairs stay aligned.
        int x = times[end];
        int k = start;
        int located = k;
        // After this loop, located is the first slot past all entries not greater than the pivot,
        // and the pivot is swapped into it.
        while (k < end) {
          if (times[k] <= x) {
            int time = times[located];
            times[located] = times[k];
            times[k] = time;
            float value = values[located];
            values[located] = values[k];
            values[k] = value;
            located++;
          }
          k++;
        }
        int time = times[located];
        times[located] = times[end];
        times[end] = time;
        float value = values[located];
        values[located] = values[end];
        values[end] = value;
        int l = located;
        // Both sides are pushed even when empty or single; ranges with start >= end are simply
        // skipped when popped.
        stack.push(start);
        stack.push(l - 1);
        stack.push(l + 1);
        stack.push(end);
      }
    }
    // Sorting puts equal times next to each other, so counting changes finds the distinct times;
    // for example, [0, 50, 50, 100] gives 3.
    int unique = 1;
    for (int i = 1; i < count; i++) {
      if (times[i - 1] == times[i]) {
        continue;
      }
      unique++;
    }
    double[] temp_times = new double[unique];
    double[][] temp_values = new double[unique][1];
    int cnt = 0;
    // For a repeated time only the first sorted entry is kept; the sort does not keep insertion
    // order, so the value that survives is whichever one the sort placed first.
    for (int i = 0; i < count; i++) {
      if (i > 0 && times[i] == times[i - 1]) {
        continue;
      }
      temp_times[cnt] = times[i] * 0.01;
      temp_values[cnt][0] = values[i];
      cnt++;
    }
    spline = c_2.r(transitionId, temp_times, temp_values);
  }

  @Override
  public final String toString() {
    // The result is the prefix followed by "[time , value] " for each key, with values to at most
    // two decimals; for example, key (50, 1.25) adds "[50 , 1.25] ".
    String str = prefix;
    DecimalFormat decimalFormat = new DecimalFormat("##.##");
    for (int i = 0; i < count; i++) {
      str =
          str
              + "["
              + times[i]
              + " , "
              + decimalFormat.format(values[i])
              + "] ";
    }
    return str;
  }
}
