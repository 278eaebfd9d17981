/*
 * Holds one audio format as a data class whose generated equals compares all five properties,
 * while hashCode and toString are overridden.
 */
package velravo

/** FormatSpec describes a supported Velravo audio format. */
data class FormatSpec(
    val sampleRate: Int,
    val key: String,
    val codec: String?,
    val displayLabel: String,
    val bitDepth: Int,
) {
    /**
     * Folds key, codec (zero when null), sampleRate, bitDepth and displayLabel by multiplying by
     * 31, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + sampleRate
        result = 31 * result + bitDepth
        result = 31 * result + displayLabel.hashCode()
        return result
    }

    override fun toString(): String =
        "FormatSpec(key=$key, codec=$codec, sampleRate=$sampleRate, bitDepth=$bitDepth, displayLabel=$displayLabel)"
}
