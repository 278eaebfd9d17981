package com.example.ava.services

/** What the media overlay's controls do; the vinyl-cover service points them at Home Assistant. */
class MusicOverlayCallbacks(
    val playPause: () -> Any? = {},
    val next: () -> Any? = {},
    val previous: () -> Any? = {},
    val openApp: () -> Any? = {},
    val close: () -> Any? = {},
    val toggleShuffle: () -> Any? = {},
    val toggleRepeat: () -> Any? = {},
    val seekTo: (Long) -> Any? = {},
    val volumeChange: (Float) -> Any? = {},
) {
    companion object {
        @JvmStatic fun defaultCallback(): Any = Unit
        @JvmStatic fun onPlayPause(callbacks: MusicOverlayCallbacks): Any? = callbacks.playPause()
        @JvmStatic fun onNext(callbacks: MusicOverlayCallbacks): Any? = callbacks.next()
        @JvmStatic fun onPrevious(callbacks: MusicOverlayCallbacks): Any? = callbacks.previous()
        @JvmStatic fun onOpenApp(callbacks: MusicOverlayCallbacks): Any? = callbacks.openApp()
        @JvmStatic fun onClose(callbacks: MusicOverlayCallbacks): Any? = callbacks.close()
        @JvmStatic fun onToggleShuffle(callbacks: MusicOverlayCallbacks): Any? = callbacks.toggleShuffle()
        @JvmStatic fun onToggleRepeat(callbacks: MusicOverlayCallbacks): Any? = callbacks.toggleRepeat()
        @JvmStatic fun onSeekTo(callbacks: MusicOverlayCallbacks, positionMs: Long): Any? = callbacks.seekTo(positionMs)
        @JvmStatic fun onVolumeChange(callbacks: MusicOverlayCallbacks, volume: Float): Any? = callbacks.volumeChange(volume)
    }
}
