package com.telmedor.money.dashboard.domain

import com.telmedor.money.dashboard.model.MoneyRepository
import com.telmedor.money.dashboard.model.toDomain
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetMoneyDashboardUseCaseImpl @Inject constructor(
    private val repository: MoneyRepository
) : GetMoneyDashboardUseCase {

    override suspend fun invoke(): Result<MoneyDashboard> = repository.getMoneyDashboard()
        .mapCatching { it.toDomain() }
        // Cancellation must propagate instead of being wrapped in a failure
        .onFailure { if (it is CancellationException) throw it }
}
