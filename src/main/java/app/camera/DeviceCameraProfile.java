/*
 * Value type that pairs a profile id with two camera flags. Two shared instances cover the
 * both-off and both-on cases, and equality, hashing and toString all use the three fields.
 */
package app.camera;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Device-specific camera profile: whether a visibility overlay is required
 * and whether the front camera is forced.
 */
public final class DeviceCameraProfile {

  /**
   * Four device names held in an untyped Set built by Kotlin's setOf.
   */
  public static final Set allowlistedDevices = SetsKt.setOf(new String[]{"aloha", "cipher", "argos", "billie"});
  public static final DeviceCameraProfile STANDARD = new DeviceCameraProfile("standard", false, false);
  /**
   * PORTAL turns on both the overlay flag and the front-camera flag; STANDARD above turns both
   * off.
   */
  public static final DeviceCameraProfile PORTAL = new DeviceCameraProfile("portal", true, true);
  public final String id;
  public final boolean requiresVisibilityOverlay;
  public final boolean forceFrontCamera;

  public DeviceCameraProfile(String id, boolean requiresVisibilityOverlay, boolean forceFrontCamera) {
    this.id = id;
    this.requiresVisibilityOverlay = requiresVisibilityOverlay;
    this.forceFrontCamera = forceFrontCamera;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DeviceCameraProfile) {
        DeviceCameraProfile profile = (DeviceCameraProfile) other;
        // The id is compared by calling equals on this object's id, so a null id throws here
        // rather than matching.
        if (this.id.equals(profile.id) && this.requiresVisibilityOverlay == profile.requiresVisibilityOverlay
            && this.forceFrontCamera == profile.forceFrontCamera) {
          return true;
        }
      }

      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int idHash = this.id.hashCode();
    boolean overlay = this.requiresVisibilityOverlay;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
    // and are then folded in with the multiplier 31.
    int overlayHash = overlay ? 1231 : 1237;
    return (idHash * 31 + overlayHash) * 31 + (this.forceFrontCamera ? 1231 : 1237);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DeviceCameraProfile(id=");
    builder.append(this.id);
    builder.append(", requiresVisibilityOverlay=");
    builder.append(this.requiresVisibilityOverlay);
    builder.append(", forceFrontCamera=");
    builder.append(this.forceFrontCamera);
    builder.append(")");
    return builder.toString();
  }
}
