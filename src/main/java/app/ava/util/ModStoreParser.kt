package app.ava.util

import android.content.Context
import com.example.ava.mods.ModStore
import com.google.gson.Gson

/**
 * The mod store's store.json. A store entry needs both id and path, a blank name falls back to the
 * id; a missing baseUrl becomes "" and a missing mod list becomes empty.
 */
@Suppress("USELESS_ELVIS", "SENSELESS_COMPARISON", "UNUSED_PARAMETER")
fun parseModStore(context: Context, json: String): ModStore {
    val store = Gson().fromJson(json, ModStore::class.java)
    val mods = (store.mods ?: emptyList()).mapNotNull { mod ->
        val id = mod.id ?: ""
        val path = mod.path ?: ""
        if (id.isBlank() || path.isBlank()) return@mapNotNull null
        val name = mod.name ?: ""
        mod.copy(
            id = id,
            name = if (name.isBlank()) id else name,
            version = mod.version ?: "",
            author = mod.author ?: "",
            description = mod.description ?: "",
            detailDescription = mod.detailDescription ?: "",
            path = path,
        )
    }
    return store.copy(baseUrl = store.baseUrl ?: "", mods = mods)
}
