/*
 * Writes MerchantSearchQuery's variables as JSON fields: query always, and limit only when it is
 * set or defaults are requested.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MerchantSearchQuery

/**
 * Adapter for MerchantSearchQuery's variables.
 */
object MerchantSearchQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MerchantSearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)

        // Present means the caller chose a value, which may be null, and writes it as given;
        // Present(5) writes 5. Absent writes 20 only when withDefaultValues is true, and otherwise
        // leaves limit out entirely.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        } else if (withDefaultValues) {
            writer.name("limit")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, 20)
        }
    }
}
