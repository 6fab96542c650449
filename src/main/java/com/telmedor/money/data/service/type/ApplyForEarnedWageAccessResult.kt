/*
 * Declares the result union over the failure and success types; its factory gives the Other
 * builder, which accepts whatever typename the caller supplies.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ApplyForEarnedWageAccessResult {
  companion object : BuilderFactory<OtherApplyForEarnedWageAccessResultBuilder> {
    val type: UnionType = UnionType("ApplyForEarnedWageAccessResult",
        ApplyForEarnedWageAccessFail.type, ApplyForEarnedWageAccessSuccess.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherApplyForEarnedWageAccessResultBuilder(customScalarAdapters)
  }
}
