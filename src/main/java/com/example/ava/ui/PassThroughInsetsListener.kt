package com.example.ava.ui

import android.view.View
import Z1.x
import Z1.x0_2

/**
 * Inset listener that passes insets through completely unchanged.
 */
class PassThroughInsetsListener : x {
    /**
     * Returns the same insets object, so this listener consumes nothing and applies no padding.
     */
    override fun onApplyWindowInsets(v: View, insets: x0_2): x0_2 {
        return insets
    }
}
