/*
 * Makes a builder from the scope's adapters, applies the block, and returns the finished
 * MemberAutomatedPayrollPrepMap.
 */
@file:JvmName("MemberAutomatedPayrollPrepKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMemberAutomatedPayrollPrep(block:
    MemberAutomatedPayrollPrepBuilder.() -> Unit): MemberAutomatedPayrollPrepMap {
  val builder = MemberAutomatedPayrollPrepBuilder(this.customScalarAdapters)
  val result = builder.apply(block).build()
  return result
}
