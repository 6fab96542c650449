/*
 * Collects the transfer-limit fields in the inherited field map, then wraps that same map as an
 * InstantPayTransferLimitsMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayTransferLimitsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayTransferLimitsMap>(customScalarAdapters) {
  /**
   * Each amount setter passes its Double through the USDollars scalar adapter before storing it.
   */
  public var dailyMaximumAmount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  public var dailyMinimumAmount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  public var monthlyMaximumAmount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  public var monthlyMinimumAmount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  /**
   * Stored as-is under its own name; like any map delegate, reading it before it is set throws.
   */
  public var volumePerDay: Int by __fields

  init {
    // Puts the concrete type name into the map even if the caller sets no other field.
    __typename = "InstantPayTransferLimits"
  }

  override fun build(): InstantPayTransferLimitsMap =
      InstantPayTransferLimitsMap(__fields)
}
