package com.telmedor.foundation.pulse.domain

import com.telmedor.foundation.pulse.model.SessionPulseRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

public class SessionPulseUseCaseImpl @Inject internal constructor(
    private val repository: SessionPulseRepository,
) : SessionPulseUseCase {

    override suspend fun invoke(): Result<Boolean> {
        // Any throw from the repository, including SessionPulseError, becomes a failed Result
        // instead of propagating; cancellation is rethrown.
        return runCatching {
            repository.checkEmployeeSession()
        }.onFailure { if (it is CancellationException) throw it }
    }
}
