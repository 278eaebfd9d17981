package app.update

/** How an update APK was handed to the system. */
enum class InstallMethod {
    PACKAGE_INSTALLER,
}
