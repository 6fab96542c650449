/*
 * Assembles a WeekPeriod map: both dates go through the adapter for the Date scalar, __typename is
 * fixed in init, and build wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class WeekPeriodBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<WeekPeriodMap>(customScalarAdapters) {
    /**
     * Typed String but routed through the Date scalar adapter rather than stored directly.
     */
    var endDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type))

    var startDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type))

    init {
        __typename = "WeekPeriod"
    }

    override fun build(): WeekPeriodMap = WeekPeriodMap(__fields = __fields)
}
