/*
 * Represents a backup's include choices as a value whose equality, hash and text never vary. Every
 * instance compares equal to every other instance, hashes to one constant, and prints one fixed
 * description with an empty store set and every other flag false. Loading the class also builds an
 * ordered set of section keys.
 */
package app.backup;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class BackupIncludeOptions {
    // Section keys that a backup may include.
    static {
        // Runs once, when the class is initialized; linkedSetOf keeps the keys in the listed order
        // and drops duplicates.
        SetsKt.linkedSetOf(
                "voice_satellite",
                "microphone",
                "voice_channel",
                "player",
                "velravo",
                "ha",
                "mass_api",
                "quick_entity",
                "local_scenes",
                "browser",
                "screensaver",
                "notification",
                "sidebar",
                "home_lock",
                "bluetooth",
                "settings_style",
                "experimental",
                "update"
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other instance counts as equal, because the empty store set always equals itself.
        // Any other object, including null, falls through to false.
        if (o instanceof BackupIncludeOptions) {
            EmptySet stores = EmptySet.INSTANCE;
            if (stores.equals(stores)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode consistent with equals, which treats every
        // instance as equal.
        return 565422325;
    }

    @Override
    public final String toString() {
        return "AvaBackupIncludeOptions(includeStores=" + EmptySet.INSTANCE
                + ", includeMods=false, includeRemoteBrowserUrl=false, includeSystemPermissions=false, includeHaCredentials=false, includeJalnoViaCredentials=false, includeDesktopLayout=false, includeWidgetLayout=false)";
    }
}
