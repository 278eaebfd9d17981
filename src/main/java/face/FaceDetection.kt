package face

/** A detected face's bounds, as fractions of the image's width and height. */
data class FaceDetection(val left: Float, val top: Float, val right: Float, val bottom: Float)
