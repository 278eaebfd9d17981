package app.datastore

import android.content.Context
import app.functions.ActionHandler
import kotlin.jvm.internal.Lambda

/**
 * Returns a new empty list for any Context. Any other argument fails the cast.
 */
object ContextConsumer : Lambda<Any?>(1), ActionHandler {

    override fun invoke(value: Any?): Any? {
        value as Context
        return emptyList<Any?>()
    }

}
