/*
 * Builds test data for a user-error type that declares no fields of its own, so build only wraps
 * the entries that the ObjectBuilder base has gathered in __fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherConsumerBankingAddInstantPayDebitCardUserErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingAddInstantPayDebitCardUserErrorMap>(customScalarAdapters) {

  override
      fun build(): OtherConsumerBankingAddInstantPayDebitCardUserErrorMap =
      OtherConsumerBankingAddInstantPayDebitCardUserErrorMap(
        __fields = __fields,
      )
}
