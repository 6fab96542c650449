/*
 * Collects Savi field values in the inherited __fields map through property delegation, then wraps
 * that same map in a SaviMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.SaviEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class SaviBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SaviMap>(customScalarAdapters) {
  var id: String by __fields

  var partnerLink: String by __fields

  var priority: Int by __fields

  /**
   * Status is delegated through BuilderProperty with the status response adapter instead of going
   * straight to __fields like the other fields.
   */
  var status: SaviEligibilityStatus by BuilderProperty(SaviEligibilityStatus_ResponseAdapter)

  init {
    // Each new builder sets the type name first, so every map it builds carries it.
    __typename = "Savi"
  }

  override fun build(): SaviMap = SaviMap(__fields)
}
