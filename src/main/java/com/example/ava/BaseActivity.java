/*
 * Declares an abstract Activity subclass with no members, for activities to extend.
 */
package com.example.ava;

import android.app.Activity;

public abstract class BaseActivity extends Activity {}
