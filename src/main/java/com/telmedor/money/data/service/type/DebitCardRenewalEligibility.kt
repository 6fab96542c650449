/*
 * Describes the DebitCardRenewalEligibility GraphQL object. Its type holds only the schema name,
 * and the companion, as a BuilderFactory, creates builders bound to the caller's custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DebitCardRenewalEligibility {
  public companion object : BuilderFactory<DebitCardRenewalEligibilityBuilder> {
    public val type: ObjectType = ObjectType.Builder("DebitCardRenewalEligibility").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DebitCardRenewalEligibilityBuilder = DebitCardRenewalEligibilityBuilder(customScalarAdapters)
  }
}
