/*
 * Declares the HolidayPayPolicy object type descriptor, which has no interfaces, and a companion
 * factory that creates builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class HolidayPayPolicy {
  companion object : BuilderFactory<HolidayPayPolicyBuilder> {
    val type: ObjectType = ObjectType.Builder("HolidayPayPolicy").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HolidayPayPolicyBuilder =
        HolidayPayPolicyBuilder(customScalarAdapters)
  }
}
