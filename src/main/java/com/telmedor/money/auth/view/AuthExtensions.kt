/*
 * Helpers for auth screens: one finishes an activity with a result and an optional slide-out
 * animation, the other sets the toolbar logo at a height taken from a dimension resource.
 */
package com.telmedor.money.auth.view

import android.app.Activity

import com.telmedor.money.auth.R
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.toolbar.GustoToolbar

fun Activity.finishWithSlide(success: Boolean = true) {
  // On success this passes RESULT_OK, enter animation 0 and slide-out-left; on failure it passes
  // RESULT_CANCELED and null for both animations.
  finishWithTransitionAndResult(
      if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED,
      inAnimRes = 0.takeIf { success },
      outAnimRes = R.anim.slide_out_left.takeIf { success }
  )
}

fun GustoToolbar.setGustoIcon(colorFilter: Int = R.color.reserved600) {
  val density = resources.displayMetrics.density
  // This turns pixels into dp and truncates: for example, 90 px at density 2.0 gives 45.
  val height = (resources.getDimensionPixelSize(R.dimen.top_bar_gusto_logo_height) / density).toInt()
  setIcon(
    R.drawable.ic_gusto_logo,
    colorFilter,
    height
  )
}
