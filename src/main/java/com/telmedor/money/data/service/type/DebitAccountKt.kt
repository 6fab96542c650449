/*
 * Builds a DebitAccountMap inside a BuilderScope, reusing the scope's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDebitAccount(block: DebitAccountBuilder.() -> Unit): DebitAccountMap =
    DebitAccountBuilder(customScalarAdapters).apply(block).build()
