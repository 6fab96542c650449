/*
 * Gathers fields set through the ObjectBuilder DSL and then packages them as an
 * OtherChecklistTaskAssigneeMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherChecklistTaskAssigneeBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherChecklistTaskAssigneeMap>(customScalarAdapters) {
  /**
   * Wraps the fields set so far, so set every field before calling this.
   */
  override fun build(): OtherChecklistTaskAssigneeMap = OtherChecklistTaskAssigneeMap(__fields)
}
