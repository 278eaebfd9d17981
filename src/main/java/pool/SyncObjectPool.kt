package pool

import androidx.core.util.Pools

/**
 * Lets a SimplePool be shared across threads by running acquire and release under one private
 * lock.
 */
class SyncObjectPool(maxSize: Int) : Pools.SimplePool<Any>(maxSize) {
    private val lock = Any()

    override fun release(instance: Any): Boolean = synchronized(lock) { super.release(instance) }

    override fun acquire(): Any? = synchronized(lock) { super.acquire() }
}
