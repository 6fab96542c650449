/*
 * Sends feedback by passing the request to the injected repository and returns its Result as is,
 * so any success or failure comes from sendFeedback.
 */
package com.telmedor.guschat.domain

import com.telmedor.guschat.model.GusRepository
import com.telmedor.guschat.network.model.GusFeedbackRequest
import javax.inject.Inject

public class SendFeedbackUseCaseImpl @Inject constructor(
    private val gusRepository: GusRepository
) : SendFeedbackUseCase {

    override suspend fun invoke(gusFeedbackRequest: GusFeedbackRequest): kotlin.Result<Unit> {
        return gusRepository.sendFeedback(gusFeedbackRequest)
    }
}
