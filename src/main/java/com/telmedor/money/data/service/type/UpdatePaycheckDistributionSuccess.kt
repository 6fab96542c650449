/*
 * Declares the UpdatePaycheckDistributionSuccess GraphQL object type and, through its companion
 * factory, creates builders bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdatePaycheckDistributionSuccess {
  companion object : BuilderFactory<UpdatePaycheckDistributionSuccessBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) :
        UpdatePaycheckDistributionSuccessBuilder =
        UpdatePaycheckDistributionSuccessBuilder(customScalarAdapters)

    /**
     * Built with no interfaces listed.
     */
    val type: ObjectType = ObjectType.Builder("UpdatePaycheckDistributionSuccess").build()
  }
}
