package app.lyrics

import com.example.ava.R

/** Where a track's lyrics came from; [labelRes] names it in the lyrics view. */
enum class LyricsSource(val labelRes: Int) {
    MASS_API(R.string.lyrics_source_name_mass_api),
    LRCLIB(R.string.lyrics_source_name_lrclib),
    QQ(R.string.lyrics_source_name_qq),
    AMLL(R.string.lyrics_source_name_amll),
}
