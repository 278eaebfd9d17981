package app.sensor.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ava.R

/**
 * Picks the Home Assistant entity a sensor widget shows (started when the widget is placed or
 * tapped): an entity id field and a save button.
 */
class SensorWidgetConfigActivity : SensorActivity() {
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        widgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        val heading = TextView(this).apply { setText(R.string.ava_widget_sensor_config_heading) }
        val entity = EditText(this).apply {
            setHint(R.string.ava_widget_sensor_entity_hint)
            inputType = InputType.TYPE_CLASS_TEXT
            setText(loadState(this@SensorWidgetConfigActivity, widgetId).entityId)
        }
        val save = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener { save(entity) }
        }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(heading)
                addView(entity)
                addView(save)
            },
        )
    }

    private fun save(field: EditText) {
        val entityId = field.text.toString().trim()
        if (!saveEntity(this, widgetId, entityId)) {
            field.error = getString(R.string.ava_widget_sensor_entity_invalid)
            return
        }
        DawnWidgetHelper.invalidate()
        DawnWidgetHelper.render(this, AppWidgetManager.getInstance(this), widgetId)
        setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        finish()
    }
}
