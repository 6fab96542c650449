/*
 * Writes an UpdatePaycheckDistributionInput: an amount type enum, a company member id and a list
 * of distribution objects, all required. The list goes through DistributionInput_InputAdapter,
 * wrapped first by obj() and then by list().
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionInput

object UpdatePaycheckDistributionInput_InputAdapter : Adapter<UpdatePaycheckDistributionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePaycheckDistributionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePaycheckDistributionInput,
  ) {
    writer.name("amountType")
    PaymentMethodAmountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.amountType)
    writer.name("companyMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyMemberId)
    writer.name("distributions")
    // obj() puts each element in braces and list() wraps them all in an array. Two distributions
    // come out as [{...},{...}] and an empty list as []. Elements may not be null.
    DistributionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.distributions)
  }
}
