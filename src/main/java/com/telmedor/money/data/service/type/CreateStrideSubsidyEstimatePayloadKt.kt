/*
 * Builds a CreateStrideSubsidyEstimatePayload map in one call, running block on a fresh builder
 * that uses the scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildCreateStrideSubsidyEstimatePayload(block:
    CreateStrideSubsidyEstimatePayloadBuilder.() -> Unit): CreateStrideSubsidyEstimatePayloadMap =
    CreateStrideSubsidyEstimatePayloadBuilder(customScalarAdapters).apply(block).build()
