/*
 * Detection state for an identified speaker: an index, a display name and a confidence. Equality
 * compares all three, with confidence compared by Float.compare, so NaN equals NaN and 0.0 differs
 * from -0.0. hashCode combines the same fields with factor 31.
 */
package app.voiceprint;

/** A speaker was identified. */
public final class Identified extends DetectionState {
  public final int index;
  public final String displayName;
  public final float confidence;

  /**
   * The constructor takes confidence first, ahead of index and name.
   */
  public Identified(float confidence, int index, String displayName) {
    this.index = index;
    this.displayName = displayName;
    this.confidence = confidence;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Identified) {
        Identified other = (Identified) o;
        if (index == other.index
            && displayName.equals(other.displayName)
            && Float.compare(confidence, other.confidence) == 0) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: index 2 gives (62 + name hash) * 31, to which the confidence bits are added.
    int result = (index * 31 + displayName.hashCode()) * 31;
    return Float.floatToIntBits(confidence) + result;
  }

  @Override
  public final String toString() {
    return "Identified(index="
        + index
        + ", displayName="
        + displayName
        + ", confidence="
        + confidence
        + ")";
  }
}
