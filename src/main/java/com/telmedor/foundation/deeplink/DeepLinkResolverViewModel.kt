package com.telmedor.foundation.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.comms.PushNotification
import com.telmedor.foundation.comms.getGustoPushNotificationData
import com.telmedor.foundation.comms.getMessengerPushNotificationData
import com.telmedor.foundation.comms.getPushNotificationData
import com.telmedor.foundation.comms.hasMessengerPushNotificationData
import com.telmedor.foundation.comms.hasPushNotificationPath
import com.telmedor.foundation.deeplink.domain.ResolveDeepLinkUseCase
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.NetworkRedirectionListener
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Local debug log of the resolver's steps (the Datadog event is ddInfoLog).
private inline fun Log.dInfoLog(tag: String, message: () -> String) = d("[$tag] ${message()}")

/**
 * DeepLinkResolverViewModel is a ViewModel that resolves incoming Intent values from the OS of push
 * notifications and https URL deep links into a [DeepLinkState].
 *
 * Push notification data is read from the push notification path extras or, failing that, from the
 * messenger push notification extras; push notification data set on the Intent itself takes
 * priority over both. Deep links are read from the deep link data of the Intent or from its data
 * URI. Redirecting links are followed to find the final deep link, defaulting to the "Home" deep
 * link if none is found.
 */
class DeepLinkResolverViewModel(
  private val resolveDeepLinkUseCase: ResolveDeepLinkUseCase,
  private val httpService: HttpService = GustoNetwork.require(),
  private val dispatchers: DispatcherProvider = DefaultDispatcherProvider,
) : ViewModel() {
  companion object {
    private const val TAG = "DeepLinkResolver"

    /**
     * Retrieves an instance of the DeepLinkResolverViewModel, as an activity-scoped instance (tied
     * to the lifecycle of an Activity and scoped to it).
     */
    fun instance(fragmentActivity: FragmentActivity): DeepLinkResolverViewModel =
      ViewModelProvider(
          fragmentActivity,
          DeepLinkResolverViewModelFactory(),
        )
        .get(DeepLinkResolverViewModel::class.java)

    const val SPENDING_REFERRAL_TAG = "SpendingReferral"

    private const val SENGRID_REDIRECT_PATH = "/uni/ls/click"

    private const val ITERABLE_REDIRECT_PATH_PREFIX = "/a"

    /** Timestamp when the deeplink URL was received. Used for latency measurement. */
    @Volatile var receivedTimestampMs: Long = 0L

    /**
     * Returns deep link resolution latency in milliseconds (time since [receivedTimestampMs]).
     * Returns 0 if receivedTimestampMs was not set.
     */
    fun deeplinkLatencyMs(): Long =
      if (receivedTimestampMs > 0) {
        // The value is clamped so a clock that moved backwards gives 0. For example, received at
        // 1000 and now at 900 gives 0, not -100.
        max(0L, System.currentTimeMillis() - receivedTimestampMs)
      } else {
        0L
      }
  }

  private var universalLinkJob: Job? = null

  private var _pendingReferralCode: String? = null

  /** The referral code extracted from a resolved deep link, if any. */
  val pendingReferralCode: String?
    get() {
      return _pendingReferralCode
    }

  /** Clears the pending referral code. */
  fun clearPendingReferralCode() {
    Log.dInfoLog(TAG) { "clearPendingReferralCode" }
    _pendingReferralCode = null
  }

  private val _loggedOutNemoDeepLink = MutableStateFlow<DeepLinkState.ResolvedDeepLink?>(null)
  val loggedOutNemoDeepLink: StateFlow<DeepLinkState.ResolvedDeepLink?> = _loggedOutNemoDeepLink

  private val _deepLinkState = MutableStateFlow<DeepLinkState>(DeepLinkState.Loading)
  val deepLinkState: StateFlow<DeepLinkState> = _deepLinkState.asStateFlow()

  /** Clear the deep link state by emitting NoDeepLink. */
  fun clearDeepLinkState() {
    Log.dInfoLog(TAG) { "clearDeepLinkState" }
    _deepLinkState.value = DeepLinkState.NoDeepLink
  }

  /** Resolve the deep link synchronously and update the state. */
  fun resolveDeepLink(deepLink: DeepLink) {
    Log.dInfoLog(TAG) { "resolveDeepLink: ${deepLink.path}" }
    _deepLinkState.value = DeepLinkState.ResolvedDeepLink(deepLink)
  }

  fun clearTempNemoDeepLinkForLogging() {
    Log.dInfoLog(TAG) { "clearTempNemoDeepLinkForLogging" }
    _loggedOutNemoDeepLink.value = null
  }

  init {
    viewModelScope.launch {
      // StateFlow skips values equal to the current one, so identical consecutive states are
      // logged once.
      deepLinkState.collect { deepLinkState ->
        Log.dInfoLog(TAG) { "deepLinkState: $deepLinkState" }
        Log.ddInfoLog("DeepLink", "Publish deepLinkState: ${deepLinkState.sanitizedLogString()}")
      }
    }
  }

  /**
   * Submits a new Intent object for processing into a deep link.
   */
  fun submitNewIntent(
    intent: Intent?,
  ) {
    Log.dInfoLog(TAG) { "submitNewIntent: ${intent?.prettyString()}" }

    // Loading is set first so collectors never see the previous intent's result while this one is
    // processed. Every branch below replaces it except the universal link branch, which sets it
    // later from the IO coroutine.
    _deepLinkState.value = DeepLinkState.Loading
    universalLinkJob?.cancel()

    // Only one of these below values should ever be non-null, but if it is, we push the
    // PushNotification value over the other.
    val pushData =
      if (intent.hasPushNotificationPath()) {
          intent?.extras?.getGustoPushNotificationData()
        } else {
          null
        }
        ?.let { data ->
          if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializable("PUSH_NOTIFICATION_DATA", PushNotification::class.java)
          } else {
            @Suppress("DEPRECATION")
            data.getSerializable("PUSH_NOTIFICATION_DATA") as? PushNotification
          }
        }
    val push =
      if (!intent.hasPushNotificationPath() && intent.hasMessengerPushNotificationData()) {
          intent?.extras?.getMessengerPushNotificationData()
        } else {
          null
        }
        ?.let { data ->
          if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializable("PUSH_NOTIFICATION_DATA", PushNotification::class.java)
          } else {
            @Suppress("DEPRECATION")
            data.getSerializable("PUSH_NOTIFICATION_DATA") as? PushNotification
          }
        }

    // Priority is the Intent's own push data, then path extras, then messenger extras. pushData
    // and push are never both non-null, because each depends on the opposite result of
    // hasPushNotificationPath.
    val validPushNotification: PushNotification? = intent?.getPushNotificationData() ?: pushData ?: push

    // Determine source type early for analytics (before the if/else chain)
    val sourceType =
      when {
        // An intent that carries a push path or messenger flag counts as "push" even if no
        // PushNotification could be read.
        intent.hasPushNotificationPath() -> "push"
        intent.hasMessengerPushNotificationData() -> "push"
        validPushNotification != null -> "push"
        intent?.data != null -> "url"
        else -> null
      }

    // Start measuring deep link latency (only for actual deep link inputs)
    if (sourceType != null) {
      // This lives in the companion object, so it is shared by every instance and overwritten by
      // each intent that has a source.
      receivedTimestampMs = System.currentTimeMillis()
      val destination = if (sourceType == "push") {
        validPushNotification?.path?.destination ?:
        intent?.data?.path ?: "unknown"
      } else {
        intent?.data?.path ?: "unknown"
      }
      DeeplinkAnalytics.onReceived(sourceType, destination)
    }
    val authenticated = SessionAuthManager.isFullyAuthenticated()
    // Deep link from the intent data, kept only while not fully authenticated
    val intentDeepLink =
      createDeepLink(
        uri = intent?.data,
        httpService = httpService,
      )
      .takeIf { !authenticated }

    // Deep link data carried by the intent, falling back to the intent data; kept only while
    // fully authenticated.
    val externalDeepLink =
      if (intent == null) {
          null
        } else {
          intent.getDeepLinkData()
        }
        ?.takeIf { authenticated }
        ?: createDeepLink(
          uri = intent?.data,
          httpService = httpService,
        )?.takeIf { authenticated }
    val followUniversalLinkRedirect = intent.hasPendingGustoLink(httpService)

    if (externalDeepLink != null) {
      Log.ddInfoLog("DeepLink", "Submitting new deeplink: ${externalDeepLink.path} (${externalDeepLink.path.path})")
      // The referral code is only set, never cleared here, so an earlier code stays until
      // clearPendingReferralCode runs.
      externalDeepLink.referralCode?.let { referralCode ->
        _pendingReferralCode = referralCode
        Log.dInfoLog(TAG) { "Stored pendingReferralCode: $_pendingReferralCode" }
      }
    }
    if (validPushNotification != null) {
      Log.ddInfoLog(
        "PushNotification",
        "Submitting new push notification: ${validPushNotification.path} (${validPushNotification.path.destination})",
      )
    }

    // An authenticated deep link wins over a push notification in the same intent. The order is
    // external link, then pending link, then push, then redirect follow.
    if (externalDeepLink != null) {
      sourceType?.let { type ->
        DeeplinkAnalytics.onResolved(type, externalDeepLink.path.path)
      }
      _deepLinkState.value = DeepLinkState.ResolvedDeepLink(externalDeepLink)
      return
    }

    if (intentDeepLink != null) {
      sourceType?.let { type ->
        DeeplinkAnalytics.onResolved(type, intentDeepLink.path.path)
      }
      // An unauthenticated link is emitted as PendingDeepLink, not ResolvedDeepLink.
      _deepLinkState.value = DeepLinkState.PendingDeepLink(intentDeepLink)
      return
    }

    if (validPushNotification != null) {
      sourceType?.let { type ->
        DeeplinkAnalytics.onResolved(type, validPushNotification.path.destination)
      }
      _deepLinkState.value = DeepLinkState.ResolvedPushNotification(validPushNotification)
      return
    }

    if (followUniversalLinkRedirect) {
      // Follows universal link redirects on IO thread.
      universalLinkJob = viewModelScope.launch(dispatchers.io()) {
        resolveUniversalLinkRedirect(intent?.data)
      }

      // Return here. Allow `resolveUniversalLinkRedirect` to set the state upon redirect result
      return
    }

    // An intent with no data and no extras is not counted as a failure. Anything else left
    // unhandled is recorded as a parse_error below.
    if (intent?.data == null && (intent?.extras == null || intent.extras?.isEmpty == true)) {
      _deepLinkState.value = DeepLinkState.NoDeepLink
      return
    }

    Log.dInfoLog(TAG) {
      "Intent has data but can't be handled:\n" +
        "----intent.data=${intent?.data}\n" +
        "----intent.extras=${intent?.extras}"
    }

    // Record the failure and emit NoDeepLink so the user can continue into the app.
    sourceType?.let { type ->
      DeeplinkAnalytics.onFailed("parse_error", intent?.data?.path ?: "unknown", type)
    }
    _deepLinkState.value = DeepLinkState.NoDeepLink
  }

  /**
   * Follows the redirects of the input [url] and updates the deep link state with the resolved
   * deep link. Redirect requests are made on the calling thread.
   */
  private suspend fun resolveUniversalLinkRedirect(url: Uri?) {
    // A null URL becomes an empty string and is treated as failed.
    val originalUrl = url?.toString() ?: ""
    val originalUrlFailed = url == null || originalUrl.isBlank()
    val isEmployeeUrl = httpService.isGustoUri(url)
    val isNotUniReIntroLink =
      url?.encodedPath != SENGRID_REDIRECT_PATH &&
        url?.encodedPath?.startsWith(ITERABLE_REDIRECT_PATH_PREFIX) != true
    val hasNoUniquePayload = url?.encodedQuery == null || url.encodedQuery.isNullOrBlank()
    // Redirects are followed only for a non-blank Gusto URI with a non-blank encoded query whose
    // encoded path equals SENGRID_REDIRECT_PATH or starts with ITERABLE_REDIRECT_PATH_PREFIX. Any
    // other URL emits NoDeepLink without a network call.
    if (!originalUrlFailed && isEmployeeUrl && !isNotUniReIntroLink && !hasNoUniquePayload) {
      runCatching {
          val hasHandledLink = AtomicBoolean(false)
          var deepLink: DeepLink? = null
          Log.ddInfoLog("DeepLink", "[Universal Link] Resolving Link")
          Log.dInfoLog(TAG) { "[Universal Link] Following link: $originalUrl" }
          httpService.followLink(
            originalUrl,
            object : NetworkRedirectionListener {
              override fun onRedirected(newUrl: Uri) {
                // The first redirect that yields a valid deep link wins. Once the flag is set,
                // every later redirect is ignored.
                if (hasHandledLink.get()) {
                  Log.dInfoLog(TAG) { "[Universal Link] Redirect ignored: `$newUrl`" }
                  return
                }

                // ignore if the redirected URL is the same
                if (originalUrl != newUrl.toString()) {
                  val validDeepLink =
                    createDeepLink(
                      uri = newUrl,
                      httpService = httpService,
                    )
                  if (validDeepLink != null) {
                    hasHandledLink.set(true)
                    deepLink =
                      validDeepLink.also {
                        Log.dInfoLog(TAG) { "[Universal Link] Redirecting to $it from `$newUrl`" }
                      }
                  } else {
                    Log.dInfoLog(TAG) { "[Universal Link] Ignoring invalid redirect: `$newUrl`" }
                  }
                }
              }
            },
          )
          Log.ddInfoLog(
            "DeepLink",
            "[Universal Link] Link follow has resolved. handled = ${hasHandledLink.get()}",
          )
          Log.dInfoLog(TAG) {
            "[Universal Link] Link follow has resolved. handled = ${hasHandledLink.get()}"
          }
          if (!currentCoroutineContext().isActive) return

          // Default to Home when no redirect produced a deep link
          val followLinkDeepLink =
            deepLink
            ?: DeepLink(
                path = DeepLinkPath.EE.HOME,
              )

          // The third argument is true when no redirect was handled. The result then carries HOME
          // rather than a real target.
          val state = DeepLinkState.ResolvedDeepLink(followLinkDeepLink, true, !hasHandledLink.get(), url)

          if (state.didUniversalLinkFail) {
            DeeplinkAnalytics.onFailed(
              "universal_link_unresolved",
              url?.path ?: "unknown",
              "url",
            )
          }
          // Store the referral code of the resolved deep link
          followLinkDeepLink.referralCode?.let { referralCode ->
            _pendingReferralCode = referralCode
            Log.dInfoLog(TAG) { "[Universal Link] Stored pendingReferralCode: $_pendingReferralCode" }
          }

          // Onboarding and spending referral links reached while not fully authenticated go to
          // loggedOutNemoDeepLink instead, so deepLinkState stays Loading in that case.
          if ((followLinkDeepLink.path == DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING || followLinkDeepLink.path == DeepLinkPath.EE.SPENDING_REFERRAL) && !SessionAuthManager.isFullyAuthenticated()) {
              Log.dInfoLog(TAG) { "Emitting to loggedOutNemoDeepLink: $state" }
              // tryEmit on a MutableStateFlow always succeeds and replaces the current value.
              _loggedOutNemoDeepLink.tryEmit(state)
            } else {
              if (!state.didUniversalLinkFail) {
                DeeplinkAnalytics.onResolved(
                  "url",
                  followLinkDeepLink.path.path,
                )
              }
              _deepLinkState.value = state
            }
        }
        .onFailure { error ->
          if (!currentCoroutineContext().isActive) return@onFailure
          Log.notifyException(
            error,
            Log.Severity.ERROR,
            "[Universal Link] Failed to handle universal link, defaulting to HOME",
          )
          // Any exception thrown in the block, including from followLink, falls back to HOME with
          // both flags set. The logged-out routing above is skipped in that case.
          DeeplinkAnalytics.onFailed(
            "universal_link_error",
            url?.path ?: "unknown",
            "url",
          )
          // If we reach this code then `runCatching` has failed our redirect resolution attempt
          _deepLinkState.value =
            DeepLinkState.ResolvedDeepLink(
              DeepLink(
                path = DeepLinkPath.EE.HOME,
              ),
              true,
              true,
            )
        }
    } else {
      Log.ddInfoLog("DeepLink", "[UniversalLink] Invalid URL, Ignoring")
      if (!currentCoroutineContext().isActive) return
      _deepLinkState.value = DeepLinkState.NoDeepLink
    }
  }
}
