/*
 * Gives camera code a LifecycleOwner whose state is set through the public registry; destroy moves
 * it straight to DESTROYED.
 */
package app.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class CameraLifecycleOwner implements LifecycleOwner {
  public final LifecycleRegistry registry = new LifecycleRegistry(this);

  public final void destroy() {
    this.registry.setCurrentState(Lifecycle.State.DESTROYED);
  }

  @Override
  public Lifecycle getLifecycle() {
    return this.registry;
  }
}
