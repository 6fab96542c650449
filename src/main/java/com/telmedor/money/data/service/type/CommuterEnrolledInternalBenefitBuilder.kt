/*
 * Collects field values in the inherited __fields map and wraps them in a
 * CommuterEnrolledInternalBenefitMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CommuterEnrolledInternalBenefitBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CommuterEnrolledInternalBenefitMap>(customScalarAdapters) {
    init {
        // Sets the type name as soon as the builder is created, so every built map carries it.
        `__typename` = "CommuterEnrolledInternalBenefit"
    }

    /**
     * Map delegation stores this value under the key "id".
     */
    var id: kotlin.String by `__fields`

    /**
     * Passes __fields to the map without copying it here.
     */
    override fun build(): CommuterEnrolledInternalBenefitMap = CommuterEnrolledInternalBenefitMap(`__fields`)
}
