/*
 * Collects a direct deposit authorization: two checkboxes and a typed signature gate the authorize
 * button, which asks the shared DebitCardViewModel to switch the account from paper check to
 * direct deposit. The agreement document opens from the view model's cached file, or else is
 * generated, and the agreement observer opens it when it arrives. On success the fragment records
 * an entire-paycheck autofund selection on the host and navigates to one of two success screens,
 * depending on showAddToWallet. The host must implement DebitActivationDataProvider and be a
 * DebitActivationActivity, which shows the loading state and, if it provides an information view,
 * the error message.
 */
package com.telmedor.money.debit.view.activation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.AuthenticatedWebViewDelegate
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDirectDepositAuthorizationBinding
import com.telmedor.money.debit.model.SelectedAutofundAmount
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationViewProvider
import java.io.File
import java.security.InvalidParameterException

class DirectDepositAuthorizationFragment : Fragment(R.layout.fragment_direct_deposit_authorization),
    AuthenticatedWebViewDelegate {

    private lateinit var viewBinding: FragmentDirectDepositAuthorizationBinding

    /**
     * These three fields mirror the two checkboxes and the trimmed signature, and
     * enableAuthorizeButton reads all of them after each change.
     */
    private var isTermOneChecked = false
    private var isTermTwoChecked = false
    private var signatureText: String? = null

    private val viewModel by lazy { DebitCardViewModel.instance(requireActivity()) }
    /**
     * This cast is unchecked and lazy, so it runs first in the success observer and throws
     * ClassCastException if the host is not a provider.
     */
    private val activationDataProvider by lazy { requireActivity() as DebitActivationDataProvider }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountId = (requireActivity() as? DebitActivationDataProvider)?.accountId
            ?: throw InvalidParameterException("No DebitActivationActivity config account Id was provided")

        viewBinding = FragmentDirectDepositAuthorizationBinding.bind(view)

        // The button starts disabled and is enabled only by enableAuthorizeButton.
        viewBinding.btnAuthorize.isEnabled = false
        viewBinding.chkAgreeToSign.setOnCheckedChangeListener { _, isChecked ->
            isTermOneChecked = isChecked
            enableAuthorizeButton()
        }

        viewBinding.chkAllPaycheck.setOnCheckedChangeListener { _, isChecked ->
            isTermTwoChecked = isChecked
            enableAuthorizeButton()
        }

        viewBinding.etSignature.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means a whitespace-only signature counts as empty: "  " becomes "",
                // length 0, so the button stays disabled.
                signatureText = s.toString().trim()
                enableAuthorizeButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewBinding.btnAuthorize.setOnClickListener {
            viewModel.analytics.tapDirectDepositAuthorizationConfirm()
            // The form uuid may be null if no form has been loaded, and it is passed on unchanged.
            viewModel.switchPaidByCheckToDirectDeposit(
                accountId,
                viewModel.directDepositForm.value?.uuid,
                signatureText
            )
        }

        val displayAgreement = View.OnClickListener {
            // A cached agreement opens at once, and the labeled return skips generating a new one.
            viewModel.agreement.value?.let { return@OnClickListener showFile(it) }
            // With no cached file, generation is requested, and the agreement observer below opens
            // the result.
            viewModel.generateDirectDepositFormUrl()
        }

        viewBinding.lPdfPreview.btnViewForm.setOnClickListener(displayAgreement)
        viewBinding.lPdfPreview.ivFullScreen.setOnClickListener(displayAgreement)

        with(viewModel) {
            // An agreement already held before this view observed it was shown earlier, so it is not opened again.
            var staleAgreement = agreement.value
            agreement.observe(viewLifecycleOwner) { file ->
                val isStale = staleAgreement != null && file === staleAgreement
                staleAgreement = null
                if (!isStale) file?.let { showFile(it) }
            }
            isFetchingAgreement.observe(viewLifecycleOwner) { isFetching ->
                (requireActivity() as DebitActivationActivity).setLoading(isFetching == true)
            }
            isSwitchToDiectDepositSuccess.observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    val dataProvider = requireActivity() as? DebitActivationDataProvider
                    // The safe cast skips this assignment on a non-provider host, but the lazy
                    // activationDataProvider on the next lines would still throw.
                    dataProvider?.selectedAutofundAmount =
                        SelectedAutofundAmount(
                            type = AutoFundType.ENTIRE_PAYCHECK,
                            amount = 0.0
                        )

                    val destination = if (activationDataProvider.showAddToWallet) {
                        R.id.action_debitDirectDepositAuthorizationFragment_to_newDebitCardActivationSuccessFragment
                    } else {
                        R.id.action_debitDirectDepositAuthorizationFragment_to_debitActivationSuccessFragment
                    }

                    findNavController().navigateSafely(
                        resId = destination,
                        fromDest = TAG
                    )
                }
            }
            error.observe(viewLifecycleOwner) { throwable ->
                (this@DirectDepositAuthorizationFragment.activity as? InformationViewProvider)?.informationView?.run {
                    // A null throwable or a null message hides the information view instead of
                    // showing an empty message.
                    throwable
                        ?.message
                        ?.let { show(message = it) }
                        ?: hide()
                }
            }
        }
    }

    private fun enableAuthorizeButton() {
        // Example: both boxes checked and signature "J" gives length 1, so the button is enabled;
        // a null signature counts as length 0.
        viewBinding.btnAuthorize.isEnabled = isTermOneChecked && isTermTwoChecked && (signatureText?.length ?: 0) > 0
    }

    private fun showFile(file: File) {
        GustoFileViewer.showDocument(requireActivity(), file)
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, including a return from the document viewer, so the event can
        // repeat.
        viewModel.analytics.pageLandDirectDepositAuthorization()
        gustoToolbar()?.run {
            setTitle(R.string.direct_deposit_auth_title)
            applyStyle(ToolbarStyle.WHITE)
            showBack(true)
            enableBack(true)
            showClose(false)
            visible(true)
        }
    }

    companion object {
        private const val TAG = "DirectDepositAuthorizationFragment"
    }
}
