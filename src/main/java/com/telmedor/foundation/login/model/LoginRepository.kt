package com.telmedor.foundation.login.model

import com.telmedor.foundation.login.model.adapters.AuthTokenResponse
import com.telmedor.foundation.login.model.adapters.RoleResponse
import com.telmedor.foundation.session.UserAccount
import com.telmedor.money.data.service.RoleOnboarderQuery
import com.telmedor.money.data.service.UserRolesQuery

/**
 * Interface for a repository that handles user authentication and authorization operations.
 */
interface LoginRepository {

    /**
     * Performs the login operation for the user with the provided credentials.
     *
     * @param email The email of the user to log in.
     * @param password The password of the user to log in.
     * @param tmxSessionId The session ID provided by the TMX adapter.
     * @param tmxSmartId The smart ID provided by the TMX adapter.
     * @param deviceToken Push notifications device Token.
     * @param isBiometric Whether the login is performed through biometrics.
     * @return The result of the login operation.
     */
    suspend fun login(
        email: String,
        password: String,
        tmxSessionId: String?,
        tmxSmartId: String?,
        deviceToken: String?,
        isBiometric: Boolean
    ): Result<UserAccount>

    /**
     * Performs the logout operation for the user.
     *
     * @return The result of the logout operation.
     */
    suspend fun logout(): Result<Boolean>

    /**
     * Requests the authenticity token from the server.
     *
     * @return The result of the authenticity token request operation.
     */
    suspend fun requestAuthenticityToken(): Result<AuthTokenResponse>

    /**
     * Requests the role of the user from the server.
     *
     * @return The result of the role request operation.
     */
    suspend fun requestRole(): Result<RoleResponse>

    /**
     * Requests the whole list of roles of the user from the server.
     *
     * @return The result of the role request operation.
     */
    suspend fun requestAllRoles(): Result<UserRolesQuery.Data>

    /**
     * Requests the onboarding state of the user from the server.
     *
     * @return The result of the onboarding status request operation.
     */
    suspend fun requestOnboardingStatus(): Result<RoleOnboarderQuery.Data>
}
