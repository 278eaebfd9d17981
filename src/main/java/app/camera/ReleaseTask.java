package app.camera;

import provider.CameraCallback;

public final class ReleaseTask implements Runnable {

  public final int mode;
  public final CameraCallback callback;
  public final CameraLifecycleOwner lifecycleOwner;

  public ReleaseTask(CameraCallback callback, CameraLifecycleOwner lifecycleOwner, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.lifecycleOwner = lifecycleOwner;
  }

  public final void run() {
    // Every mode, not just 0, takes the same path: release the callback, then destroy the
    // lifecycle owner.
    switch (this.mode) {
      case 0:
      default: {
        this.callback.release();
        this.lifecycleOwner.destroy();
      }
    }
  }
}
