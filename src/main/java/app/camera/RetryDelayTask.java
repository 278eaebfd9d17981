/*
 * Two-phase retry step whose phase is chosen by the constructor. The requestId-first form builds
 * state 0, which unbinds the provider and schedules a state-1 copy 300 ms later. The config-first
 * form builds state 1, which calls attempt with one retry fewer.
 */
package app.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;


public final class RetryDelayTask implements Runnable {

  // 0: release and schedule the retry; otherwise: retry with one attempt fewer.
  public final int state;
  public final CameraSetup config;
  public final int requestId;
  public final boolean flag;
  public final int retries;
  public final FrameSampler controller;

  public RetryDelayTask(FrameSampler controller, CameraSetup config, boolean flag, int retries, int requestId) {
    this.state = 1;
    this.controller = controller;
    this.config = config;
    this.flag = flag;
    this.retries = retries;
    this.requestId = requestId;
  }

  public RetryDelayTask(FrameSampler controller, int requestId, CameraSetup config, boolean flag, int retries) {
    this.state = 0;
    this.controller = controller;
    this.requestId = requestId;
    this.config = config;
    this.flag = flag;
    this.retries = retries;
  }

  public final void run() {
    switch (this.state) {
      case 0: {
        FrameSampler sampler = this.controller;
        int selectedId = this.requestId;
        CameraSetup selectedConfig = this.config;
        boolean flag = this.flag;
        int remaining = this.retries;
        // A stale task does nothing: either its requestId no longer equals the sampler's
        // generation, or it was posted after the sampler stopped.
        if (sampler.running && selectedId == sampler.generation.get()) {
          ProcessCameraProvider prevCallback = sampler.cameraProvider;
          if (prevCallback != null) {
            prevCallback.unbindAll();
          }

          sampler.handler.postDelayed(
                  new RetryDelayTask(sampler, selectedConfig, flag, remaining, selectedId), 300L);
        }

        return;
      }
      default: {
        // This phase does not recheck running or generation; it passes requestId on to attempt.
        // For example, retries 3 becomes 2 here.
        this.controller.attempt(this.config, this.flag, this.retries - 1, this.requestId);
        return;
      }
    }
  }
}
