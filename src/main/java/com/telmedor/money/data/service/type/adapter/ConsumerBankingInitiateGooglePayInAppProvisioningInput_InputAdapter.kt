/*
 * Writes the fields of ConsumerBankingInitiateGooglePayInAppProvisioningInput as the body of a
 * JSON object for an Apollo request. cardId, clientCustomerId and deviceId are each written as
 * non-optional strings, and reading is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingInitiateGooglePayInAppProvisioningInput

object ConsumerBankingInitiateGooglePayInAppProvisioningInput_InputAdapter : Adapter<ConsumerBankingInitiateGooglePayInAppProvisioningInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingInitiateGooglePayInAppProvisioningInput {
    // Input types are only ever sent, so deserializing one is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingInitiateGooglePayInAppProvisioningInput,
  ) {
    // Each name call must be followed by exactly one value before the next name, which keeps every
    // pair together; the keys come out in the order cardId, clientCustomerId, deviceId.
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("clientCustomerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientCustomerId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
