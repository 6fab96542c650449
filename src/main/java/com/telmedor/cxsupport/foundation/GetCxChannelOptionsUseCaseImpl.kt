package com.telmedor.cxsupport.foundation

import com.telmedor.cxsupport.hoop.GetSupportInfoUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetCxChannelOptionsUseCaseImpl @Inject constructor(
    private val getSupportInfoUseCase: GetSupportInfoUseCase,
) : GetCxChannelOptionsUseCase {

    override suspend operator fun invoke(): Result<CxChannelOptions> {
        // mapCatching also captures exceptions thrown by toChannelOptions, so a mapping error
        // becomes a failed Result too.
        val result = getSupportInfoUseCase().mapCatching { it.toChannelOptions() }
        // Never swallow coroutine cancellation: rethrow so a cancelled collector isn't reported
        // as a data-fetch failure. Other failures stay inside the Result.
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }
}
