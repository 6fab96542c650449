/*
 * Writes the one variable of a DebitTransactionAccountsQuery, debitAccountId, always as a string.
 * withDefaultValues is never read, so the output is the same whichever value the caller passes.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DebitTransactionAccountsQuery

object DebitTransactionAccountsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: DebitTransactionAccountsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("debitAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
    }
}
