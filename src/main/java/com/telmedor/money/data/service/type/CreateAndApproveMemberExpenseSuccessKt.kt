/*
 * Creates a success builder from the scope's scalar adapters, runs the block on it and returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCreateAndApproveMemberExpenseSuccess(block: CreateAndApproveMemberExpenseSuccessBuilder.() ->
    Unit): CreateAndApproveMemberExpenseSuccessMap = CreateAndApproveMemberExpenseSuccessBuilder(customScalarAdapters
    ).apply(block).build()
