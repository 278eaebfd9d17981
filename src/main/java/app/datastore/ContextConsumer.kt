/*
 * Casts its argument to Context, throwing on anything else, and always returns an empty list.
 */
package app.datastore

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContextConsumer : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        value as Context
        return emptyList<Any?>()
    }

}
