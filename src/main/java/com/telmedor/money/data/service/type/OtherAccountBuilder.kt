package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
public class OtherAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAccountMap>(customScalarAdapters) {
  /**
   * Goes through the USDollars custom scalar adapter rather than __fields, so that adapter
   * converts the value; nullable() lets null through.
   */
  public var accountBalance: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var accountLocked: AccountLockedMap? by __fields

  /**
   * Account number for the account
   */
  public var accountNumber: String? by __fields

  /**
   * The last four digits of the accountNumber field
   */
  public var accountNumberLast4: String? by __fields

  /**
   * Uses the same USDollars adapter path as accountBalance.
   */
  public var availableBalance: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var cacheMetadata: BankingPartnerCacheMetadataMap? by __fields

  public var consumerBankingTransaction: ConsumerBankingTransactionMap? by __fields

  public var consumerBankingTransactions: List<ConsumerBankingTransactionMap>? by __fields

  /**
   * The ID of the account.
   */
  public var id: String by __fields

  /**
   * Whether the account is locked.
   */
  public var isLocked: Boolean? by __fields

  /**
   * Non-null, like id and transactionFilters; assign it before build so the map carries the key.
   */
  public var nickname: String by __fields

  /**
   * Routing number for the account
   */
  public var routingNumber: String? by __fields

  /**
   * The last four digits of the routingNumber field
   */
  public var routingNumberLast4: String? by __fields

  public var transactionFilters: TransactionFiltersMap by __fields

  /**
   * The built map exposes the fields assigned on this builder.
   */
  public override fun build(): OtherAccountMap = OtherAccountMap(__fields)
}
