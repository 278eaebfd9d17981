package face

/** The sound event labels that can be monitored. */
object SpeechCheck {
    val LABELS: List<String> = listOf("alarm", "baby_cry", "cough", "doorbell", "glass_breaking", "siren", "speech")

    /** Known labels only, lower case, once each, in the order of [LABELS]. */
    fun normalizeLabels(labels: Set<String>): List<String> {
        val cleaned = labels.map { it.trim().lowercase() }.toSet()
        return LABELS.filter { it in cleaned }
    }
}
