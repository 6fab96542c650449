/*
 * Turns an optional launch Intent into a DeepLinkState wrapped in a Result. invoke tries sources
 * in a fixed priority: deep link data from the intent or its URI, then a push notification
 * payload, then a pending redirect link resolved through the repository, and otherwise NoDeepLink.
 * httpService helps build deep links and recognise redirect links, while the repository is
 * consulted only for redirect URLs that pass the shape checks in resolveUniversalLinkRedirect.
 * Every Result returned here is a success; a repository failure becomes a Home deep link marked as
 * failed.
 */
package com.telmedor.foundation.deeplink.domain

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.telmedor.foundation.comms.PushNotification
import com.telmedor.foundation.comms.getGustoPushNotificationData
import com.telmedor.foundation.comms.getMessengerPushNotificationData
import com.telmedor.foundation.comms.getPushNotificationData
import com.telmedor.foundation.comms.hasMessengerPushNotificationData
import com.telmedor.foundation.comms.hasPushNotificationPath
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.deeplink.createDeepLink
import com.telmedor.foundation.deeplink.getDeepLinkData
import com.telmedor.foundation.deeplink.hasPendingGustoLink
import com.telmedor.foundation.deeplink.model.DeepLinkRepository
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class ResolveDeepLinkUseCaseImpl @Inject constructor(
    private val repository: DeepLinkRepository,
    private val httpService: HttpService,
) : ResolveDeepLinkUseCase {
    override suspend operator fun invoke(intent: Intent?): Result<DeepLinkState> {
        // Deep link data already on the intent wins over one built from its URI; with a null
        // intent, createDeepLink receives a null URI.
        val deeplinkData = intent?.getDeepLinkData() ?: createDeepLink(intent?.data, httpService)
        // The Gusto path check runs before the Messenger check, and both read the same serialized
        // extra through Bundle.pushNotification.
        val pushNotificationData = when {
            intent.hasPushNotificationPath() -> intent?.extras
                ?.getGustoPushNotificationData()
                ?.pushNotification()

            intent.hasMessengerPushNotificationData() -> intent?.extras
                ?.getMessengerPushNotificationData()
                ?.pushNotification()

            else -> null
        }
        // A push notification already parsed onto the intent takes precedence over the one read
        // from the extras bundle.
        val pushNotification = intent?.getPushNotificationData() ?: pushNotificationData

        // Branch order matters: when deep link and push data are both present, only the deep link
        // is reported, and redirect resolution runs only when neither exists.
        return when {
            deeplinkData != null -> Result.success(DeepLinkState.ResolvedDeepLink(deepLink = deeplinkData))
            pushNotification != null -> Result.success(DeepLinkState.ResolvedPushNotification(pushNotification))
            intent.hasPendingGustoLink(httpService) -> resolveUniversalLinkRedirect(intent)
            // The intent has a URI or non-null, non-empty extras that nothing matched; it is
            // logged for diagnosis but still yields NoDeepLink.
            intent?.data != null || intent?.extras?.isEmpty == false -> {
                Log.ddInfoLog(
                    tag = TAG,
                    name = "Intent has data but can't be handled:\n" +
                        "----intent.data=${intent?.data}\n" +
                        "----intent.extras=${intent?.extras}",
                )
                Result.success(DeepLinkState.NoDeepLink)
            }

            else -> Result.success(DeepLinkState.NoDeepLink)
        }
    }

    private suspend fun resolveUniversalLinkRedirect(intent: Intent?): Result<DeepLinkState> {
        val uri = intent?.data ?: return Result.success(DeepLinkState.NoDeepLink)

        val url = uri.toString()
        // Ignored when blank, not a Gusto URI, having an encoded path that neither equals
        // SENGRID_REDIRECT_PATH nor starts with ITERABLE_REDIRECT_PATH_PREFIX, or lacking a query;
        // e.g. "/uni/ls/click" with no query is ignored.
        val shouldIgnore = url.isBlank() ||
            !httpService.isGustoUri(uri) ||
            (uri.encodedPath != SENGRID_REDIRECT_PATH &&
                uri.encodedPath?.startsWith(ITERABLE_REDIRECT_PATH_PREFIX) != true) ||
            uri.encodedQuery.isNullOrBlank()

        if (shouldIgnore) {
            Log.ddInfoLog("DeepLink", "[UniversalLink] Invalid URL, Ignoring")
            return Result.success(DeepLinkState.NoDeepLink)
        }

        // The full URL string, query included, goes to the repository.
        return repository.resolvePendingDeepLink(url)
            .fold(
                onSuccess = { data ->
                    if (data != null) {
                        Result.success(
                            DeepLinkState.ResolvedDeepLink(
                                data,
                                isFromUniversalLink = true,
                                didUniversalLinkFail = false,
                            ),
                        )
                    } else {
                        // A successful lookup with no data gives NoDeepLink, not the Home fallback
                        // used on failure.
                        Result.success(DeepLinkState.NoDeepLink)
                    }
                },
                onFailure = {
                    // Fall back to Home when the link can't be resolved.
                    Result.success(
                        DeepLinkState.ResolvedDeepLink(
                            deepLink = DeepLink(path = DeepLinkPath.EE.HOME),
                            isFromUniversalLink = true,
                            didUniversalLinkFail = true,
                        ),
                    )
                },
            )
    }

    companion object {
        private const val TAG = "ResolveDeepLinkUseCase"
        /**
         * Compared exactly against encodedPath, so "/uni/ls/click/x" does not match.
         */
        private const val SENGRID_REDIRECT_PATH = "/uni/ls/click"
        private const val ITERABLE_REDIRECT_PATH_PREFIX = "/a"
    }
}

/**
 * Bundle key under which a serialized PushNotification is stored.
 */
private const val PUSH_NOTIFICATION_DATA = "PUSH_NOTIFICATION_DATA"

/**
 * Returns null when the key is absent or holds another type; API 33+ uses the typed
 * getSerializable, older versions the deprecated call with a safe cast.
 */
private inline fun Bundle.pushNotification(): PushNotification? {
    return (
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(PUSH_NOTIFICATION_DATA, PushNotification::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(PUSH_NOTIFICATION_DATA) as? PushNotification
        }
        )
}
