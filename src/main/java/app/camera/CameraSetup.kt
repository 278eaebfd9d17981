package app.camera

/** The size a capture asks of the camera. */
data class CameraSetup(@JvmField val width: Int, @JvmField val height: Int)
