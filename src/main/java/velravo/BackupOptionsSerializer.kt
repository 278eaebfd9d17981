package velravo

/** The stream formats a Velravo player can ask for; "" leaves the choice to the server. */
object BackupOptionsSerializer {
    val FORMATS: List<String> = listOf("flac", "opus", "pcm")

    /** A known format key in lower case, else "" (automatic). */
    fun normalizeFormat(value: String): String {
        val key = value.trim().lowercase()
        return if (key in FORMATS) key else ""
    }
}
