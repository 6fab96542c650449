package com.telmedor.money.mfa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.view.MfaManagementNavHost
import com.telmedor.foundation.mfamanagement.vm.MfaManagementViewModel
import com.telmedor.foundation.mfamanagement.vm.PendingStepUpAction
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the MFA management experience backed by the shared
 * [com.telmedor.foundation.mfamanagement] module.
 *
 * Owns the step-up auth flow: the shared module invokes `requestStepUp`, which stores the pending
 * action and launches [StepUpAuthActivity]. On success the view-model is told the user is
 * authenticated; on dismissal the pending action is cleared and a toast notifies the user.
 */
@AndroidEntryPoint
class MfaManagementActivity : Hilt_MfaManagementActivity() {

  /**
   * Scoped to this activity, so the pending action survives configuration changes while step-up
   * runs.
   */
  private val viewModel: MfaManagementViewModel by viewModels()

  /**
   * Created as a property initializer, so the launcher exists before the activity starts.
   */
  private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
    if (resultCode == RESULT_OK) {
      viewModel.onAuthenticated()
    } else {
      // Any result other than RESULT_OK, including a back-press cancel, counts as dismissal and
      // drops the stored action.
      viewModel.clearPendingStepUp()
      Toast.makeText(
        this,
        R.string.mfa_management_step_up_dismissed,
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  private fun requestStepUp(action: PendingStepUpAction) {
    // Stored before launching because the result callback receives only a result code, never the
    // action itself.
    viewModel.setPending(action)
    stepUpLauncher.launch(StepUpAuthActivity.createBundle(StepUpAuthenticationState.TWO_FACTOR_EDIT))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
      ) {
        MfaManagementNavHost(
          onFinished = { finish() },
          onRequestStepUp = ::requestStepUp
        )
      }
    }
  }

  companion object {
    fun intent(context: Context): Intent = Intent(context, MfaManagementActivity::class.java)
  }
}
