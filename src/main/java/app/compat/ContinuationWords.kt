package app.compat

/**
 * Word lists of the voice turn's reply rules: the replies that report a switch, light or button
 * change (English and Chinese), and the phrases that end or continue a conversation.
 */
object ContinuationWords {
    private fun patterns(vararg sources: String) = sources.map { Regex(it, RegexOption.IGNORE_CASE) }

    val switchOnPatterns = patterns("\\bswitch(ed)? on\\b", "\\bturned on the .*(switch|plug|socket|outlet)", "(开关|插座).*(已)?(打开|开启)", "已(打开|开启).*(开关|插座)")
    val switchOffPatterns = patterns("\\bswitch(ed)? off\\b", "\\bturned off the .*(switch|plug|socket|outlet)", "(开关|插座).*(已)?(关闭|关掉)", "已(关闭|关掉).*(开关|插座)")
    val lightOnPatterns = patterns("\\bturned on (the )?.*(light|lamp)", "\\b(light|lamp)s? (is|are) (now )?on\\b", "(灯|照明).*(已)?(打开|开启)", "已(打开|开启).*(灯|照明)")
    val lightOffPatterns = patterns("\\bturned off (the )?.*(light|lamp)", "\\b(light|lamp)s? (is|are) (now )?off\\b", "(灯|照明).*(已)?(关闭|关掉)", "已(关闭|关掉).*(灯|照明)")
    val buttonPatterns = patterns("\\bpressed\\b", "已按下")

    private val signOffs = patterns("^\\s*(ok(ay)?,? )?(thanks|thank you|bye|goodbye|that'?s all|nothing( else)?|never ?mind|stop|no,? thanks)\\W*$", "^\\s*(谢谢|再见|没事了|不用了|好了|没有了)\\W*$")
    private val replySignOffs = patterns("\\b(goodbye|bye|see you|have a (nice|good) day)\\b", "(再见|拜拜)")
    private val conversationEnds = patterns("\\b(goodbye|bye)\\b", "(再见|拜拜)")

    /** The user's phrase ends the conversation. */
    fun isSignOff(phrase: String): Boolean = phrase.isNotBlank() && signOffs.any { it.containsMatchIn(phrase) }

    /** The reply says goodbye. */
    fun isReplySignOff(reply: String): Boolean = replySignOffs.any { it.containsMatchIn(reply) }

    /** The reply closes the conversation. */
    fun isConversationEnd(reply: String): Boolean = conversationEnds.any { it.containsMatchIn(reply) }

    /** The reply asks something back: it ends with a question mark. */
    fun isFollowUpQuestion(reply: String): Boolean = reply.trimEnd().let { it.endsWith("?") || it.endsWith("？") }
}
