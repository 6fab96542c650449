package com.telmedor.robots

import androidx.annotation.DrawableRes
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The drawable resource an element shows, so a test can check which image is on screen.
 */
val DrawableIdKey = SemanticsPropertyKey<Int>("DrawableId")

/** Marks this element with the drawable resource [id] it shows. */
fun SemanticsPropertyReceiver.setDrawableId(@DrawableRes id: Int) {
    this[DrawableIdKey] = id
}
