/*
 * Runs block on a new builder that uses the scope's scalar adapters and returns the built
 * ExpenseVendorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExpenseVendor(block: ExpenseVendorBuilder.() -> Unit): ExpenseVendorMap =
    ExpenseVendorBuilder(customScalarAdapters).apply(block).build()
