/*
 * Builds the HubClient store lazily, on the first resolveStore call, and reuses it for every later
 * call on the same delegate. The check-lock-recheck pattern lets threads that race on the first
 * read share one store. The caller's Context supplies the application context for the
 * StoreFileProducer and the migrations list. The serializer, optional storage config and scope
 * come from the constructor.
 */
package app.datastore

import android.content.Context
import androidx.constraintlayout.motion.widget.D_2
import app.ava.work.ResumableTask
import app.coroutines.CoroutineScope
import app.delegates.PropertyDelegate
import app.functions.ActionHandler
import app.hub.HubClient
import app.logging.AndroidLog
import app.metadata.Descriptor
import app.painter.StoreFileProducer
import app.serial.Gender
import app.storage.StorageConfig
import app.streams.IconSpec
import com.google.android.material.navigation.o_2

class DataStoreDelegate(
    val fileName: String,
    val valueSerializer: o_2,
    val storageConfig: StorageConfig?,
    val migrationsProvider: ActionHandler,
    val scope: CoroutineScope,
) : PropertyDelegate {
    val lock = Any()

    @Volatile
    var store: HubClient? = null

    override fun resolveStore(thisRef: Any?, property: Descriptor): HubClient {
        // thisRef must be a Context; any other receiver throws ClassCastException.
        val context = thisRef as Context
        // The volatile read lets later calls skip the lock. The null check repeats inside the lock
        // because another thread may have built the store while this one waited.
        return store ?: synchronized(lock) {
            if (this.store == null) {
                val appContext = context.applicationContext
                val serializer = IconSpec(Gender.instance, valueSerializer, StoreFileProducer(appContext, this, 20))

                val storageConfig = storageConfig

                // Throws ClassCastException if the provider returns anything other than a List.
                val migrations = migrationsProvider.invoke(appContext) as List<*>
                val scope = scope

                // A null storageConfig falls back to a new D_2 instance.
                val factory = storageConfig ?: D_2()

                this.store = HubClient(
                    serializer,
                    AndroidLog.wrap(ResumableTask(20, null, migrations)),
                    factory,
                    scope,
                )
            }

            this.store!!
        }
    }
}
