/*
 * Mutable holder for one touch sample's position and time, with no behaviour of its own.
 */
package com.example.ava.touchpad;

public final class TouchSample {
    public float x;
    public float y;
    public long timeMillis;
}
