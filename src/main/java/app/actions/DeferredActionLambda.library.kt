@file:Suppress("UNCHECKED_CAST")

// Out of the build (build-excludes.txt): kind 2 of app.actions.DeferredActionLambda, moved here
// unchanged. It builds kotlinx.serialization's descriptor elements through the library's internal
// builders under made-up names (j6, l6, x7); the real library holds it itself.
package app.actions

/** The library kind of [DeferredActionLambda]; [kind] and the fields are as there. */
class DeferredActionLambdaLibrary(
    val kind: Int,
    val number: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            2 -> {
                val count = number
                val name = first as String
                val descriptor: l6.S_2 = second as l6.t_2
                // One element per entry, each named name plus "." plus that entry. The count must
                // not exceed the size of descriptor.e.
                val elements = arrayOfNulls<j6.e_2>(count)
                for (i in 0 until count) {
                    elements[i] = x7.j_2.m(name + "." + descriptor.e[i], j6.i.i, emptyArray<j6.e_2>())
                }
                return elements
            }
        }
        return Unit
    }
}
