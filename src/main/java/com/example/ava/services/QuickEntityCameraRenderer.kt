package com.example.ava.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ava.work.HaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The picture of a camera entity on its quick-entity tile: Home Assistant's snapshot of it
 * (camera_proxy), fetched again while the tile shows ([SnapshotPollSession]), or its live stream
 * ([HaCameraHlsPlayer]) while it plays; a tap on the picture switches between the two.
 */
class QuickEntityCameraRenderer(context: Context, val entityId: String) {
    val handler = Handler(Looper.getMainLooper())
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val view = FrameLayout(context)
    val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val video = TextureView(context)
    val hls = HaCameraHlsPlayer(context, entityId, video)
    var session: SnapshotPollSession? = null
    var streaming = false

    init {
        video.visibility = View.GONE
        view.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        view.addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        snapshots[entityId]?.let { image.setImageBitmap(it) }
        view.setOnClickListener { handler.post(CameraRendererTask(this, if (streaming) 1 else 0)) }
        session = SnapshotPollSession(this).also { it.start() }
    }

    /** Fetches the snapshot again every [SNAPSHOT_INTERVAL_MS] until it is stopped. */
    class SnapshotPollSession(val renderer: QuickEntityCameraRenderer) : Runnable {
        @Volatile
        var stopped = false

        fun start() {
            renderer.handler.post(this)
        }

        override fun run() {
            if (stopped) return
            loadSnapshot(renderer, renderer.entityId)
            renderer.handler.postDelayed(this, SNAPSHOT_INTERVAL_MS)
        }

        fun stop() {
            stopped = true
            renderer.handler.removeCallbacks(this)
        }
    }

    companion object {
        private const val TAG = "QuickEntityCamera"
        const val SNAPSHOT_INTERVAL_MS = 10_000L

        /** The last snapshot of each camera shown, so that a rebuilt tile shows it at once. */
        @JvmField
        val snapshots = HashMap<String, Bitmap>()

        /** The tile plays the live stream in place of the snapshots. */
        @JvmStatic
        fun startStream(renderer: QuickEntityCameraRenderer) {
            renderer.session?.stop()
            renderer.session = null
            renderer.streaming = true
            renderer.video.visibility = View.VISIBLE
            renderer.handler.post(HlsPlayerRunnable(renderer.hls, 0))
        }

        /** Back to the snapshots. */
        @JvmStatic
        fun stopStream(renderer: QuickEntityCameraRenderer) {
            HlsPlayerRunnable(renderer.hls, 1).run()
            renderer.streaming = false
            renderer.video.visibility = View.GONE
            if (renderer.session == null) renderer.session = SnapshotPollSession(renderer).also { it.start() }
        }

        @JvmStatic
        fun releaseResources(renderer: QuickEntityCameraRenderer) {
            renderer.session?.stop()
            renderer.session = null
            HaCameraHlsPlayer.stopPlayback(renderer.hls)
            renderer.handler.removeCallbacksAndMessages(null)
            renderer.scope.cancel()
        }

        /** Fetches HA's picture of [entityId] and hands it to the running poll session. */
        @JvmStatic
        fun loadSnapshot(renderer: QuickEntityCameraRenderer, entityId: String) {
            val api = HaManager.instance?.remoteApi ?: return
            val session = renderer.session ?: return
            renderer.scope.launch {
                val bitmap = withContext(Dispatchers.IO) {
                    val request = Request.Builder().url(api.serverUrl.trim().trimEnd('/') + "/api/camera_proxy/" + entityId)
                        .header("Authorization", "Bearer " + api.accessToken).build()
                    runCatching {
                        HaManager.httpClient.newCall(request).execute().use { response ->
                            val bytes = response.body?.bytes()
                            if (!response.isSuccessful || bytes == null) null else BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }
                    }.onFailure { Log.w(TAG, "camera_proxy $entityId failed: ${it.message}") }.getOrNull()
                }
                if (bitmap != null) DispatchFunction(session, renderer, 0).invoke(bitmap)
            }
        }

        /** A kept snapshot of a camera that no tile shows any more. */
        @JvmStatic
        fun isStaleEntry(shown: Set<*>, renderer: QuickEntityCameraRenderer?, entry: Map.Entry<*, *>): Boolean = entry.key !in shown
    }
}
