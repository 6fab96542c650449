/*
 * Serializes an AddEncryptedInstantPayDebitCardInput into JSON fields in alphabetical key order,
 * and throws from fromJson. cardData is always written as a plain string. address, cardNickname,
 * firstName and lastName are each written only when Present, so an Absent value omits its key and
 * a Present(null) sends null.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.AddEncryptedInstantPayDebitCardInput

object AddEncryptedInstantPayDebitCardInput_InputAdapter : Adapter<AddEncryptedInstantPayDebitCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEncryptedInstantPayDebitCardInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddEncryptedInstantPayDebitCardInput,
  ) {
    if (value.address is Optional.Present) {
      writer.name("address")
      // The wrappers apply outermost first: present() unwraps the Optional, nullable() passes a
      // null through as JSON null, and obj() opens and closes a nested JSON object around the
      // fields that the address adapter writes.
      InstantPayDebitCardAddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address)
    }
    writer.name("cardData")
    // cardData is passed through unchanged, and no encoding or checking of its content happens in
    // this adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.cardData)
    if (value.cardNickname is Optional.Present) {
      writer.name("cardNickname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cardNickname)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
  }
}
