/*
 * Declares the ManageProjectTrackingEmployeesPayload union with three member types:
 * InvalidIdsError, ManageProjectTrackingEmployeesResult and TimeTrackingUserErrorPayload. Its
 * builder factory returns the generic Other builder, so the concrete type name has to be supplied
 * separately.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ManageProjectTrackingEmployeesPayload {
  companion object : BuilderFactory<OtherManageProjectTrackingEmployeesPayloadBuilder> {
    val type: UnionType = UnionType("ManageProjectTrackingEmployeesPayload",
        InvalidIdsError.type,
        ManageProjectTrackingEmployeesResult.type,
        TimeTrackingUserErrorPayload.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherManageProjectTrackingEmployeesPayloadBuilder = OtherManageProjectTrackingEmployeesPayloadBuilder(customScalarAdapters)
  }
}
