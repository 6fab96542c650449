/*
 * Anchors all four edges of the text field to the parent.
 */
package com.telmedor.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TextFieldConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(parent.top)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      bottom.linkTo(parent.bottom)
      // fillToConstraints makes the width follow the start and end links; without it the field
      // would only wrap its content.
      width = Dimension.fillToConstraints
    }
  }
}
