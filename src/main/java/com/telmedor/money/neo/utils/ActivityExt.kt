/*
 * Finishes an activity through finishWithTransitionAndResult, choosing the result code, data and
 * animation from a success flag.
 */
package com.telmedor.money.neo.utils

import android.app.Activity
import android.content.Intent

import com.telmedor.money.auth.R
import com.telmedor.ui.extensions.finishWithTransitionAndResult

fun Activity.finishWithSlide(success: Boolean = true, data: Intent? = null) {
    // On success this gives RESULT_OK, no data, enter anim 0 and slide_out_left; otherwise it
    // gives RESULT_CANCELED with the given data and null animations.
    finishWithTransitionAndResult(
        resultCode = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED,
        data = if (success) null else data,
        inAnimRes = if (success) 0 else null,
        outAnimRes = if (success) R.anim.slide_out_left else null
    )
}
