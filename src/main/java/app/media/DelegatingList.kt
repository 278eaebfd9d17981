/*
 * Presents delegate as a MutableList whose indexes are translated through CollectionUtils before
 * every positional access. Size and clear pass straight through to delegate. The iterators walk
 * this wrapper via IndexedListIterator, so iteration reads and writes through the translated get,
 * set and removeAt.
 */
package app.media

import iterators.IndexedListIterator

class DelegatingList(
    @JvmField val delegate: MutableList<Any?>,
) : AbstractMutableList<Any?>() {

    override val size: Int
        get() = delegate.size

    override fun add(index: Int, element: Any?) {
        // Insertion uses toDelegatePosition rather than toDelegateIndex, because an insert
        // position is a different kind of index than one used to read an element.
        delegate.add(CollectionUtils.toDelegatePosition(index, this), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun removeAt(index: Int): Any? {
        return delegate.removeAt(CollectionUtils.toDelegateIndex(index, this))
    }

    override fun get(index: Int): Any? {
        return delegate[CollectionUtils.toDelegateIndex(index, this)]
    }

    override fun iterator(): MutableIterator<Any?> {
        return IndexedListIterator(this, 0)
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return IndexedListIterator(this, 0)
    }

    override fun set(index: Int, element: Any?): Any? {
        return delegate.set(CollectionUtils.toDelegateIndex(index, this), element)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return IndexedListIterator(this, index)
    }
}
