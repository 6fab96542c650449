/*
 * Asks the Play in-app review API to show a review prompt two seconds after the call, gated by two
 * feature flags. When the flags block it, it only logs their values.
 */
package com.telmedor.android.reviews

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.telmedor.foundation.async.coroutines.postDelayed
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log

object AppReviewLauncher {
  private const val TAG = "AppReviewLauncher"
  private const val TWO_SECONDS = 2_000L

  fun launchWithDelay(context: Context, activity: ComponentActivity, onAttemptTried: (() -> Unit)?) {
    val isPromptEnabled = WalletFeatureFlags.FLAG_APP_REVIEW_PROMPT.isActive()
    val isPaymentOutageActive = WalletFeatureFlags.FLAG_BANKING_OUTAGE.isActive()
    // Goes ahead only when the prompt flag is on and the banking outage flag is off; any other mix
    // goes to the log branch.
    if (isPromptEnabled && !isPaymentOutageActive) {
      activity.postDelayed(TWO_SECONDS) {
        val reviewManager = ReviewManagerFactory.create(context)
        val request = reviewManager.requestReviewFlow()
        // A failed request never launches the flow.
        request.addOnCompleteListener { task ->
          if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
          } else {
            // There was some problem, log the error.
            task.exception?.let {
              Log.notifyException(it, Log.Severity.ERROR, "Got an error while creating review manager factory")
            }
          }
        }
      }
      // Called right after scheduling, before the delayed request runs or its outcome is known.
      onAttemptTried?.invoke()
    } else {
      val msg = "Did not request ReviewPrompt.\n" +
          "--FLAG_APP_REVIEW_PROMPT=$isPromptEnabled\n" +
          "--FLAG_BANKING_OUTAGE=$isPaymentOutageActive"
      Log.i(TAG, msg)
    }
  }
}
