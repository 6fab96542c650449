/*
 * Builds a DisputeJobMap field by field: each property writes into the inherited field map, and
 * build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.DisputeJobStatus_ResponseAdapter

@DataBuilderDsl
class DisputeJobBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<DisputeJobMap>(customScalarAdapters) {
  
  init {
    // Set at construction, so every built map carries this typename.
    __typename = "DisputeJob"
  }
  
  /**
   * Stored through the status response adapter.
   */
  var status: DisputeJobStatus by BuilderProperty(adapter = DisputeJobStatus_ResponseAdapter)
  
  override fun build(): DisputeJobMap = DisputeJobMap(__fields)
}
