package app.ai.slice

/** Snapshot of current device state: display, audio, battery, timer, browser and clock alert. */
data class NowFacts(val brightness: Int?, val screenOn: Boolean?, val muted: Boolean?, val micLevel: Int?, val battery: Int?, val timerAvailable: Boolean, val timerRemainingSec: Int?, val timerPaused: Boolean?, val timerRinging: Boolean?, val browserDisplay: Boolean?, val raldaRiaRinging: Boolean?, val raldaRiaKind: String?, val raldaRiaTime: String?, val raldaRiaLabel: String?)
