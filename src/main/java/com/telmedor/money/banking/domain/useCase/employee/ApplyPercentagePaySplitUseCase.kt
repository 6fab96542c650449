/*
 * Contract for applying a map of BigDecimal percentages keyed by string, returning any banking
 * bridge errors in a Result.
 */
package com.telmedor.money.banking.domain.useCase.employee

import com.telmedor.money.banking.domain.entities.BankingBridgeError
import java.math.BigDecimal

interface ApplyPercentagePaySplitUseCase {
    suspend operator fun invoke(
        distributions: Map<String, BigDecimal>,
    ): Result<List<BankingBridgeError>>
}
