/*
 * Shows the capture help screen. It forces the hosting activity into landscape once its view
 * exists and, on every resume, sets the toolbar title and records the help page view.
 */
package com.telmedor.android.upload.camera

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.telmedor.android.R
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics

/**
 * Check deposit camera capture help.
 */
class CheckDepositCaptureHelpFragment : Fragment(R.layout.fragment_check_deposit_capture_help) {

   private val analytics = CheckDepositCameraAnalytics(GustoAnalytics.requireLegacy())

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // The orientation is set on the activity, not the fragment, so it stays landscape after this
      // fragment leaves unless another screen changes it.
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
   }

   override fun onResume() {
      super.onResume()
      gustoToolbar()?.setTitle(getString(R.string.check_deposit_capture_help))
      // Analytics
      analytics.pageCaptureHelp()
   }

   companion object {
      private const val TAG = "CheckDepositCaptureHelpFragment"
   }
}
