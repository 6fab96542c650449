/*
 * Lets the user authorize switching from paper checks to direct deposit for the debit account
 * supplied by the hosting activity. Two checkboxes and a typed signature update three fields that
 * enableAuthorizeButton combines into the Authorize button's enabled state. A tap on Authorize
 * sends the account id, the form uuid and the signature to the view model. The view model's
 * LiveData then drive the agreement viewer, the loading indicator, navigation to the success
 * screen and the error banner. The host activity must implement DebitCardDataProvider, or the cast
 * in onViewCreated throws.
 */
package com.telmedor.money.debitCard.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.AuthenticatedWebViewDelegate
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.databinding.FragmentDebitCardDirectDepositAuthorizationBinding
import com.telmedor.money.debitCard.view.DebitCardDataProvider
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationViewProvider
import java.io.File

class DebitCardDirectDepositAuthorizationFragment :
    Fragment(R.layout.fragment_debit_card_direct_deposit_authorization),
    GustoToolbarDelegate, AuthenticatedWebViewDelegate {

    private var isTermOneChecked: Boolean = false
    private var isTermTwoChecked: Boolean = false
    /**
     * Stored trimmed, and stays null until the first edit, so the button starts out disabled.
     */
    private var signatureText: String? = null
    private lateinit var viewBinding: FragmentDebitCardDirectDepositAuthorizationBinding

    /**
     * Built from requireActivity(), so it must first be read only while the fragment is attached;
     * lazy defers that until onViewCreated or onResume.
     */
    private val viewModel: DebitCardViewModel by lazy {
        DebitCardViewModel.instance(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, and captured by the Authorize click listener below.
        val debitAccountId =
            (requireActivity() as DebitCardDataProvider).debitAccountId
        viewBinding = FragmentDebitCardDirectDepositAuthorizationBinding.bind(view).apply {
            root.setupEdgeToEdgeHandling(
                insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()
            )

            // The listeners only fire on a change, so the initial disabled state has to be set
            // here.
            btnAuthorize.isEnabled = false

            chkAgreeToSign.setOnCheckedChangeListener { _, isChecked ->
                isTermOneChecked = isChecked
                enableAuthorizeButton()
            }

            chkAllPaycheck.setOnCheckedChangeListener { _, isChecked ->
                isTermTwoChecked = isChecked
                enableAuthorizeButton()
            }

            etSignature.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Trimming means a whitespace-only signature such as "   " gives length 0 and
                    // keeps the button disabled.
                    signatureText = s.toString().trim()
                    enableAuthorizeButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            btnAuthorize.setOnClickListener {
                viewModel.analytics.tapDirectDepositAuthorizationConfirm()
                // The form uuid is passed even when no form has loaded yet, in which case it is
                // null.
                viewModel.switchPaidByCheckToDirectDeposit(
                    debitAccountId,
                    viewModel.directDepositForm.value?.uuid,
                    signatureText
                )
            }

            // Shows the already downloaded agreement, otherwise requests it
            val onViewAgreement = {
                viewModel.agreement.value?.let {
                    showFile(it)
                } ?: viewModel.generateDirectDepositFormUrl()
            }

            // One listener is shared by the view-form button and the full-screen icon, so both act
            // the same.
            val listener = View.OnClickListener {
                onViewAgreement.invoke()
            }

            lPdfPreview.btnViewForm.setOnClickListener(listener)
            lPdfPreview.ivFullScreen.setOnClickListener(listener)

            viewModel.apply {
                // Opens the viewer whenever a non-null file arrives, including once a requested
                // agreement finishes downloading. One already held before this view observed it was
                // shown earlier, so it is not opened again.
                var staleAgreement = agreement.value
                agreement.observe(viewLifecycleOwner) { file ->
                    val isStale = staleAgreement != null && file === staleAgreement
                    staleAgreement = null
                    if (!isStale) file?.let {
                        showFile(it)
                    }
                }

                // A null value counts as not loading.
                isFetchingAgreement.observe(viewLifecycleOwner) { loading ->
                    enableLoading(loading == true)
                }

                isSwitchToDiectDepositSuccess.observe(viewLifecycleOwner) { success ->
                    if (success) {
                        navigateToSuccess()
                    }
                }

                error.observe(viewLifecycleOwner) { e ->
                    (activity as? InformationViewProvider)?.informationView?.apply {
                        if (e != null) {
                            // An error without a message hides the banner rather than showing
                            // empty text. Nothing happens if the activity is not an
                            // InformationViewProvider.
                            e.message?.let { show(message = it) } ?: hide()
                        } else {
                            hide()
                        }
                    }
                }
            }
        }
    }

    private fun enableAuthorizeButton() {
        val length = signatureText?.length ?: 0
        // Example: both boxes checked and signature "Ana" gives length 3, so the button is
        // enabled. Unchecking either box, or clearing the text, disables it again.
        viewBinding.btnAuthorize.isEnabled = isTermOneChecked && isTermTwoChecked && length > 0
    }

    private fun showFile(file: File) {
        GustoFileViewer.showDocument(
            requireActivity(),
            file
        )
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, including returns from the document viewer.
        viewModel.analytics.pageLandDirectDepositAuthorization()

        gustoToolbar()?.apply {
            setTitle(R.string.direct_deposit_auth_title)
            applyStyle(ToolbarStyle.WHITE)
            showBack(true)
            enableBack(true)
            showClose(false)
            visible(isVisible = true)
        }
    }

    /**
     * Close leads to the same success navigation as a completed switch, and the method returns
     * true.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        navigateToSuccess()
        return true
    }

    private fun navigateToSuccess() {
        findNavController().navigateSafely(
            R.id.action_fragmentDirectDepositAuthorization_to_fragmentSuccess,
            fromDest = TAG
        )
    }

    private fun enableLoading(enable: Boolean) {
        viewBinding.ivLoadingImage.setLoading(enable, viewBinding.scrollView)
    }

    companion object {
        private const val TAG = "DebitCardDirectDepositAuthorizationFragment"
    }
}
