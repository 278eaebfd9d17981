package app.actions

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import com.example.ava.R
import com.example.ava.services.AppWindowService
import com.example.ava.settings.PlayerSettings

/**
 * The apps the minimal launcher offers to Home Assistant: the launchable apps, the options that
 * launch them or open and close them in app windows, and the launches themselves.
 */
internal object AppLauncherUtils {
    private const val TAG = "AppLauncherUtils"

    /** The launchable apps among [launchablePackages] (all launchable apps when it is empty), this app left out, by label. */
    @JvmStatic
    fun getVisibleLaunchableApps(context: Context, launchablePackages: List<String>): List<MinimalLauncherApp> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo }
            .filter { it.packageName != context.packageName && (launchablePackages.isEmpty() || it.packageName in launchablePackages) }
            .distinctBy { it.packageName }
            .map { MinimalLauncherApp(it.loadLabel(pm), it.loadIcon(pm), it.packageName, it.name) }
            .sortedBy { it.label.toString().lowercase() }
    }

    /**
     * One option per app that launches it; an app that may open in a window ([extendedSlots]) also
     * gets the options that open and close its window. Apps in [userExcluded] get none.
     */
    @JvmStatic
    fun buildWindowLabels(
        context: Context,
        launchableApps: List<MinimalLauncherApp>,
        extendedSlots: List<String>,
        userExcluded: List<String>,
    ): ArrayList<LauncherOption> {
        val labels = ArrayList<LauncherOption>()
        for (app in launchableApps) {
            if (app.packageName in userExcluded) continue
            val label = app.label.toString()
            labels.add(LauncherOption(label, app, LauncherOption.Action.LAUNCH))
            if (app.packageName in extendedSlots) {
                labels.add(LauncherOption(context.getString(R.string.entity_minimal_launcher_app_window_open, label), app, LauncherOption.Action.OPEN_OVERLAY))
                labels.add(LauncherOption(context.getString(R.string.entity_minimal_launcher_app_window_close, label), app, LauncherOption.Action.CLOSE_OVERLAY))
            }
        }
        return labels
    }

    fun launchApp(context: Context, app: MinimalLauncherApp) {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app.packageName, app.activityName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.w(TAG, "cannot launch ${app.packageName}", e)
        }
    }

    /** Opens [packageName] in an app window; false when it may not open in one or windows cannot be drawn. */
    fun openAppWindow(context: Context, settings: PlayerSettings, packageName: String): Boolean {
        if (packageName !in settings.appWindowPackages || !Settings.canDrawOverlays(context)) return false
        AppWindowService.start(context, packageName)
        return true
    }

    fun goHome(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.w(TAG, "cannot go home", e)
        }
    }
}
