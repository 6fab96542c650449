/*
 * Writes an ActivateConsumerBankingCardInput as JSON name/value pairs for a request, and refuses
 * to read one. cardNumberLast4 is always written. cardId and pin are written only when their
 * Optional is Present, so an Absent field leaves the key out instead of sending null. toJson emits
 * no object braces of its own, so it relies on the caller having begun an enclosing JSON object.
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
import com.telmedor.money.data.service.type.ActivateConsumerBankingCardInput

object ActivateConsumerBankingCardInput_InputAdapter : Adapter<ActivateConsumerBankingCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateConsumerBankingCardInput {
    // Any attempt to read this type from JSON ends here with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivateConsumerBankingCardInput,
  ) {
    if (value.cardId is Optional.Present) {
      writer.name("cardId")
      // present() unwraps the Optional, and the nullable string adapter writes a Present(null) as
      // a JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cardId)
    }
    writer.name("cardNumberLast4")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)
    if (value.pin is Optional.Present) {
      writer.name("pin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pin)
    }
  }
}
