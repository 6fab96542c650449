/*
 * Exposes the UpdateRepaymentDirectDepositSuccess object type and a factory that hands out
 * builders for its data maps, each bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateRepaymentDirectDepositSuccess {
  companion object : BuilderFactory<UpdateRepaymentDirectDepositSuccessBuilder> {
    /**
     * Carries only the type name, with no interfaces.
     */
    val type: ObjectType =
       ObjectType.Builder("UpdateRepaymentDirectDepositSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateRepaymentDirectDepositSuccessBuilder = UpdateRepaymentDirectDepositSuccessBuilder(customScalarAdapters)
  }
}
