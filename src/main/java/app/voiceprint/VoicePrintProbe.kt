package app.voiceprint

/** The voiceprint's last recognition: the user it told ([userId], null for nobody), its age in ms (-1 before any) and the turn's transcript. */
data class VoicePrintProbe(val userId: Int?, val ageMs: Long, val text: String)
