/*
 * Writes the variables of the add-employee-payment-method mutation as JSON, placing its single
 * input value under one key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.obj

object AddEmployeePaymentMethodMutation_VariablesAdapter {
    /**
     * Emits the key input, then hands value.input to the input-type adapter, with obj() adding the
     * object braces.
     */
    fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        com.telmedor.money.data.service.type.adapter.AddEmployeePaymentMethodInput_InputAdapter.obj(
            ).toJson(writer, customScalarAdapters, value.input,)
    }
}
