/*
 * Collects DebitAccount field values in the map inherited from ObjectBuilder and wraps that map as
 * a DebitAccountMap. Most properties delegate straight to __fields, so assigning one stores the
 * value under the property's own name. The two balance properties go through BuilderProperty with
 * the USDollars scalar adapter instead. The init block must come before the property declarations,
 * because each delegate expression reads one of the vals that init assigns.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class DebitAccountBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DebitAccountMap>(customScalarAdapters) {
  /**
   * Only accountBalance and availableBalance use a BuilderProperty, and every other field keeps
   * its plain value in the map.
   */
  private val accountBalanceDelegate: BuilderProperty<Double?>

  /**
   * Every MutableMap delegate is assigned the same __fields instance, so these fields alias one
   * map rather than holding separate storage.
   */
  private val accountLockedDelegate: MutableMap<String, Any?>

  private val accountNumberDelegate: MutableMap<String, Any?>

  private val accountNumberLast4Delegate: MutableMap<String, Any?>

  private val availableBalanceDelegate: BuilderProperty<Double?>

  private val cacheMetadataDelegate: MutableMap<String, Any?>

  private val cardDelegate: MutableMap<String, Any?>

  private val cardChinstrapsDelegate: MutableMap<String, Any?>

  private val consumerBankingTransactionDelegate: MutableMap<String, Any?>

  private val consumerBankingTransactionsDelegate: MutableMap<String, Any?>

  private val currentBudgetForCategoryDelegate: MutableMap<String, Any?>

  private val disputableTransactionsDelegate: MutableMap<String, Any?>

  private val idDelegate: MutableMap<String, Any?>

  private val isLockedDelegate: MutableMap<String, Any?>

  private val nicknameDelegate: MutableMap<String, Any?>

  private val recentTransactionsForCategoryDelegate: MutableMap<String, Any?>

  private val routingNumberDelegate: MutableMap<String, Any?>

  private val routingNumberLast4Delegate: MutableMap<String, Any?>

  private val showBudgetingUpsellInSpendingInsightsDelegate: MutableMap<String, Any?>

  private val spendDelegate: MutableMap<String, Any?>

  private val transactionFiltersDelegate: MutableMap<String, Any?>

  init {
    // The adapter is made nullable so that accountBalance can hold null, as its Double? type
    // allows.
    accountBalanceDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
        .nullable())
    accountLockedDelegate = __fields
    accountNumberDelegate = __fields
    accountNumberLast4Delegate = __fields
    availableBalanceDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
        .nullable())
    cacheMetadataDelegate = __fields
    cardDelegate = __fields
    cardChinstrapsDelegate = __fields
    consumerBankingTransactionDelegate = __fields
    consumerBankingTransactionsDelegate = __fields
    currentBudgetForCategoryDelegate = __fields
    disputableTransactionsDelegate = __fields
    idDelegate = __fields
    isLockedDelegate = __fields
    nicknameDelegate = __fields
    recentTransactionsForCategoryDelegate = __fields
    routingNumberDelegate = __fields
    routingNumberLast4Delegate = __fields
    showBudgetingUpsellInSpendingInsightsDelegate = __fields
    spendDelegate = __fields
    transactionFiltersDelegate = __fields
    // Set before any user block runs, so a built map carries the concrete type name even when no
    // field is assigned.
    __typename = "DebitAccount"
  }

  /**
   * Delegate expressions are evaluated here in declaration order, after init has filled the vals,
   * and moving these above init would delegate to vals that are not yet assigned.
   */
  var accountBalance: Double? by accountBalanceDelegate

  /**
   * Reading a map-delegated property whose key was never set throws NoSuchElementException,
   * nullable ones included, because Kotlin's map delegate needs the key present; assigning null
   * stores an explicit null.
   */
  var accountLocked: AccountLockedMap? by accountLockedDelegate

  var accountNumber: String? by accountNumberDelegate

  var accountNumberLast4: String? by accountNumberLast4Delegate

  var availableBalance: Double? by availableBalanceDelegate

  var cacheMetadata: BankingPartnerCacheMetadataMap? by cacheMetadataDelegate

  var card: DebitCardMap by cardDelegate

  var cardChinstraps: List<CardChinstrapMap>? by cardChinstrapsDelegate

  var consumerBankingTransaction: ConsumerBankingTransactionMap? by consumerBankingTransactionDelegate

  var consumerBankingTransactions: List<ConsumerBankingTransactionMap>? by consumerBankingTransactionsDelegate

  var currentBudgetForCategory: BudgetMap? by currentBudgetForCategoryDelegate

  var disputableTransactions: DisputableTransactionsMap? by disputableTransactionsDelegate

  var id: String by idDelegate

  var isLocked: Boolean? by isLockedDelegate

  var nickname: String by nicknameDelegate

  var recentTransactionsForCategory: List<ConsumerBankingTransactionMap>? by recentTransactionsForCategoryDelegate

  var routingNumber: String? by routingNumberDelegate

  var routingNumberLast4: String? by routingNumberLast4Delegate

  var showBudgetingUpsellInSpendingInsights: Boolean? by showBudgetingUpsellInSpendingInsightsDelegate

  var spend: SpendMap by spendDelegate

  var transactionFilters: TransactionFiltersMap by transactionFiltersDelegate

  /**
   * A field that was never set has no key in the map handed over, while a field set to null has a
   * null value.
   */
  override fun build(): DebitAccountMap = DebitAccountMap(__fields)
}
