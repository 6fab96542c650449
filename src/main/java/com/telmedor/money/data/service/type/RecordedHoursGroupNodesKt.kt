/*
 * Builds a RecordedHoursGroupNodesMap within a BuilderScope: a new builder using the scope's
 * customScalarAdapters runs block, then build wraps whatever fields block set.
 */
@file:JvmName("RecordedHoursGroupNodesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildRecordedHoursGroupNodes(block: RecordedHoursGroupNodesBuilder.() -> Unit):
    RecordedHoursGroupNodesMap = RecordedHoursGroupNodesBuilder(customScalarAdapters).apply(block)
        .build()
