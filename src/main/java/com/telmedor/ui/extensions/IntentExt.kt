package com.telmedor.ui.extensions

import android.content.Intent
import android.os.Build
import com.telmedor.ui.TransitionType

/**
 * The transition type stored in the "TransitionTypeExtra" extra of the intent.
 * Reading returns null if the extra is not available.
 */
var Intent.transition: TransitionType?
    get() {
        val extras = extras ?: return null
        // Below API 33 only the untyped getter exists. The safe cast turns a value of another type
        // into null.
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("TransitionTypeExtra", TransitionType::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable("TransitionTypeExtra") as? TransitionType
        }
    }
    set(value) {
        // The key must match the one the getter reads.
        putExtra("TransitionTypeExtra", value)
    }
