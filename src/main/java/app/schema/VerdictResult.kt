/*
 * State holding an optional AssistVerdict. Instances are equal when their verdicts are equal, and
 * a null verdict hashes to 0.
 */
package app.schema

import app.ava.work.AssistVerdict

class VerdictResult(val verdict: AssistVerdict?) : VerdictState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerdictResult) return false

        if (verdict != other.verdict) return false

        return true
    }

    override fun hashCode(): Int {
        return verdict?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Done(verdict=$verdict)"
    }
}
