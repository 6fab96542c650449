/*
 * Declares the user-error interface type. Its companion builds a fallback builder for implementers
 * that are not otherwise modelled.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class BankingBridgeUserError {
  companion object : BuilderFactory<OtherBankingBridgeUserErrorBuilder> {
    val type: InterfaceType = InterfaceType.Builder("BankingBridgeUserError").build()

    /**
     * Returns a new fallback builder bound to the adapters that are passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherBankingBridgeUserErrorBuilder = OtherBankingBridgeUserErrorBuilder(customScalarAdapters)
  }
}
