/*
 * Holds the GraphQL object type for OneTimeReimbursementRate, and its companion, acting as
 * BuilderFactory, creates OneTimeReimbursementRateBuilder instances bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Rate data for a one-time reimbursement expense.
 */
public class OneTimeReimbursementRate {
  public companion object : BuilderFactory<OneTimeReimbursementRateBuilder> {
    /**
     * Built once, with only its name set.
     */
    public val type: ObjectType = ObjectType.Builder("OneTimeReimbursementRate").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OneTimeReimbursementRateBuilder = OneTimeReimbursementRateBuilder(customScalarAdapters)
  }
}
