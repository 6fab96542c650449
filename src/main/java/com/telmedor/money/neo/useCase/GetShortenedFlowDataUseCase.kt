/*
 * Contract for a suspending call that returns ShortenedFlowData wrapped in a Kotlin Result.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.money.neo.paycheckConfig.domain.model.ShortenedFlowData

interface GetShortenedFlowDataUseCase {
    suspend operator fun invoke(): Result<ShortenedFlowData>
}
