/*
 * Sends a sidebar command as a broadcast restricted to one package, using a stored context. After
 * a successful send it launches a VoiceTeardownTask on a shared main-thread scope. Nothing happens
 * while appContext is null.
 */
package app.bridge2;

import app.update.VoiceTeardownTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class SidebarCommandBridge {
    public static final CoroutineScope scope;
    public static volatile Context appContext;
    static {
        // SupervisorJob keeps one failed child from cancelling the scope, so later commands can
        // still launch.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public static void sendSidebarCommand(String command, String payload) {
        // The volatile field is read once, so the null check and the uses below all see the same
        // value.
        Context ctx = appContext;
        if (ctx == null) {
            return;
        }
        try {
            Intent intent = new Intent("com.example.ava.action.SIDEBAR_COMMAND");
            // Setting the package limits delivery to receivers inside that package.
            intent.setPackage("com.example.ava");
            intent.putExtra("sidebar_command", command);
            // A null payload is left out of the intent instead of being added as an extra.
            if (payload != null) {
                intent.putExtra("sidebar_command_payload", payload);
            }
            ctx.sendBroadcast(intent);
        } catch (Exception e) {
            // After a failed send the error is logged and the follow-up task is skipped.
            Log.e("HostSidebarCommandBridge", "Failed to send sidebar command=".concat(command), e);
            return;
        }
        // Reached only after a successful send; kind 4 of VoiceTeardownTask is started with the
        // same context.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VoiceTeardownTask(4, null, ctx));
    }
}
