/*
 * Describes, as a tree of Apollo compiled selections, every field the retirement dashboard query
 * reads under employee.retirementInfo: the account opening date, a polymorphic balance,
 * contribution figures and the portfolio with its compositions and performance. Each private list
 * holds the selections for one nesting level and is handed to its parent field through
 * selections(). The root is at the bottom and the leaves are at the top, because object properties
 * initialize in textual order and a parent must not read a list that is still unset. Only __root
 * is public.
 */
package com.telmedor.retirement.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.retirement.graphql.type.ContributionEngagement
import com.telmedor.retirement.graphql.type.Decimal
import com.telmedor.retirement.graphql.type.Employee
import com.telmedor.retirement.graphql.type.EmployeeRetirementAccount
import com.telmedor.retirement.graphql.type.EmployeeRetirementInfo
import com.telmedor.retirement.graphql.type.FundCompositionType
import com.telmedor.retirement.graphql.type.GraphQLBoolean
import com.telmedor.retirement.graphql.type.GraphQLFloat
import com.telmedor.retirement.graphql.type.GraphQLString
import com.telmedor.retirement.graphql.type.ISO8601Date
import com.telmedor.retirement.graphql.type.Money
import com.telmedor.retirement.graphql.type.RetirementBalance
import com.telmedor.retirement.graphql.type.RetirementContributionAmounts
import com.telmedor.retirement.graphql.type.RetirementContributionSummary
import com.telmedor.retirement.graphql.type.RetirementPerformance
import com.telmedor.retirement.graphql.type.RetirementPortfolio
import com.telmedor.retirement.graphql.type.RetirementPortfolioComposition

public object RetirementDashboardQuerySelections {
  /**
   * openedDate is nullable, so an account without an opening date is still accepted.
   */
  private val accountSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      "openedDate", ISO8601Date.type)
      .build())

  private val totalBalanceSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val traditionalBalanceSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val rothBalanceSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  /**
   * These are the fields of the Retirement401kBalance fragment: total, traditional and Roth
   * balances, each a non-null Money reduced to its amount. They are read only when the balance's
   * concrete type is Retirement401kBalance.
   */
  private val onRetirement401kBalanceSelections: List<CompiledSelection> = listOf(CompiledField.Builder("totalBalance",
      Money.type.notNull())
      .selections(totalBalanceSelections)
      .build(),
      CompiledField.Builder("traditionalBalance", Money.type.notNull())
      .selections(traditionalBalanceSelections)
      .build(),
      CompiledField.Builder("rothBalance", Money.type.notNull())
      .selections(rothBalanceSelections)
      .build())

  /**
   * balance is selected polymorphically. __typename is always requested so the response names its
   * concrete type, and the fragment's fields apply only when that name is in its possible-types
   * list, which here is just Retirement401kBalance. For any other type, only __typename comes
   * back.
   */
  private val balanceSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Retirement401kBalance", listOf("Retirement401kBalance"))
      .selections(onRetirement401kBalanceSelections)
      .build())

  private val employeePerPayPeriodSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val employerPerPayPeriodSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val annualLimitSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val totalSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  /**
   * The year-to-date total is a nullable Money, so ytd can be present while its total is absent.
   */
  private val ytdSelections: List<CompiledSelection> = listOf(CompiledField.Builder("total", Money.type)
      .selections(totalSelections)
      .build())

  /**
   * This list has the same content as totalSelections but is a separate property, because ytd and
   * projected each have a field named total and each parent gets its own list.
   */
  private val total1Selections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val projectedSelections: List<CompiledSelection> = listOf(CompiledField.Builder("total", Money.type)
      .selections(total1Selections)
      .build())

  /**
   * Every contribution figure is nullable, so each can be missing on its own.
   * contributionEngagement has no sub-selections and is read as a leaf value.
   */
  private val contributionSummarySelections: List<CompiledSelection> = listOf(CompiledField.Builder("employeePerPayPeriod",
      Money.type)
      .selections(employeePerPayPeriodSelections)
      .build(),CompiledField.Builder("employerPerPayPeriod", Money.type)
      .selections(employerPerPayPeriodSelections)
      .build(),CompiledField.Builder("annualLimit", Money.type)
      .selections(annualLimitSelections)
      .build(),CompiledField.Builder("ytd", RetirementContributionAmounts.type)
      .selections(ytdSelections)
      .build(),CompiledField.Builder("projected", RetirementContributionAmounts.type)
      .selections(projectedSelections)
      .build(),CompiledField.Builder("contributionEngagement", ContributionEngagement.type)
      .build())

  /**
   * Each composition entry pairs a non-null Float allocation with a non-null FundCompositionType.
   */
  private val compositionsSelections: List<CompiledSelection> = listOf(CompiledField.Builder("allocation",
      GraphQLFloat.type.notNull()).build(), CompiledField.Builder("type",
      FundCompositionType.type.notNull()).build())

  private val performanceSelections: List<CompiledSelection> = listOf(CompiledField.Builder("percentage",
      GraphQLFloat.type).build())

  /**
   * compositions is a non-null list of non-null entries, so a returned portfolio always carries a
   * list, possibly empty. performance passes the literal ALL_TIME as its period instead of a
   * variable, so this query only asks for that period. The percentage it returns may be null.
   */
  private val portfolioSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("compositions",
      RetirementPortfolioComposition.type.notNull().list().notNull())
      .selections(compositionsSelections)
      .build(),CompiledField.Builder("isCustom", GraphQLBoolean.type.notNull())
      .build(),CompiledField.Builder("name", GraphQLString.type.notNull())
      .build(),CompiledField.Builder("performance", RetirementPerformance.type)
      .arguments(listOf(CompiledArgument.Builder(RetirementPortfolio.__performance_period)
      .value("ALL_TIME").build()))
      .selections(performanceSelections)
      .build())

  /**
   * account, balance, contributionSummary and portfolio are independent nullable fields, so any
   * one of them can be null without affecting the others.
   */
  private val retirementInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("account",
      EmployeeRetirementAccount.type)
      .selections(accountSelections)
      .build(),CompiledField.Builder("balance", RetirementBalance.type)
      .selections(balanceSelections)
      .build(),CompiledField.Builder("contributionSummary",
      RetirementContributionSummary.type)
      .selections(contributionSummarySelections)
      .build(),CompiledField.Builder("portfolio", RetirementPortfolio.type)
      .selections(portfolioSelections)
      .build())

  private val employeeSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("retirementInfo", EmployeeRetirementInfo.type)
      .selections(retirementInfoSelections)
      .build())

  private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("employee",
      Employee.type)
      .selections(employeeSelections)
      .build())

  /**
   * __root is the only public member and returns the same list instance on every read.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
