package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PaidHoliday(

) {
  /**
   * Hands out PaidHolidayBuilder instances, and `type` names the "PaidHoliday" object type.
   */
  companion object : BuilderFactory<PaidHolidayBuilder> {
    val type: ObjectType = ObjectType.Builder("PaidHoliday").build()

    /**
     * @param customScalarAdapters: the custom scalar adapters for this builder
     *
     * @return a builder for this type
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PaidHolidayBuilder =
        PaidHolidayBuilder(customScalarAdapters)
  }
}
