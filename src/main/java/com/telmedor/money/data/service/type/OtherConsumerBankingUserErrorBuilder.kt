/*
 * Stores the message and the optional suggestion of a consumer banking user error in the inherited
 * __fields map, and build wraps that map as OtherConsumerBankingUserErrorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingUserErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingUserErrorMap>(customScalarAdapters) {
  public var message: String by __fields

  public var suggestion: String? by __fields

  override fun build(): OtherConsumerBankingUserErrorMap =
      OtherConsumerBankingUserErrorMap(__fields)
}
