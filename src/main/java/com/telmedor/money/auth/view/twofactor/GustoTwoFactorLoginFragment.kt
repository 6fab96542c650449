/*
 * Verifies a six-digit two-factor code during login or two-factor setup. onViewCreated treats the
 * host activity as a TFADataProvider. It wires the confirm button, the keyboard Done action and
 * the resend link, then observes the shared authViewModel's error, verified and pending-request
 * state. Every submission goes through verifyTwoFactorCode, which checks the code length locally
 * before calling the view model. A true isVerified finishes the activity, and a pending request
 * locks the inputs.
 */
package com.telmedor.money.auth.view.twofactor

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.analytics.LoginCatalog
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentNewTwoFactorLoginBinding
import com.telmedor.money.auth.view.GustoAuthFragment
import com.telmedor.money.auth.view.finishWithSlide
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.removeWhiteSpaces
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import java.util.Locale

/**
 * This fragment is used to verify the 2 Factor Auth code
 */
internal class GustoTwoFactorLoginFragment : GustoAuthFragment(R.layout.fragment_new_two_factor_login), GustoToolbarDelegate {

    override val shouldShowBackArrow: Boolean = true

    private lateinit var binding: FragmentNewTwoFactorLoginBinding

    private lateinit var dataProvider: TFADataProvider

    private val analytics: LoginCatalog
        get() = authViewModel.analytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TFADataProvider, or this cast throws a
        // ClassCastException when the view is created.
        dataProvider = requireActivity() as TFADataProvider
        gustoToolbar()?.apply {
            toolbarMenu = listOf(GustoToolbarMenuOption(getString(R.string.common_help), R.id.login_help, GustoToolbarMenuButtonStyle.LINK))
        }
        // binding must be assigned here, before updatePhoneNumber and the observers call enableUI.
        binding = FragmentNewTwoFactorLoginBinding.bind(view)
        binding.apply {
            itCode.setAutofillHints("smsOTPCode")
            btnConfirm.setOnClickListener { verifyTwoFactorCode() }

            tvResendCode.setOnClickListener {
                analytics.tapButtonResendCodeTwoFactorAuthLoginFlow()
                // Resend passes the same isSetup flag that verification uses, so both requests
                // come from the same flow.
                authViewModel.requestCodeResend(dataProvider.isSetup)
            }

            itCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    verifyTwoFactorCode()
                    // Returning true consumes the Done action. Any other action returns false and
                    // is left to the keyboard's default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        authViewModel.apply {
            error.observe(viewLifecycleOwner) { throwable ->
                val errorMessage = throwable?.message
                // An error that is null or has no message hides the banner, so no empty error is
                // ever shown.
                if (throwable != null && errorMessage != null) {
                    handleAuthError(throwable, message = errorMessage)
                } else {
                    alertBannerHandler.hideBanner()
                }
            }

            isVerified.observe(viewLifecycleOwner) { isVerified ->
                if (isVerified) {
                    requireActivity().finishWithSlide(true)
                }
            }

            isRequestPending.observe(viewLifecycleOwner) { request ->
                enableUI(request != true)
            }
        }

        updatePhoneNumber(dataProvider.phoneNumber)
    }

    override fun onResume() {
        super.onResume()

        with(dataProvider) {
            if (isSetup) {
                analytics.viewPageTwoFactorAuthSetupConfirmationLoginFlow()
            } else {
                analytics.viewPageTwoFactorAuthLoginFlow()
            }
        }

        gustoToolbar()?.apply {
            showMenuOptions(true)

            when {
                dataProvider.isNEOSetup -> {
                    setTitle(getString(R.string.two_factor_setup_login_toolbar))
                    // Progress is CURRENT_STEP times stepAmount; for example, a stepAmount of 10
                    // sets the progress to 30.
                    setProgress(CURRENT_STEP * dataProvider.stepAmount)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Menu options are hidden whenever the fragment stops, and onResume shows them again.
        gustoToolbar()?.showMenuOptions(false, 4)
    }

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, @IdRes menuItemId: Int): Boolean {
        return when (menuItemId) {
            R.id.login_help -> {
                // TAG is passed as fromDest so navigateSafely knows which destination the
                // navigation starts from.
                findNavController().navigateSafely(R.id.action_gusto2FALoginFragment_to_gusto2FAHelpFragment, fromDest = TAG)
                true
            }
            else -> false
        }
    }
    private fun updatePhoneNumber(phoneNumber: String) {
        // A number that already contains "(" is treated as formatted and shown as is. Any other
        // number is formatted for the device's country, falling back to the raw string when
        // formatNumber returns null.
        val formattedWithDashes = if (!phoneNumber.contains("(")) {
            PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country) ?: phoneNumber
        } else {
            phoneNumber
        }

        binding.tvHeader.text = getString(R.string.two_factor_instructions_sms, formattedWithDashes)
    }

    private fun enableUI(enable: Boolean) {
        with(binding) {
            btnConfirm.isEnabled = enable
            // The confirm button shows its loading state exactly while the inputs are disabled.
            btnConfirm.loading = !enable
            itCode.enableEdition(enable)
            tvResendCode.isEnabled = enable
        }
    }

    /**
     * This method validates the code and send it to the network if it's valid
     */
    private fun verifyTwoFactorCode() {
        analytics.tapButtonSignInTwoFactorAuthLoginFlow()

        // Whitespace is stripped first, so "123 456" becomes "123456" and passes the length check.
        val code = binding.itCode.text.toString().removeWhiteSpaces()
        if (code.length != CODE_LENGTH) {
            // A wrong length only sets the field error; no request reaches the view model.
            binding.tilCode.error = getString(R.string.two_factor_code_error)
        } else {
            authViewModel.verifyTwoFactorCode(code, isSMS = dataProvider.isSMS, isSetup = dataProvider.isSetup)
        }
    }

    companion object {
        // Current step for the progress bar during two factor setup
        private const val CURRENT_STEP = 3
        private const val CODE_LENGTH = 6
        const val TAG = "GustoTwoFactorLoginFragment"
    }
}
