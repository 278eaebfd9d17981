/*
 * Replaces one gesture category's token set on a settings copy and derives that category's enabled
 * flag from it. The other categories are left untouched.
 */
package com.example.ava.settings

import app.gesture.ScreenGestureCategory

internal suspend fun ExperimentalSettings.setScreenGestureCategoryTokens(
    category: ScreenGestureCategory,
    clean: Set<String>
): ExperimentalSettings {
    // A category stays enabled only while it has at least one token.
    return when (category) {
        // Unlike the per-category enable setters, this never substitutes default tokens for an
        // empty set.
        ScreenGestureCategory.Spatial -> copy(
            screenGestureSpatialEnabled = clean.isNotEmpty(),
            screenGestureSpatialTokens = clean
        )
        ScreenGestureCategory.Digits -> copy(
            screenGestureDigitsEnabled = clean.isNotEmpty(),
            screenGestureDigitTokens = clean
        )
        ScreenGestureCategory.Geometry -> copy(
            screenGestureGeometryEnabled = clean.isNotEmpty(),
            screenGestureGeometryTokens = clean
        )
    }
}
