package app.voice2

/**
 * The holder of the satellite's level settings that [BrightnessSetter] applies (variants 0 and 1).
 * Only what the first commit's callers in the build use is named here; the Bluetooth part, whose
 * scan frames ([AudioSettingsHolder_BleScan]) name it too, implements it.
 */
abstract class AudioSettingsHolder(@JvmField val settingsStore: LevelSettings) {
    interface LevelSettings {
        fun applyPrimaryLevel(level: Int)

        fun applySecondaryLevel(level: Int)
    }
}
