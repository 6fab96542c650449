package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * An expense category rate, defining the rate per 1 unit of conversion
 */
@DataBuilderDsl
public class ExpenseCategoryRateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExpenseCategoryRateMap>(customScalarAdapters) {
  /**
   * The opaque ID of the [ExpenseCategoryRate].
   */
  public var id: String by __fields

  /**
   * Whether this expense category rate is active
   */
  public var isActive: Boolean by __fields

  /**
   * Properties are stored in __fields, so reading one before it is assigned throws instead of
   * returning a default.
   */
  public var name: String by __fields

  /**
   * The amount that will be converted into the [rateConversionAmount]
   */
  public var rateBaseAmount: String by __fields

  public var rateBaseKind: String by __fields

  /**
   * The amount that the [rateBaseAmount] will be converted to
   */
  public var rateConversionAmount: String by __fields

  init {
    // Set at construction so every built map has the type name, even if the block never sets it.
    __typename = "ExpenseCategoryRate"
  }

  override public fun build(): ExpenseCategoryRateMap = ExpenseCategoryRateMap(__fields)
}
