package app.modmanager

import android.content.Context
import android.util.Log
import api.messages.EntityCategory
import api.messages.NumberMode
import app.actions.SatelliteAction
import app.entity.BinarySensorEntity
import app.entity.CameraEntity
import app.entity.DimmerEntity
import app.entity.Entity
import app.entity.NumberEntity
import app.entity.SelectEntity
import app.entity.ServiceEntity
import app.entity.SwitchEntity
import app.entity.TextSensorState
import app.input.ModReflection
import app.sync.EntityRegistry
import app.update.BackgroundTaskCoroutine
import app.voice2.ModEntityRefresher
import com.example.ava.mods.ModEntity
import com.example.ava.mods.ModStateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The entities that the loaded mods declare in their manifests, served on the device API. Each runs
 * through its mod's instance ([ModActionInvoker]): Home Assistant's command runs the entity's action,
 * its state is read through its getter (at once, then every [ModEntity.refreshMs]) and reported by the
 * mod through the callback handed to its listener method.
 */
object ModEntityFactory {
    private const val TAG = "ModEntityFactory"

    /**
     * Serves the entities of every enabled mod whose code is loaded; the reads with an interval
     * refresh together per interval (kind 4 of [BackgroundTaskCoroutine]) in [scope].
     */
    fun register(context: Context, registry: EntityRegistry, scope: CoroutineScope) {
        val manager = ModManager.getInstance(context)
        val made = manager.installedMods.value.filter { it.enabled && manager.classLoaders[it.id] != null }.flatMap { mod ->
            val config = LinkedHashMap<String, Any?>()
            manager.findManifest(mod.id)?.entities.orEmpty().mapNotNull { create(context, mod.id, it, it.className ?: mod.manager, config) }
        }
        for (one in made) {
            registry.addEntity(one.entity)
            one.refresh?.invoke()
        }
        made.filter { it.refresh != null && it.refreshIntervalMs != null }.groupBy { it.refreshIntervalMs!! }.forEach { (interval, group) ->
            val refreshers = group.map { ModEntityRefresher(interval) { it.refresh!!.invoke() } }
            scope.launch(block = BackgroundTaskCoroutine(4, 0, interval, null, refreshers))
        }
    }

    /** The device API's entity for [entity] of the mod [modId], run by the mod class [className]; null for an unknown type. */
    @Suppress("UNCHECKED_CAST")
    fun create(context: Context, modId: String, entity: ModEntity, className: String?, config: LinkedHashMap<String, Any?>): RefreshableEntity? {
        if (className.isNullOrBlank()) return null
        val action = ModActionInvoker(context, modId, className, config, 0)
        val read = ModActionInvoker(context, modId, className, config, 1)
        val objectId = "${modId}_${entity.id}"
        val key = objectId.hashCode()
        val name = entity.name.ifBlank { entity.id }
        val none = EntityCategory.ENTITY_CATEGORY_NONE
        val state = MutableStateFlow<Any?>(null)
        val (made, callback) = when (entity.type) {
            "switch" -> {
                state.value = false
                SwitchEntity(key, name, objectId, "", state as Flow<Boolean>, none, {},
                    ModToggleAction(entity, action, state, null, modId, entity.id, null) as suspend (Boolean) -> Unit) to
                    ModToggleCallback(state, null, modId, entity.id)
            }
            "number" -> {
                state.value = entity.min
                NumberEntity(key, name, objectId, "", entity.min, entity.max, entity.step, entity.unit, state as Flow<Float>,
                    ModSliderAction(entity, state, action, null) as suspend (Float) -> Unit, none, NumberMode.NUMBER_MODE_SLIDER) to
                    ModBoolSettingCallback(state, 0)
            }
            "text" -> {
                state.value = ""
                ServiceEntity(key, name, objectId, state as Flow<String>,
                    ModSettingAction(entity, state, action, null, 0) as suspend (String) -> Unit) to ModBoolSettingCallback(state, 2)
            }
            "select" -> {
                state.value = ""
                SelectEntity(key, name, objectId, "", entity.options.orEmpty(), state as Flow<String>,
                    ModSettingAction(entity, state, action, null, 1) as suspend (String) -> Unit) to ModBoolSettingCallback(state, 2)
            }
            "binary_sensor" -> {
                state.value = false
                BinarySensorEntity(key, name, objectId, "", state as Flow<Boolean>) to ModBoolSettingCallback(state, 1)
            }
            "sensor" -> DimmerEntity(key, name, objectId, "", unit = entity.unit, entityCategory = none).let { it to ModSettingCallback(it, 1) }
            "text_sensor" -> TextSensorState(key, name, objectId, "", none).let { it to ModSettingCallback(it, 2) }
            "camera" -> CameraEntity(key, name, objectId, "", none).let { it to ModSettingCallback(it, 0) }
            else -> {
                Log.w(TAG, "Mod $modId: unknown entity type '${entity.type}'")
                return null
            }
        }
        entity.listenerId?.let { listen(context, modId, className, config, it, callback) }
        // A switch's read is the first commit's DeferredAction case 0, the sensors' are SatelliteAction's kinds 3 to 6;
        // the others' reads go through their callback.
        val refresh: (() -> Any?)? = entity.read?.let { getter ->
            when (entity.type) {
                "switch" -> DeferredAction(read, entity, state, null, modId, entity.id, 0)
                "sensor" -> SatelliteAction(read, entity, made, 3)
                "binary_sensor" -> SatelliteAction(read, entity, state, 4)
                "camera" -> SatelliteAction(read, entity, made, 5)
                "text_sensor" -> SatelliteAction(read, entity, made, 6)
                else -> { { callback.onStateChanged(read(getter)) } }
            }
        }
        return RefreshableEntity(made as Entity, refresh, entity.refreshMs)
    }

    /** Hands the mod's instance [callback] through its method [method], which takes a ModStateCallback. */
    private fun listen(context: Context, modId: String, className: String, config: Map<String, Any?>, method: String, callback: ModStateCallback) {
        try {
            val (_, cls, instance) = ModManager.getInstance(context).loadModClass(modId, className) ?: return
            ModReflection.configure(cls, instance, context, config)
            cls.getMethod(method, ModStateCallback::class.java).invoke(instance, callback)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to listen: $method for $modId", e)
        } catch (e: LinkageError) {
            Log.e(TAG, "Failed to listen: $method for $modId", e)
        }
    }
}
