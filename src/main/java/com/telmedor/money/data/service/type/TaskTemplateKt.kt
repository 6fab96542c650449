/*
 * Runs the block on a new TaskTemplateBuilder that shares this scope's scalar adapters, then
 * returns its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
inline fun BuilderScope.buildTaskTemplate(block: TaskTemplateBuilder.() -> Unit):
    TaskTemplateMap {
  val builder = TaskTemplateBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
