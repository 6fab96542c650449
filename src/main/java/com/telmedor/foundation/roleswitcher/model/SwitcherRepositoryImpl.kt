/*
 * Runs the user roles query on the IO dispatcher and turns its outcome into a Result. Thrown
 * errors and responses without data both become SwitcherThrowable failures through the shared
 * classifier.
 */
package com.telmedor.foundation.roleswitcher.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.NetworkResult
import com.telmedor.money.data.service.UserRolesQuery
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal class SwitcherRepositoryImpl(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : SwitcherRepository {
    override suspend fun requestUserRoles(): Result<UserRolesQuery.Data> {
        val result: NetworkResult<UserRolesQuery.Data> = try {
            withContext(dispatchers.io()) {
                apolloService.query(UserRolesQuery())
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            return Result.failure(
                SwitcherThrowable.classify(cause = throwable)
            )
        }

        // A response with no data is a failure even when no exception was recorded; the classifier
        // then gets a null cause and uses the fallback message.
        val data = result.data
            ?: return Result.failure(
                SwitcherThrowable.classify(
                    cause = result.exception,
                    fallbackMessage = "No data returned from user roles query"
                )
            )

        return Result.success(data)
    }
}
