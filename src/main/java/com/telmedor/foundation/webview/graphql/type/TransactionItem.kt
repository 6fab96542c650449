/*
 * Declares the TransactionItem union over ContractorPaymentGroup, InternationalContractorPayment
 * and Payroll, and as a BuilderFactory creates OtherTransactionItemBuilder instances rather than a
 * member-specific builder.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class TransactionItem {
  companion object : BuilderFactory<OtherTransactionItemBuilder> {
    val type: UnionType = UnionType(
      "TransactionItem",
      ContractorPaymentGroup.type,
      InternationalContractorPayment.type,
      Payroll.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherTransactionItemBuilder =
        OtherTransactionItemBuilder(customScalarAdapters)
  }
}
