/*
 * Accumulates the activated card and any errors in one field map, then wraps that map as an
 * ActivateConsumerBankingCardPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Return value of an activate consumer banking card request.
 */
@DataBuilderDsl
public class ActivateConsumerBankingCardPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ActivateConsumerBankingCardPayloadMap>(customScalarAdapters) {
  /**
   * Both delegates alias the same field map, so card and errors live under their property names as
   * keys.
   */
  private val cardDelegate = `__fields`

  private val errorsDelegate = `__fields`

  /**
   * the card that has been activated
   */
  public var card: DebitCardMap?
    by cardDelegate

  public var errors: List<ConsumerBankingErrorMap>?
    by errorsDelegate

  init {
    // Set at construction, before the caller's block runs.
    __typename = "ActivateConsumerBankingCardPayload"
  }

  /**
   * Hands the builder's own field map to the result map.
   */
  override fun build(): ActivateConsumerBankingCardPayloadMap =
      ActivateConsumerBankingCardPayloadMap(`__fields`)
}
