package com.telmedor.money.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.databinding.FragmentEditAddressBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.showToast
import com.telmedor.money.R
import com.telmedor.money.navigation.NavDataProvider
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.forms.address.AddressFormType
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.address.AddressType as FormAddressType
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import java.util.Locale

/**
 * Edits a home or work address in a form, sends saves and deletes through the activity-scoped
 * ProfileViewModel, and reacts to its error, success and pending LiveData; it also supplies the
 * unsaved-changes hooks.
 */
@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment(),
    UnsavedChangesHandler {

    companion object {
        const val CURRENT_ADDRESS_ARG = "currentAddress"
        private const val TAG = "EditAddressFragment"
    }

    /**
     * Set from the arguments in onViewCreated; fragmentTitle, onResume and handleSaveClick read it
     * afterwards.
     */
    private lateinit var addressType: AddressType
    /**
     * The address passed in for editing; it stays null when adding a new one, which changes
     * validation and unsaved-change detection.
     */
    private var address: AddressInfo? = null
    /**
     * Taken from the passed address and used as the key for deleting it.
     */
    private var futureAddressDate: LocalDate? = null

    private val viewModel: ProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to HOME when the argument is absent or not an AddressType.
        addressType = arguments?.get("AddressType") as? AddressType ?: AddressType.HOME
        (arguments?.get(CURRENT_ADDRESS_ARG) as? AddressInfo)?.let { address = it }
        futureAddressDate = address?.effectiveFrom
        // The fields above are set before super.onViewCreated, so anything it calls already sees
        // them.
        super.onViewCreated(view, savedInstanceState)
        // Delete is offered only when editing an address of type FUTURE_ADDRESS.
        showDelete(address?.type == FormAddressType.FUTURE_ADDRESS)
        viewBinding.addressForm.apply {
            // For example, HOME with no address gives PERMANENT, since null is not
            // PREVIOUS_ADDRESS; HOME with a previous address gives MAILING; any work address gives
            // MAILING.
            val formType = if (addressType == AddressType.HOME) {
                if (address?.type != FormAddressType.PREVIOUS_ADDRESS) AddressFormType.PERMANENT
                else AddressFormType.MAILING
            } else {
                AddressFormType.MAILING
            }
            this.formType = formType
            address?.let(::populateWith)
        }

        viewModel.apply {
            // A null error, or one without a message, hides the message view.
            error.observe(viewLifecycleOwner) { error -> showError(error?.message) }
            propertyWasUpdated.observe(viewLifecycleOwner) { updated ->
                if (updated) {
                    findNavController().navigateSafely(
                        R.id.action_addressEdit_to_editSuccess,
                        PropertyEdit.HOME_ADDRESS.createArgs(),
                        TAG
                    )
                }
            }
            isRequestPending.observe(viewLifecycleOwner) { pending ->
                val isPending = pending == true
                // Loading spinners are set by the click handlers and cleared here once the request
                // stops pending; a null value counts as not pending.
                if (!isPending) {
                    viewBinding.btnSave.loading = false
                    viewBinding.btnDelete.loading = false
                }
                viewBinding.btnSave.isEnabled = !isPending
                viewBinding.btnDelete.isEnabled = !isPending
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val isHome = addressType == AddressType.HOME
        if (isHome) {
            viewModel.analytics.pageLandAddHomeAddress()
        }

        (activity as? NavDataProvider)?.bottomNavigationView?.gone()
        gustoToolbar()?.apply {
            setTitle(
                getString(
                    if (isHome) R.string.profile_home_address
                    else R.string.profile_work_address
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        (activity?.currentFocus as? EditText)?.dismissKeyboard()
        // Runs on every stop, so the shared view model's update flag is handled each time this
        // screen leaves view.
        viewModel.invalidatePropertyUpdate()
    }

    override fun fragmentTitle() = context?.getString(
        if (addressType == AddressType.HOME) R.string.profile_add_new_home_address
        else R.string.profile_add_new_work_address
    ).orEmpty()

    override fun fragmentHeading() = ""
    override fun saveOnClickListener() = View.OnClickListener { handleSaveClick() }

    /**
     * Deleting needs the effective date; without one, the missing-property message names the date
     * field in lowercase.
     */
    override fun onDeleteClicked() {
        futureAddressDate?.let {
            viewBinding.btnDelete.loading = true
            val date = it.toString()
            viewModel.deleteHomeAddress(date)
        } ?: run {
            showError(
                getString(
                    R.string.address_missing_property,
                    getString(R.string.date_hint).lowercase(Locale.ROOT)
                )
            )
        }
    }

    private fun handleSaveClick() {
        val address = readFormMailAddress()
        val isHome = addressType == AddressType.HOME
        // The flag is true only when adding a new home address. A non-null result is used as a
        // string resource id for the missing field, and the early return stops the save.
        address.getMissingProperty(isHome && this.address == null)
            ?.also { invalidProperty ->
                val field = requireContext().getString(invalidProperty).let { prop ->
                    invalidProperty.let {
                        // The zip label keeps its case; every other label is lowercased for the
                        // sentence.
                        if (it != R.string.zip_hint) prop.lowercase(Locale.ROOT) else prop
                    }
                }
                showError(getString(R.string.address_missing_property, field))
                return
            }

        // Loading is shown only after validation passes, so a rejected form leaves the buttons
        // unchanged.
        viewBinding.addressForm.dismissKeyBoard()
        viewBinding.btnSave.loading = true
        if (isHome) {
            viewModel.updateHomeAddress(addressInfo = address)
        } else {
            showToast("Not implemented yet, come back later")
        }
    }

    private fun showError(message: String?) {
        viewBinding.infvMessage.run {
            if (message != null) {
                show(message = message)
            } else {
                hide()
            }
        }
    }

    override fun activity() = requireActivity()
    override fun unsavedChangeDontSaveHandler() {
        findNavController().popBackStack()
    }

    /**
     * Saving from the unsaved-changes prompt goes through the same validation as the Save button.
     */
    override fun unsavedChangeSaveHandler() {
        handleSaveClick()
    }

    /**
     * The form value takes the original address's type before comparing, so the type alone never
     * counts as a change; with no original address, the result is always true.
     */
    override fun unsavedChangesPresent(): Boolean {
        val currentAddress = readFormMailAddress()

        return currentAddress.copy(
            type = address?.type
        ) != address
    }
}
