/*
 * Serialises as {"phone_number": {"number": ...}}, mapping the Kotlin property phoneNumber to the
 * key phone_number.
 */
package com.telmedor.foundation.prove.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PhoneVerificationRequest(
  @Json(name = "phone_number")
  public val phoneNumber: PhoneNumberBody,
)
