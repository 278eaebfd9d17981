/*
 * A growable buffer keeps one array in the untyped `data` field, with `size` counting the used
 * slots. The Long methods `add`, `contains` and `remove` treat a LongArray as a set. `append`
 * writes into a ByteArray. `ensureCapacity`, `appendText` and `toString` build text in a
 * CharArray. Each method casts `data` itself, so callers must only call methods that match the
 * array actually stored.
 */
package app.residual

class DataHolder {
    var type = 0
        private set
    var data: Any? = null
    @JvmField var size = 0

    constructor(initialSize: Int, buffer: Any?, type: Int) {
        this.type = type
        this.size = initialSize
        this.data = buffer
    }

    constructor(type: Int) {
        this.type = type
        // Any type except 9 starts with a 16000-slot ShortArray, while type 9 leaves data null.
        if (type != 9) {
            data = ShortArray(16000)
        } else {
            size = 0
        }
    }

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(buffer: Any?, initialSize: Int, type: Int) {
        this.type = type
        this.data = buffer
        this.size = initialSize
    }

    fun add(value: Long) {
        // Duplicates are skipped, so each value is stored at most once and each insert scans
        // linearly.
        if (!(contains(value))) {
            val currentSize = size

            var array = data as LongArray
            if (currentSize >= array.size) {
                // For example, if size is 4 and the array is full at 4, it grows to 8; an empty
                // array grows to 1.
                val newCapacity = maxOf(currentSize + 1, array.size * 2)
                array = array.copyOf(newCapacity)
                data = array
            }

            array[currentSize] = value

            if (currentSize >= size) {
                size = currentSize + 1
            }
        }
    }

    fun append(value: Byte) {
        (data as ByteArray)[size] = value
        size++
    }

    operator fun contains(value: Long): Boolean {
        val count = size
        for (i in 0 until count) {
            if ((data as LongArray)[i] == value) return true
        }
        return false
    }

    fun ensureCapacity(usedChars: Int, additionalChars: Int) {
        val required = usedChars + additionalChars

        var array = data as CharArray

        if (array.size <= required) {
            // For example, with 10 used, 3 more and an array of 12, the required 13 is below 20,
            // so the array grows to 20.
            val newSize = if (required < usedChars * 2) {
                usedChars * 2
            } else {
                required
            }
            array = array.copyOf(newSize)
            data = array
        }
    }


    fun remove(value: Long) {
        val n = size
        for (i in 0 until n) {
            if (value == (data as LongArray)[i]) {
                val m = size - 1
                // Only the first match is removed, and later elements shift left to keep their
                // order.
                for (j in i until m) {
                    val arr = data as LongArray
                    arr[j] = arr[j + 1]
                }
                size--
                return
            }
        }
    }

    fun appendText(text: String) {
        val length = text.length
        if (length == 0) return

        // The array is grown first so the copy below has room at offset size.
        ensureCapacity(this.size, length)

        text.toCharArray(
            destination = data as CharArray,
            destinationOffset = this.size,
            startIndex = 0,
            endIndex = text.length
        )

        this.size += length
    }

    override fun toString(): String {
        // Only type 12 treats data as text.
        if (type != 12) {
            return super.toString()
        }
        return String(data as CharArray, 0, size)
    }

}

