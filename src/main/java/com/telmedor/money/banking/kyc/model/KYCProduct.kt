package com.telmedor.money.banking.kyc.model

/**
 * Enumerates the types of financial products available in the KYC flow.
 */
enum class KYCProduct {
    /**
     * Savings account product.
     */
    SAVINGS,

    /**
     * Spending account product.
     */
    SPENDING,

    /**
     * Repayment product.
     */
    REPAYMENT
}
