/*
 * Writes the variables of a DebitTransactionFiltersQuery. debitAccountId is always written and
 * clientDate only when it is Present. excludeNonCardSpendCategories is written when Present, or as
 * the default true when it is absent and withDefaultValues is set.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.DebitTransactionFiltersQuery
import com.telmedor.money.data.service.type.ISO8601Date

object DebitTransactionFiltersQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: DebitTransactionFiltersQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("debitAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
        if (value.clientDate is Optional.Present) {
            writer.name("clientDate")
            // clientDate is encoded by the adapter registered for ISO8601Date as a String-typed
            // scalar. An absent clientDate has no default and is omitted even when
            // withDefaultValues is true.
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().present().toJson(writer, customScalarAdapters, value.clientDate)
        }
        if (value.excludeNonCardSpendCategories is Optional.Present) {
            writer.name("excludeNonCardSpendCategories")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludeNonCardSpendCategories)
        } else if (withDefaultValues) {
            writer.name("excludeNonCardSpendCategories")
            // Example: with excludeNonCardSpendCategories Absent, a withDefaultValues of false
            // omits the key, while true writes it as the JSON boolean true.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, true)
        }
    }
}
