/*
 * Shows the security settings list: a RecyclerView whose rows come from the SecurityItem entries,
 * with the biometrics row left out on devices without biometric hardware. Four adapter delegates
 * split the items between them by predicate, and each entry matches exactly one of them. The rows
 * read shared state from two places: the current account in AccountRepository, for the biometric
 * switch, and ProfileViewModel.profileManageUI, for the 2FA, email and password rows.
 * onViewCreated must bind the view before onResume rebinds the rows and styles the toolbar. While
 * the view is started, a true value from isLoggedOut sends the user to the home feature.
 */
package com.telmedor.money.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.ThemedSwitch
import com.telmedor.compose.smallPadding
import com.telmedor.foundation.biometrics.view.BiometricsHandler
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.mfamanagement.analytics.MfaManagementCatalog
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileListBinding
import com.telmedor.money.databinding.ItemClearDataBinding
import com.telmedor.money.databinding.ViewBiometricItemBinding
import com.telmedor.money.mfa.MfaManagementActivity
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.money.profile.model.SecurityItem
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.onetrust.oneTrustController
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.GustoDialog
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.delegates.ComponentViewAdapterDelegate
import com.telmedor.ui.adapter.delegates.ComponentViewHolder
import com.telmedor.ui.adapter.delegates.DslAdapterDelegateViewBindingViewHolder
import com.telmedor.ui.adapter.delegates.DslViewBindingListAdapterDelegate
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.rows.ListSubItemView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Hilt injects the biometrics handler and login catalog; the layout id passed to the base
 * constructor is the view that onViewCreated later binds as FragmentProfileListBinding.
 */
@AndroidEntryPoint
class SecurityFragment : Hilt_SecurityFragment(R.layout.fragment_profile_list) {

    companion object {
        /**
         * Used only by the debug log in the logged-out collector.
         */
        private const val TAG = "SecurityFragment"
    }

    /**
     * Provides the hardware check, the readiness check and enrollment, all used by the biometrics
     * row and by onActivityResult.
     */
    @Inject lateinit var biometrics: IBiometricsHandler

    /**
     * Receives the analytics tap events from the clear-data button and its dialog.
     */
    @Inject lateinit var loginCatalog: LoginCatalog

    /**
     * Assigned in onViewCreated; updateUI reads it from onResume, which relies on the fragment
     * lifecycle running onViewCreated first.
     */
    private lateinit var viewBinding: FragmentProfileListBinding

    /**
     * Lazy, so AccountRepository.require() runs on first use rather than when the fragment is
     * constructed.
     */
    private val accountRepo: AccountRepository by lazy { AccountRepository.require() }

    /**
     * Scoped to the host activity, so the profile state and logout flag are shared with other
     * screens of that activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * Built at construction time, before any view exists; the delegate lambdas only touch the view
     * lifecycle and bindings later, when rows are created or bound. Three delegates match a single
     * item by equality, and the list sub item delegate takes everything else.
     */
    private val delegateAdapter: ListDelegateAdapter<SecurityItem> =
            ListDelegateAdapter.of(
                    *arrayOf(
                            buildBiometricsAdapterDelegate(),
                            buildListSubItemViewAdapterDelegate(),
                            buildDataConsentAdapterDelegate(),
                            buildClearDataAdapterDelegate(),
                    )
            )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentProfileListBinding.bind(view)

        with(viewBinding) {
            rvContent.layoutManager = GustoLayoutManager(requireContext())
            // Keeps the declaration order of SecurityItem.entries and only drops ITEM_BIOMETRICS
            // when the hardware check fails, so such a device shows one row fewer.
            delegateAdapter.setItems(
                    SecurityItem.entries.toMutableList().apply {
                        if (!biometrics.doesHaveBiometricHW()) remove(
                            SecurityItem.ITEM_BIOMETRICS
                        )
                    }.toList()
            )
            rvContent.adapter = delegateAdapter
        }

        // The coroutine lives in the fragment's lifecycleScope, but collection is tied to the view
        // lifecycle, so a recreated view starts a fresh collector.
        lifecycleScope.launch {
            // Runs when the view lifecycle reaches STARTED and is cancelled at STOPPED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only emissions equal to true pass the filter; false or any other value is
                // ignored. Each passing value launches the home feature with an empty Bundle, and
                // nothing happens when HOME has no presenter.
                viewModel
                        .isLoggedOut
                        .filter { itWas -> itWas == true }
                        .collect { _ ->
                            Log.d(
                                    TAG,
                                    "Session expired caught with received push notification, " + "redirecting to clean activity..."
                            )
                            WalletLaunchableFeature.HOME.presenter?.invoke(requireActivity(), Bundle())
                        }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from enrollment, MFA management or the consent
        // screen.
        viewModel.analytics.pageLandSecurity()
        // Rebinding on resume lets rows pick up changes made elsewhere, such as a new 2FA status
        // or biometrics that became ready after enrollment.
        updateUI()
        // When no toolbar is available, styling is skipped and the screen still works.
        gustoToolbar()?.let { toolbar ->
            toolbar.applyStyle(ToolbarStyle.WHITE)
            toolbar.show()
            toolbar.setTitle(getString(R.string.profile_item_security))
            toolbar.showBack(true)
        }
    }

    @Deprecated("Parent is deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code and current readiness are checked; resultCode and data are
        // ignored. Readiness, not the result, therefore decides whether persistence turns on, and
        // the onResume that follows rebinds the row to show the switch.
        if (requestCode == BiometricsHandler.BIOMETRIC_ENROLL_RESULT &&
                        biometrics.isBiometricsReady()
        ) {
            // biometrics are now enabled for quick login
            updatePersistence(true)
        }
    }

    /**
     * Does nothing without a current account. Otherwise it stores a copy of the account with the
     * flag set, and turning it off also clears the stored credentials.
     */
    private fun updatePersistence(mustPersist: Boolean) {
        accountRepo.currentAccount()?.let { account ->
            accountRepo.setAccount(account.copy(persistCredsForBiometrics = mustPersist))
            if (!mustPersist) accountRepo.clearCredentials(true)
        }
    }

    /**
     * The item list never changes here, so a full rebind is enough to refresh row contents.
     */
    private fun updateUI() {
        viewBinding.rvContent.adapter?.notifyDataSetChanged()
    }

    /**
     * Biometrics configuration row: shows the enroll button when biometrics are not ready,
     * otherwise a switch that controls whether credentials are persisted for biometric login.
     */
    private fun buildBiometricsAdapterDelegate():
            ListItemAdapterDelegate<SecurityItem, SecurityItem, DslAdapterDelegateViewBindingViewHolder<SecurityItem, SecurityItem, ViewBiometricItemBinding>> =
            DslViewBindingListAdapterDelegate<SecurityItem, SecurityItem, ViewBiometricItemBinding>(
                    { inflater, parent ->
                        ViewBiometricItemBinding.inflate(
                                inflater,
                                parent,
                                false
                        )
                    },
                    { item, _, _ -> item == SecurityItem.ITEM_BIOMETRICS },
                    {
                        // The click listener is set once, when the holder is created, not on every
                        // bind.
                        binding.btnBiometricSetup.setOnClickListener {
                            biometrics.enrollToBiometrics(this@SecurityFragment)
                        }

                        onBind {
                            // Readiness is read again on each bind, so a rebind after enrollment
                            // swaps the enroll button for the switch.
                            val mustShowEnrollButton = !biometrics.isBiometricsReady()
                            with(binding) {
                                biometricPermissionSwitch.visible(!mustShowEnrollButton)
                                btnBiometricSetup.visible(mustShowEnrollButton)
                                biometricInfoLabel.text = this@SecurityFragment.getString(
                                        if (mustShowEnrollButton) {
                                            R.string.profile_biometric_info_not_enrolled
                                        } else {
                                            R.string.profile_biometric_info_enrolled
                                        }
                                )

                                // Ties the Compose content to the view lifecycle, so it is
                                // disposed when the fragment's view is destroyed rather than when
                                // the row is detached.
                                biometricPermissionSwitch.setViewCompositionStrategy(
                                        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                                                viewLifecycleOwner
                                        )
                                )
                                biometricPermissionSwitch.setContent {
                                    // Account state is read on each bind, and the remembered state
                                    // is reset whenever the persisted value differs.
                                    val currentAccount = accountRepo.currentAccount()
                                    // A missing account reads as false, so the switch shows off.
                                    val persisted = currentAccount != null && currentAccount.persistCredsForBiometrics
                                    val biometricsEnabled = remember(persisted) {
                                        mutableStateOf(persisted)
                                    }

                                    ThemedSwitch(
                                            checked = biometricsEnabled.value,
                                            onCheckedChange = { checked ->
                                                if (checked != biometricsEnabled.value) {
                                                    updatePersistence(checked)
                                                    biometricsEnabled.value = checked
                                                }
                                            },
                                            modifier = Modifier
                                                .padding(horizontal = smallPadding())
                                                .semantics {
                                                    contentDescription =
                                                            this@SecurityFragment.getString(R.string.profile_biometric_permission_label)
                                                }
                                    )
                                }
                            }
                        }
                    },
                    { parent -> LayoutInflater.from(parent.context) },
            )


    private fun buildListSubItemViewAdapterDelegate():
            ListItemAdapterDelegate<SecurityItem, SecurityItem, ComponentViewHolder<SecurityItem, SecurityItem, ListSubItemView>> =
            ComponentViewAdapterDelegate<SecurityItem, SecurityItem, ListSubItemView>(
                    { _, parent ->
                        ListSubItemView(parent.context)
                    },
                    { item, _, _ ->
                        item != SecurityItem.ITEM_BIOMETRICS
                                && item != SecurityItem.ITEM_CLEAR_DATA
                                && item != SecurityItem.ITEM_DATA_CONSENT_PREFERENCES
                    },
                    {
                        // Binds every item not claimed by the other three delegates; when
                        // profileManageUI has no value, the whole bind is skipped, including the
                        // reset below.
                        onBind {
                            val profileManagementModel =
                                    viewModel.profileManageUI.value ?: return@onBind

                            // Reset to defaults before applying item specific values
                            componentView.resetToInlineDefaults()

                            // Apply UI based on the setting item type
                            if (item == SecurityItem.ITEM_2FA) {
                                componentView.bindAs2FaNavRow(profileManagementModel.isTwoFAActive)
                            } else {
                                componentView.bindAsInlineStatusRow(item, profileManagementModel)
                            }
                        }
                    },
                    { parent -> LayoutInflater.from(parent.context) },
            )

    /**
     * Rows are recycled between the 2FA row and the inline rows, so titles, footer, caret and
     * navigation must be cleared. isClickable is set after setOnClickListener(null), because
     * View.setOnClickListener makes the view clickable even when the listener is null.
     */
    private fun ListSubItemView.resetToInlineDefaults() {
        setTitle("")
        setText("")
        setFooter("")
        showFooter(false)
        showCaret(false)
        setOnClickListener(null)
        isClickable = false
        setTextColor(R.color.neutral1900)
    }

    /**
     * Setting the click listener also makes the row clickable again after the reset.
     */
    private fun ListSubItemView.bindAs2FaNavRow(isTwoFAActive: Boolean) {
        setTitle(R.string.profile_2fa)
        setText(getString(if (isTwoFAActive) R.string.common_active else R.string.common_inactive))
        showCaret(true)

        setOnClickListener {
            // The analytics tap is recorded before MfaManagementActivity starts.
            MfaManagementCatalog.require().tapButtonMFAManagementButtonSecurityProfile()
            startActivity(MfaManagementActivity.intent(requireContext()))
        }
    }

    private fun ListSubItemView.bindAsInlineStatusRow(
            item: SecurityItem,
            profileManagementUI: ProfileManagementUI
    ) {
        // The title always comes from the item's own string resource.
        setTitle(item.strRes)

        // The email row shows personalEmail, which may be null; the password row shows a fixed
        // placeholder, never the password. Any other item gets null.
        val inlineTextRes: String? =
                when (item) {
                    SecurityItem.ITEM_ACCOUNT_EMAIL -> {
                        profileManagementUI.personalEmail
                    }

                    SecurityItem.ITEM_PASSWORD -> {
                        getString(R.string.common_password_placeholder)
                    }

                    // SecurityItem.ITEM_BIOMETRICS is intentionally NOT handled here
                    // SecurityItem.ITEM_2FA is intentionally NOT handled here as we handle it
                    // separately
                    else -> null
                }

        // A null value leaves the empty text set by resetToInlineDefaults.
        inlineTextRes?.let { setText(it) }
    }

    private fun buildDataConsentAdapterDelegate():
            ListItemAdapterDelegate<SecurityItem, SecurityItem, ComponentViewHolder<SecurityItem, SecurityItem, ListSubItemView>> =
            ComponentViewAdapterDelegate<SecurityItem, SecurityItem, ListSubItemView>(
                    { _, parent -> ListSubItemView(parent.context) },
                    { item, _, _ -> item == SecurityItem.ITEM_DATA_CONSENT_PREFERENCES },
                    {
                        // Set once when the holder is created; it casts the host activity to
                        // AppCompatActivity, so the host must be one when the row is tapped.
                        componentView.setOnClickListener {
                            with(activity as AppCompatActivity) {
                                oneTrustController().showPreferenceCenter(this)
                            }
                        }

                        // Needs no profile data. It uses the item's string as the row text rather
                        // than the title, adds a fixed footer and shows the caret.
                        onBind {
                            componentView.apply {
                                setText(item.strRes)
                                setFooter(R.string.data_consent_preferences_footer)
                                showCaret(true)
                            }
                        }
                    },
                    { parent -> LayoutInflater.from(parent.context) },
            )

    private fun buildClearDataAdapterDelegate():
            ListItemAdapterDelegate<SecurityItem, SecurityItem, DslAdapterDelegateViewBindingViewHolder<SecurityItem, SecurityItem, ItemClearDataBinding>> =
            DslViewBindingListAdapterDelegate<SecurityItem, SecurityItem, ItemClearDataBinding>(
                    { inflater, parent ->
                        ItemClearDataBinding.inflate(
                                inflater,
                                parent,
                                false
                        )
                    },
                    { item, _, _ -> item == SecurityItem.ITEM_CLEAR_DATA },
                    {
                        // The tap is recorded and a confirmation dialog is shown. Confirming
                        // records the confirm event and calls viewModel.logOut(true); cancelling
                        // records the same event as the initial tap.
                        binding.clearDataButton.setOnClickListener {
                            loginCatalog.tapButtonClearDataSecurityLoginFlow()
                            GustoDialog.show(
                                    activity = this@SecurityFragment.requireActivity(),
                                    DialogConfig(
                                            message = R.string.clear_data_dialog_message,
                                            positiveButton = R.string.clear_data_dialog_confirm,
                                            negativeButton = R.string.clear_data_cancel,
                                            null,
                                            positiveButtonColor =
                                                    R.color.button_text_color_alert_selector,
                                            negativeButtonColor =
                                                    R.color.button_text_color_inverse_selector,
                                            positiveCallback = {
                                                loginCatalog.tapButtonConfirmClearDataSecurityLoginFlow()
                                                viewModel.logOut(true)
                                            },
                                            negativeCallback = {
                                                loginCatalog.tapButtonClearDataSecurityLoginFlow()
                                            }
                                    )
                            )
                        }
                    },
                    { parent -> LayoutInflater.from(parent.context) },
            )
}
