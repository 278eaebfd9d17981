/*
 * Abstract widget provider type that adds nothing to SensorWidgetProvider's update behaviour.
 */
package app.sensor.widget;

public abstract class CompactWidgetProvider extends SensorWidgetProvider {}
