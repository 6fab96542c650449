/*
 * Runs the caller's block on a new RepaymentAccountBuilder that uses the scope's adapters, then
 * builds it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRepaymentAccount(block: RepaymentAccountBuilder.() -> Unit): RepaymentAccountMap = RepaymentAccountBuilder(customScalarAdapters).apply(block).build()
