package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MissedMealBreakWaiverBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MissedMealBreakWaiverMap>(customScalarAdapters) {
    var acknowledgedByReviewer: Boolean by get__fields()

    var acknowledgedByTracker: Boolean by get__fields()

    /**
     * Unlike the other fields, this one is stored through the adapter registered for the
     * ISO8601Date scalar rather than as a raw value.
     */
    var date: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

    var id: String by get__fields()

    var trackerOriginalVersionId: Int by get__fields()

    var uuid: String by get__fields()

    /**
     * The map always starts with __typename, set before the caller's block runs.
     */
    init {
        set__typename("MissedMealBreakWaiver")
    }

    override fun build(): MissedMealBreakWaiverMap = MissedMealBreakWaiverMap(
        this.get__fields()
    )
}
