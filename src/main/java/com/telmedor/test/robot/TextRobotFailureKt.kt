/*
 * Reads a node's text and test tag from its semantics config, fetching the node on each call.
 */
@file:JvmName("TextRobotFailureKt")

package com.telmedor.test.robot

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.text.AnnotatedString

fun SemanticsNodeInteraction.text(): List<AnnotatedString> = fetchSemanticsNode().config[SemanticsProperties.Text]

/**
 * Matches the key by name and gives null when no TestTag entry is set.
 */
fun SemanticsNodeInteraction.testTag(): String? = fetchSemanticsNode().config.find { it.key.name == "TestTag" }?.value?.toString()
