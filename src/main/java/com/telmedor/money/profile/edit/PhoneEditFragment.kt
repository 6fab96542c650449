/*
 * Edits the personal or two-factor phone number in the profile. It reads the phone type and
 * starting number from the fragment arguments, then observes the activity-scoped ProfileViewModel.
 * Error, pending and updated states drive the message view, the save button and navigation to the
 * success screen. Saving and the unsaved-changes checks compare the entered number with the one
 * the screen opened with.
 */
package com.telmedor.money.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.showToast
import com.telmedor.money.R
import com.telmedor.money.navigation.NavDataProvider
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneEditFragment : Hilt_PhoneEditFragment(), UnsavedChangesHandler {

    /** Personal or two-factor phone number */
    private lateinit var phoneType: PhoneType

    private val viewModel: ProfileViewModel by activityViewModels()
    /**
     * Number passed in at launch. It is the baseline for unsavedChangesPresent.
     */
    private var originalPhoneNumber: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to PERSONAL when the argument is missing or is not a PhoneType.
        phoneType = arguments?.get(PHONE_TYPE_ARG) as? PhoneType ?: PhoneType.PERSONAL

        // With no number argument, this stays null and the input is left unset, so any number
        // later read from the field counts as a change.
        arguments?.getString(PHONE_NUMBER_ARG)?.let {
            originalPhoneNumber = it
            setPhoneNumber(it)
        }

        viewModel.apply {
            error.observe(viewLifecycleOwner) { error ->
                viewBinding.infvMessage.run {
                    // Shows the message only when the error and its message are both non-null;
                    // otherwise the message view is hidden.
                    error?.message?.let { message ->
                        show(message = message)
                    } ?: hide()
                }
            }

            isRequestPending.observe(viewLifecycleOwner) { isPending ->
                saveButton().run {
                    // A null pending value counts as not pending, so the button is enabled and not
                    // loading.
                    loading = isPending == true
                    isEnabled = isPending != true
                }
            }

            // Navigates to the confirmation screen with PHONE_NUMBER arguments, so it shows a
            // phone-specific message.
            propertyWasUpdated.observe(viewLifecycleOwner) { wasUpdated ->
                if (wasUpdated) {
                    findNavController().navigateSafely(
                    R.id.action_phoneEdit_to_editSuccess,
                    PropertyEdit.PHONE_NUMBER.createArgs(),
                    TAG)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Page-land analytics are sent for the personal phone only.
        if (phoneType == PhoneType.PERSONAL) {
            viewModel.analytics.pageLandPersonalContact()
        }

        (activity as? NavDataProvider)?.bottomNavigationView?.gone()
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.WHITE)
            show()

            // The title follows the phone type; the when covers both enum values.
            setTitle(
                getString(
                    when (phoneType) {
                        PhoneType.PERSONAL -> R.string.profile_personal_phone
                        PhoneType.TWO_FA -> R.string.profile_twofa_phone
                    }
                )
            )
            showBack(true)
            showIcon(false)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity?.currentFocus as? EditText)?.dismissKeyboard()
        // Runs on every stop so the update state held by the shared view model is reset. LiveData
        // hands its last value to each new observer, and a true value would trigger navigation
        // again at once.
        viewModel.invalidatePropertyUpdate()
    }

    override fun subheadingPhoneNote(): String {
        return getString(R.string.common_phone_note)
    }

    override fun saveOnClickListener(): () -> Unit = {
        when (phoneType) {
            // Only starts the request; the result comes back through the error, pending and
            // updated observers.
            PhoneType.PERSONAL -> viewModel.updatePersonalPhone(getPhoneNumber())
            else -> {
                showToast("Not implemented yet, come back later")
            }
        }
    }

    /**
     * Compares the entered number with originalPhoneNumber; TWO_FA never reports unsaved changes.
     */
    override fun unsavedChangesPresent(): Boolean {
        return when (phoneType) {
            PhoneType.PERSONAL -> getPhoneNumber() != originalPhoneNumber
            else -> false
        }
    }

    override fun activity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Always saves through the personal-phone update. A success reaches the same
     * propertyWasUpdated observer as a normal save.
     */
    override fun unsavedChangeSaveHandler() {
        viewModel.updatePersonalPhone(getPhoneNumber())
    }

    override fun unsavedChangeDontSaveHandler() {
        // Leaves without saving by popping this screen off the back stack.
        findNavController().popBackStack()
    }

    companion object {
        private const val TAG = "PhoneEditFragment"
        const val PHONE_NUMBER_ARG = "phoneNumberArg"
        const val PHONE_TYPE_ARG = "phoneTypeArg"
    }
}
