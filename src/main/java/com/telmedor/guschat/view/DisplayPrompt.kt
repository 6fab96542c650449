/*
 * Pairs a prompt's text with its string id.
 */
package com.telmedor.guschat.view

data class DisplayPrompt(val id: String, val prompt: String)
