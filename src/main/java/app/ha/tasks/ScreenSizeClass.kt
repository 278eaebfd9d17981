package app.ha.tasks

/** Rough size of the screen, from its smaller and larger side in dp. */
enum class ScreenSizeClass {
    PHONE,
    TABLET,
    LARGE,
    XLARGE,
}
