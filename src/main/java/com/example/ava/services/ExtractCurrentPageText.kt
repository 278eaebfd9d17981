/*
 * Reads the current page's text through the extractor, stores a compact JSON summary in the shared
 * reference, then releases the latch so a waiting caller can read it. A null payload or any
 * exception stores ok false with an error message instead.
 */
package com.example.ava.services

import browser.PageTextExtractor
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal suspend fun extractCurrentPageTextInto(
    extractor: PageTextExtractor,
    result: Ref.ObjectRef<JSONObject?>,
    latch: CountDownLatch,
) {
    try {
        val payload = extractor.readPageText()
        result.element = if (payload != null) {
            val rawText = payload.text ?: ""
            val rawLength = payload.length
            val rawExcerpt = payload.excerpt ?: ""
            // A 300-character excerpt keeps 280 characters plus three dots, while one of 280 or
            // fewer is kept whole; text is clipped the same way at 1200.
            val excerpt = rawExcerpt.take(280).let { if (rawExcerpt.length > 280) "$it..." else it }
            val text = rawText.take(1_200).let { if (rawText.length > 1_200) "$it..." else it }
            // truncated compares the reported length with the clipped text, dots included, so a
            // 5000-length page with 1203 stored characters is marked true.
            JSONObject()
                .put("ok", true)
                .put("url", payload.url)
                .put("title", payload.title)
                .put("text", text)
                .put("excerpt", excerpt)
                .put("length", rawLength)
                .put("truncated", rawLength > text.length)
        } else {
            JSONObject()
                .put("ok", false)
                .put("error", "extract_failed")
        }
    } catch (t: Exception) {
        result.element = JSONObject()
            .put("ok", false)
            .put("error", t.message ?: t.javaClass.simpleName)
    } finally {
        // Counting down in finally releases the waiter even when extraction throws.
        latch.countDown()
    }
}
