/*
 * Declares the create-tracking-company result as a union of a success result, an
 * invalid-employee-ids error and a user error payload; the companion also creates builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CreateProjectTrackingCompanyPayload {
  companion object :
      BuilderFactory<com.telmedor.money.data.service.type.OtherCreateProjectTrackingCompanyPayloadBuilder>
      {
    val type: UnionType = UnionType(
        "CreateProjectTrackingCompanyPayload",
        CreateProjectTrackingCompanyResult.type,
        InvalidEmployeeIdsError.type,
        TimeTrackingUserErrorPayload.type
    )

    /**
     * Returns a fresh builder for a union member whose typename the caller supplies.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCreateProjectTrackingCompanyPayloadBuilder =
        OtherCreateProjectTrackingCompanyPayloadBuilder(customScalarAdapters)
  }
}
