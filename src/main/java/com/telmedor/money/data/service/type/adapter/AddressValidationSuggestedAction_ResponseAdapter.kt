/*
 * Converts the suggested address validation action between its enum form and the single JSON
 * string that carries it, in both directions.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.AddressValidationSuggestedAction

object AddressValidationSuggestedAction_ResponseAdapter : Adapter<AddressValidationSuggestedAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressValidationSuggestedAction {
    // If nextString yields null, the double-bang throws NullPointerException before safeValueOf
    // runs; otherwise the string alone decides which enum value comes back.
    val rawValue = reader.nextString()!!
    return AddressValidationSuggestedAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressValidationSuggestedAction,
  ) {
    writer.value(value.rawValue)
  }
}
