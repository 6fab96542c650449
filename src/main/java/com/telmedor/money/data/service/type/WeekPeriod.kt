/*
 * Companion describes the WeekPeriod object type, built once, and acts as a BuilderFactory
 * returning WeekPeriodBuilder instances bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WeekPeriod {

    companion object : BuilderFactory<WeekPeriodBuilder> {
        val type = ObjectType.Builder("WeekPeriod").build()


        override fun newBuilder(
            customScalarAdapters: CustomScalarAdapters,
        ): WeekPeriodBuilder {
            return WeekPeriodBuilder(customScalarAdapters)
        }
    }
}
