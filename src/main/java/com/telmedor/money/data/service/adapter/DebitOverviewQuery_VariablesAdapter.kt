/*
 * Writes the variables of a DebitOverviewQuery as JSON name/value pairs. Required variables are
 * always written, and each Optional variable is written only when it is Present. For iconScale,
 * iconType and spendingInsightLimit, a literal default is written in its place when the variable
 * is absent and withDefaultValues is true. The function emits names and values but opens no object
 * of its own, so the writer must already be inside the variables object.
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
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter

object DebitOverviewQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: DebitOverviewQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("debitAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
        // An absent pageSize or pageNum is left out entirely, with no default even when
        // withDefaultValues is true.
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            // present() unwraps the Present value. Present(null) writes JSON null, which differs
            // from leaving the key out.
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
            // NullableAnyAdapter writes the raw literal, so the default bypasses the enum adapter
            // that a present value goes through.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
        }
        if (value.iconType is Optional.Present) {
            writer.name("iconType")
            ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconType)
        } else if (withDefaultValues) {
            writer.name("iconType")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
        }
        writer.name("spendingInsightMonth")
        MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.spendingInsightMonth)
        writer.name("spendingInsightYear")
        // The year is written by whatever adapter customScalarAdapters holds for FourDigitYear, so
        // its JSON form depends on that registration.
        customScalarAdapters.responseAdapterFor<Any>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.spendingInsightYear)
        if (value.spendingInsightLimit is Optional.Present) {
            writer.name("spendingInsightLimit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.spendingInsightLimit)
        } else if (withDefaultValues) {
            writer.name("spendingInsightLimit")
            // The default is written as the JSON number 3, not as a string.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, 3)
        }
    }
}
