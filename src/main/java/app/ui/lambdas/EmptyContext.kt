/*
 * A coroutine context that holds no elements: lookups find nothing, folds return the initial
 * value, removing a key changes nothing, and adding another context gives back that context.
 */
package app.ui.lambdas

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key as ContextKey

object EmptyContext : CoroutineContext, Serializable {
    /**
     * Deserialization returns the single instance instead of a fresh copy.
     */
    private fun readResolve(): Any = EmptyContext

    override fun <E : Element> get(key: ContextKey<E>): E? {
        return null
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return initial
    }

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        return this
    }

    override fun plus(context: CoroutineContext) = context

    override fun hashCode(): Int = 0

    override fun toString() = "EmptyCoroutineContext"

    private const val serialVersionUID: Long = 0
}
