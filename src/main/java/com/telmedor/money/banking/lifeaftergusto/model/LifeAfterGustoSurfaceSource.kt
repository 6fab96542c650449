/*
 * Lists the surfaces that can open this flow, each with an analytics string and an account type.
 */
package com.telmedor.money.banking.lifeaftergusto.model

enum class LifeAfterGustoSurfaceSource(
    val analyticsValue: String,
) {
    HOME_BANNER(analyticsValue = "homeBanner"),
    WALLET_BANNER(analyticsValue = "walletBanner"),
    SPENDING_TODO(analyticsValue = "spendingTodo"),
    SAVINGS_TODO(analyticsValue = "savingsTodo"),
    ;

    /**
     * Only SAVINGS_TODO maps to savings; both banners and SPENDING_TODO map to spending.
     */
    val accountType: String
        get() = when (this) {
            SPENDING_TODO -> "spending"
            SAVINGS_TODO -> "savings"
            HOME_BANNER -> "spending"
            WALLET_BANNER -> "spending"
        }

    companion object {
        /**
         * Matches the constant name, not analyticsValue, so "HOME_BANNER" resolves while
         * "homeBanner" or null gives null.
         */
        fun safeValueOf(value: String?): LifeAfterGustoSurfaceSource? =
            entries.firstOrNull { it.name == value }
    }
}
