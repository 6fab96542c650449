/*
 * Builds an OtherAuditTrailImpactedObjectMap from the collected fields; unlike the
 * OneTimeReimbursement builder it sets no typename, so any typename comes from the caller's block.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherAuditTrailImpactedObjectBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<OtherAuditTrailImpactedObjectMap>(customScalarAdapters) {
  override fun build(): OtherAuditTrailImpactedObjectMap = OtherAuditTrailImpactedObjectMap(__fields)
}
