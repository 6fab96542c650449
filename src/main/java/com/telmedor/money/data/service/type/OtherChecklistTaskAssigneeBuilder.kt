/*
 * Builds an OtherChecklistTaskAssigneeMap; with no properties declared here, build() just wraps
 * whatever the inherited __fields map holds when called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherChecklistTaskAssigneeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherChecklistTaskAssigneeMap>(customScalarAdapters) {
  override fun build(): OtherChecklistTaskAssigneeMap = OtherChecklistTaskAssigneeMap(__fields)
}
