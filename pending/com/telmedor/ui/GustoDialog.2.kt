package com.telmedor.ui

import android.app.Activity
import androidx.fragment.app.Fragment

fun Fragment.showDialog(config: DialogConfig) {
    this.activity?.showDialog(config)
}

fun Activity.showDialog(config: DialogConfig) = GustoDialog.show(this, config)

/**
 * True only when the dialog currently shown belongs to this activity.
 */
fun Activity.isShowingDialog() = GustoDialog.currentDialog?.ownerActivity == this
