/*
 * Guides TOTP setup: the fragment asks authViewModel for a secret and setup URI, shows the secret,
 * and lets the user open the URI in an external app or copy the secret. setupTwoFactorTOTP is
 * called last in onViewCreated, after the observers for error, secret and pending state are
 * attached. Continue then hands off to the login activity through the host's launcher, passing
 * setup parameters. The host must be a Gusto2FASetupActivity that also implements
 * SetupToolbarProvider, because both casts are made on it.
 */
package com.telmedor.money.auth.view.twofactor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.fullstory.FS
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.android.tools.showToast
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentNewOtpSetupBinding
import com.telmedor.money.auth.view.GustoAuthFragment
import com.telmedor.ui.lifecycle.launch

class GustoTOTPSetupFragment : GustoAuthFragment(R.layout.fragment_new_otp_setup) {
    override val shouldShowBackArrow: Boolean = true
    /**
     * Resolved lazily on first use, after the fragment is attached; the cast throws if the host
     * does not implement SetupToolbarProvider.
     */
    private val dataProvider by lazy { activity as SetupToolbarProvider }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentNewOtpSetupBinding.bind(view).apply {
            btnStartSetup.setOnClickListener { startExternalAuth() }
            // Copying runs only once a non-empty secret has arrived; taps before that do nothing.
            tvTotpCode.setOnClickListener {
                val secret = authViewModel.totpSecret.value
                if (!secret.isNullOrEmpty()) {
                    copyToClipboard()
                }
            }
            // The host's twoFALoginLauncher starts the login activity for a non-SMS setup;
            // isFirstLogin is true only when an account value exists and reports it, so a null
            // account gives false.
            btnContinue.setOnClickListener {
                (requireActivity() as Gusto2FASetupActivity).twoFALoginLauncher.launch(
                    requireContext(),
                    Gusto2FALoginActivity.createParameterProvider(
                        isSMS = false,
                        isSetup = true,
                        isFirstLogin = accountCreationViewModel.account.value?.isFirstLogin == true,
                        isNEOSetup = dataProvider.isNEOSetup,
                        stepAmount = dataProvider.stepAmount
                    )
                )
            }
        }

        authViewModel.error.observe(viewLifecycleOwner) { throwable ->
            val message = throwable?.message
            if (throwable != null && message != null) {
                handleAuthError(throwable, message = message)
            } else {
                alertBannerHandler.hideBanner()
            }
        }

        // The shown code always mirrors the secret LiveData, including a null value.
        authViewModel.totpSecret.observe(viewLifecycleOwner) {
            binding.tvTotpCode.text = it
        }

        // Both buttons are enabled unless pending is exactly true; null counts as not pending.
        authViewModel.isRequestPending.observe(viewLifecycleOwner) { isLoading ->
            binding.apply {
                btnStartSetup.isEnabled = isLoading != true
                btnContinue.isEnabled = isLoading != true
            }
        }

        // Issued after every observer is registered so its results reach the views; it runs again
        // each time the view is recreated.
        authViewModel.setupTwoFactorTOTP()
    }

    override fun onResume() {
        super.onResume()
        authViewModel.analytics.viewPageTwoFactorTOTPSetupLoginFlow()
        gustoToolbar()?.let { toolbar ->
            toolbar.showBack(!dataProvider.isNEOSetup)
            if (dataProvider.isNEOSetup) {
                toolbar.setTitle(getString(R.string.two_factor_otp_setup_toolbar))
                toolbar.setProgress(CURRENT_STEP * (activity as SetupToolbarProvider).stepAmount)
            }
        }
    }

    /**
     * Opens setupUri externally; if openURL does not return true, a toast is shown and the
     * fallback store page is opened. A null URI is only logged.
     */
    private fun startExternalAuth() {
        val uri = authViewModel.setupUri.value
        uri?.let {
            if (activity?.openURL(it) != true) {
                showToast(getString(R.string.two_factor_otp_app_error))
                activity?.openURL(AUTHENTICATOR_URL)
            }
        } ?: FS.log_e(TAG, "Invalid TOTP Uri when trying to start external authenticator app.")
    }

    /**
     * Puts the secret on the clipboard as plain text under a string-resource label and confirms
     * with a toast; a null secret is only logged.
     */
    private fun copyToClipboard() {
        val secret = authViewModel.totpSecret.value
        secret?.let {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(getString(R.string.two_factor_otp_clipboard_title), it)
            clipboard.setPrimaryClip(clip)
            showToast(getString(R.string.two_factor_otp_clipboard_message))
        } ?: FS.log_e(TAG, "Invalid TOTP Secret when trying to setting the clipboard")
    }

    companion object {
        const val TAG = "GustoTOTPSetupFragment"

        /**
         * Fallback page opened by startExternalAuth when opening the setup URI does not succeed.
         */
        private const val AUTHENTICATOR_URL = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"
        private const val CURRENT_STEP = 2
    }
}
