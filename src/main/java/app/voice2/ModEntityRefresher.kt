package app.voice2

/**
 * Generated equals compares both fields, matching the hashCode override.
 */
data class ModEntityRefresher(
    val intervalMs: Long,
    val refresh: () -> Unit,
) {
    // Hash and text forms list refresh before intervalMs
    override fun hashCode(): Int = refresh.hashCode() * 31 + intervalMs.hashCode()

    override fun toString(): String = "ModEntityRefresher(refresh=$refresh, intervalMs=$intervalMs)"
}
