package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class RoundUpSavingsBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RoundUpSavingsMap>(customScalarAdapters) {
  /**
   * Object-typed fields are stored in the fields map as given, under their property names.
   */
  private val roundUpDestinationAccountDelegate: MutableMap<String, Any?> = __fields

  private val statusDelegate: MutableMap<String, Any?> = __fields

  /**
   * Dollar totals pass through the USDollars scalar adapter, wrapped as nullable so null stays a
   * valid value.
   */
  private val totalLifetimeRoundUpsDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  private val totalRoundUpsForCurrentMonthDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())


  /**
   * Set at construction, before block runs, so callers need not supply the typename.
   */
  init {
    __typename = "RoundUpSavings"
  }


  var roundUpDestinationAccount: GoalAccountMap?
      by roundUpDestinationAccountDelegate

  var status: RoundUpSavingsStatusMap?
      by statusDelegate

  /**
   * The total round up dollars that the user has ever accumulated in this account.
   */
  var totalLifetimeRoundUps: Double?
      by totalLifetimeRoundUpsDelegate

  /**
   * The total round up dollars that the user has accumulated in this account in the current month.
   */
  var totalRoundUpsForCurrentMonth: Double?
      by totalRoundUpsForCurrentMonthDelegate

  public override fun build(): RoundUpSavingsMap = RoundUpSavingsMap(__fields)
}
