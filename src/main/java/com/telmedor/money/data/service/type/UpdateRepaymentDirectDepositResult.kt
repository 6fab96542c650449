/*
 * Describes the UpdateRepaymentDirectDepositResult union, whose two members are the fail and
 * success object types.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class UpdateRepaymentDirectDepositResult {
  /**
   * The factory returns the Other builder, because a union value needs its concrete member
   * typename supplied separately.
   */
  companion object : BuilderFactory<OtherUpdateRepaymentDirectDepositResultBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) :
        OtherUpdateRepaymentDirectDepositResultBuilder =
        OtherUpdateRepaymentDirectDepositResultBuilder(customScalarAdapters)

    val type: UnionType =
        UnionType("UpdateRepaymentDirectDepositResult",
        UpdateRepaymentDirectDepositFail.type,
        UpdateRepaymentDirectDepositSuccess.type)
  }
}
