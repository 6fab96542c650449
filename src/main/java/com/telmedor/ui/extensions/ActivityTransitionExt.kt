package com.telmedor.ui.extensions

import android.app.Activity
import android.content.Intent
import androidx.annotation.AnimRes
import com.telmedor.ui.TransitionType

/**
 * Method to finish the flow with result that will respect backward transitions and the passed-in optional animations.
 */
fun Activity.finishWithTransitionAndResult(
    resultCode: Int = Activity.RESULT_CANCELED,
    data: Intent? = null,
    @AnimRes inAnimRes: Int? = null,
    @AnimRes outAnimRes: Int? = null
) {
    // The result is set before finish() so it is delivered to the caller.
    setResult(resultCode, data)
    finish()

    // Runs after finish() so it overrides the exit animation. If the intent carries no transition,
    // nothing is overridden, even when animations are passed in.
    intent?.transition?.finishAnimations()?.let { (defaultInAnim, defaultOutAnim) ->
        overridePendingTransition(
            inAnimRes ?: defaultInAnim,
            outAnimRes ?: defaultOutAnim
        )
    }
}

/**
 * Method to finish the flow without playing transitions.
 */
fun Activity.finishWithoutTransition() {
    finish()
    // Zero for both disables the exit animation; it must follow finish().
    overridePendingTransition(0, 0)
}
