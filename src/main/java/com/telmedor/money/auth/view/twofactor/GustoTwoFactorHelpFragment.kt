/*
 * Shows a help screen for users stuck at two-factor login. It lets them dial a support number, ask
 * for a voice verification, open the help center, or, when a feature flag is on, start an identity
 * inquiry that can bypass 2FA. The inquiry launcher is registered in onCreate and launched from
 * the link click. Its completion callback asks PersonaViewModel to bypass 2FA. The bypass2FAState
 * observer set up in onViewCreated then either opens the failure screen or leaves this screen and
 * starts 2FA setup. The authViewModel pending flag greys out the voice-call option while a request
 * runs.
 */
package com.telmedor.money.auth.view.twofactor

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.dialNumber
import com.telmedor.android.tools.openURL
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.catalog.persona.PersonaCatalog
import com.telmedor.foundation.login.model.PersonaThrowable
import com.telmedor.foundation.login.view.persona.PersonaLauncherConfig
import com.telmedor.foundation.login.view.persona.getInquiryLauncher
import com.telmedor.foundation.login.vm.PersonaOperationState
import com.telmedor.foundation.login.vm.PersonaViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentTwoFactorHelpBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toPhoneNumberFormat
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.jalrador.sdk2.inquiry.Inquiry
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GustoTwoFactorHelpFragment : Hilt_GustoTwoFactorHelpFragment(R.layout.fragment_two_factor_help) {

    /**
     * Assigned in onViewCreated; enableUI reads it and is only called from an observer tied to
     * viewLifecycleOwner, so it runs after binding exists.
     */
    private lateinit var binding: FragmentTwoFactorHelpBinding

    private val personaViewModel: PersonaViewModel by viewModels()

    /**
     * Lazy, so PersonaCatalog.require() runs only on first use, which is in a launcher callback, a
     * click or the state observer.
     */
    private val personaCatalog: PersonaCatalog by lazy { PersonaCatalog.require() }

    private lateinit var personaConfig: PersonaLauncherConfig

    private lateinit var getInquiryLauncher: ActivityResultLauncher<Inquiry>

    override val shouldShowBackArrow: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        personaConfig = PersonaLauncherConfig(context)
        getInquiryLauncher = getInquiryLauncher(
            activityResultRegistryOwner = this,
            contract = personaConfig.inquiryContract,
            onComplete = { inquiryId ->
                personaCatalog.customEventPersonaTwoFactorBypassInquiryCompletedSuccessPersonaVerificationPromptPersonaFlow()
                (requireActivity() as? Gusto2FALoginActivity)?.showPennyLoader(isLoading = true)
                personaViewModel.bypass2FA(inquiryId)
            },
            onError = { _, _, error ->
                Log.notifyException(
                    throwable = error,
                    severity = Log.Severity.ERROR,
                    message = "Something wrong happened during the Persona verfication. "
                )
                personaCatalog.customEventPersonaTwoFactorBypassInquiryCompletedFailureInquiryFailedPersonaVerificationPromptPersonaFlow()
                findNavController().navigateSafely(R.id.action_2FAHelpFragment_to_PersonaIdVerifyFailedHelpFragment)
            },
            onCancel = {
                personaCatalog.customEventPersonaTwoFactorBypassInquiryCanceledPersonaVerificationPromptPersonaFlow()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTwoFactorHelpBinding.bind(view)
        // The number is shown formatted but dialed as the raw constant.
        binding.tvPhoneNumber.text = CX_PHONE_NUMBER_CONTACT.toPhoneNumberFormat()
        binding.tvPhoneNumber.setOnClickListener {
            activity?.dialNumber(CX_PHONE_NUMBER_CONTACT)
        }

        binding.tvVoiceCall.setOnClickListener {
            authViewModel.requestVoiceVerification()
        }

        binding.tvSupportCenter.setOnClickListener {
            openHelpCenter()
        }

        // Read once per view creation, so a flag change shows only after the view is rebuilt.
        val shouldUsePersonaSDK = WalletFeatureFlags.FLAG_USE_PERSONA_SDK.isActive()

        binding.tvVerifyIdentity.visible(shouldUsePersonaSDK)
        binding.tvVerifyIdentityHelpText.visible(shouldUsePersonaSDK)
        binding.tvLinkPersonaVerify.visible(shouldUsePersonaSDK)

        // With the flag off, the link is hidden and gets no click listener.
        if (shouldUsePersonaSDK) {
            binding.tvLinkPersonaVerify.setOnClickListener {
                personaCatalog.tapButtonPersonaTwoFactorBypassVerifyIdentityTwoFactorAuthHelpPersonaFlow()
                getInquiryLauncher.launch(personaConfig.getInquiryInstance())
            }
        }
        binding.vDividerIdentifyVerify.visible(shouldUsePersonaSDK)

        // A null value counts as not pending, because of the != true check, so the voice-call
        // button stays enabled.
        authViewModel.isRequestPending.observe(
            viewLifecycleOwner,
            Observer { isRequestPending ->
                enableUI(isRequestPending != true)
            }
        )

        // A failed bypass opens the failure screen; a completed one leaves this screen and starts 2FA setup.
        personaViewModel.bypass2FAState.asLiveData().observe(viewLifecycleOwner) {
            // A failed Result yields its exception here; a successful one yields null and falls
            // through to the isSuccess branch.
            val exception = it.exceptionOrNull()

            if (exception != null) {
                (exception as? PersonaThrowable)?.takeIf { it.isDataMismatch }?.let {
                    personaCatalog.customEventPersonaTwoFactorBypassInquiryCompletedFailureDataMismatchPersonaVerificationPromptPersonaFlow()
                }

                findNavController().navigateSafely(R.id.action_2FAHelpFragment_to_PersonaIdVerifyFailedHelpFragment)
            }

            // Only a Complete state with success true acts; Complete with success false and any
            // other state change nothing.
            if (it.isSuccess) {
                when (val operation = it.getOrNull()) {
                    is PersonaOperationState.Complete -> {
                        if (operation.success) {
                            // Pops this help screen before launching setup, so it is not left on
                            // the back stack behind the setup flow.
                            findNavController().popBackStack()
                            (requireActivity() as? Gusto2FALoginActivity)?.twoFASetupLauncher?.launch(requireContext())
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only the voice-call option is toggled; the phone, help-center and verify links stay
     * clickable during a pending request.
     */
    private fun enableUI(isEnabled: Boolean) {
        binding.tvVoiceCall.isEnabled = isEnabled
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the dialer, browser or inquiry, not just
        // on first display.
        authViewModel.analytics.viewPageTwoFactorAuthHelpLoginFlow()
    }

    /**
     * If the fragment has no activity, nothing opens and the expression evaluates to null.
     */
    private fun openHelpCenter() = activity?.openURL(HELP_CENTER_URL)

    companion object {
        const val CX_PHONE_NUMBER_CONTACT = "5555550100"
        const val HELP_CENTER_URL = "https://help.example/"

        const val TAG = "GustoTwoFactorHelpFragment"
    }
}
