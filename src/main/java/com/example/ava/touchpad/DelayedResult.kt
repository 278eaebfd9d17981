package com.example.ava.touchpad

/** Reports a press that went to hosted content (kind 0) as done once its time has passed. */
class DelayedResult(private val callback: ((Boolean) -> Unit)?, private val kind: Int) : Runnable {
    override fun run() {
        callback?.invoke(kind == 0)
    }
}
