/*
 * IOException with a fixed message saying remote AI fallbacks are exhausted, wrapping the cause
 * the caller supplies.
 */
package app.ai.slice;

import java.io.IOException;

public final class RemoteAiFallbacksExhaustedException extends IOException {
  public RemoteAiFallbacksExhaustedException(Throwable cause) {
    super("remote AI fallbacks exhausted", cause);
  }
}
