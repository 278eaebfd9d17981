package app.actions

// restoreVideoRecording and runModAction of app.actions.ConnectionWatchdog, moved here unchanged:
// they wait on CameraFeatureHost.startVideoRecording, CameraEntity.updateState, CommonUtils.createState
// and ModManager.runAction, which exist nowhere. Out of the build.

import android.util.Log
import app.entity.CameraEntity
import app.modmanager.ModManager
import app.util.CommonUtils
import app.voice2.CameraFeatureHost

    public suspend fun restoreVideoRecording(recordingEnabled: Boolean, cameraFeatureHost: CameraFeatureHost, cameraEntity: CameraEntity) {
        if (recordingEnabled) {
            Log.d("VoiceSatelliteCamera", "Restoring video recording state: enabled")
            cameraFeatureHost.startVideoRecording(false)
        } else {
            cameraEntity.updateState(CommonUtils.createState(cameraFeatureHost.context))
        }
    }

    public suspend fun runModAction(modManager: ModManager, name: String, enabled: Boolean): Result<Any?> {
        return modManager.runAction(name, enabled)
    }
