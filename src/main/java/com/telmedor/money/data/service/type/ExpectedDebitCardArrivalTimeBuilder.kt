/*
 * Builds a map-backed GraphQL object of type ExpectedDebitCardArrivalTime for data builders: the
 * two day-count properties read and write entries in the inherited __fields map, and build() wraps
 * that map as the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("REDUNDANT_PROJECTION", "DEPRECATION", "FINAL_UPPER_BOUND", "UNUSED_PARAMETER")
public class ExpectedDebitCardArrivalTimeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExpectedDebitCardArrivalTimeMap>(customScalarAdapters) {
  init {
    __typename = "ExpectedDebitCardArrivalTime"
  }

  public var maximumInDays: Int by __fields

  public var minimumInDays: Int by __fields

  override fun build(): ExpectedDebitCardArrivalTimeMap = ExpectedDebitCardArrivalTimeMap(__fields)
}
