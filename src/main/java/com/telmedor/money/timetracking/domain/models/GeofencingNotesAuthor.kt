package com.telmedor.money.timetracking.domain.models

/**
 * Fixed author labels for notes the user writes at clock in or clock out.
 */
object GeofencingNotesAuthor {
    /**
     * The author name for notes the user adds on clock in.
     */
    const val SELF_ON_CLOCK_IN = "You on clock in"

    /**
     * The author name for notes the user adds on clock out.
     */
    const val SELF_ON_CLOCK_OUT = "You on clock out"
}
