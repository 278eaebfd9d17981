/*
 * Each attach posts K3.J_2(v, 4) to run later on the view's queue; detach does nothing.
 */
package com.example.ava.ui

import android.view.View

class ViewAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.post(K3.J_2(v, 4))
    }
    override fun onViewDetachedFromWindow(v: View) {}
}
