package app.ai.slice

import app.lyrics.LrcWord

/**
 * Text transforms for joinToString, picked by [kind]; 20 gives a timed lyric word's text.
 */
class TextTransform(private val kind: Int) : (LrcWord) -> CharSequence {
    override fun invoke(word: LrcWord): CharSequence = word.text
}
