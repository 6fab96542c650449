/*
 * Writes the query's variables accountId, queryAccountAsync and clientDate as named JSON values,
 * in that order, into a writer the caller has already opened as an object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
  "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER", "unused")

package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.TransactionFiltersQuery
import com.telmedor.money.data.service.type.ISO8601Date

object TransactionFiltersQuery_VariablesAdapter  {
  fun serializeVariables(
    writer: JsonWriter,
    value: TransactionFiltersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("queryAccountAsync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.queryAccountAsync)
    writer.name("clientDate")
    // clientDate goes through the adapter registered for the ISO8601Date custom scalar, typed as
    // Any, so its JSON form is set by that registration.
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.clientDate)
  }
}
