/*
 * Declares the ReissueDebitCardNotInRenewalPeriod schema object type and lists it as implementing
 * the ConsumerBankingUserError interface. Its companion also acts as the factory that creates
 * builders for this type. Each builder it creates uses the scalar adapters the caller passes in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "unused")
public class ReissueDebitCardNotInRenewalPeriod {
  public companion object : BuilderFactory<ReissueDebitCardNotInRenewalPeriodBuilder> {
    public val type: ObjectType = ObjectType.Builder("ReissueDebitCardNotInRenewalPeriod").interfaces(listOf(
          ConsumerBankingUserError.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ReissueDebitCardNotInRenewalPeriodBuilder =
        ReissueDebitCardNotInRenewalPeriodBuilder(customScalarAdapters)
  }
}
