/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.example.ava.touchpad;

public final class TouchPadHelper {}
