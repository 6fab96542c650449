/*
 * Writes the mutation's single variable, transactionUuid, as a JSON string field.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MobilePushAuthSendDeniedWithLockEmailMutation

/**
 * Adapter for MobilePushAuthSendDeniedWithLockEmailMutation's variables.
 */
object MobilePushAuthSendDeniedWithLockEmailMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MobilePushAuthSendDeniedWithLockEmailMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // transactionUuid has no default and is written whether or not withDefaultValues is set,
        // so the flag has no effect here.
        writer.name("transactionUuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionUuid)
    }
}
