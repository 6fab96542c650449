package com.telmedor.plaid.domain.model

/**
 * The bank account verify type for adding a bank account via Plaid or manually.
 */
enum class BankAccountVerifyType(val analyticsValue: String) {
    /**
     * Analytics see analyticsValue, not the enum name.
     */
    CONNECT_INSTANTLY_VIA_PLAID("Plaid"),
    VERIFY_MANUALLY("Manual"),
}
