package app.modmanager

// LeaseManager's field cache, moved here unchanged: it holds case 10 of material3's merged lambda F_2,
// a library internal with no known name. Nothing reads it. Out of the build.

class LeaseManagerLibrary {
    private val cache: () -> Any? = androidx.compose.material3.F_2(10)
}
