/*
 * Runs the block on a new BankBuilder, then returns the BankMap it builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBank(block: BankBuilder.() -> Unit): BankMap {
  val _result = BankBuilder(customScalarAdapters)
  _result.block()
  return _result.build()}
