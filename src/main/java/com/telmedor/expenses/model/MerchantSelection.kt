package com.telmedor.expenses.model

/**
 * Merchant selection state.
 */
public sealed interface MerchantSelection {
    /**
     * User typed a free-text name.
     */
    public data class Custom(public val name: String) : MerchantSelection

    /** User picked a known merchant. */
    public data class Known(public val merchant: Merchant) : MerchantSelection
}
