/*
 * Collects the fields for one PerformScheduledModalInteractionPayload: the typename is preset at
 * construction, the caller sets success, and build wraps the same field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PerformScheduledModalInteractionPayloadBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PerformScheduledModalInteractionPayloadMap>(customScalarAdapters) {
    /**
     * Stored directly in the field map without a scalar adapter, so reading it before it is set
     * fails.
     */
    var success: Boolean by __fields

    init {
        __typename = "PerformScheduledModalInteractionPayload"
    }

    override fun build(): PerformScheduledModalInteractionPayloadMap = PerformScheduledModalInteractionPayloadMap(__fields = __fields)
}
