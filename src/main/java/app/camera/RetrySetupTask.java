/*
 * Posted task that starts a fresh attempt from a saved setup's width and height, tagged with the
 * request id it was created for.
 */
package app.camera;

public final class RetrySetupTask implements Runnable {

  public final int requestId;
  public final CameraSetup config;
  public final boolean flag;
  public final FrameSampler controller;

  public RetrySetupTask(FrameSampler controller, int requestId, CameraSetup config, boolean flag) {
    this.controller = controller;
    this.requestId = requestId;
    this.config = config;
    this.flag = flag;
  }

  public final void run() {
    FrameSampler sampler = this.controller;
    int selectedId = this.requestId;
    CameraSetup selectedConfig = this.config;
    boolean flag = this.flag;
    // Only retry if the sampler is still running this generation.
    if (sampler.running && selectedId == sampler.generation.get()) {
      // A true flag passes 3 as the third argument and a false flag passes 1; this attempt
      // overload takes width and height, not the CameraSetup itself.
      sampler.attempt(selectedConfig.width, selectedConfig.height, flag ? 3 : 1, selectedId);
      return;
    }
  }
}
