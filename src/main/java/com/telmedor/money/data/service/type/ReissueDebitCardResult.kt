/*
 * Declares the ReissueDebitCardResult union over its five member object types. Its companion
 * factory returns the generic OtherReissueDebitCardResultBuilder rather than a builder for any
 * single member.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "unused")
public class ReissueDebitCardResult {
  public companion object : BuilderFactory<OtherReissueDebitCardResultBuilder> {
    /**
     * Each member's type comes from that member's own companion object.
     */
    public val type: UnionType = UnionType("ReissueDebitCardResult", ReissueDebitCardAlreadyReissued.type,
        ReissueDebitCardFailed.type, ReissueDebitCardIneligibleRenewalStatus.type,
        ReissueDebitCardNotInRenewalPeriod.type, ReissueDebitCardSuccess.type)

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherReissueDebitCardResultBuilder = OtherReissueDebitCardResultBuilder(customScalarAdapters)
  }
}
