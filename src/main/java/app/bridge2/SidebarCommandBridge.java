package app.bridge2;

import app.coroutines.ColorPalette;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScopeDefaults;
import app.coroutines.CoroutineScopeType;
import app.coroutines.Dispatchers;
import app.net.ApiClient;
import app.prefs.AppPreferences;
import app.update.VoiceTeardownTask;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class SidebarCommandBridge {
    public static final ApiClient scope;
    /**
     * Stays null until a context is assigned; until then commands are dropped silently.
     */
    public static volatile Context appContext;
    static {
        ColorPalette context = CoroutineLauncher.createContext();
        CoroutineScopeType dispatcher = Dispatchers.main;
        scope = CoroutineLauncher.createScope(AppPreferences.withDispatcher(context, CoroutineScopeDefaults.shared));
    }

    public static void sendSidebarCommand(String command, String payload) {
        Context ctx = appContext;
        if (ctx == null) {
            return;
        }
        try {
            // Setting the package limits delivery of the broadcast to that one app.
            Intent intent = new Intent("com.example.ava.action.SIDEBAR_COMMAND");
            intent.setPackage("com.example.ava");
            intent.putExtra("sidebar_command", command);
            // The payload extra is left out entirely when payload is null.
            if (payload != null) {
                intent.putExtra("sidebar_command_payload", payload);
            }
            ctx.sendBroadcast(intent);
        } catch (Exception e) {
            Log.e("HostSidebarCommandBridge", "Failed to send sidebar command=".concat(command), e);
            return;
        }
        // Launched only after the broadcast was sent.
        CoroutineLauncher.launch(scope, null, new VoiceTeardownTask(4, null, ctx), 3);
    }
}
