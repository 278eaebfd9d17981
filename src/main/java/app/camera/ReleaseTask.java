/*
 * Posted task that frees the camera by unbinding every use case and then destroying the lifecycle
 * owner.
 */
package app.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;

public final class ReleaseTask implements Runnable {

  public final int mode;
  public final ProcessCameraProvider callback;
  public final CameraLifecycleOwner lifecycleOwner;

  public ReleaseTask(ProcessCameraProvider callback, CameraLifecycleOwner lifecycleOwner, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.lifecycleOwner = lifecycleOwner;
  }

  public final void run() {
    switch (this.mode) {
      // Mode 0 and any other value take this one branch, so mode does not change what runs.
      case 0:
      default: {
        this.callback.unbindAll();
        this.lifecycleOwner.destroy();
      }
    }
  }
}
