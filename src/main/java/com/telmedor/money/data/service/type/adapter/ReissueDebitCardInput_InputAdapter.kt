/*
 * Writes ReissueDebitCardInput as GraphQL variable JSON, in three fields: the card id string, a
 * nested mailing address object, and the reissue reason enum. Only writing is supported, and the
 * caller must open the outer object before calling toJson.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ReissueDebitCardInput

object ReissueDebitCardInput_InputAdapter : Adapter<ReissueDebitCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReissueDebitCardInput {
    // Input objects never appear in responses, so an attempt to read one ends in this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReissueDebitCardInput,
  ) {
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("mailingAddress")
    // obj() wraps the address adapter so that its fields are written inside their own braces,
    // giving a nested JSON object under mailingAddress instead of loose keys.
    MailingAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.mailingAddress)
    writer.name("reason")
    // The reason enum is written through its response adapter, which emits its rawValue string.
    DebitCardReissueReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
