/*
 * Shows a profile's saved addresses as a Compose screen inside a fragment. The addresses come from
 * an activity-scoped profile view model, and edit or add taps navigate to the edit-address
 * destination. The address type read from the fragment arguments picks the list, the analytics
 * event and the toolbar title.
 */
package com.telmedor.money.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.R
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.forms.address.AddressInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment() {

    /**
     * Shared with the host activity, so sibling fragments see and change the same profile state.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    private lateinit var addressType : AddressType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-AddressType argument falls back to HOME. This must run before
        // onCreateView and onResume read the lateinit field.
        addressType = arguments?.get(ADDRESS_TYPE_ARG) as? AddressType ?: AddressType.HOME
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle instead of window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val addresses = viewModel.profileManageUI.observeAsState().value?.let {
                    // Only HOME has a source list here, so WORK, or no emitted UI state yet, gives
                    // an empty list.
                    if (addressType == AddressType.HOME) it.allHomeAddresses else emptyList()
                } ?: emptyList()
            GustoTheme {
                Box(Modifier.background(MaterialTheme.colorScheme.background)) {
                    AddressListScreen(
                        addresses = addresses,
                        onEditOrAddAddress = ::editOrAddAddress
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, and only for HOME.
        if (addressType == AddressType.HOME) viewModel.analytics.pageLandHomeAddresses()

        gustoToolbar()?.title =
            getString(if (addressType == AddressType.HOME) R.string.profile_home_address else R.string.profile_work_address)
    }

    /**
     * Takes null when adding a new address. The type and address both go into the navigation
     * bundle.
     */
    private fun editOrAddAddress(address: AddressInfo?) {
        findNavController().navigateSafely(
            R.id.action_personalInfo_to_editAddress,
            bundleOf(
                ADDRESS_TYPE_ARG to addressType,
                "currentAddress" to address
            ),
            TAG
        )
    }

    companion object {
        /**
         * Public so callers can build this fragment's arguments with the same key.
         */
        const val ADDRESS_TYPE_ARG = "AddressType"
        private const val TAG = "AddressListFragment"
    }
}
