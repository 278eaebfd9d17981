/*
 * Replaces the field's text with the given string and places the cursor at its end.
 */
package com.example.ava.services

import android.widget.EditText

private fun fillRemoteUrlField(editText: EditText, fill: String) {
    editText.setText(fill)
    editText.setSelection(fill.length)
}
