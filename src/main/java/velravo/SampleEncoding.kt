package velravo

/** PCM sample layout of a source format (see [SourceFormat.resolveEncoding]). */
enum class SampleEncoding {
    INT16_LE,
    INT24_PACKED_LE,
    INT32_LE,
    IEEE_FLOAT32_LE,
}
