/*
 * Pairs the AcceptEmployeeTermsPayload object type descriptor with a companion factory that
 * creates builders for it, each bound to the scalar adapters passed to newBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AcceptEmployeeTermsPayload() {
  public companion object : BuilderFactory<AcceptEmployeeTermsPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder(name = "AcceptEmployeeTermsPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AcceptEmployeeTermsPayloadBuilder = AcceptEmployeeTermsPayloadBuilder(customScalarAdapters)
  }
}
