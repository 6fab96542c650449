/*
 * Backend error body; its nullable error string is what classify receives as serverMessage.
 */
package com.telmedor.foundation.prove.model.adapters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProveErrorBody(
  public val error: String?,
)
