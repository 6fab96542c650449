package com.telmedor.compose

// The drop-down field is not editable, so typed text is discarded.
internal object IgnoreTextChange : (String) -> Unit {
  /**
   * Empty body: the typed text is dropped and no state changes.
   */
  override fun invoke(text: String) {}
}
