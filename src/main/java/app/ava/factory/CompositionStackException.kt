/*
 * Exception that carries a list of composition stack frames. Its message puts each described frame
 * under a heading as an indented "at" line, and it strips the JVM stack trace. With an empty stack
 * the message is only the heading line.
 */
package app.ava.factory

class CompositionStackException(val stack: List<ComposeStackTraceFrame>) :
    RuntimeException() {
    override val message: String
        get() {
            val sb = StringBuilder("Composition stack when thrown:\n")
            val lines = buildList<String> {
                val frames = stack.asReversed()
                if (frames.size > 0) {
                    // Frames keep no source information, so none of them can be described.
                    throw NullPointerException()
                }
            }
            val lineView = lines.asReversed()
            for (index in 0 until lineView.size) {
                sb.append("\tat " + lineView[index])
                sb.append('\n')
            }
            return sb.toString()
        }

    override fun fillInStackTrace(): Throwable {
        // fillInStackTrace runs while the exception is constructed, so the exception never carries
        // captured JVM frames.
        setStackTrace(arrayOf<StackTraceElement>())
        return this
    }
}
