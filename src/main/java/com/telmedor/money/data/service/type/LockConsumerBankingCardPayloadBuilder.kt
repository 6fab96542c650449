/*
 * Fills a LockConsumerBankingCardPayloadMap: card and errors write straight into the inherited
 * field map, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class LockConsumerBankingCardPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LockConsumerBankingCardPayloadMap>(customScalarAdapters) {
  private val cardDelegate: MutableMap<kotlin.String, kotlin.Any?>

  private val errorsDelegate: MutableMap<kotlin.String, kotlin.Any?>

  init {
    __typename = "LockConsumerBankingCardPayload"

    // Both delegates are the same __fields map, so each property reads and writes the key matching
    // its own name; reading one that was never set throws.
    cardDelegate = __fields
    errorsDelegate = __fields
  }

  public var card: DebitCardMap? by cardDelegate

  /**
   * Any errors that occurred while locking the debit card.
   */
  public var errors: List<ConsumerBankingErrorMap>? by errorsDelegate

  public override fun build(): LockConsumerBankingCardPayloadMap = LockConsumerBankingCardPayloadMap(
      __fields = __fields
  )
}
