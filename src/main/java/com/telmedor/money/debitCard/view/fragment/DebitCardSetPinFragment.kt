/*
 * Lets the user set a PIN for the card whose id the host activity holds, using a Compose screen
 * inside a view-binding layout. A continue tap sends the PIN to the view model's reset call. Three
 * view model streams then drive the UI: pending requests toggle the loading image, completion
 * finishes the activity with a result, and errors show or hide the host's information view. The
 * toolbar and page-landing analytics are set up on each resume.
 */
package com.telmedor.money.debitCard.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat.Type
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.databinding.FragmentDebitCardSetPinBinding
import com.telmedor.money.debitCard.view.DebitCardSetPinActivity
import com.telmedor.money.debitCard.view.screen.SetPinScreen
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.InformationViewType

class DebitCardSetPinFragment : Fragment(R.layout.fragment_debit_card_set_pin) {
    private lateinit var viewBinding: FragmentDebitCardSetPinBinding

    /**
     * Lazy, so the activity is looked up on first use (in onViewCreated), after the fragment is
     * attached.
     */
    private val viewModel: DebitCardViewModel by lazy { DebitCardViewModel.instance(requireActivity()) }
    private var pinEntered: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is any other activity; the id is captured once by
        // the continue callback below.
        val cardId = (requireActivity() as DebitCardSetPinActivity).cardId

        viewBinding = FragmentDebitCardSetPinBinding.bind(view)

        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = Type.systemBars() or Type.displayCutout() or Type.ime()
        )

        viewBinding.cvScreenContent.setContent {
            SetPinScreen(onContinuePressed = { pin ->
                pinEntered = pin
                viewModel.resetPin(cardId, pin)
                viewModel.analytics.tapSetPinConfirm()
            })
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // Null is treated as not loading.
            enableLoading(isLoading = it == true)
        }

        viewModel.resetPinComplete.observe(viewLifecycleOwner) {
            // Any emission ends the flow; the emitted value is not read.
            endFlow()
        }

        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            (activity as? InformationViewProvider)?.informationView?.run {
                if (throwable != null) {
                    show(
                        type = InformationViewType.ERROR,
                        title = getString(R.string.debit_set_error_title),
                        message = getString(R.string.debit_set_error_description),
                        positiveLabel = getString(R.string.common_skip),
                        onPositiveAction = {
                            viewModel.analytics.tapSetPinSkip()
                            endFlow()
                            false
                        },
                    )
                } else {
                    // A null error clears a previously shown error view.
                    hide()
                }
            }
        }
    }

    private fun endFlow() {
        requireActivity().finishWithTransitionAndResult()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning here restores this toolbar setup and logs the page
        // landing again.
        gustoToolbar()?.let { toolbar ->
            toolbar.setTitle(getString(R.string.debit_set_pin_title))
            toolbar.applyStyle(ToolbarStyle.WHITE)
            toolbar.showBack(visible = false)
            toolbar.showClose(visible = false)
            toolbar.show()
        }
        viewModel.analytics.pageLandSetNewPin()
    }

    private fun enableLoading(isLoading: Boolean) = with(viewBinding) {
        // The loading indicator is given the Compose container as its container.
        ivLoadingImage.setLoading(isLoading, container = cvScreenContent)
    }
}
