@file:JvmName("ContinueModeKt")

package com.example.ava.settings

/**
 * The resolved Continue mode for these player settings and LLM settings.
 * Remote mode comes from [resolvedPath]; without LLM settings it is not remote.
 */
fun PlayerSettings.continueMode(llmSettings: LocalLlmSettings?): ContinueMode = ContinueMode.resolve(
    enableSmartContinue = enableSmartContinue,
    enableQuestionMarkContinue = enableQuestionMarkContinue,
    isRemoteMode = llmSettings?.let { settings -> resolvedPath(settings) } == LocalLlmPath.REMOTE,
)
