package app.sensor.widget;

/** The compact sensor widget on the home screen. */
public final class CompactSensorWidget extends CompactWidgetProvider {}
