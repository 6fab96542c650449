/*
 * Pins the menu to the parent's end edge and centres it vertically by linking both its top and
 * bottom to the parent.
 */
package com.telmedor.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object MenuConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      end.linkTo(parent.end)
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
    }
  }
}
