/*
 * Writes the query's only variable, goalId, as a non-null string under its own key. The caller
 * must have a JSON object open to receive it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GetAutoSavingsInfoQuery

object GetAutoSavingsInfoQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetAutoSavingsInfoQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("goalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
    }
}
