/*
 * Applies the cycle's value as a progress. A MotionLayout gets setProgress directly. Other views
 * have a public setProgress(float) looked up by reflection on every call. If a lookup fails,
 * methodMissing is set, and later calls return false at once.
 */
package app.motion.timecycle;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.motion.CycleContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sets the progress of a MotionLayout directly, or of any other view through a reflected
 * setProgress(float) method.
 */
public final class ProgressMethodCycle extends CycleBase {
	/**
	 * Once set, this stays true for the instance, even if a different view is passed later.
	 */
	public boolean methodMissing;

	@Override
	public boolean apply(float now_ms, long now_frame, CycleContext ctx, View changeTarget) {
		if (changeTarget instanceof MotionLayout) {
			((MotionLayout) changeTarget).setProgress(computeValue(now_ms, now_frame, ctx, changeTarget));
		} else {
			if (methodMissing) {
				return false;
			}
			Method method = null;
			try {
				method = changeTarget.getClass().getMethod("setProgress", float.class);
			} catch (NoSuchMethodException e) {
				methodMissing = true;
			}
			if (method != null) {
				try {
					// computeValue runs only when the method was found, so otherwise the phase and
					// changed are not updated.
					method.invoke(changeTarget, computeValue(now_ms, now_frame, ctx, changeTarget));
				} catch (IllegalAccessException e) {
					Log.e("ViewTimeCycle", "unable to setProgress", e);
				} catch (InvocationTargetException e) {
					Log.e("ViewTimeCycle", "unable to setProgress", e);
				}
			}
		}
		// If invoke throws, the value was still computed, so the changed flag from that
		// computation is returned.
		return changed;
	}
}
