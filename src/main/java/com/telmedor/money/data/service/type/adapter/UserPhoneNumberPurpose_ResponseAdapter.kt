/*
 * Reads a UserPhoneNumberPurpose from a JSON string by passing the raw text to safeValueOf, and
 * writes it back as its rawValue string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose

object UserPhoneNumberPurpose_ResponseAdapter : Adapter<UserPhoneNumberPurpose> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPhoneNumberPurpose {
    val rawValue = reader.nextString()!!
    return UserPhoneNumberPurpose.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPhoneNumberPurpose,
  ) {
    // Only rawValue is written, so the enum's Kotlin name plays no part in the JSON.
    writer.value(value.rawValue)
  }
}
