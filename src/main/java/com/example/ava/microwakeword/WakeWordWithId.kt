package com.example.ava.microwakeword

/** A wake word's manifest with the id it is listed under (the model file's base name). */
data class WakeWordWithId(
    val id: String,
    val wakeWord: WakeWord,
)
