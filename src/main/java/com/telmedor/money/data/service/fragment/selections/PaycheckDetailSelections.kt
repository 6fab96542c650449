/*
 * Describes the fields a paycheck-detail fragment needs, as Apollo compiled selections that the
 * runtime walks to map a paycheck response into and out of the normalized cache. Each nested
 * object gets its own private list, declared before any list that uses it, because object
 * properties initialise in order and __root comes last. Two fields take arguments: payDistribution
 * takes the breakdownMode variable and timeOff takes a fixed list. faqs is fetched only when the
 * isPaycheckTransparencyM3Enabled variable is true.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.EmployeeHoursItem
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.EmployeePaycheck
import com.telmedor.money.data.service.type.EmployeePaycheckRecipientAccount
import com.telmedor.money.data.service.type.EmployeePaycheckSplitDistribution
import com.telmedor.money.data.service.type.EmployeePayrollOnDemandPaymentPaycheckSplit
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplit
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitBankAccount
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType
import com.telmedor.money.data.service.type.Faq
import com.telmedor.money.data.service.type.FaqAnswer
import com.telmedor.money.data.service.type.FaqCta
import com.telmedor.money.data.service.type.Faqs
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.HoursPayType
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PayLineItem
import com.telmedor.money.data.service.type.PayPeriod
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.TimeOffHours
import com.telmedor.money.data.service.type.USDollars

object PaycheckDetailSelections {
  /**
   * Hours line items: a non-null decimal amount tagged with its HoursPayType.
   */
  private val __hoursDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = HoursPayType.type.notNull()
    ).build()
  )

  /**
   * Each pay line has a dollar amount, percentage, label and distribution type, all non-null.
   * Which lines come back depends on the breakdownMode argument applied to the payDistribution
   * field in __root.
   */
  private val __payDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentage",
      type = Percentage.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "distributionType",
      type = EmployeePayDistributionType.type.notNull()
    ).build()
  )

  /**
   * The period bounds are non-null here, although the payPeriod field that holds them is nullable
   * in __root.
   */
  private val __payPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = ISO8601Date.type.notNull()
    ).build()
  )

  /**
   * Amount and name of the optional on-demand payment split inside the split distribution.
   */
  private val __onDemandPaymentPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Extra field read only when the bank account's __typename is
   * EmployeePayrollPaycheckSplitExternalBankAccount.
   */
  private val __onEmployeePayrollPaycheckSplitExternalBankAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depositType",
      type = EmployeePayrollPaycheckSplitDepositType.type.notNull()
    ).build()
  )

  /**
   * Savings goal accounts add savingsReason alongside depositType; both are non-null.
   */
  private val __onEmployeePayrollPaycheckSplitSavingsGoalAccount: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "depositType",
      type = EmployeePayrollPaycheckSplitDepositType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "savingsReason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Spending accounts carry the same single depositType field as external accounts.
   */
  private val __onEmployeePayrollPaycheckSplitSpendingAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depositType",
      type = EmployeePayrollPaycheckSplitDepositType.type.notNull()
    ).build()
  )

  /**
   * Polymorphic bank account: __typename and name are read for every account, and __typename
   * decides which of the three inline fragments applies, each limited to one concrete type. An
   * account whose __typename matches none of the three yields only those two shared fields.
   */
  private val __bankAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayrollPaycheckSplitExternalBankAccount",
      possibleTypes =
          listOf("EmployeePayrollPaycheckSplitExternalBankAccount")
    ).selections(__onEmployeePayrollPaycheckSplitExternalBankAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayrollPaycheckSplitSavingsGoalAccount",
      possibleTypes =
          listOf("EmployeePayrollPaycheckSplitSavingsGoalAccount")
    ).selections(__onEmployeePayrollPaycheckSplitSavingsGoalAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayrollPaycheckSplitSpendingAccount",
      possibleTypes =
          listOf("EmployeePayrollPaycheckSplitSpendingAccount")
    ).selections(__onEmployeePayrollPaycheckSplitSpendingAccount).build()
  )

  /**
   * One split of the paycheck: its dollar amount, its percentage, and the destination account
   * resolved through __bankAccount.
   */
  private val __paycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentage",
      type = Percentage.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankAccount",
      type = EmployeePayrollPaycheckSplitBankAccount.type.notNull()
    ).selections(__bankAccount).build()
  )

  /**
   * paycheckSplit is typed [EmployeePayrollPaycheckSplit!]!, a non-null list of non-null splits
   * that may still be empty. onDemandPaymentPaycheckSplit may be null.
   */
  private val __paycheckSplitDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "onDemandPaymentPaycheckSplit",
      type = EmployeePayrollOnDemandPaymentPaycheckSplit.type
    ).selections(__onDemandPaymentPaycheckSplit).build(),
    CompiledField.Builder(
      name = "paycheckSplit",
      type =
          EmployeePayrollPaycheckSplit.type.notNull().list().notNull()
    ).selections(__paycheckSplit).build()
  )

  /**
   * Accounts that receive the paycheck. Amount and nickname are nullable; the last four digits,
   * bank name and id are not.
   */
  private val __recipientAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountNumberLastFourDigits",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Time-off figures. hoursUsed and unlimited are non-null, while balance and hoursEarned are
   * nullable decimals.
   */
  private val __timeOff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "balance",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "hoursEarned",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "hoursUsed",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unlimited",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Call-to-action on an FAQ answer: a label and its url string, both non-null.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One answer part, with an optional cta that is read through __cta when present.
   */
  private val __answer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = FaqCta.type
    ).selections(__cta).build()
  )

  /**
   * An FAQ entry: an id, the question text, and a non-null list of non-null answer parts.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type =
          FaqAnswer.type.notNull().list().notNull()
    ).selections(__answer).build()
  )

  /**
   * items is typed [Faq!], so the list itself may be null even though the faqs field is not.
   */
  private val __faqs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Faq.type.notNull().list()
    ).selections(__items).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hoursDistribution",
      type =
          EmployeeHoursItem.type.notNull().list()
    ).selections(__hoursDistribution).build(),
    CompiledField.Builder(
      name = "isTerminationPayroll",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "payDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payDistribution",
      type =
          PayLineItem.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          EmployeePaycheck.__payDistribution_breakdownMode
        ).value(CompiledVariable("breakdownMode")).build()
      )).selections(__payDistribution).build(),
    CompiledField.Builder(
      name = "payPeriod",
      type = PayPeriod.type
    ).selections(__payPeriod).build(),
    CompiledField.Builder(
      name = "paycheckSplitDistribution",
      type = EmployeePaycheckSplitDistribution.type
    ).selections(__paycheckSplitDistribution).build(),
    CompiledField.Builder(
      name = "recipientAccounts",
      type =
          EmployeePaycheckRecipientAccount.type.notNull().list().notNull()
    ).selections(__recipientAccounts).build(),
    CompiledField.Builder(
      name = "paycheckDocumentDownloadUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeOff",
      type =
          TimeOffHours.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          EmployeePaycheck.__timeOff_types
        ).value(listOf("vacation")).build()
      )).selections(__timeOff).build(),
    CompiledField.Builder(
      name = "grossPay",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "netPay",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "faqs",
      type = Faqs.type.notNull()
    ).condition(listOf(
        CompiledCondition(
          "isPaycheckTransparencyM3Enabled",
          false)
      )).selections(__faqs).build()
  )
}
