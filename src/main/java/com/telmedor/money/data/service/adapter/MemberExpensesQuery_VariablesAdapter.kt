/*
 * Writes the MemberExpensesQuery variables as JSON, and writes each one only when its Optional is
 * Present. An Absent variable is left out entirely, while Present(null) is written as a JSON null
 * by the nullable adapter inside. present() unwraps the Optional before passing the value to the
 * wrapped adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.MemberExpensesQuery
import com.telmedor.money.data.service.type.adapter.ExpensesFilter_InputAdapter

object MemberExpensesQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MemberExpensesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name is written inside the check, so a name is never written without its value.
        if (value.first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.first
            )
        }

        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.after
            )
        }

        if (value.filter is Optional.Present) {
            writer.name("filter")
            // The filter input object is wrapped three times: obj() writes its braces, nullable()
            // allows a null filter, and present() unwraps the Optional.
            ExpensesFilter_InputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.filter
            )
        }

        if (value.order is Optional.Present) {
            writer.name("order")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.order
            )
        }

        // search follows the same rule, so omitting it and sending an explicit null give different
        // JSON.
        if (value.search is Optional.Present) {
            writer.name("search")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.search
            )
        }
    }
}
