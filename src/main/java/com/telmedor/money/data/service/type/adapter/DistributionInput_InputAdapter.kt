/*
 * Serializes a distribution input as four required fields in a fixed order: accountNumber, amount,
 * paymentMethodId and priority. Three go through StringAdapter and priority goes through
 * IntAdapter. fromJson is unsupported and throws IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DistributionInput

object DistributionInput_InputAdapter : Adapter<DistributionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DistributionInput,
  ) {
    writer.name("accountNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    writer.name("amount")
    // amount is written as a JSON string, not a number, so its text is sent as is; for example,
    // "12.50" stays quoted.
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("paymentMethodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
    writer.name("priority")
    IntAdapter.toJson(writer, customScalarAdapters, value.priority)
  }
}
