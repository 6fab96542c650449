/*
 * Declares suspending accessors for the caller's credentials, identity and permissions.
 */
package com.telmedor.guschat.network

interface AuthProvider {
    /**
     * A null return lets an implementation report that no token is present.
     */
    suspend fun getAuthToken(): String?
    suspend fun getEmail(): String?
    suspend fun getRoleId(): String?
    suspend fun getCookies(): String
    suspend fun getCsrfToken(): String?
    suspend fun hasManagePlanAndBillingPermission(): Boolean
}
