/*
 * Builds a failure map inside a builder scope: a builder is made with the scope's scalar adapters,
 * configured by block, then built.
 */
@file:JvmName("CreateAndApproveMemberExpenseFailureKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCreateAndApproveMemberExpenseFailure(block:
    CreateAndApproveMemberExpenseFailureBuilder.() -> Unit):
    CreateAndApproveMemberExpenseFailureMap {
  val builder = CreateAndApproveMemberExpenseFailureBuilder(this.customScalarAdapters)
  return builder.apply(block).build()
}
