/*
 * Runs the debit card replacement flow. It takes the account id from the launching intent and
 * hosts a navigation graph whose screens read the account id, card id, mailing address and replace
 * reason through DebitReplaceInfoProvider. It then asks the view model to fetch the debit card and
 * collects the resulting state while the activity is started. A null state shows the loader. A
 * success records the card id and may jump straight to the address step. A failure reports the
 * error and closes the screen.
 */
package com.telmedor.money.debit.view.replace

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.telmedor.android.tools.showToast
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.accounts.CardLockReason
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.ActivityDebitReplaceBinding
import com.telmedor.money.debit.model.ReplaceReason
import com.telmedor.money.debit.vm.DebitReplaceViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DebitReplaceActivity : Hilt_DebitReplaceActivity(), DebitReplaceInfoProvider {

  /**
   * The lookup is lazy so it runs only when first used, after setContentView has put the nav host
   * into the view tree.
   */
  override val navController: NavController by lazy {
    fragmentContainerController(R.id.debit_replace_nav_host_fragment)
  }

  private val debitReplaceViewModel: DebitReplaceViewModel by viewModels()

  /**
   * Reading either property before it is assigned throws UninitializedPropertyAccessException;
   * cardId is assigned only after the card loads successfully.
   */
  override lateinit var debitAccountId: String
  override lateinit var cardId: String
  /**
   * These values start null and are filled in as the flow progresses; navigateIf sets
   * replaceReason.
   */
  override var mailAddress: AddressInfo? = null
  override var replaceReason: ReplaceReason? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdgeAutoNightMode()
    super.onCreate(savedInstanceState)

    val debitAccountIdOrNull: String? = intent?.extras?.getString(DEBIT_ACCOUNT_ID)
    // A missing extra triggers showError, which finishes the activity, but the rest of onCreate
    // still runs.
    if (debitAccountIdOrNull != null) debitAccountId = debitAccountIdOrNull else showError(InvalidAccountIdError())

    val binding = ActivityDebitReplaceBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.root.setupEdgeToEdgeHandling(
      insetTypeMask = WindowInsetsCompat.Type.systemBars() or
        WindowInsetsCompat.Type.displayCutout() or
        WindowInsetsCompat.Type.ime(),
    )
    configureGustoToolbar(binding.gtbToolbar)
    binding.gtbToolbar.title = getString(R.string.debit_request_new_card_title)

    // The fetch starts on each onCreate; the collection below is cancelled when the activity stops
    // and launched again when it restarts.
    debitReplaceViewModel.fetchDebitCard()
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        debitReplaceViewModel.debitCard.collect { debitCardUiState ->
          // A null state means the card is still loading
          showPennyLoader(debitCardUiState == null)

          debitCardUiState?.onSuccess { debitCard ->
            cardId = debitCard.id
            // For example, a card whose lockReason is FALCON_FRAUD calls navigateIf(true) and may
            // skip the reason step.
            navigateIf(debitCard.lockReason == CardLockReason.FALCON_FRAUD)
          }

          debitCardUiState?.exceptionOrNull()?.let { error -> showError(error) }
        }
      }
    }
  }

  // Reports the error, tells the user and closes the screen
  private fun showError(error: Throwable) {
    val errorMessage = getString(R.string.common_error_something_wrong)
    Log.notifyException(
      error,
      Log.Severity.ERROR,
      errorMessage,
    )
    showToast(errorMessage)
    finishWithTransitionAndResult()
  }

  /**
   * If the flag is false, or the current destination has no such action, the reason and the back
   * stack are left unchanged.
   */
  @VisibleForTesting
  fun navigateIf(isCardLockedForFraud: Boolean) {
    // Only navigate from a destination that offers the reason-to-address action.
    if (isCardLockedForFraud &&
      navController.currentDestination?.getAction(R.id.action_debitReplaceReason_to_debitReplaceAddress) != null
    ) {
      replaceReason = ReplaceReason.FRAUD
      navController.navigate(
        R.id.action_debitReplaceReason_to_debitReplaceAddress,
      )
    }
  }

  override fun onExitPressed() {
    finishWithTransitionAndResult()
  }

  companion object {
    /**
     * This is the intent extra key that onCreate reads the account id from.
     */
    private const val DEBIT_ACCOUNT_ID = "debitAccountId"
    private const val TAG = "DebitReplaceActivity"

    /**
     * Returns a remembered launcher for this activity that takes a Bundle and hands the result to
     * callback as an Int and an optional Intent.
     */
    @Composable
    fun createComposableLauncher(callback: (Int, Intent?) -> Unit): ManagedActivityResultLauncher<Bundle, ActivityResult> = rememberActivityLauncher(
      DebitReplaceActivity::class.java,
      callback = callback,
    )
  }
}
