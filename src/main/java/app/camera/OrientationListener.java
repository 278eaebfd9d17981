package app.camera;

import androidx.camera.core.ImageAnalysis;

import android.content.Context;
import android.view.OrientationEventListener;


/**
 * Orientation listener for camera frame sampling.
 */
public final class OrientationListener extends OrientationEventListener {

  public final FrameSampler controller;

  public OrientationListener(FrameSampler owner, Context context) {
    super(context);
    this.controller = owner;
  }

  @Override
  public void onOrientationChanged(int degrees) {
    // -1 is OrientationEventListener's unknown value, reported for example when the device lies
    // flat. It is ignored.
    if (degrees == -1) {
      return;
    }

    // Map the angle to one of four rotation quadrants.
    int rotation = 0;
    // 315 to 359 and 0 to 44 map to 0; 45 to 134 map to 3; 135 to 224 map to 2; 225 to 314 map to
    // 1. For example, 90 degrees gives 3.
    if (degrees < 315 && degrees >= 45) {
      if (45 <= degrees && degrees < 135) {
        rotation = 3;
      } else if (135 <= degrees && degrees < 225) {
        rotation = 2;
      } else {
        rotation = 1;
      }
    }

    // Only a change of quadrant is applied, so small tilts inside one quadrant cause no work.
    if (this.controller.rotation == rotation) {
      return;
    }

    this.controller.rotation = rotation;

    ImageAnalysis content = this.controller.analysis;
    if (content != null) {
      // ImageAnalysis.setTargetRotation, which the first commit held inlined: the frames come
      // rotated to the new quadrant.
      content.setTargetRotation(rotation);
    }
  }
}
