package com.example.ava.microwakeword

import com.example.ava.touchpad.TouchPadAutoStep
import com.example.ava.touchpad.TouchPadSupport

/**
 * Maps one value to its text, picked by [kind]: 17 writes a touchpad macro step as the saved
 * library's `;`-separated fields, 18 a macro tag. Characters that separate the library's lines,
 * take fields, steps, step fields or tags are turned into spaces, so the text reads back whole.
 */
class TextMapper(val kind: Int) : (Any?) -> CharSequence {

    override fun invoke(value: Any?): CharSequence = when (kind) {
        17 -> {
            val step = value as TouchPadAutoStep
            listOf(
                step.type.name,
                step.startX,
                step.startY,
                step.endX,
                step.endY,
                step.durationDelay,
                TouchPadSupport.escapeField(step.route),
                step.extra,
            ).joinToString(";")
        }
        else -> TouchPadSupport.escapeField(value.toString()).trim()
    }
}
