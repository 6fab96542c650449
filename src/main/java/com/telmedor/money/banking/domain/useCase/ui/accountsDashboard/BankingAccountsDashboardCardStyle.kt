/*
 * Lists the two layouts an accounts dashboard card can take.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

enum class BankingAccountsDashboardCardStyle {
    LIST,
    TILES
}
