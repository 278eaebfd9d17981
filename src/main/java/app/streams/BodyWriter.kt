/*
 * Serializes one value into file through nested handle and sink resources, refusing to start once
 * scope is closed and flushing the handle only after the sink has closed.
 */
package app.streams

import E6.A_2
import E6.b_2
import E6.p_2
import E6.u_2
import E6.z_2

import com.google.android.material.navigation.o_2

import i2.F_2

class BodyWriter(
    private val gender: p_2,
    private val file: z_2,
    private val leftTopSeq: o_2,
) : BaseBodyWriter(gender, file, leftTopSeq) {

    @Suppress("UNCHECKED_CAST")
    suspend fun writeBody(value: Any?) {
        check(!scope.closed.get()) { "This scope has already been closed." }
        gender.g(file).use { handle ->
            b_2.c(u_2.e(handle)).use { sink ->
                (leftTopSeq.b as F_2<Any?>).writeTo(value, A_2(sink))
            }
            handle.flush()
        }
    }
}
