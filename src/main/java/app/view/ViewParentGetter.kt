/*
 * Returns a view parent's own parent, one level up, or null when it has none.
 */
package app.view

import android.view.ViewParent

internal object ViewParentGetter : Function1<ViewParent, ViewParent?> {
    override fun invoke(viewParent: ViewParent): ViewParent? {
        return viewParent.getParent()
    }
}
