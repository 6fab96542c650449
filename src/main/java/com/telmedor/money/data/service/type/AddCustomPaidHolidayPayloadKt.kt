/*
 * Builds a union value whose type name the caller chooses.
 */
@file:JvmName("AddCustomPaidHolidayPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherAddCustomPaidHolidayPayload(
  typename: String,
  block: OtherAddCustomPaidHolidayPayloadBuilder.() -> Unit
): OtherAddCustomPaidHolidayPayloadMap {
  val builder = OtherAddCustomPaidHolidayPayloadBuilder(customScalarAdapters)
  builder.block()
  // Applied after the block, so the typename passed in replaces any value the block set.
  builder.__typename = typename
  return builder.build()
}
