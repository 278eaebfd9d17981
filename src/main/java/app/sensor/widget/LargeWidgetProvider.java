/*
 * Abstract provider subtype with no members; all behaviour comes from SensorWidgetProvider.
 */
package app.sensor.widget;

public abstract class LargeWidgetProvider extends SensorWidgetProvider {}
