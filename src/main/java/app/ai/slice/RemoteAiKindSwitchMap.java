/*
 * Lookup table from RemoteAiKind ordinal to a case number: CLAUDE 1, OPENAI 2, OPENAI_RESPONSES 3,
 * OLLAMA 4, and 0 for any other constant.
 */
package app.ai.slice;

import com.example.ava.settings.RemoteAiKind;

public abstract class RemoteAiKindSwitchMap {
  public static final int[] $SwitchMap$com$example$ava$settings$RemoteAiKind;

  static {
    int[] map = new int[RemoteAiKind.values().length];
    // Each entry is guarded separately, so a constant missing at run time leaves only its own slot
    // at 0 and class initialisation still succeeds.
    try {
      map[RemoteAiKind.CLAUDE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RemoteAiKind.OPENAI.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RemoteAiKind.OPENAI_RESPONSES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RemoteAiKind.OLLAMA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$example$ava$settings$RemoteAiKind = map;
  }
}
