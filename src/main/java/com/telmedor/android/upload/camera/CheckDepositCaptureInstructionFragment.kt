/*
 * Shows the check capture instructions screen. Tapping continue logs an analytics event and hands
 * control to the host activity, if it implements CoordinatesCameraCaptureFlow, so it can advance
 * past this fragment. Building the view also records the first check deposit in preferences, and
 * each resume clears the toolbar title and logs a page view.
 */
package com.telmedor.android.upload.camera

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentCheckDepositCaptureInstructionBinding
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics

class CheckDepositCaptureInstructionFragment : Fragment(R.layout.fragment_check_deposit_capture_instruction) {

  private val analytics = CheckDepositCameraAnalytics(GustoAnalytics.requireLegacy())

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    FragmentCheckDepositCaptureInstructionBinding.bind(view).apply {
      // The host is cast with as?, so if the activity does not implement
      // CoordinatesCameraCaptureFlow a tap only logs the event and nothing navigates.
      btnContinue.setOnClickListener {
        analytics.continueButtonTapped()

        (activity as? CoordinatesCameraCaptureFlow)?.apply { nextScreen(this@CheckDepositCaptureInstructionFragment) }
      }
    }

    // This runs on every view creation, so the preference write repeats whenever the view is
    // rebuilt.
    GustoApplicationPreferences.init(requireContext()).setFirstCheckDeposit()
  }

  override fun onResume() {
    super.onResume()
    gustoToolbar()?.title = ""
    analytics.pageCaptureInstruction()
  }

  companion object {
    private const val TAG = "CheckDepositCaptureInstructionFragment"
  }
}
