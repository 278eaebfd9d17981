/*
 * Answers GeckoView's JavaScript dialogs and file pickers without showing dialogs of its own.
 * Alert text is posted to the surface's handler as a DispatchTask. Alert, confirm and text prompts
 * are dismissed at once, and before-unload prompts are always allowed. File prompts open the
 * system document picker and return a result that stays pending until DeferredActionRunner or the
 * fallback completes it.
 */
package app.bridge2

import android.content.Intent
import android.util.Log
import app.home.DeferredActionRunner
import app.intents.tryStartActivity
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/**
 * Shows file pickers (limited to the requested MIME types), posts alert messages to
 * the surface, allows unloading and auto-dismisses the confirm/prompt dialogs.
 */
internal class GeckoPromptDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.PromptDelegate {
    override fun onAlertPrompt(
        session: GeckoSession,
        prompt: GeckoSession.PromptDelegate.AlertPrompt,
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
        // A null or blank message posts nothing, but the alert is still dismissed.
        val message = prompt.message?.ifBlank { null }
        if (message != null) {
            surface.handler.post(DispatchTask(surface, message, 1))
        }
        return GeckoResult.fromValue(prompt.dismiss())
    }

    override fun onButtonPrompt(
        session: GeckoSession,
        prompt: GeckoSession.PromptDelegate.ButtonPrompt,
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
        Log.w("GeckoEngineSurface", "Auto-dismissed js confirm(): ${prompt.message}")
        return GeckoResult.fromValue(prompt.dismiss())
    }

    override fun onTextPrompt(
        session: GeckoSession,
        prompt: GeckoSession.PromptDelegate.TextPrompt,
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
        Log.w("GeckoEngineSurface", "Auto-dismissed js prompt(): ${prompt.message}")
        return GeckoResult.fromValue(prompt.dismiss())
    }

    override fun onFilePrompt(
        session: GeckoSession,
        prompt: GeckoSession.PromptDelegate.FilePrompt,
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
        // The result is created empty and returned unfinished, so Gecko waits until the picker
        // outcome completes it.
        val result = GeckoResult<GeckoSession.PromptDelegate.PromptResponse>()
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type stays in place, and EXTRA_MIME_TYPES narrows it when present. For
            // example, ["image/png", ""] becomes a one-entry filter, while a null or all-blank
            // list leaves the picker unrestricted.
            type = "*/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            // Constrain the picker to the MIME types the page requested.
            prompt.mimeTypes
                ?.let { arrayListOf(*it) }
                ?.filter { !it.isBlank() }
                ?.let { if (it.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, it.toTypedArray()) }
            if (prompt.type == GeckoSession.PromptDelegate.FilePrompt.Type.MULTIPLE) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        // When no activity can be started, the prompt is dismissed here, because otherwise the
        // pending result would never complete.
        if (!surface.context.tryStartActivity(intent, DeferredActionRunner(result, prompt, surface, 1))) {
            result.complete(prompt.dismiss())
        }
        return result
    }

    override fun onBeforeUnloadPrompt(session: GeckoSession, prompt: GeckoSession.PromptDelegate.BeforeUnloadPrompt) = GeckoResult.fromValue(prompt.confirm(AllowOrDeny.ALLOW))
}
