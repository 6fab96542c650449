/*
 * Writes the query's date variable under the key "date". It converts value.date through the
 * adapter that customScalarAdapters supplies for the Date custom scalar, so the JSON form depends
 * on how that scalar is registered.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery
import com.telmedor.money.data.service.type.Date

object EmployeeJobsAndProjectsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: EmployeeJobsAndProjectsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("date")
        customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.date)
    }
}
