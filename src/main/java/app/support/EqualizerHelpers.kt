package app.support

import app.audio2.BandGains
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.VelravoSettings

/** The equalizer band gains that the player and Velravo settings hold, as [BandGains]. */
object EqualizerHelpers {
    /** The equalizer of Home Assistant's playback (the haMusicEq settings). */
    @JvmStatic
    fun toHaMusicEqualizer(settings: PlayerSettings): BandGains = with(settings) {
        BandGains(haMusicEqBassDb, haMusicEqLowMidDb, haMusicEqMidDb, haMusicEqUpperMidDb, haMusicEqTrebleDb,
            haMusicEqEnabled, haMusicEqAdaptive).normalized()
    }

    /** The equalizer of Velravo's music (the musicEq settings). */
    @JvmStatic
    fun toMusicEqualizer(settings: VelravoSettings): BandGains = with(settings) {
        BandGains(musicEqBassDb, musicEqLowMidDb, musicEqMidDb, musicEqUpperMidDb, musicEqTrebleDb,
            musicEqEnabled, musicEqAdaptive).normalized()
    }
}
