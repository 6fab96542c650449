/*
 * Produces support info, preferring an injected override source when it returns non-null.
 * Otherwise it fetches the repository query and converts it to the domain type using the current
 * UTC instant and system zone, logging failures.
 */
package com.telmedor.cxsupport.hoop

import com.telmedor.foundation.observability.logging.Log
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.util.Optional
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetSupportInfoUseCaseImpl @Inject constructor(
    private val repository: SupportHoopRepository,
    private val override: Optional<HoopOverrideSource>,
) : GetSupportInfoUseCase {
    companion object {
        private const val TAG = "GetSupportInfoUseCaseImpl"
    }

    private val clock: Clock = Clock.systemUTC()

    /**
     * Read once at construction, so later default-zone changes are not seen.
     */
    private val zoneId: ZoneId = ZoneId.systemDefault()

    override suspend fun invoke(): Result<SupportInfoDomain> {
        // An override that yields a result takes precedence over the repository
        if (override.isPresent) {
            // A non-null failure Result is also returned as is, without logging.
            override.get()
                .overriddenSupportInfo()
                ?.let { return it }
        }
        return repository.getSupportInfo()
            .mapCatching { info ->
                info.toDomain(Instant.now(clock), zoneId)
            }.onFailure { throwable ->
                if (throwable is CancellationException) {
                    // Rethrown so coroutine cancellation propagates instead of being returned as a
                    // logged failure.
                    throw throwable
                }
            }.onFailure { throwable ->
                Log.notifyException(throwable, Log.Severity.ERROR, "Failed to load supportInfo")
            }
    }
}
