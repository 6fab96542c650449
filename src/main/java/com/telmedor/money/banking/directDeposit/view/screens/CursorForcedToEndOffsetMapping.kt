package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Forces the cursor position to the end of the text.
 */
internal class CursorForcedToEndOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
    /**
     * Every offset maps to the text length, so the cursor can't be placed mid-text.
     */
    override fun originalToTransformed(offset: Int) = text.length

    /**
     * The reverse direction is pinned too, so both mappings agree.
     */
    override fun transformedToOriginal(offset: Int) = text.length
}
