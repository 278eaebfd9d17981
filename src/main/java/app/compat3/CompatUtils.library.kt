package app.compat3

// The member of app.compat3.CompatUtils that reaches library internals (Compose's autofill session,
// D0.a_2), moved here unchanged. Out of the build: the real library holds it itself.

import D0.a_2
import android.util.SparseArray
import android.view.autofill.AutofillValue

/** The library member of [CompatUtils]. */
object CompatUtilsLibrary {

    fun checkAutofillValues(session: a_2, values: SparseArray<AutofillValue>) {

        // Nothing is checked while session.b.a is empty.
        if (!session.b.a.isEmpty()) {
            for (i in 0 until values.size()) {
                val id = values.keyAt(i)
                // Looked up by key, which yields the same entry as valueAt(i).
                val value = values[id]
                // Values of any other kind fall through without effect.
                when {
                    value.isText() -> {
                        value.getTextValue().toString()
                        // A text value whose id has an entry in session.b.a ends the pass with
                        // ClassCastException; later values are not examined.
                        if (session.b.a.get(id) != null) {
                            throw ClassCastException()
                        }
                    }
                    value.isDate() -> {
                        // TODO: b/138604541: add callback for date
                        TODO("b/138604541: Add onFill() callback for date")
                    }
                    value.isList() -> {
                        // TODO: b/138604541: add callback for list
                        TODO("b/138604541: Add onFill() callback for list")
                    }
                    value.isToggle() -> {
                        // TODO: b/138604541:  add onFill() callback for toggle
                        TODO("b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }
    }
}
