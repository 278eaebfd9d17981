package app.voiceprint;

/**
 * Time window in milliseconds around the wake word detection point: {@code beforeMs} before it and
 * {@code afterMs} after it.
 */
public final class VoicePrintWakeWindow {
  public final int beforeMs;
  public final int afterMs;

  /**
   * Argument order matches field order. Values are not checked, so zero or negative values are
   * kept as given.
   */
  public VoicePrintWakeWindow(int beforeMs, int afterMs) {
    this.beforeMs = beforeMs;
    this.afterMs = afterMs;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof VoicePrintWakeWindow) {
        VoicePrintWakeWindow other = (VoicePrintWakeWindow) o;
        if (beforeMs == other.beforeMs && afterMs == other.afterMs) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, (200, 1000) hashes to 200 * 31 + 1000 = 7200.
    return beforeMs * 31 + afterMs;
  }

  @Override
  public final String toString() {
    return "VoicePrintWakeWindow(beforeMs=" + beforeMs + ", afterMs=" + afterMs + ")";
  }
}
