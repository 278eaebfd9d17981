package app.sensor.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Common base of the sensor widget providers: each update draws the widgets from their stored
 * state.
 */
public abstract class SensorWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            DawnWidgetHelper.render(context, appWidgetManager, widgetId);
        }
    }
}
