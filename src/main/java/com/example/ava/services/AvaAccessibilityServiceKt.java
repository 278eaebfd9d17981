/*
 * Holds the single TAG string constant for this service code.
 */
package com.example.ava.services;

public final class AvaAccessibilityServiceKt {
    private static final String TAG = "AvaAccessibility";
}
