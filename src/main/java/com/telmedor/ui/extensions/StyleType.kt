/*
 * Selects which span toColorStyledSpannableString applies to a matched substring.
 */
package com.telmedor.ui.extensions

enum class StyleType {
    COLOR,
    STYLE,
    SUPERSCRIPT
}
