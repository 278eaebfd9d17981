package common

/** Hands a dispatched gesture's result (completed or not) on to [callback]; kind 3 is the touchpad's press. */
class ResultForwarder(
    private val callback: ((Boolean) -> Unit)?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        callback?.invoke(result as Boolean)
        return Unit
    }
}
