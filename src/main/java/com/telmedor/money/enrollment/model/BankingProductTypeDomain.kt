package com.telmedor.money.enrollment.model

import com.telmedor.money.data.service.type.BankingProductType

/**
 * Domain model for banking product types.
 * Mirrors backend enum BankingProductType.
 * Used for type-safe product identification across the domain layer.
 */
enum class BankingProductTypeDomain {
    ADD_SAVINGS_GOAL,
    REPAYMENT,
    SAVINGS_GOAL,
    SPENDING,
    UNKNOWN;
}

fun BankingProductTypeDomain.toData(): BankingProductType {
    // Matched by constant name, so a name missing on the data side maps to UNKNOWN__.
    return BankingProductType.entries.firstOrNull { it.name == this.name }
        ?: BankingProductType.UNKNOWN__
}
