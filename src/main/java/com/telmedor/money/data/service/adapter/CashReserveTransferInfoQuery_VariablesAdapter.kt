/*
 * Writes the single required variable id of a CashReserveTransferInfoQuery as a string name/value
 * pair into the caller's open JSON object; there are no optional variables or defaults to handle.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.CashReserveTransferInfoQuery

object CashReserveTransferInfoQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CashReserveTransferInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
