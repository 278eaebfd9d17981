package app.sensor.widget;

import android.appwidget.AppWidgetProvider;

/**
 * Common abstract base for the sensor widget providers; adds nothing to AppWidgetProvider.
 */
public abstract class SensorWidgetProvider extends AppWidgetProvider {}
