/*
 * Builds an OtherAuditTrailItemDataMap from the collected fields; it sets no typename itself, so
 * any typename comes from the caller's block.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherAuditTrailItemDataBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<OtherAuditTrailItemDataMap>(customScalarAdapters) {
  override fun build(): OtherAuditTrailItemDataMap = OtherAuditTrailItemDataMap(__fields)
}
