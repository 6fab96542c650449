/*
 * Gathers message and an optional suggestion into __fields through delegates, with __typename
 * fixed to EnableRoundUpSavingsFailed in init. build then wraps those same fields in an
 * EnableRoundUpSavingsFailedMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EnableRoundUpSavingsFailedBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EnableRoundUpSavingsFailedMap>(customScalarAdapters) {
    var message: String by __fields

    /**
     * Nullable, but still read from the map, so reading it while the key is unset throws instead
     * of returning null.
     */
    var suggestion: String? by __fields

    init {
        __typename = "EnableRoundUpSavingsFailed"
    }

    override
    fun build(): EnableRoundUpSavingsFailedMap = EnableRoundUpSavingsFailedMap(__fields)
}
