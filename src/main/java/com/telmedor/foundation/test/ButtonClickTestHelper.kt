/*
 * Records button clicks through one shared flag that tests check and reset with assertClick.
 */
package com.telmedor.foundation.test

import androidx.compose.ui.test.SemanticsNodeInteraction
import org.junit.Assert

object ButtonClickTestHelper {
  var buttonClick = false

  fun SemanticsNodeInteraction.assertClick(): Unit {
    Assert.assertTrue(buttonClick)
    buttonClick = false
  }

  fun onClick(): () -> Unit = { buttonClick = true }
}
