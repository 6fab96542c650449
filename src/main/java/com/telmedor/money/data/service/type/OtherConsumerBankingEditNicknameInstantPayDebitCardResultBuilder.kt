/*
 * Builds an OtherConsumerBankingEditNicknameInstantPayDebitCardResultMap from the collected
 * __fields. Because there is no init block, no type name is preset, and the caller must set one if
 * the result needs it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingEditNicknameInstantPayDebitCardResultMap>(customScalarAdapters) {
  public override fun build(): OtherConsumerBankingEditNicknameInstantPayDebitCardResultMap = OtherConsumerBankingEditNicknameInstantPayDebitCardResultMap(__fields)
}
