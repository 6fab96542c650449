/*
 * Selects whether ViewIconRadioButton shows only a title or a title plus a description.
 */
package com.telmedor.ui.views

enum class Styling {
  TITLE_ONLY,
  TITLE_DESCRIPTION
}
