/*
 * The companion is the builder factory for the CompleteMemberReviewedOnboardingDataPayload object
 * type. It gives the type descriptor, which holds only the name, and makes new builders that share
 * the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CompleteMemberReviewedOnboardingDataPayload {
  public companion object :
      BuilderFactory<CompleteMemberReviewedOnboardingDataPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("CompleteMemberReviewedOnboardingDataPayload").build()

    override
        /**
         * Each call returns a separate builder whose only preset field is the typename.
         */
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompleteMemberReviewedOnboardingDataPayloadBuilder
          = CompleteMemberReviewedOnboardingDataPayloadBuilder(customScalarAdapters)
  }
}
