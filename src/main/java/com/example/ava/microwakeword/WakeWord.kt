/*
 * Carries one wake word's descriptive metadata, model reference, trained languages, version and
 * Micro settings as an immutable value.
 */
package com.example.ava.microwakeword

/**
 * The generated equals and hashCode compare trained_languages by array reference, not by its
 * contents.
 */
data class WakeWord(
    val type: String,
    val wake_word: String,
    val author: String,
    val website: String,
    val model: String,
    val trained_languages: Array<String>,
    val version: Int,
    val micro: Micro,
)
