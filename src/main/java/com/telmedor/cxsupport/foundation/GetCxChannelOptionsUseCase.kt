/*
 * Suspending entry point, callable as useCase(), that returns channel options or a failure.
 */
package com.telmedor.cxsupport.foundation

interface GetCxChannelOptionsUseCase {
    suspend operator fun invoke(): Result<CxChannelOptions>
}
