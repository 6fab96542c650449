/*
 * Writes the variables of a CashReserveTransactionsQuery as name/value pairs into a JSON object
 * the caller has already opened. goalId is always written and the other four only when set, while
 * iconScale and iconType fall back to literal defaults when unset and withDefaultValues is true.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.CashReserveTransactionsQuery
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter

object CashReserveTransactionsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CashReserveTransactionsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        writer.name("goalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
        // Optional.Present writes the key even when it wraps null, in which case it writes an
        // explicit JSON null; Optional.Absent omits the key, and pageSize and pageNum have no
        // default branch.
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageNum is Optional.Present) {
            writer.name("pageNum")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNum)
        }
        if (value.iconScale is Optional.Present) {
            writer.name("iconScale")
            ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconScale)
        } else if (withDefaultValues) {
            writer.name("iconScale")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
        }

        // iconType follows the same rule as iconScale, with "PNG" as its default.
        if (value.iconType is Optional.Present) {
            writer.name("iconType")
            ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconType)
        } else if (withDefaultValues) {
            writer.name("iconType")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
        }

    }
}
