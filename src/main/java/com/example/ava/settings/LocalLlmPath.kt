package com.example.ava.settings

import kotlinx.serialization.Serializable

/** Which inference path is used. */
@Serializable
enum class LocalLlmPath {
    /**
     * Stored by constant name, so renaming a constant breaks saved values.
     */
    HA,
    REMOTE,
    LOCAL;
}
