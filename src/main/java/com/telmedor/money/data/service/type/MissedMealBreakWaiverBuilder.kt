/*
 * Collects a MissedMealBreakWaiver object's fields into the builder's field map and wraps that map
 * as a MissedMealBreakWaiverMap on build. Each property is stored under its own name, and reading
 * one that was never set fails, because Kotlin map delegation needs the key.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MissedMealBreakWaiverBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MissedMealBreakWaiverMap>(customScalarAdapters) {
    var acknowledgedByReviewer: Boolean by __fields

    var acknowledgedByTracker: Boolean by __fields

    /**
     * date goes through the response adapter that customScalarAdapters registers for the
     * ISO8601Date scalar, instead of plain map delegation.
     */
    var date: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

    var id: String by __fields

    var trackerOriginalVersionId: Int by __fields

    var uuid: String by __fields

    init {
        // Set in init, so the type name is in the map before the caller's block runs.
        __typename = "MissedMealBreakWaiver"
    }

    override fun build(): MissedMealBreakWaiverMap = MissedMealBreakWaiverMap(
        this.__fields
    )
}
