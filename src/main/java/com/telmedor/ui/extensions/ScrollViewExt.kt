package com.telmedor.ui.extensions

import android.view.View
import android.widget.ScrollView

/**
 * Scroll the [ScrollView] down so that the bottom of the reference [view], plus [extraBottomPadding], is shown.
 * The target position is the view bottom minus the ScrollView height; nothing happens if the
 * ScrollView is already scrolled at or past that position.
 */
fun ScrollView.scrollToViewIfNotShown(view: View, extraBottomPadding: Int = 0) {
    // For a view bottom of 1200, padding 40 and height 800, the target is 440.
    val reference = (view.run { bottom + extraBottomPadding }) - height
    // This only ever scrolls down and never moves up.
    if (scrollY < reference) {
        smoothScrollTo(0, reference)
    }
}
