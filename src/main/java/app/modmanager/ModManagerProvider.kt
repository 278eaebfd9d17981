/*
 * Creates the ModManager once per process, checking ModManager.instance both before and inside the
 * lock, and builds it from the application context.
 */
package app.modmanager

import android.content.Context

class ModManagerProvider {

    fun getInstance(context: Context): ModManager {
        return ModManager.instance ?: synchronized(this) {
            ModManager.instance ?: ModManager(context.applicationContext).also {
                ModManager.instance = it
            }
        }
    }
}
