package app.platform

// The members of app.platform.PlatformCompat that reach library internals (Compose's view translation
// through AndroidComposeView's semantics nodes; a size table keyed by a library enum), moved here
// unchanged. Out of the build: the real libraries hold these internals themselves.

import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.capture.TranslationHost
import app.dispatch3.NodeEntry
import app.richtext.RichText
import app.semanticsprops.ActionEntry
import app.semanticsprops.Actions
import app.semanticsprops.Properties
import java.util.function.Consumer

/** The library members of [PlatformCompat]. */
object PlatformCompatLibrary {

    /**
     * Ids with no node, no semantics node or no text are skipped, so no request is sent for them.
     * Several text entries are joined with newlines. Only the low 32 bits of each id are used for
     * the lookup.
     */
    fun requestViewTranslation(rootView: TranslationHost, virtualIds: LongArray, consumer: Consumer<ViewTranslationRequest>) {
        for (id in virtualIds) {
            val data = rootView.currentSemanticsNodes().get(id.toInt()) as NodeEntry? ?: continue
            val config = data.semanticsNode ?: continue
            val builder = ViewTranslationRequest.Builder(rootView.view.autofillId, config.g.toLong())
            val text = (config.d.values.get(Properties.text) as List<*>?)?.joinToString("\n") ?: continue
            // The key "android:text" must match the key read in applyTranslationResponse.
            builder.setValue("android:text", TranslationRequestValue.forText(RichText(text)))
            consumer.accept(builder.build())
        }
    }

    /**
     * Responses without a text value, or for ids that no longer map to a semantics node, are
     * skipped. The Boolean returned by the action is ignored.
     */
    fun applyTranslationResponse(rootView: TranslationHost, response: LongSparseArray<ViewTranslationResponse>) {
        for (index in 0 until response.size()) {
            val virtualId = response.keyAt(index)
            val value = response[virtualId]?.getValue("android:text") ?: continue
            val translated = value.text ?: continue
            val config = (rootView.currentSemanticsNodes().get(virtualId.toInt()) as NodeEntry?)?.semanticsNode ?: continue
            val entry = config.d.values.get(Actions.applyTranslatedText) as ActionEntry<*>?
            @Suppress("UNCHECKED_CAST")
            (entry?.action as ((RichText) -> Boolean)?)?.invoke(RichText(translated.toString()))
        }
    }

    /**
     * Maps ordinal 0, 1 and 2 to 12, 16 and 24. Any other ordinal throws.
     */
    fun getSizeSpacing(size: SpeechCheck): Long {
        return when (size.ordinal) {
            0 -> 12L
            1 -> 16L
            2 -> 24L
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
