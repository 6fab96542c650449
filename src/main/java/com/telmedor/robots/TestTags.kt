package com.telmedor.robots

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Tags an element with a test-tag enum constant; the tag a test looks up is the constant's name.
 */
fun Modifier.testTag(tag: Enum<*>): Modifier = testTag(tag.name)

/**
 * Tags an element with a plain string test tag, for tags built from data at run time.
 */
fun Modifier.gustoTestTag(classTag: String): Modifier = testTag(classTag)
