/*
 * Adds ComposeTestRule lookups by test tag or text that search the unmerged semantics tree, so
 * nodes merged into a parent can still be found.
 */
package com.telmedor.foundation.test

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText

fun ComposeTestRule.onUnmergedNodeWithTag(tag: String): SemanticsNodeInteraction {
  return onNodeWithTag(tag, true)
}

fun ComposeTestRule.onUnmergedNodeWithText(text: String): SemanticsNodeInteraction {
  return onNodeWithText(text, useUnmergedTree = true)
}
