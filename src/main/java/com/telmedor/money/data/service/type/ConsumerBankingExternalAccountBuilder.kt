/*
 * Collects the fields of a ConsumerBankingExternalAccount object in a map-backed builder and
 * produces a ConsumerBankingExternalAccountMap. Most properties delegate straight to the inherited
 * __fields map. The status and type enums go through BuilderProperty with their response adapters
 * instead. build() should be called only after the configuring block has set the fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CoreproExternalAccountType_ResponseAdapter

@DataBuilderDsl
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConsumerBankingExternalAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingExternalAccountMap>(customScalarAdapters) {
  init {
    // Set in advance so the built map carries the type name without the caller assigning it.
    __typename = "ConsumerBankingExternalAccount"
  }

  public var accountNumberLast4: String by __fields

  public var balanceCheckRequired: Boolean by __fields

  public var bankName: String by __fields

  /**
   * Even a nullable property needs an explicit assignment, because reading a key that was never
   * set from the delegated map throws NoSuchElementException.
   */
  public var hasPendingTransactions: Boolean? by __fields

  public var id: String by __fields

  public var isActive: Boolean? by __fields

  public var nickname: String by __fields

  public var plaidLinkToken: PlaidLinkTokenMap by __fields

  public var plaidLoginRequired: Boolean by __fields

  public var status: ConsumerBankingExternalAccountStatus by BuilderProperty(ConsumerBankingExternalAccountStatus_ResponseAdapter)

  public var type: CoreproExternalAccountType by BuilderProperty(CoreproExternalAccountType_ResponseAdapter)

  override fun build(): ConsumerBankingExternalAccountMap = ConsumerBankingExternalAccountMap(
      __fields = __fields
      )
}
