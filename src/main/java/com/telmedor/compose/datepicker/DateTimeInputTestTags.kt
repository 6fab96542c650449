package com.telmedor.compose.datepicker

/**
 * Test tags for date and time input components.
 */
internal object DateTimeInputTestTags {
    /**
     * Tests look nodes up by these exact strings, so changing a value breaks them.
     */
    const val TEXT_FIELD = "date_input_text_field"
    const val CLICK_TARGET = "date_input_click_target"
}
