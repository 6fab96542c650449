/*
 * Declares the UpdateRepaymentDirectDepositFail object type and hands out fresh builders for it
 * through its companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateRepaymentDirectDepositFail {
  companion object : BuilderFactory<UpdateRepaymentDirectDepositFailBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) :
        UpdateRepaymentDirectDepositFailBuilder =
        UpdateRepaymentDirectDepositFailBuilder(customScalarAdapters)

    /**
     * Records that this object implements BankingBridgeUserError, whose type must be initialised
     * first.
     */
    val type: ObjectType =
        ObjectType.Builder("UpdateRepaymentDirectDepositFail")
        .interfaces(listOf(BankingBridgeUserError.type)).build()
  }
}
