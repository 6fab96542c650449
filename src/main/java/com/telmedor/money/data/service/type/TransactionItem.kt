/*
 * Declares the TransactionItem union over ContractorPaymentGroup, InternationalContractorPayment
 * and Payroll. Its companion factory returns an OtherTransactionItemBuilder for building members
 * of the union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class TransactionItem {
    companion object : BuilderFactory<OtherTransactionItemBuilder> {
        val type = UnionType(
            "TransactionItem",
            ContractorPaymentGroup.type,
            InternationalContractorPayment.type,
            Payroll.type
        )

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
            OtherTransactionItemBuilder(customScalarAdapters)
    }
}
