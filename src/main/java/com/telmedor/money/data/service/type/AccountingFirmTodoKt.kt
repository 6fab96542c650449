/*
 * Builds an AccountingFirmTodo map in one call from a configuring block.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAccountingFirmTodo(block: AccountingFirmTodoBuilder.() -> Unit):
    AccountingFirmTodoMap = AccountingFirmTodoBuilder(customScalarAdapters).apply(block).build()
