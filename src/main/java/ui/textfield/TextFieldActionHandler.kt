/*
 * Routes one callback argument to one of four handlers, chosen by the decoder value fixed at
 * construction. Each handler updates the shared SettingsState.
 */
package ui.textfield

import app.functions.ActionHandler
import ui.input.ImeActionEvent
import ui.input.TextEditEvent
import ui.layout.LayoutMapper
import ui.text.SelectionUtils
import kotlin.jvm.internal.Lambda

class TextFieldActionHandler(private val state: SettingsState, val decoder: Int) : Lambda<Any?>(1), ActionHandler {

    // Picks the handler for this instance by its index
    override fun invoke(value: Any?): Any? {
        // Example: decoder 2 casts the argument to ImeActionEvent. Any value other than 0, 1 or 2
        // treats it as a TextEditEvent, so an argument of the wrong type throws
        // ClassCastException.
        when (decoder) {
            0 -> invoke(value as LayoutMapper)
            1 -> invoke(value as Boolean)
            2 -> invoke(value as ImeActionEvent)
            else -> invoke(value as TextEditEvent)
        }
        return Unit
    }

    operator fun invoke(event: TextEditEvent) {
        val newText = event.value.text
        // Only a real change of text clears the IME host and one flag; edits that leave the text
        // the same skip this block.
        if (newText != state.annotatedText?.text) {
            state.imeHostState.value = ImeHost.None
            // If focusFlag was set, only it is cleared; otherwise isEditing is cleared instead.
            val wasSuppressed = state.focusFlag.value
            if (wasSuppressed) {
                state.focusFlag.value = false
            } else {
                state.isEditing.value = false
            }
        }
        val selRange = SelectionUtils.range

        // Selection and composition get the same range before the event is forwarded.
        state.setSelection(selRange)
        state.setComposition(selRange)
        state.onValueChange(event)
        val scope = state.scopeUpdate
        // Invalidates the scope through its owner when one exists; with no owner, nothing happens.
        scope.owner?.invalidate(scope, null)
    }

    operator fun invoke(input: ImeActionEvent) {
        // IME action codes as carried by the event
        val imeAction = input.action
        val runner = state.keyboardActionRunner
        // Only codes 3 and 4 can yield a handler. Codes 0, 1, 2, 5, 6 and 7 yield null, and any
        // other code throws IllegalStateException.
        val handler = when (imeAction) {
            1 -> null

            0 -> {
                null
            }

            2 -> {
                runner.actions()
                null
            }

            6 -> {
                runner.actions()
                null
            }

            5 -> {
                runner.actions()
                null
            }

            3 -> runner.actions().primary

            4 -> runner.actions().secondary

            7 -> {
                runner.actions()
                null
            }

            else -> error("invalid ImeAction")
        }

        // With no handler, code 6 moves focus with 1, code 5 with 2, and code 7 hides the keyboard
        // if a controller exists. Other codes do nothing.
        if (handler == null) {
            when (imeAction) {
                6 -> {
                    runner.focusManager.moveFocus(1)
                }

                5 -> {
                    runner.focusManager.moveFocus(2)
                }

                7 -> {
                    runner.keyboardController?.hide()
                }
            }
        } else {
            handler.invoke(runner)
            return
        }
    }

    operator fun invoke(value: LayoutMapper) {
        // The mapper is stored only when layoutHolder returns a non-null holder.
        state.layoutHolder()?.layoutMapper = value
    }

    operator fun invoke(value: Boolean) {
        state.isFocused.value = value
    }
}
