/*
 * Declares the ReissueDebitCardSuccess schema object type. Its companion is a factory that creates
 * the matching builder using the scalar adapters passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "unused")
public class ReissueDebitCardSuccess {
  public companion object : BuilderFactory<ReissueDebitCardSuccessBuilder> {
    /**
     * Unlike the error results, this type has no ConsumerBankingUserError interface attached.
     */
    public val type: ObjectType = ObjectType.Builder("ReissueDebitCardSuccess").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ReissueDebitCardSuccessBuilder = ReissueDebitCardSuccessBuilder(customScalarAdapters)
  }
}
