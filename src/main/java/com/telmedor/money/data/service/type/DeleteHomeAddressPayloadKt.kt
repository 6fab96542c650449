/*
 * Runs the block on a new builder made with the scope's scalar adapters, then returns the built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildDeleteHomeAddressPayload(block: DeleteHomeAddressPayloadBuilder.() -> Unit): DeleteHomeAddressPayloadMap =
    DeleteHomeAddressPayloadBuilder(customScalarAdapters).apply(block).build()
