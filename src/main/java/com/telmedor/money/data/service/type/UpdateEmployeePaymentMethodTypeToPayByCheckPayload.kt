/*
 * Entry point for test objects of the pay-by-check payload type: the companion object supplies
 * that schema type and hands out new builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateEmployeePaymentMethodTypeToPayByCheckPayload {
  companion object : BuilderFactory<UpdateEmployeePaymentMethodTypeToPayByCheckPayloadBuilder> {
    /**
     * Built once, with the companion object, and shared by all callers.
     */
    val type: ObjectType = ObjectType.Builder("UpdateEmployeePaymentMethodTypeToPayByCheckPayload").build()

    /**
     * Returns a new builder on each call, bound to the given custom scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodTypeToPayByCheckPayloadBuilder =
        UpdateEmployeePaymentMethodTypeToPayByCheckPayloadBuilder(customScalarAdapters)
  }
}
