package app.audio

/**
 * How CommonUtils.mergeSamples folds two 16-bit samples into one, by ordinal: the louder one, their
 * average, the first, the second, or the one at least four times louder (else the average).
 */
enum class DownmixMode { LOUDER, AVERAGE, FIRST, SECOND, DOMINANT }
