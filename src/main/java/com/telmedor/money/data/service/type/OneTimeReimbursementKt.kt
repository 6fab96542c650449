/*
 * Runs the caller's block on a fresh OneTimeReimbursementBuilder using the scope's adapters,
 * returning the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOneTimeReimbursement(block: OneTimeReimbursementBuilder.() -> Unit): OneTimeReimbursementMap =
  OneTimeReimbursementBuilder(customScalarAdapters).apply(block).build()
