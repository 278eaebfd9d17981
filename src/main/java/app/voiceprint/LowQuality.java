/*
 * Detection state for low-quality audio. Every LowQuality instance equals every other and shares
 * one fixed hash code, so comparisons do not depend on using INSTANCE.
 */
package app.voiceprint;

/** Detection result for audio whose quality is too low. */
public final class LowQuality extends DetectionState {
  public static final LowQuality INSTANCE = new LowQuality();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LowQuality)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1958631357;
  }

  @Override
  public final String toString() {
    return "LowQuality";
  }
}
