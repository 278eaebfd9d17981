package com.example.ava.settings

import androidx.datastore.core.DataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

/**
 * A typed settings store over one DataStore file. A file that cannot be read gives [default].
 */
open class SettingsStoreImpl<T>(
    val dataStore: DataStore<T>,
    val default: T,
) {
    @Volatile
    private var cached: T? = null

    fun getFlow(): Flow<T> =
        dataStore.data
            .catch { e -> if (e is IOException) emit(default) else throw e }
            .onEach { cached = it }

    val flow: Flow<T>
        @JvmName("flow") get() = getFlow()

    val settings: Flow<T>
        get() = getFlow()

    suspend fun get(): T = getFlow().first()

    /** The last value read, or the current one when none was read yet. */
    fun getCached(): T = cached ?: runBlocking { get() }

    suspend fun update(transform: suspend (T) -> T): T = dataStore.updateData(transform).also { cached = it }

    /** A [SettingState] over one field: reads map the settings, writes go through [write] (a copy, clamped where the field has an update function). */
    protected fun <R> field(read: (T) -> R, write: suspend (T, R) -> T): SettingState<R> =
        SettingState(getFlow().map(read)) { value -> update { write(it, value) } }

    /** A [SettingState] read through [mapped], the first commit's map flow of the field over [getFlow]. */
    @Suppress("UNCHECKED_CAST")
    protected fun <R> field(mapped: Flow<*>, write: suspend (T, R) -> T): SettingState<R> =
        SettingState(mapped as Flow<R>) { value -> update { write(it, value) } }
}
