/*
 * Ties each banking alert to the category string it carries.
 */
package com.telmedor.money.banking.domain

enum class BankingAlert(
    val category: String,
) {
    GRACE_PERIOD_WARNING("wallet_premium_grace_period_warning"),
    PREMIUM_CHURN_ALERT("wallet_premium_churned_alert"),
}
