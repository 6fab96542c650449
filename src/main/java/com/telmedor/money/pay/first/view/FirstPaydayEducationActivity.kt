/*
 * Hosts the first-payday education screen in its own activity and gives callers ways to start it
 * from an activity, a fragment or a composable. The only launch argument is the paid-by-check
 * flag, packed by createBundle and read back in onCreate. Cancel finishes with RESULT_CANCELED and
 * the review-pay button finishes with RESULT_OK.
 */
package com.telmedor.money.pay.first.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import androidx.activity.compose.ManagedActivityResultLauncher

class FirstPaydayEducationActivity : AppCompatActivity() {

  companion object {
    private const val EXTRA_IS_PAID_BY_CHECK = "EXTRA_IS_PAID_BY_CHECK"

    /**
     * The key is private, so this method is the only way for other code to build a bundle that
     * onCreate can read.
     */
    fun createBundle(isPaidByCheck: Boolean): Bundle {
      return bundleOf(EXTRA_IS_PAID_BY_CHECK to isPaidByCheck)
    }

    fun createLauncher(
      activity: AppCompatActivity,
      callback: ((resultCode: Int, resultData: Intent?) -> Unit)?
    ): ActivityResultLauncher<Bundle> {
      return activity.registerForActivityCallbacks(
        cls = FirstPaydayEducationActivity::class.java,
        callback = callback
      )
    }

    /**
     * Does the same as the activity overload, but for a fragment; the callback may be null here
     * too.
     */
    fun createLauncher(
      fragment: Fragment,
      callback: ((resultCode: Int, resultData: Intent?) -> Unit)?
    ): ActivityResultLauncher<Bundle> {
      return fragment.registerForActivityCallbacks(
        cls = FirstPaydayEducationActivity::class.java,
        callback = callback
      )
    }

    @Composable
    fun createComposableLauncher(
      callback: ((resultCode: Int, resultData: Intent?) -> Unit)?
    ): ManagedActivityResultLauncher<Bundle, ActivityResult> {
      val launcher = rememberActivityLauncher(
        cls = FirstPaydayEducationActivity::class.java,
        callback = callback
      )
      return launcher
    }

    /**
     * Wraps createBundle for code that asks for launch arguments through
     * LauncherParameterProvider. The flag is fixed when the provider is created, so every later
     * launcherBundle() call returns the same value.
     */
    fun createParameterProvider(
      isPaidByCheck: Boolean
    ): LauncherParameterProvider {
      return object : LauncherParameterProvider {
        override fun launcherBundle(): Bundle {
          return createBundle(isPaidByCheck)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      // A missing intent, missing extras or missing key each fall back to false, so a plain launch
      // shows the non-check variant.
      val isPaidByCheck = intent?.extras?.getBoolean(EXTRA_IS_PAID_BY_CHECK) ?: false
      // Keyed on the activity, so recomposition reuses the same lambda instead of handing the
      // screen a new callback each time.
      val onDismiss = remember(this) {
        {
          finishWithTransitionAndResult(Activity.RESULT_CANCELED)
        }
      }
      val onPrimaryButtonClick = remember(this) {
        {
          finishWithTransitionAndResult(Activity.RESULT_OK)
        }
      }

      FirstPaydayEducationScreen(
        isPaidByCheck = isPaidByCheck,
        onCancel = onDismiss,
        onReviewPay = onPrimaryButtonClick
      )
    }
  }
}
