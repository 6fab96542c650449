/*
 * Contract for loading the money dashboard, with success or failure carried in a Result.
 */
package com.telmedor.money.dashboard.domain

interface GetMoneyDashboardUseCase {
    suspend operator fun invoke(): Result<MoneyDashboard>
}
