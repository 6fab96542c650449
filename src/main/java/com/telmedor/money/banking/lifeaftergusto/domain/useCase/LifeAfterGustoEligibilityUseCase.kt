package com.telmedor.money.banking.lifeaftergusto.domain.useCase

/**
 * Answers whether the Life After Gusto feature entry point should be shown.
 */
interface LifeAfterGustoEligibilityUseCase {

    /**
     * Executes the eligibility check.
     */
    suspend operator fun invoke(): Result<Boolean>
}
