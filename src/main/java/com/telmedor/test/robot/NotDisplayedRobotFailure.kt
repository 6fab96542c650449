/*
 * Wraps a failed node check's Error, keeping the node to read its test tag later.
 */
package com.telmedor.test.robot

import androidx.compose.ui.test.SemanticsNodeInteraction

class NotDisplayedRobotFailure(
    val node: SemanticsNodeInteraction,
    error: Error
) : Error(error) {
    val testTag: String? get() = node.testTag()
}
