/*
 * Wraps the phone number string that PhoneVerificationRequest nests under phone_number.
 */
package com.telmedor.foundation.prove.model.adapters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PhoneNumberBody(
  public val number: String,
)
