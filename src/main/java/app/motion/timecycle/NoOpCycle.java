package app.motion.timecycle;

import android.view.View;

import app.motion.CycleContext;

/**
 * A cycle that changes nothing on the view.
 */
public final class NoOpCycle extends CycleBase {

	/**
	 * Returns changed as it stands; the constructor leaves it false.
	 */
	@Override
	public boolean apply(float now_ms, long now_frame, CycleContext ctx, View changeTarget) {
		return changed;
	}
}
