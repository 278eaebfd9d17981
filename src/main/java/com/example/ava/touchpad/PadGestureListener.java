/*
 * Empty interface with no members; the gesture handler implements it.
 */
package com.example.ava.touchpad;

public interface PadGestureListener {}
