/*
 * Runs one of several click actions, picked by an integer kind fixed at construction, with three
 * untyped slots cast to whatever that kind expects, so a slot of the wrong type throws
 * ClassCastException. Kind 0 launches a browser-settings update. Kinds 3 to 6 share one path: the
 * handler in the first slot is applied to the second slot's `read` value, and the result is
 * written into the entity in the third slot, each kind converting it its own way. Any other kind
 * throws.
 */
package app.actions

import android.content.Context
import app.entity.CameraEntity
import app.entity.DimmerEntity
import app.entity.TextSensorState
import app.functions.ActionHandler
import app.functions.ClickAction
import app.input.ModReflection
import com.example.ava.mods.ModEntity
import com.example.ava.settings.BrowserSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Click actions of several screens; [type] selects which one runs. */
class SatelliteAction : ClickAction {
    /**
     * Kind selector read by invoke; it also decides how first, second and third are cast.
     */
    private val type: Int
    private val second: Any?
    private val first: Any?
    private val third: Any?

    override fun invoke(): Any? {
        // The branches that complete return Unit.
        return when (type) {
            0 -> {
                val store = first as BrowserSettingsStore
                // Passes true, the context and coroutine scope from the slots, and a
                // BrowserSettingsCoroutine built with kind 0 around the store.
                SettingsComposables.launchSettingUpdate(true, second as Context, third as CoroutineScope, BrowserSettingsCoroutine(0, store))
                Unit
            }

            3 -> {
                val valueReader = first as ActionHandler
                val stage = second as ModEntity
                val dimmer = third as DimmerEntity
                // Kinds 3 to 6 all get their input this way: the handler maps the stage's `read`
                // value, and that result may be of any type or null.
                val value = valueReader.invoke(stage.read)
                // A non-numeric result, null included, leaves the dimmer level untouched; numbers
                // of any width are narrowed to Float.
                if (value is Number) {
                    dimmer.setLevel(value.toFloat())
                }
                Unit
            }

            4 -> {
                val valueReader = first as ActionHandler
                val stage = second as ModEntity
                val buttonEntity = third as MutableStateFlow<Any?>
                when (val value = valueReader.invoke(stage.read)) {
                    is Boolean -> {
                        buttonEntity.value = value
                    }

                    is Number -> {
                        // Truncates before comparing, so 0.7 becomes 0 and gives false, while 2.5
                        // becomes 2 and gives true.
                        buttonEntity.value = value.toInt() != 0
                    }

                    is String -> {
                        // Case-insensitive "true" or "on", or exactly "1", gives true, so "ON" is
                        // on but "yes" or "01" are off; null or any other type leaves the flow
                        // unchanged.
                        val isOn = value.equals("true", ignoreCase = true) || value.equals("on", ignoreCase = true) || value == "1"
                        buttonEntity.value = isOn
                    }
                }
                Unit
            }

            5 -> {
                val valueReader = first as ActionHandler
                val stage = second as ModEntity
                // The raw result, null included, is passed on without any type check.
                ModReflection.applyCameraState(third as CameraEntity, valueReader.invoke(stage.read))
                Unit
            }

            6 -> {
                val valueReader = first as ActionHandler
                val stage = second as ModEntity
                val entity = third as TextSensorState
                // Only String, Number and Boolean reach restore; null or other types keep the
                // previous text.
                when (val value = valueReader.invoke(stage.read)) {
                    is String -> {
                        entity.restore(value)
                    }

                    is Number -> {
                        entity.restore(value.toString())
                    }

                    is Boolean -> {
                        entity.restore(value.toString())
                    }
                }
                Unit
            }

            // Kinds 10 and 11 copy Compose's composer and slot-table internals (SatelliteAction.library.kt);
            // the others wait in SatelliteAction.waiting.kt.
            else -> throw IllegalStateException("SatelliteAction kind $type is out of the build")
        }
    }

    /**
     * Parameters fill the slots by name, so callers must match the order each kind casts them in.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }
}
