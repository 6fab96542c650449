/*
 * Sends one feedback request, reporting success or failure through a Result.
 */
package com.telmedor.guschat.domain

import com.telmedor.guschat.network.model.GusFeedbackRequest

interface SendFeedbackUseCase {
    suspend operator fun invoke(gusFeedbackRequest: GusFeedbackRequest): Result<Unit>
}
