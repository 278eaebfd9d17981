package app.usage

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** Whether the user granted this app usage access (needed to read which app is in the foreground). */
object UsageAccessCheck {
    fun hasUsageAccess(context: Context): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}
