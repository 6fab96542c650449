package com.telmedor.ui

/**
 * Defines the different types of Activity transitions for start and finish.
 * Each type below has its own enter/exit animation XMLs and should be
 * defined to keep track for start and finish animations.
 */
enum class TransitionType {
    NONE,
    PUSH,
    PRESENT;

    /**
     * The first value is the entering animation and the second the exiting one; 0 marks no
     * animation on that side.
     */
    fun startAnimations(): Pair<Int, Int> {
        return when (this) {
            NONE -> 0 to 0
            PUSH -> R.anim.slide_in_right to R.anim.slide_out_left
            PRESENT -> R.anim.slide_in_up to 0
        }
    }

    /**
     * Mirrors startAnimations so that finishing reverses the start; for example, PUSH slides back
     * to the right.
     */
    fun finishAnimations(): Pair<Int, Int> {
        return when (this) {
            NONE -> 0 to 0
            PUSH -> R.anim.slide_in_left to R.anim.slide_out_right
            PRESENT -> 0 to R.anim.slide_out_down
        }
    }

    companion object {
        const val EXTRA_KEY = "TransitionTypeExtra"
    }
}
