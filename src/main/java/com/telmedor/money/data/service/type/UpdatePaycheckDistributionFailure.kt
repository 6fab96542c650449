/*
 * Its companion describes the UpdatePaycheckDistributionFailure object type, which the
 * UpdatePaycheckDistributionResult union lists as a member. The companion is also a factory that
 * returns a new builder for the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdatePaycheckDistributionFailure {
  companion object : BuilderFactory<UpdatePaycheckDistributionFailureBuilder> {
    val type: ObjectType = ObjectType.Builder("UpdatePaycheckDistributionFailure").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionFailureBuilder = UpdatePaycheckDistributionFailureBuilder(customScalarAdapters)
  }
}
