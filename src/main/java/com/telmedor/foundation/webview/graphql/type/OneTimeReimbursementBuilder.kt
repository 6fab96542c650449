/*
 * Collects fields for a OneTimeReimbursement and turns them into a OneTimeReimbursementMap when
 * build is called.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OneTimeReimbursementBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<OneTimeReimbursementMap>(customScalarAdapters) {
  init {
    // Set at construction, so built maps carry this typename unless the block overwrites it.
    __typename = "OneTimeReimbursement"
  }

  override fun build(): OneTimeReimbursementMap = OneTimeReimbursementMap(__fields)
}
