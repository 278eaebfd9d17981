/*
 * Empty interface that declares no members.
 */
package com.example.ava.touchpad;

public interface TouchPadCallback {}
