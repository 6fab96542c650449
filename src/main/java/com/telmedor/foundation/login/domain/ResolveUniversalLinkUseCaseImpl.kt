/*
 * Resolves an incoming URL into a ResolvedUrl for the login flow and wraps it in a Result. invoke
 * parses the URL. A plain path is checked once with matchValidUrl. The universal-link click path
 * goes to universalUrlResolver, whose callback checks each redirect with matchValidUrl and writes
 * into the shared local result. Any exception is logged and reported, then returned as a failed
 * Result.
 */
package com.telmedor.foundation.login.domain

import androidx.annotation.VisibleForTesting
import com.telmedor.foundation.login.ext.getDeepLinkData
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class ResolveUniversalLinkUseCaseImpl @Inject constructor(
    private val universalUrlResolver: UniversalUrlResolver
) : ResolveUniversalLinkUseCase {

    override suspend fun invoke(url: String?): Result<ResolvedUrl?> =
        runCatching {
            // The redirect lambda captures and overwrites this, so it ends up holding the outcome
            // of the last redirect checked. It stays null for a null or unparseable url.
            var result: ResolvedUrl? = null
            if (url != null) {
                url.getDeepLinkData()?.let { deepLinkData ->
                    Log.ddInfoLog(
                        tag = "DeepLink",
                        name = "Checking for universal link."
                    )
                    if (deepLinkData.path != PATH_UNIVERSAL_LINK) {
                        result = matchValidUrl(deepLinkData.url)
                    } else {
                        Log.ddInfoLog(
                            tag = "DeepLink",
                            name = "Deeplink found in universal link. (${deepLinkData.path})."
                        )
                        // Stops following redirections once a redirect matches a known URL.
                        universalUrlResolver.followRedirections(deepLinkData.url) { redirectUrl ->
                            result = matchValidUrl(redirectUrl)
                            result != null
                        }
                    }
                }
            }
            // Null here is a successful Result meaning no known link, which is distinct from a
            // failure.
            result
        }.onFailure { throwable ->
            Log.ddInfoLog(
                tag = "DeepLink",
                name = "An error occurred checking for the universal link. (${throwable.message})",
            )
            // onFailure only observes the failure, so the caller still receives the failed Result
            // after this warning is reported.
            Log.notifyException(
                throwable = throwable,
                severity = Log.Severity.WARNING,
                message = "An error occurred while following URL"
            )
        }

    /**
     * Onboarding is checked first. A URL with a non-blank reset_password_token on the onboarding
     * path yields NewEmployeeToken even if it also has a role arg. A blank token becomes null and
     * falls through to the role check, which returns the full url.
     */
    @VisibleForTesting
    fun matchValidUrl(url: String): ResolvedUrl? {
        url.getDeepLinkData()?.let { deepLinkData ->
            val isRoleSwitchEvent = deepLinkData.args?.keys?.firstOrNull { arg ->
                arg.matches(HasPendingRoleSwitchEventImpl.ROLE_ID_ARG_REGEX)
            } != null
            val token = deepLinkData.args?.get(PASSWORD_TOKEN_ARG)?.takeIf { it.isNotBlank() }
            return when {
                deepLinkData.path == PATH_NEW_EMPLOYEE_ONBOARDING && token != null -> {
                    ResolvedUrl.NewEmployeeToken(token = token)
                }

                isRoleSwitchEvent -> ResolvedUrl.RoleSwitchEvent(url)

                else -> null
            }
        }
        // This is reached only when getDeepLinkData gives null, since the let block always
        // returns.
        return null
    }

    companion object {
        private const val TAG = "FollowResetPasswordUrlUseCaseImpl"
        private const val PATH_NEW_EMPLOYEE_ONBOARDING = "/user/new_employee_password/new"
        private const val PASSWORD_TOKEN_ARG = "reset_password_token"
        /**
         * The real target behind this click path is found only by following redirects.
         */
        private const val PATH_UNIVERSAL_LINK = "/uni/ls/click"
    }
}
