package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Adapters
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

    init {
        // __typename is set before any user block runs, so every built map carries the type name
        // even if no field is set.
        set__typename("RoundUpSavingsStatus")
    }

    /**
     * Values pass through the nullable enum adapter on their way into __fields.
     */
    var pauseReason: RoundUpSavingsPausedType? by BuilderProperty(Adapters._nullable(RoundUpSavingsPausedType_ResponseAdapter))

    var type: RoundUpSavingsStatusType? by BuilderProperty(Adapters._nullable(RoundUpSavingsStatusType_ResponseAdapter))

    override fun build() = RoundUpSavingsStatusMap(__fields)
}
