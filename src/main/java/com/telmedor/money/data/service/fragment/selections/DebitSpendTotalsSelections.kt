/*
 * Declares the selection tree for a spending-insights fragment: a budgeting upsell flag plus a
 * spend object holding monthly totals, per-category totals and two sorted spend-and-budget lists.
 * Leaf lists nest upward through .selections calls: icon into category, into category totals, into
 * monthly totals, into spend, into the public root. Several fields take arguments bound to
 * operation variables (iconType, iconScale, spendingInsightLimit, spendingInsightMonth,
 * spendingInsightYear), so any operation spreading this fragment has to define them. Both sorted
 * lists reuse the field set from SpendAndBudgetFieldsSelections.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.CategoryTotalForMonthYear
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.Spend
import com.telmedor.money.data.service.type.SpendAndBudgetForMonthYear
import com.telmedor.money.data.service.type.SpendTotalsForMonthYear
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.USDollars

object DebitSpendTotalsSelections {
  /**
   * Only the icon URL is read, and it is required whenever an icon object is returned.
   */
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Fields read for each category total. The icon's file type and scale come from the iconType and
   * iconScale variables, keyed by argument definitions declared on TransactionCategory, so every
   * category in one response asks for the same icon variant.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(TransactionCategoryName.type)
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = CompiledNotNullType(ImageWithDimensions.type)
    ).arguments(listOf(
      CompiledArgument.Builder(TransactionCategory.__icon_fileType)
        .value(CompiledVariable("iconType")).build(),
      CompiledArgument.Builder(TransactionCategory.__icon_scale)
        .value(CompiledVariable("iconScale")).build()
    )).selections(__icon).build()
  )

  /**
   * One entry per category: the category and its USDollars total, both required.
   */
  private val __sortedCategoryTotalsForMonthYear: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = CompiledNotNullType(TransactionCategory.type)
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(USDollars.type)
    ).build()
  )

  /**
   * Month and year are required, while the settled total may be null; the category list may be
   * null but holds no null entries.
   */
  private val __totalsForMonthYear: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = CompiledNotNullType(MonthType.type)
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = CompiledNotNullType(FourDigitYear.type)
    ).build(),
    CompiledField.Builder(
      name = "totalSettledSpendForMonthYear",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "sortedCategoryTotalsForMonthYear",
      type = CompiledListType(CompiledNotNullType(CategoryTotalForMonthYear.type))
    ).selections(__sortedCategoryTotalsForMonthYear).build()
  )

  /**
   * __typename is requested beside the fragment so each item's concrete type can be checked
   * against the type condition; with SpendAndBudgetForMonthYear as the only possible type, the
   * spread applies when __typename equals that name.
   */
  private val __sortedSpendAndBudgetListForMonthYear: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SpendAndBudgetForMonthYear",
      possibleTypes = listOf("SpendAndBudgetForMonthYear")
    ).selections(SpendAndBudgetFieldsSelections.__root).build()
  )

  /**
   * Same content as __sortedSpendAndBudgetListForMonthYear but kept as its own list, so changing
   * one does not change the other.
   */
  private val __sortedSpendWithNoBudgetListForMonthYear: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SpendAndBudgetForMonthYear",
      possibleTypes = listOf("SpendAndBudgetForMonthYear")
    ).selections(SpendAndBudgetFieldsSelections.__root).build()
  )

  /**
   * All three fields take spendingInsightMonth and spendingInsightYear, so the totals and both
   * sorted lists are requested for the same month and year; only totalsForMonthYear also takes
   * spendingInsightLimit. Argument definitions come from constants on Spend.
   */
  private val __spend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalsForMonthYear",
      type = CompiledNotNullType(SpendTotalsForMonthYear.type)
    ).arguments(listOf(
      CompiledArgument.Builder(Spend.__totalsForMonthYear_limit)
        .value(CompiledVariable("spendingInsightLimit")).build(),
      CompiledArgument.Builder(Spend.__totalsForMonthYear_month)
        .value(CompiledVariable("spendingInsightMonth")).build(),
      CompiledArgument.Builder(Spend.__totalsForMonthYear_year)
        .value(CompiledVariable("spendingInsightYear")).build()
    )).selections(__totalsForMonthYear).build(),
    CompiledField.Builder(
      name = "sortedSpendAndBudgetListForMonthYear",
      type = CompiledListType(CompiledNotNullType(SpendAndBudgetForMonthYear.type))
    ).arguments(listOf(
      CompiledArgument.Builder(Spend.__sortedSpendAndBudgetListForMonthYear_month)
        .value(CompiledVariable("spendingInsightMonth")).build(),
      CompiledArgument.Builder(Spend.__sortedSpendAndBudgetListForMonthYear_year)
        .value(CompiledVariable("spendingInsightYear")).build()
    )).selections(__sortedSpendAndBudgetListForMonthYear).build(),
    CompiledField.Builder(
      name = "sortedSpendWithNoBudgetListForMonthYear",
      type = CompiledListType(CompiledNotNullType(SpendAndBudgetForMonthYear.type))
    ).arguments(listOf(
      CompiledArgument.Builder(Spend.__sortedSpendWithNoBudgetListForMonthYear_month)
        .value(CompiledVariable("spendingInsightMonth")).build(),
      CompiledArgument.Builder(Spend.__sortedSpendWithNoBudgetListForMonthYear_year)
        .value(CompiledVariable("spendingInsightYear")).build()
    )).selections(__sortedSpendWithNoBudgetListForMonthYear).build()
  )

  /**
   * Declared last because Kotlin initializes object properties in order and this list reads
   * __spend, which reads the lists above it. The upsell flag may be null; spend may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showBudgetingUpsellInSpendingInsights",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "spend",
      type = CompiledNotNullType(Spend.type)
    ).selections(__spend).build()
  )
}
