/*
 * Resume state for AiService.loadSettings that keeps a Context, a PlayerSettingsStore, a
 * SidebarSettingsStore, an untyped Object and a boolean. When resumed it stores result, marks
 * label and calls loadSettings with null, null, false and itself.
 */
package app.ai.slice;

import android.content.Context;

import com.example.ava.settings.PlayerSettingsStore;
import com.example.ava.settings.SidebarSettingsStore;

public final class SettingsLoadContinuation extends D5.c_2 {
  public Context L$0;
  public PlayerSettingsStore L$1;
  public SidebarSettingsStore L$2;
  public Object L$3;
  public boolean Z$0;
  public Object result;
  public int label;
  public final AiService this$0;

  public SettingsLoadContinuation(AiService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadSettings(null, null, false, this);
  }
}
