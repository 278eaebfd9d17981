package com.example.ava.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Inset listener that passes insets through completely unchanged.
 */
class PassThroughInsetsListener : OnApplyWindowInsetsListener {
    /**
     * Returns the same insets object, so this listener consumes nothing and applies no padding.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }
}
