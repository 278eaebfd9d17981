package app.voice.ui

/** Which panel of the now-playing dashboard is open; None closes it. */
enum class ModStatus { None, Audio, SyncDelay, Equalizer, Lyrics, Speakers, Sleep, More }
