/*
 * Lets a BuilderScope make the payload map in one call: a new builder with the scope's adapters,
 * then block applied, then build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpdateOptInTextMessageStatusPayload(block: UpdateOptInTextMessageStatusPayloadBuilder.() -> Unit):
    UpdateOptInTextMessageStatusPayloadMap = UpdateOptInTextMessageStatusPayloadBuilder(customScalarAdapters).apply(block).build()
