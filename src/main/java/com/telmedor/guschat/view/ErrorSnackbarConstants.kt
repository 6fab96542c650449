package com.telmedor.guschat.view

/**
 * Snackbar duration constants for error display, in milliseconds.
 */
object ErrorSnackbarConstants {
    /** Short duration. */
    const val DURATION_SHORT: Long = 4_000L

    /** Long duration. */
    const val DURATION_LONG: Long = 10_000L
}
