/*
 * Gathers fields for an InternationalContractorPaymentGroup object and builds them into a
 * read-only InternationalContractorPaymentGroupMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InternationalContractorPaymentGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InternationalContractorPaymentGroupMap>(customScalarAdapters) {
  /**
   * Runs before the caller's block, so the typename is in place even if the block sets no fields.
   */
  init {
    __typename = "InternationalContractorPaymentGroup"
  }

  /**
   * Passes the collected field map to the map class unchanged.
   */
  public override fun build(): InternationalContractorPaymentGroupMap =
      InternationalContractorPaymentGroupMap(__fields)
}
