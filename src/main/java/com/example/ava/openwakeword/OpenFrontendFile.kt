/*
 * Names the embedding model file a frontend manifest can reference, defaulting to
 * embedding_model.owweb.
 */
package com.example.ava.openwakeword

internal data class OpenFrontendFile(
    val file: String = "embedding_model.owweb",
)
