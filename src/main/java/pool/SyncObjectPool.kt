package pool

import app.solver.IconSpec

/**
 * Serializes add and acquire on one private lock so concurrent callers cannot interleave.
 */
class SyncObjectPool(maxSize: Int) : IconSpec(maxSize) {
    private val lock = Any()

    override fun add(instance: Any): Boolean = synchronized(lock) { super.add(instance) }

    override fun acquire(): Any? = synchronized(lock) { super.acquire() }
}
