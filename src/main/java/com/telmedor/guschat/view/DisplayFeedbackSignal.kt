/*
 * Feedback values: NONE for no signal, UP and DOWN for the two directions.
 */
package com.telmedor.guschat.view

enum class DisplayFeedbackSignal {
    NONE,
    UP,
    DOWN
}
