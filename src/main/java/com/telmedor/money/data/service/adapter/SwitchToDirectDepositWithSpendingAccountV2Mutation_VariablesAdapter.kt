/*
 * Writes the mutation's variables as JSON by putting its input object under the key input. The
 * generated input adapter is wrapped by obj(), so the input's fields appear inside their own
 * braces.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SwitchToDirectDepositWithSpendingAccountV2Mutation
import com.telmedor.money.data.service.type.adapter.SwitchToDirectDepositWithSpendingAccountV2Input_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "UNCHECKED_CAST",
    "DEPRECATION")
public object SwitchToDirectDepositWithSpendingAccountV2Mutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SwitchToDirectDepositWithSpendingAccountV2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The surrounding variables object is not opened here; this method adds only the one
    // name-value pair.
    SwitchToDirectDepositWithSpendingAccountV2Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
