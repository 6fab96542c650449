/*
 * Serializes the variables of CashReserveGoalDetailsQuery by writing its goalId as a string under
 * the "goalId" key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.CashReserveGoalDetailsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantCompanionReference", "MemberVisibilityCanBePrivate",
    "RedundantVisibilityModifier", "RedundantExplicitType", "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeVal", "UNCHECKED_CAST", "ClassName")
public object CashReserveGoalDetailsQuery_VariablesAdapter {
  /**
   * withDefaultValues has no effect here. Only a name and value are written, so the caller must
   * have the enclosing JSON object open.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CashReserveGoalDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
  }
}
