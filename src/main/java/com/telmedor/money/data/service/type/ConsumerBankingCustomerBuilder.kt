/*
 * Assembles a ConsumerBankingCustomer object for the Apollo data-builder DSL by letting callers
 * assign typed properties that are recorded in the inherited __fields map. Every property except
 * linkNewExternalAccountDate delegates straight to __fields, so assigning it stores the value
 * under the property's own name. linkNewExternalAccountDate instead goes through a BuilderProperty
 * tied to the ISO8601Date scalar adapter. The init block fixes the type name, and build wraps the
 * collected map in a ConsumerBankingCustomerMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class ConsumerBankingCustomerBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingCustomerMap>(
  customScalarAdapters,
) {
  /**
   * Each delegate field aliases __fields, so its paired var reads and writes the map entry keyed
   * by the var's name, and renaming a property changes its key.
   */
  private val accountDelegate = __fields

  /**
   * Reading a property that was never assigned throws NoSuchElementException, because Kotlin map
   * delegation needs the key to be present, even for nullable types like this one.
   */
  var account: AccountMap? by accountDelegate

  private val accountsDelegate = __fields

  var accounts: List<AccountMap> by accountsDelegate

  private val bankDocumentsDelegate = __fields

  var bankDocuments: List<BankDocumentMap>? by bankDocumentsDelegate

  private val canAddExternalAccountDelegate = __fields

  var canAddExternalAccount: Boolean by canAddExternalAccountDelegate

  private val canCreateGoalAccountDelegate = __fields

  var canCreateGoalAccount: Boolean by canCreateGoalAccountDelegate

  private val goalAccountCreationDelegate = __fields

  var goalAccountCreation: GoalAccountCreationMap by goalAccountCreationDelegate

  private val homeAddressDelegate = __fields

  var homeAddress: ConsumerBankingAddressMap? by homeAddressDelegate

  private val idDelegate = __fields

  var id: String by idDelegate

  private val instantTransferDelegate = __fields

  var instantTransfer: InstantTransferMap by instantTransferDelegate

  /**
   * This value goes through an adapter looked up in customScalarAdapters for the ISO8601Date
   * scalar, and nullable() lets that adapter accept null.
   */
  private val linkNewExternalAccountDateDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var linkNewExternalAccountDate: String? by linkNewExternalAccountDateDelegate

  private val mailingAddressDelegate = __fields

  var mailingAddress: ConsumerBankingAddressMap? by mailingAddressDelegate

  private val pendingExternalAccountsDelegate = __fields

  var pendingExternalAccounts: List<PendingConsumerBankingExternalAccountMap> by pendingExternalAccountsDelegate

  private val plaidLinkTokenDelegate = __fields

  var plaidLinkToken: PlaidLinkTokenMap? by plaidLinkTokenDelegate

  private val repaymentAccountDelegate = __fields

  var repaymentAccount: RepaymentAccountMap? by repaymentAccountDelegate

  private val requiredDocumentsForUserVerificationDelegate = __fields

  var requiredDocumentsForUserVerification: List<IdVerificationDocumentMap>? by requiredDocumentsForUserVerificationDelegate

  private val roundUpSavingsDelegate = __fields

  var roundUpSavings: RoundUpSavingsMap? by roundUpSavingsDelegate

  private val showAddDebitCardDialogOnWithdrawPageDelegate = __fields

  var showAddDebitCardDialogOnWithdrawPage: Boolean? by showAddDebitCardDialogOnWithdrawPageDelegate

  private val showCardVirtualizationCardOnDebitDashboardDelegate = __fields

  var showCardVirtualizationCardOnDebitDashboard: Boolean? by showCardVirtualizationCardOnDebitDashboardDelegate

  private val statementsDelegate = __fields

  var statements: List<StatementMap>? by statementsDelegate

  private val taxDocumentsDelegate = __fields

  var taxDocuments: List<StatementMap>? by taxDocumentsDelegate

  private val verifiedExternalAccountsDelegate = __fields

  var verifiedExternalAccounts: List<ConsumerBankingExternalAccountMap>? by verifiedExternalAccountsDelegate

  /**
   * Set at construction, so the type name is in place before any caller assigns fields.
   */
  init {
    __typename = "ConsumerBankingCustomer"
  }

  /**
   * Passes __fields directly, so fields that were never assigned are simply absent from the
   * result.
   */
  override fun build(): ConsumerBankingCustomerMap = ConsumerBankingCustomerMap(
      __fields = __fields
  )
}
