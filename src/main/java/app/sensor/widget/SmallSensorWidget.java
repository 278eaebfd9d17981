package app.sensor.widget;

/** The small sensor widget on the home screen. */
public final class SmallSensorWidget extends SmallWidgetProvider {}
