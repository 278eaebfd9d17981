/*
 * Chooses between launching a teardown coroutine and calling a fallback, based on a flag fixed at
 * construction. When enabled is true, invoke builds a VoiceTeardownTask from the context and
 * launches it on the stored scope with the default start and an empty extra context, then returns
 * Unit. When enabled is false, it runs the fallback synchronously instead. Both switch branches
 * run identical steps, so every variant value behaves alike.
 */
package app.voice.ui;

import android.content.Context;

import app.update.VoiceTeardownTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final Function0 fallback;
    public final Context context;

    public DeferredAction(boolean enabled, CoroutineScope scope, Function0 fallback, Context context, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.scope = scope;
        this.fallback = fallback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    VoiceTeardownTask voiceTeardownTask = new VoiceTeardownTask(9, null, this.context);
                    // The Job returned by launch is not kept, so this coroutine can't be cancelled
                    // through DeferredAction. Cancelling the scope still cancels it.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, voiceTeardownTask);
                } else {
                    // When disabled, no coroutine is created and the fallback runs on the calling
                    // thread before Unit.INSTANCE is returned.
                    this.fallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    VoiceTeardownTask voiceTeardownTask2 = new VoiceTeardownTask(9, null, this.context);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, voiceTeardownTask2);
                } else {
                    this.fallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
