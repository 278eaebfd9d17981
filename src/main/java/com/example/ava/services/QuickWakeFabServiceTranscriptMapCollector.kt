/*
 * Trims each upstream value and forwards it to the wrapped collector; a value that is not a String
 * throws ClassCastException.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector

class QuickWakeFabServiceTranscriptMapCollector<T>(
    private val `$this_captureStt` : FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = (value as String).trim()
        `$this_captureStt`.emit(it)
    }
}
