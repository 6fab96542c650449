/*
 * Builds a ContractorPaymentGroup map; the typename is preset in init, and no typed properties are
 * declared beyond it.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ContractorPaymentGroupBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ContractorPaymentGroupMap>(customScalarAdapters) {
  init {
    __typename = "ContractorPaymentGroup"
  }

  /**
   * The result is also a TransactionItemMap and a PaymentDataMap.
   */
  override fun build(): ContractorPaymentGroupMap {
    return ContractorPaymentGroupMap(__fields = __fields)
  }
}
