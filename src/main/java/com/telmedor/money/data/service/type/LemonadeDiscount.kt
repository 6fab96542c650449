/*
 * Registers the LemonadeDiscount schema object type, and its companion is the factory that creates
 * LemonadeDiscountBuilder instances sharing the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LemonadeDiscount {
  companion object : BuilderFactory<LemonadeDiscountBuilder> {
    val type: ObjectType = ObjectType.Builder("LemonadeDiscount").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LemonadeDiscountBuilder = LemonadeDiscountBuilder(customScalarAdapters)
  }
}
