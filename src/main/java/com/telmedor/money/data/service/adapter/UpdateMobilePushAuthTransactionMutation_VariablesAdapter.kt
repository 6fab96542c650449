/*
 * Writes the push-auth update mutation's variables as JSON: uuid as a string, then status through
 * MobilePushAuthStatus_ResponseAdapter, in that order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpdateMobilePushAuthTransactionMutation
import com.telmedor.money.data.service.type.adapter.MobilePushAuthStatus_ResponseAdapter

object UpdateMobilePushAuthTransactionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMobilePushAuthTransactionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("status")
    // No obj() wrapper is used here, so status appears in whatever JSON form its adapter produces
    // rather than as a wrapped object.
    MobilePushAuthStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
