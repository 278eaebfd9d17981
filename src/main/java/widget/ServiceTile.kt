package widget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.util.Log
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService

/**
 * Quick-settings tile of the voice satellite. It shows the service state key that
 * [VoiceSatelliteService] publishes ("running", "connecting", "disconnected", "error", "stopped")
 * and a tap starts or stops the satellite service.
 */
class ServiceTile : TileService() {
    override fun onStartListening() {
        super.onStartListening()
        refresh()
    }

    override fun onClick() {
        super.onClick()
        val intent = Intent(this, VoiceSatelliteService::class.java)
        if (VoiceSatelliteService.instance != null) {
            stopService(intent)
        } else {
            startForegroundService(intent)
        }
        refresh()
    }

    private fun refresh() {
        val tile = qsTile ?: return
        val key = VoiceSatelliteService._serviceTileStateKey.value
        tile.label = getString(R.string.label_voice_satellite_name)
        tile.state = if (key == "stopped") Tile.STATE_INACTIVE else Tile.STATE_ACTIVE
        tile.subtitle = getString(pillText(key))
        tile.updateTile()
    }

    companion object {
        private const val TAG = "ServiceTile"

        internal fun pillText(key: String): Int = when (key) {
            "running" -> R.string.ava_tile_pill_running
            "connecting" -> R.string.ava_tile_pill_connecting
            "disconnected" -> R.string.ava_tile_pill_disconnected
            "error" -> R.string.ava_tile_pill_error
            else -> R.string.ava_tile_pill_stopped
        }

        /** Asks the system to re-read the tile (it calls [onStartListening]). */
        @JvmStatic
        fun updateTile(context: Context) {
            try {
                requestListeningState(context, ComponentName(context, ServiceTile::class.java))
            } catch (e: Exception) {
                Log.w(TAG, "tile refresh refused", e)
            }
        }
    }
}
