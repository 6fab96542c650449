/*
 * Names the JVM class for these top-level functions and adds a scope extension that builds a
 * recipient account map from a block.
 */
@file:JvmName("EmployeePaycheckRecipientAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeePaycheckRecipientAccount(block:
    EmployeePaycheckRecipientAccountBuilder.() -> Unit): EmployeePaycheckRecipientAccountMap =
    EmployeePaycheckRecipientAccountBuilder(customScalarAdapters).apply(block).build()
