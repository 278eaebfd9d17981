/*
 * Runs one of several stored actions, picked by caseIndex, with up to six captured values held as
 * untyped fields. The only action handled here, case 0, applies a captured function to the
 * entity's read value and turns a Boolean, Number or String result into a Boolean. It stores that
 * Boolean in a state flow and then notifies an optional listener with the capability and display
 * name. The three constructors differ only in which argument slot carries the String fifth
 * capture.
 */
package app.modmanager

import com.example.ava.mods.ModEntity
import kotlinx.coroutines.flow.MutableStateFlow

/** Several merged lambda bodies; [caseIndex] picks the one that [invoke] runs. */
class DeferredAction :
    () -> Any {
    /**
     * Values 0 to 4 select a branch in invoke; any other value runs the device-selection branch.
     * Only case 0 is built here; the others wait in DeferredAction.waiting.kt. Each branch casts the
     * captures to its own types, so a mismatched capture throws ClassCastException.
     */
    val caseIndex: Int
    /**
     * In case 0, the captures are, in order: the function applied to read, the ModEntity, the
     * state flow, the nullable listener, the capability and the display name.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?
    val sixthCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        fifthCapture: Any?,
        sixthCapture: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.fifthCapture = fifthCapture
        this.sixthCapture = sixthCapture
    }

    /**
     * Same fields as the first constructor, but the fifth capture comes fourth and must be a
     * String.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fifthCapture: String,
        fourthCapture: Any?,
        sixthCapture: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fifthCapture = fifthCapture
        this.fourthCapture = fourthCapture
        this.sixthCapture = sixthCapture
    }

    /**
     * Here the String fifth capture comes second; every field still ends up in the same place.
     */
    constructor(
        firstCapture: Any?,
        fifthCapture: String,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        sixthCapture: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.fifthCapture = fifthCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.sixthCapture = sixthCapture
    }

    override
    fun invoke(): Any {
        // Only 0 is matched; any other index throws IllegalStateException through error.
        when (this.caseIndex) {
            0 -> {
                var numberFlag: Boolean
                var stringFlag = false
                val action = this.firstCapture as (Any?) -> Any?
                val modEntity = this.secondCapture as ModEntity
                val stateHolder = this.thirdCapture as MutableStateFlow<Any?>
                val gender = this.fourthCapture as Gender?
                val capability = this.fifthCapture as String
                val displayName = this.sixthCapture as String
                // The type of the result picks the branch; null or any other type matches none, so
                // the flow keeps its old value, no listener is called, and Unit is still returned.
                val result = action.invoke(modEntity.read)
                if (result is Boolean) {
                    // The flow is set before the listener runs, so a throwing listener cannot undo
                    // the stored state.
                    stateHolder.value = result
                    if (gender != null) {
                        try {
                            gender.onStateChanged(capability, displayName, result)
                        } catch (e: Throwable) {
                            // Listener failures end in a failed Result rather than propagated out
                            // of invoke.
                            Result.failure<Unit>(e)
                        }
                    }
                } else if (result is Number) {
                    // Truncates through toInt, so 0.7 gives 0 and false, and 2 gives true; a Long
                    // of 4294967296 also gives 0 and false.
                    numberFlag = result.toInt() != 0
                    stateHolder.value = numberFlag
                    if (gender != null) {
                        try {
                            gender.onStateChanged(capability, displayName, numberFlag)
                        } catch (e2: Throwable) {
                            Result.failure<Unit>(e2)
                        }
                    }
                } else if (result is String) {
                    // Matching ignores case for "true" and "on" but needs an exact "1", so "ON"
                    // gives true while " 1" or "yes" give false, because stringFlag starts false.
                    val isTrue = result.equals("true", ignoreCase = true)
                    if (isTrue || result.equals("on", ignoreCase = true) || result == "1") {
                        stringFlag = true
                    }
                    stateHolder.value = stringFlag
                    if (gender != null) {
                        try {
                            gender.onStateChanged(capability, displayName, stringFlag)
                        } catch (e3: Throwable) {
                            Result.failure<Unit>(e3)
                        }
                    }
                }
                return Unit
            }
            else -> error("DeferredAction case $caseIndex waits in DeferredAction.waiting.kt")
        }
    }
}
