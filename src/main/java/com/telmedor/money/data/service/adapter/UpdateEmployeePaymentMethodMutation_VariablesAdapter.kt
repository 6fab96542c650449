/*
 * Writes the mutation's variables as JSON by emitting a single input entry, whose value is
 * serialized by the input type's own adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation
import com.telmedor.money.data.service.type.adapter.UpdateEmployeePaymentMethodInput_InputAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "SERIALIZER_TYPE_INCOMPATIBLE",
  "RemoveRedundantQualifierName",
  "WRONG_MODIFIER_TARGET",
  "UNUSED_ANONYMOUS_PARAMETER",
  "DEPRECATION",
  "EXPERIMENTAL_API_USAGE"
)
public object UpdateEmployeePaymentMethodMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateEmployeePaymentMethodMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // name() only places a key, so the enclosing JSON object must already be open in the writer.
    // obj() makes the input adapter write its own braces around the input's fields.
    writer.name("input")
    UpdateEmployeePaymentMethodInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
