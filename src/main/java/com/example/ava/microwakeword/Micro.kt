package com.example.ava.microwakeword

/** The "micro" section of a wake word's JSON manifest: the detector's tuning. */
data class Micro(
    val probability_cutoff: Float,
    val feature_step_size: Int,
    val sliding_window_size: Int,
    val tensor_arena_size: Int,
    val minimum_elsabex_version: String,
)
