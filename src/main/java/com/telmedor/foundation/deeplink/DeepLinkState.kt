/*
 * Models each stage of deep link handling as one serializable state in a closed set: loading, no
 * link, a resolved push notification, a resolved link with universal-link flags and its original
 * Uri, or a pending link. The helper methods switch on the concrete state with when to build log
 * text, analytics source and path names, and the role and referral values from the link or
 * notification. States that carry no link fall back to null or "unknown".
 */
package com.telmedor.foundation.deeplink

import android.net.Uri
import com.telmedor.foundation.comms.PushNotification
import com.telmedor.foundation.observability.logging.Log
import java.io.Serializable

sealed interface DeepLinkState : Serializable {
  data object Loading : DeepLinkState {
    override fun toString(): String = "Loading"
  }

  data object NoDeepLink : DeepLinkState {
    override fun toString(): String = "NoDeepLink"
  }

  data class ResolvedPushNotification(val pushNotification: PushNotification) : DeepLinkState

  data class ResolvedDeepLink(
      val deepLink: DeepLink,
      val isFromUniversalLink: Boolean = false,
      val didUniversalLinkFail: Boolean = false,
      val originalUri: Uri? = null,
  ) : DeepLinkState

  data class PendingDeepLink(val deepLink: DeepLink) : DeepLinkState

  /**
   * The output keeps only the state type and link path, so it leaves out the params and original
   * Uri that a data class toString would include.
   */
  fun sanitizedLogString(): String {
    return when (this) {
      is Loading -> "DeepLinkState.Loading"
      is NoDeepLink -> "DeepLinkState.NoDeepLink"
      is ResolvedDeepLink -> "DeepLinkState.ResolvedDeepLink(${deepLink.path.path})"
      is PendingDeepLink -> "DeepLinkState.PendingDeepLink(${deepLink.path})"
      is ResolvedPushNotification -> "DeepLinkState.ResolvedPushNotification(${pushNotification.path})"
    }
  }

  /**
   * A resolved link reads roleId from its params map, where a missing key gives null. A push
   * notification supplies its own roleId, and every other state returns null.
   */
  fun roleId(): String? {
    val roleId =
        when (this) {
          is ResolvedDeepLink -> deepLink.params["roleId"] as String?
          is ResolvedPushNotification -> pushNotification.roleId
          else -> null
        }

    Log.d("Extracted roleId: $roleId from DeepLinkState: $this")
    return roleId
  }

  /** Returns the source name for analytics tracking. */
  fun sourceName(): String {
    // Pending and resolved links both report "url", so source alone cannot tell them apart.
    // Loading and NoDeepLink report "unknown".
    return when (this) {
      is ResolvedDeepLink -> "url"
      is PendingDeepLink -> "url"
      is ResolvedPushNotification -> "push"
      else -> "unknown"
    }
  }

  /** Returns the path name for analytics tracking. */
  fun pathName(): String {
    // For a push notification this is the path's destination rather than a link path.
    return when (this) {
      is ResolvedDeepLink -> deepLink.path.path
      is ResolvedPushNotification -> pushNotification.path.destination
      is PendingDeepLink -> deepLink.path.path
      else -> "unknown"
    }
  }

  /**
   * Only ResolvedDeepLink yields a referral code, so a PendingDeepLink returns null even though it
   * wraps a DeepLink.
   */
  fun referralCode(): String? {
    val referralCode =
        when (this) {
          is ResolvedDeepLink -> deepLink.referralCode
          else -> null
        }
    Log.d("Extracted referralCode: $referralCode from DeepLinkState: $this")
    return referralCode
  }
}
