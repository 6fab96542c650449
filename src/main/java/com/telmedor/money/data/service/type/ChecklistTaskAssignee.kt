/*
 * Describes the ChecklistTaskAssignee union, whose members are Employee and PayrollAdmin. Its
 * companion acts as the builder factory for this union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ChecklistTaskAssignee internal constructor() {
  companion object : BuilderFactory<OtherChecklistTaskAssigneeBuilder> {
    val type: UnionType = UnionType(
        name = "ChecklistTaskAssignee",
        Employee.type, PayrollAdmin.type
    )

    /**
     * The factory hands out OtherChecklistTaskAssigneeBuilder, which is set up with the given
     * scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherChecklistTaskAssigneeBuilder = OtherChecklistTaskAssigneeBuilder(customScalarAdapters)
  }
}
