/*
 * Describes the GenerateEmployeeDirectDepositAuthorizationFormPayload GraphQL object type and
 * hands out builders for it. The companion holds the ObjectType and makes each builder with the
 * scalar adapters the caller passes in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GenerateEmployeeDirectDepositAuthorizationFormPayload {
  public companion object : BuilderFactory<GenerateEmployeeDirectDepositAuthorizationFormPayloadBuilder> {
    /**
     * Built once when the companion is first used, carrying only the type name.
     */
    public val type: ObjectType = ObjectType.Builder("GenerateEmployeeDirectDepositAuthorizationFormPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GenerateEmployeeDirectDepositAuthorizationFormPayloadBuilder =
        GenerateEmployeeDirectDepositAuthorizationFormPayloadBuilder(customScalarAdapters)
  }
}
