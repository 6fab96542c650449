/*
 * Lets Apollo test-data builders create UpdateEmployeePaymentMethodPayload objects: the companion
 * object serves as the builder factory and holds this payload's schema object type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateEmployeePaymentMethodPayload {
  companion object : BuilderFactory<UpdateEmployeePaymentMethodPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("UpdateEmployeePaymentMethodPayload").build()

    /**
     * Returns a new builder on each call, bound to the given custom scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodPayloadBuilder =
        UpdateEmployeePaymentMethodPayloadBuilder(customScalarAdapters)
  }
}
