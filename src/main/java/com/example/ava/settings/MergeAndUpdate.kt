/*
 * Update function that ignores the current value and returns the merged value it was given.
 */
package com.example.ava.settings

internal class MergeAndUpdate(
    private val merged: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = this.merged
}
