package com.telmedor.foundation.login.model

import com.telmedor.foundation.session.SwitchableRole
import com.telmedor.foundation.session.UserAccount

/**
 * Interface for a repository that manages persisting user preferences.
 */
interface LoginPreferencesRepository {

    /**
     * Clears all preferences stored.
     *
     * @return The result of the clear operation.
     */
    suspend fun clear(): Result<Boolean>

    /**
     * Gets the device token of the User.
     *
     * @return The result of the get token operation.
     */
    suspend fun deviceToken(): Result<String?>

    /**
     * Gets the last login timestamp stored in the preferences.
     *
     * @return The result of the last login operation.
     */
    suspend fun getLastLogin(): Result<String?>

    /**
     * Gets the flag to identify if the first launch of the app is completed.
     *
     * @return The result of whether the first launch is completed.
     */
    suspend fun isFirstLaunchComplete(): Result<Boolean>

    /**
     * Gets the flag indicating whether the app has tracked its referrer.
     *
     * @return Whether or not the app has tracked its referrer or not
     */
    suspend fun isReferrerTracked(): Result<Boolean>

    /**
     * Gets the last logged in user id.
     *
     * @return The result of the last logged in user id operation.
     */
    suspend fun lastUserId(): Result<String?>

    /**
     * Saves the last login timestamp in the preferences.
     *
     * @return The result of the save last login operation.
     */
    suspend fun markLastLogin(): Result<Boolean>

    /**
     * Gets the flag to remember the email for next login.
     *
     * @return The result of whether current email will be remembered.
     */
    suspend fun rememberEmail(): Result<Boolean>

    /**
     * Sets the flag to identify if the first launch of the app is completed.
     *
     * @return The result of whether the first launch can be completed.
     */
    suspend fun setFirstLaunch(): Result<Boolean>

    /**
     * Sets the flag indicating whether the app has tracked its referrer.
     *
     * @return Whether or not the app has tracked its referrer or not
     */
    suspend fun setReferrerTracked(): Result<Boolean>

    /**
     * Sets the device token of the User.
     *
     * @param token The device token to save.
     * @return The result of the save token operation.
     */
    suspend fun setDeviceToken(token: String?): Result<Boolean>

    /**
     * Sets the flag to remember the email for next login.
     *
     * @param mustRemember The flag of whether the email should be remembered.
     */
    suspend fun setRememberEmail(mustRemember: Boolean): Result<Boolean>

    /**
     * Sets the last logged in user id.
     *
     * @param id The user id of the last logged in user.
     * @return successful or not.
     */
    suspend fun setLastUserId(id: String?): Result<Boolean>

    /**
     * Sets the user's credentials.
     *
     * @param email The User's email.
     * @param password The User's password.
     * @return The result of the set credentials operation.
     */
    suspend fun setUserCredentials(email: String?, password: String?): Result<Boolean>

    /**
     * Sets the preference to skip the biometrics setup.
     *
     * @param mustSkip The flag of whether the biometrics setup should be skipped.
     * @return The result of the set skip biometrics setup operation.
     */
    suspend fun setSkipBiometricsSetup(mustSkip: Boolean): Result<Boolean>

    /**
     * Sets the Role of the user.
     *
     * @param role The role of the user.
     * @return The result of the set user role operation.
     */
    suspend fun setUserRole(role: SwitchableRole?): Result<Boolean>

    /**
     * Sets the UserAccount object.
     *
     * @param account The authenticated user account to persist.
     * @return The result of the set user account operation.
     */
    suspend fun setUserAccount(account: UserAccount?): Result<Boolean>

    /**
     * Sets the TMX smart ID.
     *
     * @param smartId The smart ID to store.
     * @return The result of the save smart ID operation.
     */
    suspend fun setTmxSmartId(smartId: String?): Result<Boolean>

    /**
     * Gets the user's credentials.
     *
     * @return The result of the get user credentials operation, a pair of strings.
     */
    suspend fun userCredentials(): Result<Pair<String?, String?>?>

    /**
     * Gets the flag used to skip the biometrics setup.
     *
     * @return The result of whether the biometrics setup should be skipped or not.
     */
    suspend fun skipBiometricsSetup(): Result<Boolean>

    /**
     * Gets the Role of the user.
     *
     * @return The result of the user role operation.
     */
    suspend fun userRole(): Result<SwitchableRole?>

    /**
     * Gets the UserAccount object.
     *
     * @return The result of the get user account operation.
     */
    suspend fun userAccount(): Result<UserAccount?>

    /**
     * Gets the TMX smart ID.
     *
     * @return The result of the get smart ID operation.
     */
    suspend fun tmxSmartId(): Result<String?>
}
