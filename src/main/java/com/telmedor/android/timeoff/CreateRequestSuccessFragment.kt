/*
 * Success screen shown after a time-off request is sent. It supplies the icon, the texts and the
 * finish button to its base fragment. It records a page view once the view is created, and when
 * the button is tapped it records the tap and navigates to the landing destination.
 */
package com.telmedor.android.timeoff

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoSuccessFragment
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.ui.extensions.navigateSafely

class CreateRequestSuccessFragment : GustoSuccessFragment() {
  /**
   * Built when the fragment is constructed, so GustoAnalytics must already be available by then.
   */
  private val analytics = TimeOffAnalytics(GustoAnalytics.require())

  override val iconRes: Int? = R.drawable.ic_palmtree

  override fun successTitle(): String = getString(R.string.request_success_title)

  override fun successDescription(): String? =
    getString(R.string.request_success_description)

  override val buttonRes: Int = R.string.common_finish

  override fun doneButtonHandler() {
    analytics.tapButtonFinishRequestSentSuccessTimeOff()
    // navigateSafely gets this fragment's TAG as the source destination for the action.
    findNavController()
      .navigateSafely(
        R.id.timeOffCreateRequestSuccessToLanding,
        fromDest = TAG,
      )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analytics.viewPageRequestSentSuccessTimeOff()
  }

  companion object {
    private const val TAG = "CreateRequestSuccessFragment"
  }
}
