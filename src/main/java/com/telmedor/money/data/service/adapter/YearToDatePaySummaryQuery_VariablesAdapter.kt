/*
 * Writes the query's one variable, ytdBreakdownType, into the request's variables JSON object. The
 * enclosing braces come from the caller.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.YearToDatePaySummaryQuery
import com.telmedor.money.data.service.type.adapter.EmployeeYearToDateBreakdownType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveEmptyPrimaryConstructor", "unused", "USELESS_CAST")
internal object YearToDatePaySummaryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: YearToDatePaySummaryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The value is written every time. withDefaultValues is not consulted, and the enum is turned
    // into JSON by its type adapter.
    writer.name("ytdBreakdownType")
    EmployeeYearToDateBreakdownType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.ytdBreakdownType)
  }
}
