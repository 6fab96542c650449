/*
 * Gathers the card and error fields of a PIN-reset payload in ObjectBuilder's field map, tags them
 * with the typename, then wraps them as a ResetConsumerBankingCardPinPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ResetConsumerBankingCardPinPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ResetConsumerBankingCardPinPayloadMap>(customScalarAdapters) {
  init {
    __typename = "ResetConsumerBankingCardPinPayload"
  }

  /**
   * Stored under the key card and may hold a debit card map or null.
   */
  var card: DebitCardMap? by __fields

  /**
   * The list may be null, and so may each of its items.
   */
  var errors: List<ConsumerBankingErrorMap?>? by __fields

  override fun build(): ResetConsumerBankingCardPinPayloadMap =
      ResetConsumerBankingCardPinPayloadMap(__fields = __fields)
}
