/*
 * Runs the block on a new BankHolidayBuilder that uses the scope's adapters, and returns its built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBankHoliday(block: BankHolidayBuilder.() -> Unit): BankHolidayMap {
  val _result = BankHolidayBuilder(customScalarAdapters)
  _result.block()
  return _result.build()}
