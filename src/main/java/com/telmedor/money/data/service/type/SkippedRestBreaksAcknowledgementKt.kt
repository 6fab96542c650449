package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A type safe DSL to create [com.telmedor.money.data.service.type.SkippedRestBreaksAcknowledgementMap] instances.
 * ```
 * val skippedrestbreaksacknowledgement = buildSkippedRestBreaksAcknowledgement {
 *   field1 = ...
 *   field2 = ...
 * }
 * ```
 */
inline fun BuilderScope.buildSkippedRestBreaksAcknowledgement(
    block: SkippedRestBreaksAcknowledgementBuilder.() -> Unit): SkippedRestBreaksAcknowledgementMap =
    SkippedRestBreaksAcknowledgementBuilder(customScalarAdapters).apply(block).build()
