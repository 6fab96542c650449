/*
 * Lets a BuilderScope build a Statement by running the block on a new StatementBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildStatement(block: StatementBuilder.() -> kotlin.Unit): StatementMap =
  StatementBuilder(customScalarAdapters).apply(block).build()
