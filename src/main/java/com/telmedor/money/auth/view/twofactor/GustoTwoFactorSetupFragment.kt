/*
 * Screen in a two-factor setup flow that collects a ten-digit phone number and asks authViewModel
 * to register it. Tapping continue or pressing the keyboard Done action validates the entry before
 * calling the view model. The view model then drives the screen through three LiveData values:
 * error shows or hides a banner, phoneNumber launches Gusto2FALoginActivity in SMS setup mode, and
 * isRequestPending locks the inputs while a request runs. The host activity must implement
 * SetupToolbarProvider and be a Gusto2FASetupActivity for the launch step to work.
 */
package com.telmedor.money.auth.view.twofactor

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentNewTwoFactorSetupBinding
import com.telmedor.money.auth.view.GustoAuthFragment
import com.telmedor.ui.extensions.removeWhiteSpaces
import com.telmedor.ui.extensions.underline
import com.telmedor.ui.lifecycle.launch

class GustoTwoFactorSetupFragment : GustoAuthFragment(R.layout.fragment_new_two_factor_setup) {

    private val analytics
        get() = authViewModel.analytics

    /**
     * Cast lazily on first use, so a host activity that does not implement SetupToolbarProvider
     * throws ClassCastException at that point rather than at attach.
     */
    private val dataProvider by lazy { activity as SetupToolbarProvider }

    override val shouldShowBackArrow = true

    private lateinit var viewBinding: FragmentNewTwoFactorSetupBinding

    companion object {
        const val TAG = "GustoTwoFactorSetupFragment"
        /**
         * Anchored at both ends, so after whitespace removal the whole entry must be exactly ten
         * digits: 5551234567 passes, while a leading + or an eleventh digit fails.
         */
        private const val PHONE_REGEX = "^[\\d]{10}\$"
        /**
         * Multiplied by stepAmount to set the toolbar progress; for example, a stepAmount of 10
         * gives 20.
         */
        private const val CURRENT_STEP = 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentNewTwoFactorSetupBinding.bind(view)
        viewBinding.authenticatorLabel.underline()
        viewBinding.authenticatorLabel.setOnClickListener {
            analytics.tapButtonSetUpWithAuthenticatorTwoFactorAuthSetupLoginFlow()
            (requireActivity() as? Gusto2FASetupActivity)?.setFlow(useSMS = false)
        }
        viewBinding.piPhoneInput.setText("")
        viewBinding.btnContinue.setOnClickListener { setupTwoFactorPhone() }
        // Only the Done action is consumed; other IME actions return false so their default
        // handling still runs.
        viewBinding.piPhoneInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                setupTwoFactorPhone(); true
            } else {
                false
            }
        }

        authViewModel.error.observe(viewLifecycleOwner) { throwable ->
            val error = throwable?.message
            // A throwable with no message is treated like no error and hides the banner.
            if (throwable != null && error != null) {
                handleAuthError(throwable, message = error)
            } else {
                alertBannerHandler.hideBanner()
            }
        }
        authViewModel.phoneNumber.observe(viewLifecycleOwner) {
            // Any non-blank number posted here opens the login screen as SMS setup. Unlike the
            // authenticator link, this cast is unchecked and throws if the host is not a
            // Gusto2FASetupActivity.
            if (!it.isNullOrBlank()) {
                (requireActivity() as Gusto2FASetupActivity).twoFALoginLauncher.launch(
                    requireContext(),
                    Gusto2FALoginActivity.createParameterProvider(
                        isSetup = true,
                        phoneNumber = it,
                        isSMS = true,
                        isFirstLogin = accountCreationViewModel.account.value?.isFirstLogin == true,
                        isNEOSetup = dataProvider.isNEOSetup,
                        stepAmount = dataProvider.stepAmount
                    )
                )
            }
        }

        // A null pending flag counts as idle, so the inputs stay enabled.
        authViewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            enableUI(isPending != true)
        }
    }

    private fun setupTwoFactorPhone() {
        val phone = viewBinding.piPhoneInput.phoneEntry.removeWhiteSpaces()
        if (PHONE_REGEX.toRegex().containsMatchIn(phone)) {
            authViewModel.setupTwoFactorPhone(phone)
        } else {
            viewBinding.piPhoneInput.setError(getString(R.string.common_phone_error))
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.viewPageTwoFactorAuthSetupLoginFlow()
        val toolbar = gustoToolbar()
        toolbar?.apply {
            showBack(!dataProvider.isNEOSetup)
            if (dataProvider.isNEOSetup) {
                setTitle(getString(R.string.common_phone_number))
                setProgress(CURRENT_STEP * dataProvider.stepAmount)
            }
        }
    }

    /**
     * Locks the phone input, the authenticator link and the continue button together while the
     * button shows its loading state.
     */
    private fun enableUI(enable: Boolean) {
        viewBinding.piPhoneInput.isEnabled = enable
        viewBinding.authenticatorLabel.isEnabled = enable
        viewBinding.btnContinue.isEnabled = enable
        viewBinding.btnContinue.loading = !enable
    }
}
