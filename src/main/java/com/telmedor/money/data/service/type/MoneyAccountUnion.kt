/*
 * Entry point for building account union data, whose members are the payment account and payment
 * bank account object types. Its builder factory returns a generic member builder rather than one
 * for a fixed member.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class MoneyAccountUnion {
  companion object : BuilderFactory<OtherMoneyAccountUnionBuilder> {
    val type: UnionType = UnionType("MoneyAccountUnion", PaymentAccount.type, PaymentBankAccount.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherMoneyAccountUnionBuilder = OtherMoneyAccountUnionBuilder(customScalarAdapters)
  }
}
