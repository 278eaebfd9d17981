/*
 * IOException subtype that passes its message and cause straight to IOException.
 */
package app.ai.slice;

import java.io.IOException;

public final class AiIoException extends IOException {
  public AiIoException(String string, Throwable throwable) {
    super(string, throwable);
  }
}
