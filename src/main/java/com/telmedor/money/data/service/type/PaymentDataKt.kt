/*
 * Builds the map of a PaymentData object of another concrete type, named by typename.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherPaymentData(typename: String, block: OtherPaymentDataBuilder.() -> Unit): OtherPaymentDataMap {
        val builder = OtherPaymentDataBuilder(customScalarAdapters)
        block(builder)
        // This is set after the block, so typename wins over any block assignment.
        builder.__typename = typename
        return builder.build()
    }
