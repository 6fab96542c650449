/*
 * The companion object carries the object type descriptor and acts as the builder factory, so
 * callers get builders from here rather than constructing them. The custom scalar adapters go to
 * the builder unchanged.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingInitiateGooglePayInAppProvisioningPayload {
  public companion object : BuilderFactory<ConsumerBankingInitiateGooglePayInAppProvisioningPayloadBuilder> {
    /**
     * The descriptor is built once and uses the same name string that the builder writes into
     * __typename.
     */
    public val type: ObjectType = ObjectType.Builder("ConsumerBankingInitiateGooglePayInAppProvisioningPayload").build()

    /**
     * Each call constructs and returns a new builder instance.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInitiateGooglePayInAppProvisioningPayloadBuilder =
        ConsumerBankingInitiateGooglePayInAppProvisioningPayloadBuilder(customScalarAdapters)
  }
}
