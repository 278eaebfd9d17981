/*
 * Keeps the suspended state of DawnWidgetHelper.load in its mutable fields, and on resumption
 * hands control back to load.
 */
package app.sensor.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.ava.work.HaManager;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation extends ContinuationImpl {

    public Context context;
    public HaManager widgetStore;
    public AppWidgetManager appWidgetManager;
    public Iterator iterator;
    public String widgetKey;
    public Object result;
    public int labelState;
    public final DawnWidgetHelper owner;

    public WidgetUpdateContinuation(DawnWidgetHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelState after storing the result, then re-enters load with a null
        // first argument and this continuation.
        labelState |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
