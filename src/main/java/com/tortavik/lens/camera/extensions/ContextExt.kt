/*
 * Tells whether the night bits of the configuration's UI mode equal the night-yes value, either as
 * a Context extension or as a plain function.
 */
package com.tortavik.lens.camera.extensions

import android.content.Context
import android.content.res.Configuration

fun Context.isNightModeActive() = resources.configuration.uiMode
    .and(Configuration.UI_MODE_NIGHT_MASK).let {
        it == Configuration.UI_MODE_NIGHT_YES
    }

/** The form the dialogs call it in. */
@JvmName("isNightModeActiveFor")
fun isNightModeActive(context: Context) = context.isNightModeActive()
