package com.telmedor.foundation.webview.model

/**
 * Represents an entry point for a GUS session.
 *
 * @property prompt The interaction that GUS would handle
 * @property audience The audience for this interaction with GUS, may be null
 * @property entryPoint The entrypoint for this interaction with GUS
 */
data class GusEntry(
  val prompt: String,
  val audience: List<String>?,
  val entryPoint: String
)
