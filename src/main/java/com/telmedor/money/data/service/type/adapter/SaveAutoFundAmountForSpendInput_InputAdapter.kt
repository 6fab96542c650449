/*
 * Writes SaveAutoFundAmountForSpendInput as GraphQL variable JSON: an accountId string followed by
 * a numeric autoFundAmount. Reading throws, and the caller must open the enclosing object before
 * calling toJson.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SaveAutoFundAmountForSpendInput

object SaveAutoFundAmountForSpendInput_InputAdapter : Adapter<SaveAutoFundAmountForSpendInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAutoFundAmountForSpendInput {
    // Input objects are only sent, never parsed, so a read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveAutoFundAmountForSpendInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("autoFundAmount")
    // DoubleAdapter writes a plain JSON number, so an amount of 25.0 goes out as the number 25.0
    // and not as a string or through a custom money scalar.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.autoFundAmount)
  }
}
