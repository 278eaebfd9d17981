/*
 * Abstract Activity base that declares no members; subclasses supply all behaviour.
 */
package app.sensor.widget;

import android.app.Activity;

public abstract class SensorActivity extends Activity {}
