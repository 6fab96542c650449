package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * DSL Builder usable with lambda constructors
 */
@DataBuilderDsl
class LinkConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<LinkConsumerBankingExternalAccountPayloadMap>(customScalarAdapters) {
  /**
   * Runs before any caller block, so every built map carries __typename. The string must equal the
   * companion's ObjectType name.
   */
  init {
    __typename = "LinkConsumerBankingExternalAccountPayload"
  }

  /**
   * A list of errors, if an input was given that could not be processed.
   */
  var errors: List<ConsumerBankingErrorMap> by __fields

  /**
   * The linked external account.
   */
  var externalAccount: ConsumerBankingExternalAccountMap? by __fields

  /**
   * Whether the external account was successfully linked.
   */
  var success: Boolean by __fields

  /**
   * Wraps the collected fields as they are. Unassigned properties are absent from the map, and
   * required ones are not checked here.
   */
  override fun build(): LinkConsumerBankingExternalAccountPayloadMap =
      LinkConsumerBankingExternalAccountPayloadMap(__fields)
}
