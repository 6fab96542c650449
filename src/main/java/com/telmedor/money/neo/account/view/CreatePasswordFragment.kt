/*
 * Lets the user choose and confirm a password during account creation, rating it as it is typed
 * and submitting it through the account-creation view model. Each change to the first field goes
 * through PasswordTextWatcher, which scores it with zxcvbn and calls onPasswordUpdated. That
 * updates the strength meter and stores the rating as a tag on the Continue button, which
 * enableContinueButton reads to decide whether the button can be enabled. The view model's error
 * and pending LiveData drive a Compose error banner and whether the inputs accept edits.
 * onViewCreated must run before onResume or any tap, since it sets both viewBinding and the view
 * model.
 */
package com.telmedor.money.neo.account.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import com.telmedor.money.neo.R
import com.telmedor.money.neo.data.NeoException
import com.telmedor.money.neo.databinding.FragmentSetPasswordBinding
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.visible
import com.nulabinc.zxcvbn.Zxcvbn
import java.util.Locale

class CreatePasswordFragment : Fragment(R.layout.fragment_set_password) {

    /**
     * Cast on first use, so a host activity that does not implement AccountCreationDataProvider
     * fails with a ClassCastException only when the token or step count is first read.
     */
    private val dataProvider: AccountCreationDataProvider by lazy {
        requireActivity() as AccountCreationDataProvider
    }

    /**
     * Assigned in onViewCreated after the click listener is set up; this works because the
     * listener only reads it when tapped, later.
     */
    private lateinit var accountCreationViewModel: AccountCreationFlowViewModel

    private lateinit var viewBinding: FragmentSetPasswordBinding

    /**
     * Compose state, so changing it from a click or an observer recomposes the banner without any
     * further call.
     */
    private var showBanner by mutableStateOf(false)

    /**
     * Null until the first error, and the banner draws nothing while it is null, even if
     * showBanner is true.
     */
    private var bannerConfig by mutableStateOf<AlertBannerConfiguration?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before the block runs, as the block's enableContinueButton reads viewBinding.
        viewBinding = FragmentSetPasswordBinding.bind(view)
        viewBinding.apply {
            etPassword.addTextChangedListener(PasswordTextWatcher(::onPasswordUpdated))
            gbtnContinue.setOnClickListener {
                accountCreationViewModel.neoAnalytics.tapButtonSetPasswordPasswordCreationEmployeeOnboardingAccountCreation()
                setPassword()
            }

            // Start as SHORT so Continue stays disabled until a password has been measured
            gbtnContinue.setTag(R.id.password_strength, PasswordStrength.SHORT)
            enableContinueButton(enable = true)

            cvSetPasswordAlertBanner.apply {
                // Ties the banner's composition to the view lifecycle rather than the fragment's,
                // so it is disposed when the view is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
                )

                setContent {
                    GustoTheme {
                        bannerConfig?.let { config ->
                            AnimatedVisibilityWorkmateAlertBanner(
                                modifier = Modifier
                                    .background(neutral0)
                                    .padding(largePadding()),
                                visible = showBanner,
                                style = config.style,
                                title = config.title,
                                description = config.description,
                                action = config.action,
                                onDismissAction = { showBanner = false },
                            )
                        }
                    }
                }
            }
        }

        val model = AccountCreationFlowViewModel.instance(this.requireActivity())
        accountCreationViewModel = model
        // Only a NeoException supplies a title, while any error can supply a description through
        // its message. If both are null the banner is hidden and the old configuration is kept.
        model.error.observe(viewLifecycleOwner) { error ->
            val neoException = error as? NeoException
            val title = neoException?.title
            val description = error?.message
            val visible = (title != null || description != null)
            if (visible) {
                bannerConfig = AlertBannerConfiguration(
                    style = WorkmateAlertBannerStyle.ERROR,
                    title = title,
                    description = description,
                )
            }
            showBanner = visible
        }
        // Null counts as not pending, so the inputs are enabled until the view model reports a
        // request in flight.
        model.isRequestPending.observe(viewLifecycleOwner) { pending -> enableUI(enable = pending != true) }
    }

    override fun onResume() {
        super.onResume()

        accountCreationViewModel.neoAnalytics.viewPagePasswordCreationEmployeeOnboardingAccountCreation()

        gustoToolbar()?.apply {
            setTitle(getString(R.string.account_password_bar_title))
            setProgress(dataProvider.stepAmount)
            showClose(true)
        }
    }

    /**
     * Enabling still goes through the strength check, so enable = true leaves Continue disabled
     * for a SHORT or WEAK password.
     */
    private fun enableUI(enable: Boolean) {
        viewBinding.apply {
            etPassword.enableEdition(enable)
            etRePassword.enableEdition(enable)

            enableContinueButton(enable)
        }
    }

    /**
     * A missing tag or one of another type casts to null and counts as too weak. For example,
     * enable = true with FAIR enables the button, and with WEAK it does not.
     */
    private fun enableContinueButton(enable: Boolean) {
        val strength: PasswordStrength? = viewBinding.gbtnContinue.getTag(R.id.password_strength) as? PasswordStrength
        val passwordStrongEnough = when (strength) {
            PasswordStrength.FAIR, PasswordStrength.GOOD, PasswordStrength.GREAT -> true
            else -> false
        }

        viewBinding.gbtnContinue.isEnabled = (enable && passwordStrongEnough)
    }

    private fun onPasswordUpdated(strength: PasswordStrength, feedback: String?) {
        val progressColor = ContextCompat.getColor(requireContext(), strength.colorRes)
        viewBinding.clHelpContainer.visible(true)
        viewBinding.tvStrengthValue.setText(strength.strId)
        viewBinding.tvStrengthValue.setTextColor(progressColor)
        viewBinding.pbStrength.setProgress(strength.progress, true)
        viewBinding.pbStrength.setProgressTintList(ColorStateList.valueOf(progressColor))
        viewBinding.tvStrengthTip.setText(feedback)
        viewBinding.tvStrengthTip.visible(!feedback.isNullOrEmpty())
        // The tag is the only place the latest strength is kept, and enableContinueButton reads it
        // from there.
        viewBinding.gbtnContinue.setTag(R.id.password_strength, strength)

        enableContinueButton(enable = true)
    }

    private fun setPassword() = with(viewBinding) {
        showBanner = false

        val pass1 = etPassword.text?.toString() ?: ""
        val pass2 = etRePassword.text?.toString() ?: ""

        // An empty first field skips the mismatch check, so both values go to the view model as
        // typed.
        if (pass1 != pass2 && pass1.isNotEmpty()) {
            bannerConfig = AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.ERROR,
                title = getString(R.string.account_password_error_title),
                description = getString(R.string.account_password_error_mismatch),
            )
            showBanner = true
            // Returning here keeps a mismatched pair from reaching the view model and leaves the
            // banner showing.
            return@with
        }

        accountCreationViewModel.setPassword(dataProvider.token, pass1, pass2)
    }

    private class PasswordTextWatcher(private val callback: ((PasswordStrength, String?) -> Unit)) : TextWatcher {

        /**
         * Created on the first text change, not when the watcher is built.
         */
        private val measurer: Zxcvbn by lazy { Zxcvbn() }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val password = s?.toString() ?: ""
            // zxcvbn scores range from 0 to 4, which index the five PasswordStrength entries in
            // order, so 0 gives SHORT and 4 gives GREAT.
            val strength = measurer.measure(password)
            val score = strength.score
            // Takes only the first suggestion for the default locale, and null when there is none,
            // which hides the tip.
            val feedback = strength.feedback.getSuggestions(Locale.getDefault()).firstOrNull()

            callback(PasswordStrength.entries[score], feedback)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        const val TAG = "CreatePasswordFragment"
        private const val CURRENT_STEP = 1
    }
}
