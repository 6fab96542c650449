/*
 * Collects the fields of a RoundUpSavingsStatus object into a map, then wraps that map as a
 * RoundUpSavingsStatusMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsPausedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsStatusType_ResponseAdapter

@DataBuilderDsl
class RoundUpSavingsStatusBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RoundUpSavingsStatusMap>(customScalarAdapters) {

    /**
     * The __typename is preset, so every built map carries its GraphQL type name without the
     * caller setting it.
     */
    init {
        __typename = "RoundUpSavingsStatus"
    }

    /**
     * Assigned values go through the enum's response adapter, which is made nullable so that null
     * can also be stored.
     */
    var pauseReason: RoundUpSavingsPausedType? by BuilderProperty(RoundUpSavingsPausedType_ResponseAdapter.nullable())

    var type: RoundUpSavingsStatusType? by BuilderProperty(RoundUpSavingsStatusType_ResponseAdapter.nullable())

    /**
     * Passes the accumulated fields map to RoundUpSavingsStatusMap, which delegates all reads to
     * it.
     */
    override fun build() = RoundUpSavingsStatusMap(__fields)
}
