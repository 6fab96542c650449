package com.lansano.otpublishers.headless.UI.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.viewmodel.BannerViewModel

/**
 * The consent banner in its plainest form: a dialog with the banner's title, description, accept
 * all and reject all, read from the loaded configuration through the activity's [BannerViewModel].
 * A choice is saved and broadcast through the view model.
 */
class OTBannerFragment : DialogFragment() {
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), BannerViewModel.BannerViewModelFactory(requireActivity().application))[BannerViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Theme 0: the common text colour comes from the application's theme.
        viewModel.loadBanner(0)
        return AlertDialog.Builder(requireContext())
            .setTitle(viewModel.getBannerTitle())
            .setMessage(viewModel.getBannerDescription())
            .setPositiveButton(viewModel.getAcceptButtonText()) { _, _ -> viewModel.saveConsent(OTPublishersHeadlessSDK.CONSENT_ACCEPT_ALL) }
            .setNegativeButton(viewModel.getRejectButtonText()) { _, _ -> viewModel.saveConsent(OTPublishersHeadlessSDK.CONSENT_REJECT_ALL) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.otPublishersHeadlessSDK.reportDismissed()
    }

    companion object {
        const val TAG = "OTBannerFragment"
    }
}
