/*
 * Builds a ConsumerBankingProgramMap as test or fake data through Apollo's data-builder DSL. Each
 * property reads and writes one shared `__fields` map: plain properties store values as given,
 * while scalar-typed ones go through `BuilderProperty` with the adapter registered for their
 * custom scalar. `build` wraps that map once the caller has assigned values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import java.math.BigDecimal

@DataBuilderDsl
class ConsumerBankingProgramBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ConsumerBankingProgramMap>(customScalarAdapters) {
  /**
   * Stored in `__fields` without conversion. Nothing here checks the lower bound against the upper
   * one.
   */
  var achTransferDayEstimateBoundsLower: Int by __fields

  var achTransferDayEstimateBoundsUpper: Int by __fields

  var atmLocatorUrl: String by __fields

  var budgetSettingQuestion: BudgetSettingQuestionMap by __fields

  /**
   * The Percentage adapter comes from the `customScalarAdapters` passed to the constructor, so
   * converting this value depends on what that instance registers.
   */
  var cashReserveApy: BigDecimal by BuilderProperty(customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type))

  var cashReserveApyEffectiveDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  /**
   * Both dates are Kotlin strings handled by the ISO8601Date adapter, not free text stored
   * directly.
   */
  var cashReserveFdicEffectiveDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  var daysRemainingInCurrentMonth: Int by __fields

  var debitFeeSupportUrl: String by __fields

  /**
   * Daily and monthly limits use the USDollars adapter. The per-transaction maximum and minimum
   * below are also Doubles but are stored as given, so the two kinds are not interchangeable.
   */
  var depositTransactionDailyMaximum: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var depositTransactionMaximum: Double by __fields

  var depositTransactionMinimum: Double by __fields

  var depositTransactionMonthlyMaximum: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var ecbsvCheckboxLabelText: String by __fields

  var ecbsvCheckboxSubtext: String by __fields

  var expectedDebitCardArrivalTime: ExpectedDebitCardArrivalTimeMap by __fields

  var foreignTransactionFee: BigDecimal by BuilderProperty(customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type))

  var fraudContactNumber: String by __fields

  var instantTransferFees: InstantPayTransferFeesMap by __fields

  var instantTransferLimits: InstantPayTransferLimitsMap by __fields

  var maxBudgetAmount: Int by __fields

  var maxNumberSavingsGoals: Int by __fields

  var maxNumberTransactionsPerDispute: Int by __fields

  var numberOfAtmsNationwide: Int by __fields

  /**
   * Lists of nested maps are stored as given, so each element must already be a built
   * OccupationCategoryMap.
   */
  var occupationCategories: List<OccupationCategoryMap> by __fields

  var outOfNetworkAtmFee: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var overMaxBudgetErrorMessage: String by __fields

  var roundUpSavingsSafeguardAmount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var savingsReasons: List<String> by __fields

  var spendBudgetingCategories: List<SpendBudgetingCategoryMap> by __fields

  var withdrawalTransactionDailyMaximum: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var withdrawalTransactionMaximum: Double by __fields

  var withdrawalTransactionMinimum: Double by __fields

  var withdrawalTransactionMonthlyMaximum: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  init {
    // Because this is set in `init`, every built map carries the concrete type name even if the
    // caller assigns nothing else.
    __typename = "ConsumerBankingProgram"
  }

  /**
   * Any property that was never assigned is simply missing from the map passed here.
   */
  override fun build(): ConsumerBankingProgramMap = ConsumerBankingProgramMap(__fields)
}
