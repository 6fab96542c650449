/*
 * Describes the ChecklistTaskAssignee union, whose two members are Employee and PayrollAdmin. The
 * companion is a BuilderFactory that creates a fresh OtherChecklistTaskAssigneeBuilder for each
 * newBuilder call.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class ChecklistTaskAssignee {
  public companion object : BuilderFactory<OtherChecklistTaskAssigneeBuilder> {
    public val type: UnionType =
        UnionType("ChecklistTaskAssignee", Employee.type, PayrollAdmin.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherChecklistTaskAssigneeBuilder = OtherChecklistTaskAssigneeBuilder(customScalarAdapters)
  }
}
