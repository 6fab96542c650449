/*
 * Finds a role ID in a deep link URL by matching its argument keys against ROLE_ID_ARG_REGEX.
 * Whether one was found, or why parsing failed, is logged, and any exception stays inside the
 * returned Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.ext.getDeepLinkData
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * Implementation of [HasPendingRoleSwitchEvent] that checks if there is a pending role switch event in a deep link URL.
 */
class HasPendingRoleSwitchEventImpl @Inject constructor() : HasPendingRoleSwitchEvent {
    override suspend operator fun invoke(url: String?): Result<String?> =
        runCatching {
            // A null URL, deep link data or argument map gives success with null. Only the first
            // matching key is read, so a blank value there gives null even if another alias key
            // has a value.
            url
                ?.getDeepLinkData()
                ?.args
                ?.let { args ->
                    args.keys.firstOrNull { it.matches(ROLE_ID_ARG_REGEX) }?.let { roleIdKey ->
                        args[roleIdKey]?.takeIf { it.isNotBlank() }
                    }
                }
        }.onSuccess {
            "Is there a pending role switch event? ${!it.isNullOrBlank()}". let {
                Log.ddInfoLog("DeepLink", it)
            }
        }.onFailure {
            "Couldn't determine the pending role switch event. ${it.message}".let { message ->
                Log.ddInfoLog("DeepLink", message)
            }
        }

    companion object {
        private const val TAG = "HasPendingRoleSwitchEventImpl"
        /**
         * Anchored and case-insensitive: "X-Role-Id" matches, but "x_role_id2" does not.
         */
        internal val ROLE_ID_ARG_REGEX = "^(x_role_id|x-role-id|roleid)$".toRegex(RegexOption.IGNORE_CASE)
    }
}
