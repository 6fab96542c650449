/*
 * Contract for loading the expense and income cashflow history, with success or failure carried in
 * a Result.
 */
package com.telmedor.money.dashboard.domain

interface GetMoneyHistoryUseCase {
    suspend operator fun invoke(): Result<MoneyCashflowHistory>
}
