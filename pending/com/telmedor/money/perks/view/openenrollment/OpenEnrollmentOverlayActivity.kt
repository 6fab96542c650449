package com.telmedor.money.perks.view.openenrollment

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.money.perks.view.insurance.FindHealthInsuranceActivity

class OpenEnrollmentOverlayActivity : FragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdgeAutoNightMode()
    super.onCreate(savedInstanceState)
    setContent {
      // Both actions close this overlay; only Continue opens another screen first.
      OpenEnrollmentOverlayScreen(
        onNotNowClick = { finish() },
        onContinueClick = ::launchFindInsuranceActivity
      )
    }
  }

  /**
   * Finishing after the launch keeps Back from FindHealthInsuranceActivity from returning here.
   */
  private fun launchFindInsuranceActivity() {
    startActivity(Intent(this, FindHealthInsuranceActivity::class.java))
    finish()
  }
}
