/*
 * Keeps the node and the expected strings of a failed text check; testTag and actual read the node
 * again on each access, so either can throw if no node matches.
 */
package com.telmedor.test.robot

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.text.AnnotatedString

class TextRobotFailure(
    val node: SemanticsNodeInteraction,
    val expected: Array<String>,
    error: Error
) : Error(error) {
    val testTag: String? get() = node.testTag()
    val actual: List<AnnotatedString> get() = node.text()
}
