/*
 * Maps an expense edit's vendor fields to a GraphQL vendor input, preferring the vendor id over
 * the vendor name.
 */
@file:JvmName("ExpensesRepositoryKt")

package com.telmedor.expenses.model

import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.ExpenseVendorInput

internal fun ExpensesRepository.ExpenseEditInput.toExpenseVendorInput(): ExpenseVendorInput? =
    when {
        vendorId != null -> ExpenseVendorInput(
            id = Optional.present(vendorId),
        )
        else -> vendorName?.let {
            ExpenseVendorInput(
                name = Optional.present(it),
            )
        }
    }
