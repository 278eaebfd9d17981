package app.sensor.widget;

/** The large sensor widget on the home screen. */
public final class LargeSensorWidget extends LargeWidgetProvider {}
