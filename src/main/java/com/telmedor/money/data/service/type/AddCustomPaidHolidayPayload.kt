/*
 * Declares the AddCustomPaidHolidayPayload union, whose members are PaidHoliday and
 * UserErrorPayload, and its companion supplies builders for values of that union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class AddCustomPaidHolidayPayload(
) {
  companion object : BuilderFactory<OtherAddCustomPaidHolidayPayloadBuilder> {
    val type: UnionType = UnionType("AddCustomPaidHolidayPayload", PaidHoliday.type,
        UserErrorPayload.type)

    /**
     * Returns the Other builder rather than a builder for a specific union member.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAddCustomPaidHolidayPayloadBuilder =
        OtherAddCustomPaidHolidayPayloadBuilder(customScalarAdapters)
  }
}
