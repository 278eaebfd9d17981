package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Continue behavior. SMART requires both the smart-continue toggle and remote
 * mode; otherwise the question-mark toggle selects QUESTION_MARK, else EXIT_KEYWORD.
 */
enum class ContinueMode {
    SMART,
    QUESTION_MARK,
    EXIT_KEYWORD,
    ;

    companion object {
        /**
         * Same inputs always give the same mode.
         */
        fun resolve(
            enableSmartContinue: Boolean,
            enableQuestionMarkContinue: Boolean,
            isRemoteMode: Boolean,
        ): ContinueMode = when {
            // SMART wins when both toggles are on; outside remote mode, smart continue falls
            // through.
            enableSmartContinue && isRemoteMode -> SMART
            enableQuestionMarkContinue -> QUESTION_MARK
            else -> EXIT_KEYWORD
        }

        /** Combines player and LLM settings into the resolved Continue mode. */
        fun flow(player: Flow<PlayerSettings>, llm: Flow<LocalLlmSettings>): Flow<ContinueMode> =
            combine(player, llm) { p, l -> p.continueMode(l) }
    }
}
