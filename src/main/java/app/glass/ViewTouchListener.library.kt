// Out of the build (build-excludes.txt): the cases of app.glass.ViewTouchListener that reach
// library internals, moved unchanged: Material's SearchView touch handler (obfuscated SearchView.c)
// and the end-icon double-tap of Material's text field (obfuscated textfield.j_2), which do not
// compile against the real library.
package app.glass

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.j_2

class ViewTouchListenerLibrary(
    private val target: Any,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean =
        when (kind) {
            3 -> SearchView.c(target as SearchView, view, event)
            else -> {
                val field = target as j_2
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsed = SystemClock.uptimeMillis() - field.o
                    // A gap over 300 ms, or a negative gap, clears m before u() runs. m is then
                    // set and o is restamped for the next up.
                    if (elapsed < 0L || elapsed > 300L) {
                        field.m = false
                    }
                    field.u()
                    field.m = true
                    field.o = SystemClock.uptimeMillis()
                }
                false
            }
        }
}
