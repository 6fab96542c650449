/*
 * Shows the screen where the user types an authenticator-app code to verify two-factor login or to
 * confirm a TOTP setup. The code is checked only for length here, then sent to authViewModel.
 * Three LiveData observers drive the screen: error toggles the alert banner, isRequestPending
 * locks the input, and isVerified closes the activity with success. The host activity must
 * implement TFADataProvider; its isSetup flag picks the analytics event and shows or hides a link
 * out of the flow.
 */
package com.telmedor.money.auth.view.twofactor

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.analytics.LoginCatalog
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentNewOtpLoginBinding
import com.telmedor.money.auth.view.GustoAuthFragment
import com.telmedor.money.auth.view.finishWithSlide
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.removeWhiteSpaces
import com.telmedor.ui.extensions.visible

class GustoTOTPLoginFragment : GustoAuthFragment(R.layout.fragment_new_otp_login) {
    private lateinit var binding: FragmentNewOtpLoginBinding
    /**
     * Assigned in onViewCreated, which runs before onResume reads it; a host that does not
     * implement TFADataProvider makes the cast throw.
     */
    private lateinit var dataProvider: TFADataProvider
    private val analytics: LoginCatalog get() = authViewModel.analytics
    override val shouldShowBackArrow = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataProvider = requireActivity() as TFADataProvider
        binding = FragmentNewOtpLoginBinding.bind(view).apply {
            tvTwoFactor.setOnClickListener { requireActivity().finishWithTransitionAndResult(3) }
            // The link appears only when the host reports isSetup; tapping it ends the host
            // through finishWithTransitionAndResult with result 3.
            tvTwoFactor.visible(dataProvider.isSetup)
            btnContinue.setOnClickListener { verifyTwoFactorCode() }

            // The keyboard Done action runs the same check as the button and consumes the event;
            // other actions return false so default handling goes on.
            itCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    verifyTwoFactorCode()
                    true
                } else {
                    false
                }
            }
        }

        authViewModel
            .error
            .observe(viewLifecycleOwner) { throwable ->
                val message = throwable?.message
                // A null throwable, or one with no message, hides the banner instead of showing an
                // error.
                if (throwable != null && message != null) {
                    handleAuthError(throwable, message = message)
                } else {
                    alertBannerHandler.hideBanner()
                }
            }

        // Only a pending value of true disables input; null or false enables it again.
        authViewModel.isRequestPending.observe(viewLifecycleOwner) { isLoading ->
            enableUI(isLoading != true)
        }

        // Every emission marks the idling resource idle, but only true finishes the activity with
        // success.
        authViewModel.isVerified.observe(viewLifecycleOwner) { isVerified ->
            dataProvider.idlingResource?.setIdleState(true)
            if (isVerified) requireActivity().finishWithSlide(success = true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (dataProvider.isSetup) {
            analytics.viewPageTwoFactorTOTPSetupConfirmationLoginFlow()
        } else {
            analytics.viewPageTwoFactorTOTPSetupLoginFlow()
        }
        gustoToolbar()?.let { toolbar ->
            (requireActivity() as? TFADataProvider)?.let {
                // Title and progress are set only in the NEO setup flow; progress is CURRENT_STEP
                // times stepAmount, e.g. 3 × 25 = 75.
                if (it.isNEOSetup) {
                    toolbar.setTitle(getString(R.string.two_factor_setup_login_toolbar))
                    toolbar.setProgress(CURRENT_STEP * dataProvider.stepAmount)
                }
            }
        }
    }

    private fun enableUI(enabled: Boolean) {
        binding.apply {
            itCode.enableEdition(enabled)
            btnContinue.isEnabled = enabled
            // The button shows its loading state exactly while it is disabled.
            btnContinue.loading = !enabled
        }
    }

    private fun verifyTwoFactorCode() {
        binding.apply {
            val code = itCode.text.toString().removeWhiteSpaces()
            // The length is checked after removeWhiteSpaces; any length other than CODE_LENGTH
            // only sets the field error and sends nothing.
            if (code.length != CODE_LENGTH) {
                tilCode.error = getString(R.string.two_factor_code_error)
            } else {
                // The idling resource goes busy only when a request is really sent; the isVerified
                // observer sets it idle again.
                dataProvider.idlingResource?.setIdleState(false)
                authViewModel.verifyTwoFactorCode(code, isSMS = false, isSetup = dataProvider.isSetup)
            }
        }
    }

    companion object {
        const val TAG = "GustoTOTPLoginFragment"
        private const val CODE_LENGTH = 6
        private const val CURRENT_STEP = 3
    }
}
