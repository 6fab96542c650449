/*
 * Collects fields for an InternationalContractorPayment object and turns them into a read-only
 * InternationalContractorPaymentMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InternationalContractorPaymentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InternationalContractorPaymentMap>(customScalarAdapters) {
  /**
   * Sets the typename before any user block runs, so every map this builder produces carries it.
   */
  init {
    __typename = "InternationalContractorPayment"
  }

  /**
   * Wraps the collected fields and adds nothing to them.
   */
  public override fun build(): InternationalContractorPaymentMap =
      InternationalContractorPaymentMap(__fields)
}
