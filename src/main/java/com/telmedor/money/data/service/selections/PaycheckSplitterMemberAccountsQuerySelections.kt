/*
 * Lays out the field tree of the paycheck-splitter member accounts query, with __root as the one
 * public entry that the Apollo runtime walks. The tree starts at the member, asks for its paycheck
 * distribution config, and lists payment methods with bank connection, account, per-method
 * distribution election and optional verification status. It reuses
 * BankVerificationStatusFragmentSelections for the verification fragment. Compared with the
 * wallet-based accounts query, it has no wallet subtree and its member field carries no include
 * condition.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BankVerificationStatusFragmentSelections
import com.telmedor.money.data.service.type.BankVerificationStatus
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.LockedUnpaidPaycheck
import com.telmedor.money.data.service.type.PaycheckDistributionConfig
import com.telmedor.money.data.service.type.PaycheckDistributionElection
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.PlaidConnection
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.USDollars

/**
 * Child lists sit above the parents that reference them, because object properties initialize in
 * declaration order.
 */
public object PaycheckSplitterMemberAccountsQuerySelections {
  /**
   * amountType is a required string. The member-level config must always be present because its
   * field is non-null.
   */
  private val __paycheckDistributionConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Beyond status and update token, this query also reads isTokenizedAccountNumber, which may be
   * null.
   */
  private val __plaidConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connectionStatus",
      type = PlaidConnectionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateModeLinkToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isTokenizedAccountNumber",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Here name is required, while bankName and isVerified may be absent.
   */
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * amount is typed as a nullable string rather than a money scalar. priority is a nullable Int,
   * so an election can come back with neither value set.
   */
  private val __paycheckDistributionElection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build()
  )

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

  /**
   * accountNumberLastFourDigits and paymentAccountType are required strings.
   * paycheckDistributionElection is non-null for every method, though its inner fields may be
   * null. verificationStatus is included only when isMobileMinimumStripeIntegrationEnabled is
   * true.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLastFourDigits",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAccountType",
      type = GraphQLString.type.notNull()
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
      name = "paycheckDistributionElection",
      type = PaycheckDistributionElection.type.notNull()
    ).selections(__paycheckDistributionElection).build(),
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
   * Same shape as the wallet query's locked paychecks: id and checkDate are required, and
   * checkAmount is optional.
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
   * Selects config, payment methods and, if isPaycheckTransparencyM3Enabled is true, locked unpaid
   * paychecks. Both lists are non-null with non-null entries, so an empty list is the only way to
   * report none.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckDistributionConfig",
      type = PaycheckDistributionConfig.type.notNull()
    ).selections(__paycheckDistributionConfig).build(),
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
   * member has no condition here and is always requested, but a null member remains a valid
   * response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(__member).build()
  )
}
