/*
 * Serializes a MailingAddressInput into GraphQL input fields, and fromJson always throws. It
 * writes the same keys, in the same order and with the same optional street2, as the debit card
 * address adapter.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.MailingAddressInput

object MailingAddressInput_InputAdapter : Adapter<MailingAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MailingAddressInput {
    // Reading input types is unsupported, so any call here raises IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MailingAddressInput,
  ) {
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("street1")
    StringAdapter.toJson(writer, customScalarAdapters, value.street1)
    // street2 is the only field that can be left out of the JSON; Absent skips both its name and
    // its value.
    if (value.street2 is Optional.Present) {
      writer.name("street2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.street2)
    }
    writer.name("zip")
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)
  }
}
