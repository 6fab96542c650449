/*
 * Describes the DebitCardRenewalEligibilityIneligibleReason GraphQL object. Its type carries only
 * the schema name, and the companion, as a BuilderFactory, creates a
 * DebitCardRenewalEligibilityIneligibleReasonBuilder that is given the caller's custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DebitCardRenewalEligibilityIneligibleReason {
  public companion object : BuilderFactory<DebitCardRenewalEligibilityIneligibleReasonBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("DebitCardRenewalEligibilityIneligibleReason").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DebitCardRenewalEligibilityIneligibleReasonBuilder =
        DebitCardRenewalEligibilityIneligibleReasonBuilder(customScalarAdapters)
  }
}
