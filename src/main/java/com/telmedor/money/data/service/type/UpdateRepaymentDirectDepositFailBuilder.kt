/*
 * Builder for the fail result: fields go into __fields, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateRepaymentDirectDepositFailBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UpdateRepaymentDirectDepositFailMap>(customScalarAdapters) {
  init {
    __typename = "UpdateRepaymentDirectDepositFail"
  }

  /**
   * Non-null, but nothing stops build running when it is unset.
   */
  var message: String by __fields

  /**
   * An explicit null may be stored, but an unset key still throws on read.
   */
  var suggestion: String? by __fields

  override fun build(): UpdateRepaymentDirectDepositFailMap =
      UpdateRepaymentDirectDepositFailMap(__fields)
}
