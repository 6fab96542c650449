/*
 * Holds only a companion that names the SetEmployeeSpendingAccountReferralAttributionPayload
 * object type and acts as its BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SetEmployeeSpendingAccountReferralAttributionPayload {
  companion object : BuilderFactory<SetEmployeeSpendingAccountReferralAttributionPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("SetEmployeeSpendingAccountReferralAttributionPayload").build()

    /**
     * Returns a new builder on each call, bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SetEmployeeSpendingAccountReferralAttributionPayloadBuilder =
        SetEmployeeSpendingAccountReferralAttributionPayloadBuilder(customScalarAdapters)
  }
}
