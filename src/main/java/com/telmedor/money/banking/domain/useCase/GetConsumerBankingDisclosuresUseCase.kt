/*
 * Declares an invokable suspend use case returning consumer banking disclosures information
 * wrapped in a Result.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation

interface GetConsumerBankingDisclosuresUseCase {
    suspend operator fun invoke(): Result<ConsumerBankingDisclosuresInformation>
}
