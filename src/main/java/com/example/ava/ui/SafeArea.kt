package com.example.ava.ui

/**
 * Safe area padding in pixels, as [SafeAreaCalculator.calculateSafeArea] returns it: the base
 * padding, the margin derived from the right cutout inset and the one derived from the top inset.
 */
data class SafeArea(val basePadding: Int, val cutout: Int, val vertical: Int)
