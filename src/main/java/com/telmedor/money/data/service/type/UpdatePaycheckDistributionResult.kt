/*
 * Describes the UpdatePaycheckDistributionResult union, whose members are the failure and success
 * object types, each taken from its companion's type value. The companion's newBuilder returns an
 * OtherUpdatePaycheckDistributionResultBuilder bound to the given adapters, not a member-specific
 * builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class UpdatePaycheckDistributionResult {
  companion object : BuilderFactory<OtherUpdatePaycheckDistributionResultBuilder> {
    val type: UnionType = UnionType("UpdatePaycheckDistributionResult",
        UpdatePaycheckDistributionFailure.type, UpdatePaycheckDistributionSuccess.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherUpdatePaycheckDistributionResultBuilder = OtherUpdatePaycheckDistributionResultBuilder(customScalarAdapters)
  }
}
