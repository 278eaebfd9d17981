package app.ava.work

/** Why a Bluetooth entry cleanup did not run. */
enum class CleanupStatus {
    NOT_CONNECTED,
    NO_DEVICE,
}
