/*
 * Abstract provider subtype that declares nothing of its own beyond SensorWidgetProvider.
 */
package app.sensor.widget;

public abstract class SmallWidgetProvider extends SensorWidgetProvider {}
