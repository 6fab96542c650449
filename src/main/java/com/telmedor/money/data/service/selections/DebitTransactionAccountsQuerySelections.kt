/*
 * Builds the tree of fields a GraphQL query requests: the consumer banking customer with its
 * external, goal and debit accounts, the program's transaction limits, the employee, and the
 * current user's email. Each private list is one nested selection set, attached to its parent
 * field through selections(). The tree is assembled bottom-up, and only __root is exposed. Object
 * properties initialize in source order, so every list must be declared above the list that uses
 * it; moving one below its parent would pass null to selections() during initialization.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.CashReserveProgramDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.DebitCard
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

object DebitTransactionAccountsQuerySelections {
  /**
   * Nested under plaidLinkToken of each verified external account. Unlike __plaidLinkToken1 and
   * __plaidLinkToken2, it also selects expiration, and both of its fields are non-null.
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
   * Per-element selection for verifiedExternalAccounts. Every field here is non-null, including
   * the nested plaidLinkToken object, so each element must carry all nine fields.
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
      name = "plaidLoginRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balanceCheckRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(__plaidLinkToken).build()
  )

  /**
   * Token-only selection for the pending accounts' link token, kept apart from __plaidLinkToken
   * because its field set differs.
   */
  private val __plaidLinkToken1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-element selection for pendingExternalAccounts. verificationStatus is the only nullable
   * field, so a pending account may come back without a status while every Plaid field is
   * required.
   */
  private val __pendingExternalAccounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "nickname",
                  type = GraphQLString.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "plaidAccountId",
                  type = GraphQLString.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "plaidPublicToken",
                  type = GraphQLString.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "plaidPublicTokenExpiration",
                  type = GraphQLString.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "plaidVerificationType",
                  type = PlaidVerificationType.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "plaidLinkToken",
                  type = PlaidLinkToken.type.notNull()
              )
              .selections(__plaidLinkToken1)
              .build(), 
          CompiledField.Builder(
                  name = "verificationStatus",
                  type = PendingExternalAccountVerificationStatus.type
              )
              .build()
      )

  /**
   * Read only when an accounts element's __typename is GoalAccount. id and accountNumberLast4
   * repeat fields of the parent set and merge with them under the same response keys, while
   * priority, reason and targetAmount may be null.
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
   * Selection for the goalAccounts alias. __typename is requested so the runtime can tell whether
   * the GoalAccount fragment applies. A GoalAccount element yields eight distinct keys (four
   * parent fields plus six fragment fields, two of them shared), and any other type yields only
   * the four parent keys.
   */
  private val __accounts: List<CompiledSelection> = listOf(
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
    )
    .selections(__onGoalAccount)
    .build()
  )

  /**
   * DebitAccount-only fields for the debitAccounts list; nickname is required here even though the
   * parent set does not select it.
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
   * Selection for the debitAccounts alias. Unlike __accounts, it omits accountNumberLast4 at the
   * top level, so that field is read only for elements whose __typename is DebitAccount.
   */
  private val __accounts1: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull()
              )
              .build(), 
          CompiledField.Builder(
                  name = "availableBalance",
                  type = USDollars.type
              )
              .build(), 
          CompiledFragment.Builder(
                  typeCondition = "DebitAccount",
                  possibleTypes = listOf("DebitAccount")
              )
              .selections(__onDebitAccount)
              .build()
      )

  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardNumberLast4",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Used inside the DebitAccount fragment of the single debitAccount field. The card object must
   * be present, but its last four digits may be null.
   */
  private val __onDebitAccount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type.notNull()
    ).selections(__card).build()
  )

  /**
   * Selection for the single account fetched by id. nickname is required for every account type,
   * while the card is requested only when the returned type is DebitAccount.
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
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    )
    .selections(__onDebitAccount1)
    .build()
  )

  /**
   * Token for the customer-level plaidLinkToken; it has the same shape as __plaidLinkToken1 but is
   * a separate list, one per parent field.
   */
  private val __plaidLinkToken2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The accounts field is selected twice with different literal type arguments. Each copy gets an
   * alias (goalAccounts, debitAccounts) that becomes its response key; without aliases both would
   * collide under accounts. The single account field takes its id from the debitAccountId
   * operation variable and may return null. List types read outward:
   * Account.type.notNull().list().notNull() is a non-null list of non-null items.
   * verifiedExternalAccounts drops the outer notNull, so that list itself may be null, though none
   * of its items can be.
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
    ).selections(__verifiedExternalAccounts).build(),
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type =
          PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(__pendingExternalAccounts).build(),
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("goalAccounts")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type)
        .value("GOAL_ACCOUNT")
        .build()
    ))
    .selections(__accounts)
    .build(),
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("debitAccounts")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type)
        .value("DEBIT_ACCOUNT")
        .build()
    ))
    .selections(__accounts1)
    .build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).alias("debitAccount")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
        .value(CompiledVariable("debitAccountId"))
        .build()
    ))
    .selections(__account)
    .build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    ).selections(__plaidLinkToken2).build()
  )

  /**
   * The four program limits are non-null floats. The CashReserveProgramDetailSelections spread
   * sits in a fragment whose type condition equals the field's own type, so its fields are merged
   * for every ConsumerBankingProgram result.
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
    )
    .selections(CashReserveProgramDetailSelections.__root)
    .build()
  )

  /**
   * Both fields are required once an employee object is returned, though the employee itself is
   * nullable at the root.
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
   * Only the current user's email is requested, and it may be null.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Exposed root of the tree. consumerBankingProgram is the only non-null root field; the
   * customer, employee and current user may each come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(__currentUser).build()
  )
}
