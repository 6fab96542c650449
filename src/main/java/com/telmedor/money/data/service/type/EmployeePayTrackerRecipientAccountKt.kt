/*
 * Creates a builder with this scope's adapters, applies the caller's block to set fields, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmployeePayTrackerRecipientAccount(block: EmployeePayTrackerRecipientAccountBuilder.() -> Unit): EmployeePayTrackerRecipientAccountMap =
    EmployeePayTrackerRecipientAccountBuilder(customScalarAdapters).apply(block).build()
