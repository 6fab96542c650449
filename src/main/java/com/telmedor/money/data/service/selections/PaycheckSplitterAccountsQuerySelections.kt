/*
 * Declares, as constant trees of compiled selections, which fields the paycheck-splitter accounts
 * query asks for, so the Apollo runtime can walk the response by this shape. __root is the only
 * public entry. It branches into an optional member subtree, gated by a boolean variable, and a
 * wallet subtree that lists bank accounts and earned wage access offerings. Each private list is a
 * child selection set that a parent field attaches with selections(). Nested fragments pull in
 * shared shapes from BankVerificationStatusFragmentSelections and
 * PaycheckSplitAccountFragmentSelections.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BankVerificationStatusFragmentSelections
import com.telmedor.money.data.service.fragment.selections.PaycheckSplitAccountFragmentSelections
import com.telmedor.money.data.service.type.BankVerificationStatus
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.LockedUnpaidPaycheck
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.PlaidConnection
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletBankAccount
import com.telmedor.money.data.service.type.WalletUser

/**
 * Properties of an object initialize top to bottom, so every child list must be declared above the
 * parent that passes it to selections(). Moving a parent above its child would hand selections() a
 * reference that is not yet initialized.
 */
public object PaycheckSplitterAccountsQuerySelections {
  /**
   * Fields read under each payment method's plaidConnection. connectionStatus must be present,
   * while updateModeLinkToken may come back null.
   */
  private val __plaidConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connectionStatus",
      type = PlaidConnectionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateModeLinkToken",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is required here. A null isVerified is a valid response, so readers cannot treat a
   * missing value as false.
   */
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * __typename is requested next to the fragment so the response can be matched against the
   * fragment's type condition. The fragment's own fields live in
   * BankVerificationStatusFragmentSelections.__root, so changing that shared list changes this
   * query too.
   */
  private val __verificationStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BankVerificationStatus",
      possibleTypes = listOf("BankVerificationStatus")
    ).selections(BankVerificationStatusFragmentSelections.__root).build()
  )

  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasEntriesNeedingUpdate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidConnection",
      type = PlaidConnection.type
    ).selections(__plaidConnection).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(__paymentAccount).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = BankVerificationStatus.type
    ).condition(
      listOf(
        CompiledCondition(
          name = "isMobileMinimumStripeIntegrationEnabled",
          inverted = false
        )
      )
    ).selections(__verificationStatus).build()
  )

  /**
   * Each locked unpaid paycheck needs an id and a checkDate, and checkAmount may be null.
   */
  private val __lockedUnpaidPaychecks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkAmount",
      type = USDollars.type
    ).build()
  )

  /**
   * PaymentMethod.type.notNull().list().notNull() reads as [PaymentMethod!]!. An empty list is
   * valid, but a null list or a null entry is not. lockedUnpaidPaychecks has the same shape and is
   * included only when isPaycheckTransparencyM3Enabled is true.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(__paymentMethods).build(),
    CompiledField.Builder(
      name = "lockedUnpaidPaychecks",
      type = LockedUnpaidPaycheck.type.notNull().list().notNull()
    ).condition(
      listOf(
        CompiledCondition(
          name = "isPaycheckTransparencyM3Enabled",
          inverted = false
        )
      )
    ).selections(__lockedUnpaidPaychecks).build()
  )

  /**
   * Debit-account branch. It adds consumerBankingAccountId and then applies the shared
   * WalletBankAccount fragment, whose possibleTypes cover all three concrete account types. The
   * debit type therefore satisfies it here.
   */
  private val __onWalletDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletBankAccount",
      possibleTypes = listOf("WalletDebitAccount", "WalletGoalAccount",
          "WalletManualEntryAccount")
    ).selections(PaycheckSplitAccountFragmentSelections.__root).build()
  )

  /**
   * Goal-account branch. It is the debit branch plus a nullable reason field.
   */
  private val __onWalletGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletBankAccount",
      possibleTypes = listOf("WalletDebitAccount", "WalletGoalAccount",
          "WalletManualEntryAccount")
    ).selections(PaycheckSplitAccountFragmentSelections.__root).build()
  )

  /**
   * Manual-entry branch. It asks for no consumerBankingAccountId and gets only the shared fragment
   * fields and __typename.
   */
  private val __onWalletManualEntryAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletBankAccount",
      possibleTypes = listOf("WalletDebitAccount", "WalletGoalAccount",
          "WalletManualEntryAccount")
    ).selections(PaycheckSplitAccountFragmentSelections.__root).build()
  )

  /**
   * Each bank account gets __typename and a nullable paymentMethodId whatever its type, then one
   * inline fragment per concrete type. Only the fragment whose typeCondition matches the returned
   * __typename applies. For example, a WalletGoalAccount element takes __onWalletGoalAccount and
   * gains reason.
   */
  private val __bankAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentMethodId",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletDebitAccount",
      possibleTypes = listOf("WalletDebitAccount")
    ).selections(__onWalletDebitAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletGoalAccount",
      possibleTypes = listOf("WalletGoalAccount")
    ).selections(__onWalletGoalAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletManualEntryAccount",
      possibleTypes = listOf("WalletManualEntryAccount")
    ).selections(__onWalletManualEntryAccount).build()
  )

  /**
   * directDepositAmountSetting is nullable, so an account with no setting comes back as null
   * rather than zero.
   */
  private val __earnedWageAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "directDepositAmountSetting",
      type = USDollars.type
    ).build()
  )

  /**
   * earnedWageAccess is non-null, so every offerings object must carry one.
   */
  private val __offerings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earnedWageAccess",
      type = EarnedWageAccess.type.notNull()
    ).selections(__earnedWageAccess).build()
  )

  /**
   * bankAccounts is [WalletBankAccount!]!. The user may have no accounts, but the list itself is
   * never null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankAccounts",
      type = WalletBankAccount.type.notNull().list().notNull()
    ).selections(__bankAccounts).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offerings",
      type = CustomerOfferings.type.notNull()
    ).selections(__offerings).build()
  )

  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(__user).build()
  )

  /**
   * member is fetched only when the variable memberPaymentMethodsNeeded is true, and it is
   * nullable even then. wallet has no condition, but a null wallet is still a valid response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).condition(
      listOf(
        CompiledCondition(
          name = "memberPaymentMethodsNeeded",
          inverted = false
        )
      )
    ).selections(__member).build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build()
  )
}
