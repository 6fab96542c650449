/*
 * Describes, as a tree of Apollo compiled selections, the fields the homepage features query asks
 * for. The public __root lists five nullable top-level fields (employee, wallet,
 * consumerBankingCustomer, savings, currentUser), each pointing at a private list of its
 * sub-fields, which may point at deeper lists in turn. The lists are immutable and built once,
 * when the object is first used. Kotlin initializes object properties in textual order, so each
 * list is declared after every list it embeds, ending with __root, and that order must be kept
 * when adding fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeDashboard
import com.telmedor.money.data.service.type.EmployeeDashboardModal
import com.telmedor.money.data.service.type.EmployeeDashboardModalType
import com.telmedor.money.data.service.type.EmployeePaycheck
import com.telmedor.money.data.service.type.EmployeePaycheckSplitDistribution
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.SwitchableRole
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserRole
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object HomepageFeaturesQuerySelections {
  /**
   * Only the id is fetched. It is non-null only within a userRole that is present; userRole itself
   * is nullable under employee.
   */
  private val __userRole: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Both the modal and its type are nullable. A dashboard may therefore return no modal, or a
   * modal whose type is null.
   */
  private val __modalDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = EmployeeDashboardModalType.type
    ).build()
  )

  private val __dashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modalDetail",
      type = EmployeeDashboardModal.type
    ).selections(__modalDetail)
    .build()
  )

  /**
   * amountReceived is non-null, but its parent paycheckSplitDistribution is nullable. The amount
   * appears only when a split distribution exists.
   */
  private val __paycheckSplitDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountReceived",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * Any returned paycheck must carry payDate and paycheckDocumentDownloadUrl. isTerminationPayroll
   * and the split distribution may be null.
   */
  private val __mostRecentPaycheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isTerminationPayroll",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "payDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckDocumentDownloadUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckSplitDistribution",
      type = EmployeePaycheckSplitDistribution.type
    ).selections(__paycheckSplitDistribution)
    .build()
  )

  /**
   * dashboard is the only non-null object field in this list. Under GraphQL null propagation, a
   * null dashboard turns the whole employee into null rather than leaving a partial employee.
   * userRole and mostRecentPaycheck are nullable and simply come back as null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasWalletTab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userRole",
      type = UserRole.type
    ).selections(__userRole)
    .build(),
    CompiledField.Builder(
      name = "dashboard",
      type = EmployeeDashboard.type.notNull()
    ).selections(__dashboard)
    .build(),
    CompiledField.Builder(
      name = "nextPayDay",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "wasTerminated",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mostRecentPaycheck",
      type = EmployeePaycheck.type
    ).selections(__mostRecentPaycheck)
    .build()
  )

  /**
   * The one flag read under wallet.user; it is non-null, and so is the user field above it.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canShowPaycheckSplitter",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(__user)
    .build()
  )

  /**
   * Only the id is guaranteed. Status and canActivateCard may be null for a card that is otherwise
   * present.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DebitCardStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "canActivateCard",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * These fields are read only for accounts whose concrete type is DebitAccount. Every such
   * account must have a card.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type.notNull()
    ).selections(__card)
    .build()
  )

  /**
   * __typename is fetched next to the fragment so the runtime can tell which entries are
   * DebitAccount. Because possibleTypes holds just DebitAccount, an entry of any other type yields
   * only its __typename.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(__onDebitAccount)
    .build()
  )

  /**
   * The accounts field is requested under the alias debitAccounts, with the fixed argument value
   * DEBIT_ACCOUNT, so the response key is debitAccounts rather than accounts. The type [Account!]!
   * means neither the list nor its items can be null, though an empty list is valid.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("debitAccounts")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type).value("DEBIT_ACCOUNT").build()
    ))
    .selections(__accounts)
    .build()
  )

  /**
   * A single nullable status value, nested under a non-null onboardingStatus.
   */
  private val __onboardingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendingOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build()
  )

  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatus.type.notNull()
    ).selections(__onboardingStatus)
    .build()
  )

  /**
   * Each switchable role has a non-null id and a nullable role type.
   */
  private val __switchableRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = UserRoleType.type
    ).build()
  )

  /**
   * The second-factor contact fields are nullable, but secondFactorActive is always present.
   * switchableRoles is [SwitchableRole!]!, so it may be empty but never null or holding nulls.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondFactorMobile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondFactorActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "switchableRoles",
      type = SwitchableRole.type.notNull().list().notNull()
    ).selections(__switchableRoles)
    .build()
  )

  /**
   * The only public member. None of its fields takes arguments, and no list in this file
   * references a variable, so the query needs no variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet)
    .build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer)
    .build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings)
    .build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(__currentUser)
    .build()
  )
}
