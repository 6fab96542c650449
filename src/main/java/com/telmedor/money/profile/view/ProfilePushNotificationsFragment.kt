/*
 * Shows a settings list of notification toggles: one push toggle, SMS toggles for messages and
 * deals, and header and info rows, all built from NotificationsItem entries. Its state comes from
 * two view models. The activity-scoped profile view model holds the SMS config and a
 * pending-request flag. The fragment-scoped push view model exposes push availability (uiState)
 * and the result of the last enable call (updateState). Every observer leads to updateUI, which
 * rebinds all rows once everything is loaded. Switch changes go through onCheckChangedListener,
 * which records the switch in lastSwitch so a failed update can flip it back.
 */
package com.telmedor.money.profile.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.showToast
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.vm.PushNotificationUiState
import com.telmedor.foundation.comms.vm.PushNotificationViewModel
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileListBinding
import com.telmedor.money.databinding.ViewHeaderItemBinding
import com.telmedor.money.databinding.ViewInfoItemBinding
import com.telmedor.money.databinding.ViewToggeableItemBinding
import com.telmedor.money.profile.model.UserSMSConfig
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.GustoDialog
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.removeWhiteSpaces
import com.telmedor.ui.extensions.setClickableText
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.toPhoneNumberFormat
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.forms.inputs.PhoneInput
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import dagger.hilt.android.AndroidEntryPoint

@Deprecated(
    message = "Use NotificationsScreen + NotificationsViewModel in the comms module. " +
        "This fragment will be removed when EE finishes migrating to the role-agnostic screen.",
    replaceWith = ReplaceWith("NotificationsScreen", "com.telmedor.foundation.comms.view.NotificationsScreen"),
)
/**
 * Hilt supplies the view models obtained through the viewModels and activityViewModels delegates
 * below. The layout passed to the base constructor is the one bound in onViewCreated.
 */
@AndroidEntryPoint
class ProfilePushNotificationsFragment: Hilt_ProfilePushNotificationsFragment(R.layout.fragment_profile_list){
    /**
     * Assigned in onViewCreated. bindView reads viewBinding.rvContent, so rows can only be bound
     * after that point.
     */
    private lateinit var viewBinding: FragmentProfileListBinding

    /**
     * Fragment-scoped, and invalidated in onDestroyView. Push availability is therefore fetched
     * again each time the view is created.
     */
    private val pushNotificationViewModel: PushNotificationViewModel by viewModels<PushNotificationViewModel>()

    /**
     * Resolved when the fragment is constructed. It is used only to report the push toggle tap,
     * together with the current permission state.
     */
    private val catalog = PushNotificationsCatalog.require()

    /**
     * Shared with other fragments of the same activity, so a loaded SMS config survives leaving
     * and reopening this screen.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * The switch whose change is still being processed. handleError inverts it, a completed push
     * update clears it, and a declined rationale unchecks it.
     */
    private var lastSwitch: SwitchMaterial? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentProfileListBinding.bind(view)
        viewBinding = binding
        binding.rvContent.layoutManager = GustoLayoutManager(requireContext())
        // notificationsType is a property initializer, so it already exists when the view is
        // created.
        binding.rvContent.adapter = GustoListAdapter(notificationsType)

        profileViewModel.error.observe(viewLifecycleOwner) { handleError(it) }
        profileViewModel.isRequestPending.observe(viewLifecycleOwner) { updateUI() }
        profileViewModel.smsConfig.observe(viewLifecycleOwner) { updateUI() }

        // The SMS config is requested only when none is cached yet. updateUI runs first so the
        // loader is visible while the request is in flight.
        if (profileViewModel.smsConfig.value == null) {
            updateUI()
            profileViewModel.requestSMSEnrollment()
        }

        // Observe the result of a toggle of the push notifications toggle
        pushNotificationViewModel.updateState.asLiveData().observe(viewLifecycleOwner) { result ->
            result?.asError
                ?.let { handleError(it) }
                ?: result?.asComplete?.let {
                    // Refresh the system settings state
                    pushNotificationViewModel.refreshPushAvailability()
                    // Once the update has completed, the switch no longer needs to be reverted.
                    lastSwitch = null
                }
        }

        // Observe the result of a system settings state refresh
        pushNotificationViewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when(uiState) {
                is PushNotificationUiState.Availability -> updateUI()
                PushNotificationUiState.Loading -> updateUI()
            }
        }

        // Until this refresh produces an Availability state, updateUI keeps the list hidden behind
        // the loader.
        pushNotificationViewModel.refreshPushAvailability()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including returns from the system permission dialog.
        pushNotificationViewModel.onViewedPushNotificationSettingsScreen()
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            show()
            title = getString(R.string.profile_item_notifications)
            showBack(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pushNotificationViewModel.updateState.asLiveData()
            .removeObservers(viewLifecycleOwner)
        pushNotificationViewModel.invalidateViewModel()
    }

    /**
     * Null until the profile view model has loaded the config.
     */
    private val smsConfig: UserSMSConfig?
        get() {
            return profileViewModel.smsConfig.value
        }

    /**
     * Shows the loader unless the SMS config is loaded, no request is pending, and push
     * availability is known. For example, if the config is loaded but uiState is Loading, the
     * loader stays and the rows are left untouched. Otherwise every entry is set again. Because
     * contentComparator always returns false, each row is rebound and its switch picks up the
     * latest state.
     */
    private fun updateUI() {
        if (profileViewModel.smsConfig.value == null
            || profileViewModel.isRequestPending.value == true
            || pushNotificationViewModel.uiState.value !is PushNotificationUiState.Availability) {
            // If the host is not a GustoActivity, no loader is shown.
            requireActivity().let {
                (it as? GustoActivity)?.showPennyLoader(true)
            }
        } else {
            (viewBinding.rvContent.adapter as? GustoListAdapter<NotificationsItem>)
                ?.setItems(
                    items = NotificationsItem.entries,
                    itemComparator = { a, b -> a == b },
                    contentComparator = { _, _ -> false })

            requireActivity().let {
                (it as? GustoActivity)?.showPennyLoader(false)
            }
        }
    }

    /**
     * Does nothing when the throwable or its message is null. Otherwise it logs the message with a
     * prefix, toasts the raw message, and inverts lastSwitch without triggering its listener. It
     * then rebinds the rows.
     */
    private fun handleError(t: Throwable?) {
        t?.message?.let {
            val message = "An error occurred. $it"
            Log.notifyException(t, Log.Severity.ERROR, message)
            requireActivity().showToast(it)
            lastSwitch?.let {
                setToggledWithoutNotify(it, !it.isChecked)
                lastSwitch = null
            }
            updateUI()
        }
    }

    /**
     * Opens the phone-edit drawer. editingPromos chooses the title and which phone field is saved.
     * mustEnroll also turns on enrollment for that channel. The buttons are wired only on
     * DRAWER_SHOWING and only when the phone input exists. Returns null if the fragment has no
     * activity.
     */
    private fun showSMSEditDrawer(editingPromos: Boolean, mustEnroll: Boolean = false): GustoDrawer? {
        return activity?.let { activity ->
            with(GustoDrawer) { activity.showDrawer(R.layout.drawer_sms_phone_edit_layout) { gustoDrawer, event ->
                if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                    gustoDrawer.contentView.findViewById<PhoneInput>(R.id.pi_phone_input)?.let { inputView ->
                        gustoDrawer.contentView.findViewById<TextView>(R.id.tv_title)?.let {
                            it.text = if (editingPromos) {
                                getString(R.string.profile_sms_edit_promos_title)
                            } else {
                                getString(R.string.profile_sms_edit_messages_title)
                            }
                        }
                        gustoDrawer.contentView.findViewById<Button>(R.id.btn_save)?.let {
                            it.setOnClickListener { saveSmsEdit(
                                view = it,
                                input = inputView,
                                drawer = gustoDrawer,
                                editingPromos = editingPromos,
                                mustEnroll = mustEnroll
                            ) }
                        }
                        gustoDrawer.contentView.findViewById<Button>(R.id.btn_cancel)?.let {
                            it.setOnClickListener { gustoDrawer.dismiss() }
                        }
                    }
                }
            } }
        }
    }

    private fun saveSmsEdit(view: View,
                            input: PhoneInput,
                            drawer: GustoDrawer,
                            editingPromos: Boolean,
                            mustEnroll: Boolean) {
        // Whitespace is stripped before matching. For example, "555 123 4567" becomes "5551234567"
        // and passes, while "+15551234567" fails because of the plus sign. Since PHONE_REGEX is
        // anchored at both ends, contains here acts as a full match.
        val updatedPhone = input.phoneEntry.removeWhiteSpaces()
        if (updatedPhone.contains(PHONE_REGEX.toRegex())) {
            // When editingPromos is true, only the promo number and enrolledPromos can change;
            // otherwise only the message fields can. If the config is null, nothing is saved but
            // the drawer still closes.
            smsConfig?.let { smsConfig ->
                profileViewModel.updateSMSEnrollment(
                    smsConfig.copy(
                        phoneNumberMessages = if (editingPromos) smsConfig.phoneNumberMessages else updatedPhone,
                        enrolledMessages = if (mustEnroll && !editingPromos) true else smsConfig.enrolledMessages,
                        phoneNumberPromos = if (!editingPromos) smsConfig.phoneNumberPromos else updatedPhone,
                        enrolledPromos = if (mustEnroll && editingPromos) true else smsConfig.enrolledPromos
                    )
                )
            }
            drawer.dismiss()
        } else {
            // Keeps the drawer open so the user can correct the number.
            input.setError(getText(com.telmedor.money.auth.R.string.common_phone_error).toString())
        }
    }

    /**
     * The listener is detached first so that setting isChecked does not re-enter
     * onCheckChangedListener and send another update. The shared listener is then attached again.
     */
    private fun setToggledWithoutNotify(switchMaterial: SwitchMaterial, toggled: Boolean) {
        switchMaterial.setOnCheckedChangeListener(null)
        switchMaterial.isChecked = toggled
        switchMaterial.setOnCheckedChangeListener { v, checked -> onCheckChangedListener(v, checked) }
    }

    /**
     * Turning push off, or turning it on while the permission is already granted, goes straight to
     * the view model. Otherwise it goes through the optional rationale dialog and then the system
     * permission request.
     */
    private fun handlePushNotificationChange(enabled: Boolean) {
        // If the fragment is detached, it returns without touching the view model.
        val activity = activity ?: return

        val popCheckStatus = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        catalog.tapButtonToggleNotificationSettingsPushNotification(enabled, popCheckStatus)

        // If disabled, nothing more needs to be done
        if (!enabled) {
            pushNotificationViewModel.enablePushNotifications(false)
            return
        } else if (popCheckStatus) {
            // Permission is already granted so just update the VM and we're done
            pushNotificationViewModel.enablePushNotifications(true)
            return
        }

        // If it is enabled we need to ensure POST_NOTIFICATIONS is granted if it isn't already
        if (shouldShowPushPermissionRationale()) {
            // Show rationale first in case we have been denied before
            val preferences = GustoApplicationPreferences.require()
            // The time of the last system prompt is sent along with the rationale-view event.
            val lastSystemPrompt = preferences.lastPushNotificationPrompt()
            pushNotificationViewModel.onViewedPushPermissionRationale(lastSystemPrompt)
            GustoDialog.show(
                activity,
                DialogConfig(
                    message = R.string.push_notification_permission_desc,
                    positiveButton = R.string.push_notification_permission_enable,
                    negativeButton = R.string.common_not_now,
                    title = R.string.push_notification_permission_title,
                    positiveCallback = {
                        pushNotificationViewModel.onTapPushPermissionRationale(true)
                        requestPushPermission()
                    },
                    negativeCallback = {
                        pushNotificationViewModel.onTapPushPermissionRationale(false)
                        pushNotificationViewModel.enablePushNotifications(false)
                        lastSwitch?.let { setToggledWithoutNotify(it, false) }
                    }
                )
            )
        } else {
            // If no rationale is needed, just request permissions
            requestPushPermission()
        }
    }

    /**
     * Stored as a lambda and called like a method.
     */
    private val shouldShowPushPermissionRationale: () -> Boolean =
        { shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * Fragment requires. onPermissionLauncherComplete receives the result.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionLauncherComplete(it) }

    private fun requestPushPermission() {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The permission result is reported and then passed straight into enablePushNotifications.
     * Completion then refreshes availability, and the push switch follows that refreshed state
     * when the rows are rebound.
     */
    fun onPermissionLauncherComplete(isPermissionGranted: Boolean) {
        pushNotificationViewModel.onRequestPushPermissionReturn(isPermissionGranted)
        pushNotificationViewModel.enablePushNotifications(isPermissionGranted)
        if (!isPermissionGranted) {
            Toast.makeText(context, R.string.push_notification_no_permission, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The tag set in bindView identifies the row, and switches without a NotificationsItem tag are
     * ignored. The push item goes to the permission flow. Every other item is treated as an SMS
     * channel, where the deals item edits the promo fields and any other item edits the message
     * fields.
     */
    private val onCheckChangedListener: (CompoundButton, Boolean) -> Unit = { view, checked ->
        val item = view.tag as? NotificationsItem
        item?.let {
            lastSwitch = view as SwitchMaterial
            when (it) {
                NotificationsItem.ITEM_PUSH_NOTIFICATIONS -> {
                    handlePushNotificationChange(checked)
                }

                else -> {
                    smsConfig?.let { smsConfig ->
                        // Without a phone number for this channel, ask for one before enrolling
                        if (item == NotificationsItem.ITEM_SMS_NOTIFICATIONS &&
                            smsConfig.phoneNumberMessages.isNullOrEmpty() ||
                            item != NotificationsItem.ITEM_SMS_NOTIFICATIONS &&
                            smsConfig.phoneNumberPromos.isNullOrEmpty()
                        ) {
                            lastSwitch?.let { setToggledWithoutNotify(it, !checked) }
                            showSMSEditDrawer(item == NotificationsItem.ITEM_DEALS_NOTIFICATIONS, true)
                        } else {
                            // Only the enrollment flag for the toggled channel takes the new
                            // value; the other flag is copied unchanged.
                            profileViewModel.updateSMSEnrollment(
                                smsConfig.copy(
                                    enrolledMessages =
                                    if (item == NotificationsItem.ITEM_DEALS_NOTIFICATIONS) smsConfig.enrolledMessages
                                    else checked,
                                    enrolledPromos =
                                    if (item == NotificationsItem.ITEM_DEALS_NOTIFICATIONS) checked
                                    else smsConfig.enrolledPromos
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The view type is the ordinal of ItemType, and buildView maps it back through
     * ItemType.entries. A null item gets 0, which is the first ItemType entry. Rows are inflated
     * without a parent.
     */
    private val notificationsType = GustoListItemViewType<NotificationsItem>(
        viewType = { it?.type?.ordinal ?: 0 },
        buildView = { context, viewType ->
            LayoutInflater.from(context).inflate(when(ItemType.entries[viewType]) {
                ItemType.TITLE -> R.layout.view_header_item
                ItemType.TOGGLEABLE -> R.layout.view_toggeable_item
                ItemType.INFO -> R.layout.view_info_item
            }, null)
        },
        bindView = { view, model, _, _ ->
            view.isEnabled = viewBinding.rvContent.isEnabled

            model.type.let {
                when(it) {
                    ItemType.TITLE -> {
                        ViewHeaderItemBinding.bind(view).let {
                            it.root.text = getText(model.titleRes)
                        }
                    }
                    ItemType.TOGGLEABLE -> {
                        ViewToggeableItemBinding.bind(view).apply {
                            tvTitle.text = getText(model.titleRes)
                            model.descRes?.let {
                                tvDescription.text = getText(it)
                            }
                            swToggle.contentDescription = getString(model.titleRes)
                            // The listener reads this tag to know which item was toggled.
                            swToggle.tag = model
                            swToggle.isClickable = view.isEnabled

                            var phoneNumber: String? = null

                            when (model) {
                                NotificationsItem.ITEM_PUSH_NOTIFICATIONS -> {
                                    // The push switch is set only once availability is known;
                                    // before that it keeps whatever state it had.
                                    val uiState = pushNotificationViewModel.uiState.value
                                    val isEnabled = (uiState as? PushNotificationUiState.Availability)?.isAvailable

                                    isEnabled?.let {
                                        setToggledWithoutNotify(swToggle, it)
                                    }
                                }

                                NotificationsItem.ITEM_SMS_NOTIFICATIONS -> {
                                    // Checked only when enrolledMessages is exactly true, so a
                                    // null config or null flag shows the switch off.
                                    setToggledWithoutNotify(swToggle, smsConfig?.enrolledMessages == true)
                                    phoneNumber = smsConfig?.phoneNumberMessages
                                }

                                NotificationsItem.ITEM_DEALS_NOTIFICATIONS -> {
                                    setToggledWithoutNotify(swToggle, smsConfig?.enrolledPromos == true)
                                    phoneNumber = smsConfig?.phoneNumberPromos
                                }

                                else -> {}
                            }

                            // The footer shows the formatted number and an edit link. The link
                            // opens the drawer without mustEnroll, so only the number changes.
                            phoneNumber?.let {
                                tvFooter.text = "${getString(R.string.common_phone_number)}: ${it.toPhoneNumberFormat()}"
                                val ctaText = getString(R.string.common_edit)
                                tvFooterCta.setClickableText(clickableText = ctaText, baseText = ctaText) {
                                    showSMSEditDrawer(model == NotificationsItem.ITEM_DEALS_NOTIFICATIONS)
                                }
                            }

                            // Both views are hidden for a null or empty number. An empty number
                            // still has its text set above, but that text is never shown.
                            tvFooter.visible(!phoneNumber.isNullOrEmpty())
                            tvFooterCta.visible(!phoneNumber.isNullOrEmpty())
                        }
                    }
                    ItemType.INFO -> {
                        ViewInfoItemBinding.bind(view).apply {
                            tvTitle.text = getText(model.titleRes)
                        }
                    }
                }
            }
        }
    )

    companion object {
        private const val TAG = "ProfilePushNotificationsFragment"

        // Exactly ten digits, with nothing else allowed.
        private const val PHONE_REGEX = "^[\\d]{10}$"
    }
}
