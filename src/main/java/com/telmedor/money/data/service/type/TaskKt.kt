/*
 * Runs a configuration block on a fresh TaskBuilder and returns the built TaskMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTask(block: TaskBuilder.() -> Unit): TaskMap =
    TaskBuilder(customScalarAdapters).apply(block).build()
