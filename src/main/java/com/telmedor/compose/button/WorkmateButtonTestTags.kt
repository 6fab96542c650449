package com.telmedor.compose.button

/**
 * Collection of test tags applied to various portions of a [WorkmateButton] to make testing
 * easier.
 */
object WorkmateButtonTestTags {
  /**
   * Tests locate nodes by these exact strings, so changing a value breaks those lookups.
   */
  const val BUTTON_ROOT = "workmate_button"
  const val START_ICON = "workmate_button_start_icon"
  const val END_ICON = "workmate_button_end_icon"
  const val SPINNER = "workmate_button_spinner"
  const val TEXT = "workmate_button_text"
}
