/*
 * Collects the card and error list into the inherited __fields map through delegated properties,
 * then wraps that map as an UnlockConsumerBankingCardPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UnlockConsumerBankingCardPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UnlockConsumerBankingCardPayloadMap>(customScalarAdapters) {
  init {
    // Set at construction so every built map carries the type name even when no other field is
    // assigned.
    __typename = "UnlockConsumerBankingCardPayload"
  }

  /**
   * The unlocked card.
   */
  public var card: DebitCardMap? by __fields

  /**
   * The errors that occurred while unlocking the card.
   */
  public var errors: List<ConsumerBankingErrorMap>? by __fields

  /**
   * Unassigned properties never reach __fields, so the result omits them.
   */
  override fun build(): UnlockConsumerBankingCardPayloadMap = UnlockConsumerBankingCardPayloadMap(__fields)
}
