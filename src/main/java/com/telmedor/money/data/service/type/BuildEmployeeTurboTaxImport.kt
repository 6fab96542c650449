/*
 * Builds an EmployeeTurboTaxImportMap inside a BuilderScope by running the block on a new builder
 * that shares the scope's scalar adapters.
 */
@file:JvmName("EmployeeTurboTaxImportKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployeeTurboTaxImport(block:
    EmployeeTurboTaxImportBuilder.() -> Unit): EmployeeTurboTaxImportMap =
    EmployeeTurboTaxImportBuilder(customScalarAdapters).apply(block).build()
