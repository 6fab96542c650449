package com.telmedor.money.auth.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.RoleOnboarderQuery

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Network implementation of [NEORepository]. Runs the query on the IO dispatcher and
 * maps the raw network result to a failure or success.
 */
class NetworkNEORepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : NEORepository {

    override suspend fun requestOnboardingStatus(): Result<RoleOnboarderQuery.Data> {
        // If the query throws (other than by cancellation), the function returns that failure right
        // away and skips the data check below.
        val networkResult = runCatching {
            withContext(dispatchers.io()) {
                apolloService.query(RoleOnboarderQuery())
            }
        }.getOrElse { if (it is CancellationException) throw it else return Result.failure(it) }

        return runCatching {
            // Data takes precedence over errors: a response with both data and errors succeeds,
            // and the errors are dropped.
            val (code, data, errors) = networkResult
            if (data == null) {
                // A fixed message is used when errors is null or has no message. The errors object
                // is still attached as the cause.
                val message = errors?.message
                    ?: "An error occurred requesting the onboarder status"
                throw LoginThrowable(
                    message = message,
                    responseCode = code,
                    json = "",
                    error = errors,
                )
            } else {
                data
            }
        }
    }
}
