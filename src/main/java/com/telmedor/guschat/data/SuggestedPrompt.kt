/*
 * Pairs prompt text with an id that defaults to a fresh random UUID, so prompts with the same text
 * still differ.
 */
package com.telmedor.guschat.data

import java.util.UUID

data class SuggestedPrompt(
    val id: String = UUID.randomUUID().toString(),
    val prompt: String,
)
