/*
 * Describes, as Apollo compiled selections, the shape of the cash reserve transfer query: which
 * fields are requested, their nullability and arguments, and which type conditions apply. The
 * public __root list is the entry point, and each nested field points to one of the private lists
 * above it through selections(). Kotlin initializes object properties in declaration order, so
 * every child list must be declared before the list that refers to it; otherwise the parent would
 * capture null during initialization. No state changes after initialization, so the lists act as
 * fixed data.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.fragment.selections.CashReserveProgramDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.User

/**
 * Holds only immutable lists built once when the object is first accessed, so any thread can read
 * them without coordination.
 */
public object CashReserveTransferInfoQuerySelections {
  /**
   * Sub-selection for plaidLinkToken on a verified external account. It asks for both expiration
   * and token, unlike the pending-account and customer-level token selections below, which ask
   * only for token.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiration",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read for each item of verifiedExternalAccounts. All of them are non-null, so a null in
   * any one of them, such as nickname, makes the whole account item invalid instead of just that
   * field.
   */
  private val __verifiedExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CoreproExternalAccountType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ConsumerBankingExternalAccountStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balanceCheckRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLoginRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(CashReserveTransferInfoQuerySelections.__plaidLinkToken).build()
  )

  /**
   * Token-only selection for a pending account's link token. It has the same content as
   * __accountPlaidLinkToken but is kept as its own list because it is tied to a different field
   * path.
   */
  private val __pendingPlaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields for each pending external account. verificationStatus is the only nullable field here,
   * so code that reads this list must handle a missing status while every other field is
   * guaranteed present.
   */
  private val __pendingExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidAccountId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidPublicToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidPublicTokenExpiration",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidVerificationType",
      type = PlaidVerificationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(CashReserveTransferInfoQuerySelections.__pendingPlaidLinkToken).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build()
  )

  /**
   * Fields added when a goalAccounts item reports __typename "GoalAccount". id and
   * accountNumberLast4 repeat fields from the outer list, and the parser merges fields that share
   * a response name into one value.
   */
  private val __onGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for the goalAccounts alias. __typename is requested so the GoalAccount fragment can
   * be matched. For example, an item with __typename "GoalAccount" gains priority, nickname,
   * reason and targetAmount, while an item of any other type keeps only the four common fields.
   */
  private val __goalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GoalAccount",
      possibleTypes = listOf("GoalAccount")
    ).selections(CashReserveTransferInfoQuerySelections.__onGoalAccount).build()
  )

  /**
   * Extra fields used only when an item of debitAccounts has __typename "DebitAccount".
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for the debitAccounts alias. Unlike the goal list, accountNumberLast4 sits only
   * inside the DebitAccount fragment, so an item of another type receives no last-four digits.
   */
  private val __debitAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(CashReserveTransferInfoQuerySelections.__onDebitAccount).build()
  )

  /**
   * GoalAccount fields for the single account looked up by id. id and accountNumberLast4 are left
   * out because the outer __account list already selects them.
   */
  private val __accountOnGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = USDollars.type
    ).build()
  )

  /**
   * Selection for the one account chosen by the query's id variable. The field itself is nullable,
   * so an id that matches no account produces null rather than an error.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GoalAccount",
      possibleTypes = listOf("GoalAccount")
    ).selections(CashReserveTransferInfoQuerySelections.__accountOnGoalAccount).build()
  )

  /**
   * Sub-selection for the customer's own nullable plaidLinkToken, separate from the per-account
   * tokens.
   */
  private val __accountPlaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of the banking customer. The two accounts fields only work side by side because their
   * aliases give them different response keys, goalAccounts and debitAccounts, each filtered by
   * its own type argument. verifiedExternalAccounts is a nullable list of non-null items, while
   * pendingExternalAccounts is a non-null list of non-null items. In practice, the first can be
   * null as a whole, and the second is at least an empty list.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canAddExternalAccount",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verifiedExternalAccounts",
      type = ConsumerBankingExternalAccount.type.notNull().list()
    ).selections(CashReserveTransferInfoQuerySelections.__verifiedExternalAccounts).build(),
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type = PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(CashReserveTransferInfoQuerySelections.__pendingExternalAccounts).build(),
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("goalAccounts")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type).value("GOAL_ACCOUNT")
      .build()
    ))
    .selections(CashReserveTransferInfoQuerySelections.__goalAccounts).build(),
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("debitAccounts")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type).value("DEBIT_ACCOUNT")
      .build()
    ))
    .selections(CashReserveTransferInfoQuerySelections.__debitAccounts).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("id"))
      .build()
    ))
    .selections(CashReserveTransferInfoQuerySelections.__account)
    .build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    ).selections(CashReserveTransferInfoQuerySelections.__accountPlaidLinkToken).build()
  )

  /**
   * Program limits plus the fields of the shared CashReserveProgramDetail fragment, which is
   * reused through its root selections. __typename lets that fragment's ConsumerBankingProgram
   * condition be checked. The four limits are non-null floats, so a response missing any of them
   * fails for the whole program object.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "depositTransactionMaximum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "depositTransactionMinimum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "withdrawalTransactionMaximum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "withdrawalTransactionMinimum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingProgram",
      possibleTypes = listOf("ConsumerBankingProgram")
    ).selections(CashReserveProgramDetailSelections.__root).build()
  )

  /**
   * Employee identity fields. Both are non-null inside an employee object that may itself be null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the user's email is requested, and it may be null even when currentUser exists.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Top-level fields of the operation. consumerBankingProgram is the only non-null root field, so
   * under GraphQL null propagation a null program makes the whole data result null, while a null
   * customer, employee or user affects only that one field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(CashReserveTransferInfoQuerySelections.__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(CashReserveTransferInfoQuerySelections.__consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(CashReserveTransferInfoQuerySelections.__employee).build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(CashReserveTransferInfoQuerySelections.__currentUser).build()
  )
}
