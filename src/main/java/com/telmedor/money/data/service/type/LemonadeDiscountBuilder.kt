/*
 * Accumulates LemonadeDiscount fields and returns them as a LemonadeDiscountMap, with
 * discountPercent handled through the Decimal scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LemonadeDiscountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LemonadeDiscountMap>(customScalarAdapters) {
  private val discountLinkDelegate = __fields

  /**
   * Unlike the other three fields, this delegate is a BuilderProperty that uses the adapter
   * registered for the Decimal custom scalar, so the Double passes through that adapter.
   */
  private val discountPercentDelegate = BuilderProperty<Double>(
	  customScalarAdapters.responseAdapterFor(
    Decimal.type
  )
)

  private val errorMessageDelegate = __fields

  private val humanReadableDiscountPercentDelegate = __fields

  init {
    // The typename is set before any caller block runs, so each built map names its concrete type.
    __typename = "LemonadeDiscount"
  }

  var discountLink: String? by discountLinkDelegate

  var discountPercent: Double by discountPercentDelegate

  var errorMessage: String? by errorMessageDelegate

  var humanReadableDiscountPercent: String by humanReadableDiscountPercentDelegate

  override fun build(): LemonadeDiscountMap = LemonadeDiscountMap(
	  __fields = __fields
  )
}
