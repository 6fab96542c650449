package com.telmedor.compose.button

/** Describes how buttons claim space when they fit on one row. */
enum class ButtonRowDistribution {
    /** Gives every button equal horizontal weight. */
    EQUAL,

    /**
     * Lets the leading button take its content width while the trailing button fills the remaining
     * space.
     */
    LEADING_FIT_TRAILING_FILL,

    /**
     * Lets the leading button fill available space while the trailing button takes its content
     * width.
     */
    LEADING_FILL_TRAILING_FIT,
}
