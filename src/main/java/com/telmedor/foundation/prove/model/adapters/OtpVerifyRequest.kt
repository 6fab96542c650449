package com.telmedor.foundation.prove.model.adapters

import com.squareup.moshi.JsonClass

/**
 * The one-time code the user entered, sent to the phone-verification endpoint under "code".
 */
@JsonClass(generateAdapter = true)
public data class OtpVerifyRequest(
  public val code: String,
)
