package app.icons

/**
 * The overlays that [OverlayTracker] reports and that the overlay escape (kind 20 of
 * app.dispatch2.DispatchRunnable) dismisses, in the order of the tracker's checks.
 */
enum class ActivityRunnable {
    BROWSER,
    SIMPLE_CLOCK,
    DREAM_CLOCK,
    WEATHER,
    QUICK_ENTITY,
    MEDIA_PLAYER,
    NOTIFICATION_SCENE,
    VOICE_MESSAGE,
    VOICE_PLAYBACK,
    HA_SWITCH,
    SATELLITE_TIP,
    SCREENSAVER_WEB,
    AI_BROWSER,
    APP_WINDOW,
    SCREEN_BLANK,
}
