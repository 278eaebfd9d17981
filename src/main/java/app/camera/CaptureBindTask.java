/*
 * Carries every input of a postponed camera bind. When run, it either performs the bind through
 * ActivityRunnable.bindCamera or tears the camera down. The continuation's isActive state picks
 * the path, and it is checked both before the bind and again before resuming after a failure.
 */
package app.camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.ResultKt;


import kotlinx.coroutines.CancellableContinuation;


/**
 * Completes the deferred camera bind, or releases everything if the bind
 * fails or the continuation is no longer active.
 */
public final class CaptureBindTask implements Runnable {

  public final CancellableContinuation continuation;
  public final CameraLifecycleOwner lifecycleOwner;
  public final ImageCapture cameraInfo;
  public final ProcessCameraProvider cameraCallback;
  public final CameraSetup cameraSetup;
  public final CameraSelector cameraStore;
  public final int cameraId;
  public final String logTag;

  public CaptureBindTask(int cameraId, ProcessCameraProvider cameraCallback, CameraSetup cameraSetup, CameraLifecycleOwner lifecycleOwner, CancellableContinuation continuation, ImageCapture cameraInfo, String logTag, CameraSelector cameraStore) {
    this.cameraCallback = cameraCallback;
    this.cameraSetup = cameraSetup;
    this.lifecycleOwner = lifecycleOwner;
    this.continuation = continuation;
    this.cameraInfo = cameraInfo;
    this.logTag = logTag;
    this.cameraStore = cameraStore;
    this.cameraId = cameraId;
  }

  @Override
  public void run() {
    try {
      // A cancelled or finished caller gets no bind; destroying the owner ends its lifecycle so
      // nothing stays tied to it.
      if (!this.continuation.isActive()) {
        this.lifecycleOwner.destroy();
        return;
      }

      ActivityRunnable.bindCamera(this.cameraId, this.cameraCallback, this.cameraSetup, this.lifecycleOwner, this.continuation, this.cameraInfo, this.logTag, this.cameraStore);
    } catch (Exception bindError) {
      Log.e("CameraCapture", "Failed to bind camera after HAL delay", bindError);

      // Each release step sits in its own try, so a throw from unbindAll still lets destroy run; a
      // caught error is wrapped by ResultKt.createFailure and that result is dropped.
      try {
        this.cameraCallback.unbindAll();
      } catch (Throwable releaseError) {
        ResultKt.createFailure(releaseError);
      }

      try {
        this.lifecycleOwner.destroy();
      } catch (Throwable destroyError) {
        ResultKt.createFailure(destroyError);
      }

      // The active check keeps a caller that was cancelled in the meantime from being resumed; a
      // waiting caller receives null as the result.
      if (this.continuation.isActive()) {
        this.continuation.resumeWith(null);
      }

    }
  }
}
