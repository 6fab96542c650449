/*
 * Writes the variables of InitiateGooglePayInAppProvisioningMutation into a JSON request body as a
 * single input entry, whose nested fields come from the input type's own adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InitiateGooglePayInAppProvisioningMutation
import com.telmedor.money.data.service.type.adapter.ConsumerBankingInitiateGooglePayInAppProvisioningInput_InputAdapter

object InitiateGooglePayInAppProvisioningMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: InitiateGooglePayInAppProvisioningMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must equal the variable name the mutation declares, and the value is encoded by the
    // input-object adapter.
    writer.name("input")
    ConsumerBankingInitiateGooglePayInAppProvisioningInput_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, value.input)
  }
}
