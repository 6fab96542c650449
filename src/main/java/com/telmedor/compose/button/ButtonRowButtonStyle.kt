/*
 * Lists the styles a ButtonRowButton can carry for AdaptiveButtonRow to render.
 */
package com.telmedor.compose.button

/** Supported button styles for [AdaptiveButtonRow]. */
enum class ButtonRowButtonStyle {
    PRIMARY,
    PRIMARY_NEUTRAL,
    PRIMARY_DESTRUCTIVE,
    SECONDARY,
    SECONDARY_DESTRUCTIVE,
    TERTIARY,
    TERTIARY_DESTRUCTIVE,
    FILLED,
    OUTLINED,
    NEUTRAL,
    ERROR,
}
