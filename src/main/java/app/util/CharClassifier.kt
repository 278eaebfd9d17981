package app.util

/** Character classes of search text. */
object CharClassifier {
    /**
     * True for a character that stays in normalized search text beside letters and digits:
     * apostrophes inside words and combining marks (accents, removed later by decomposition).
     */
    fun isSearchableChar(char: Char): Boolean =
        char == '\'' || char == '\u2019' || Character.getType(char) == Character.NON_SPACING_MARK.toInt()
}
