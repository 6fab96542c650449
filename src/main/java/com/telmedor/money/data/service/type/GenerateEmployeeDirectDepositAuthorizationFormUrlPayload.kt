/*
 * Describes the GenerateEmployeeDirectDepositAuthorizationFormUrlPayload GraphQL object type and
 * supplies builders for it. Each newBuilder call returns a new builder that uses the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GenerateEmployeeDirectDepositAuthorizationFormUrlPayload {
  public companion object : BuilderFactory<GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadBuilder> {
    /**
     * Holds only the type name and adds no fields or interfaces.
     */
    public val type: ObjectType =
        ObjectType.Builder("GenerateEmployeeDirectDepositAuthorizationFormUrlPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadBuilder =
        GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadBuilder(customScalarAdapters)
  }
}
