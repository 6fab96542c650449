/*
 * Converts between JSON and AddressDetails. fromJson reads keys by their position in
 * RESPONSE_NAMES into nullable locals and builds the data class with no required-field check.
 * toJson writes the five names back in that same order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AddressDetailsImpl_ResponseAdapter {
  object AddressDetails : Adapter<com.telmedor.money.data.service.fragment.AddressDetails> {
    /**
     * Positions here fix the when branches below, so index 0 is city and index 4 is zip.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Because every field is nullable, an absent key and an explicit JSON null both end as null;
     * for example, an object holding only zip gives index 4, then the loop ends, leaving the other
     * four fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AddressDetails {
      var city: String? = null
      var state: String? = null
      var street1: String? = null
      var street2: String? = null
      var zip: String? = null

      // Ends on any selectName result outside 0 through 4; a repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here can fail for a missing field, so an empty object yields an AddressDetails
      // with all five fields null.
      return com.telmedor.money.data.service.fragment.AddressDetails(
        city = city,
        state = state,
        street1 = street1,
        street2 = street2,
        zip = zip
      )
    }

    /**
     * Every name is written even when its value is null, and no object brackets are written, so
     * the caller opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.AddressDetails,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
