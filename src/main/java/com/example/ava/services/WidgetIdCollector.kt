/*
 * For each list of string pairs received, redraws the app's home-screen widgets; the list's
 * contents are never read.
 */
package com.example.ava.services

import android.appwidget.AppWidgetManager
import kotlinx.coroutines.flow.FlowCollector
import widget.WidgetHelper
import widget.getAppWidgetIds2

internal class WidgetIdCollector(private val service: VoiceSatelliteService) : FlowCollector<List<Pair<String, String>>> {

    override suspend fun emit(value: List<Pair<String, String>>) {
        // Refreshes every home-screen widget; a widget that fails to update is skipped.
        val ctx = service.applicationContext
        // If the widget manager cannot be obtained, this emission is dropped and no widget is
        // updated.
        val mgr = runCatching { AppWidgetManager.getInstance(ctx) }.getOrNull() ?: return
        for (id in ctx.getAppWidgetIds2()) {
            runCatching { WidgetHelper.updateWidget(ctx, mgr, id) }
        }
    }
}
