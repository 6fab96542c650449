package com.telmedor.android.banking.account

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentAccountDetailCommonBinding
import com.telmedor.ui.extensions.setLoading

/**
 * Base fragment for account detail screens. It binds the shared layout once the view exists. It
 * then offers helpers that fill in the account header and toggle a loading indicator over the
 * account container.
 */
open class GustoAccountDetailFragment : Fragment(R.layout.fragment_account_detail_common) {
    lateinit var viewBinding: FragmentAccountDetailCommonBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewBinding is set only here, so updateAccountHeader and enableLoading may be called
        // only after onViewCreated.
        viewBinding = FragmentAccountDetailCommonBinding.bind(view)
    }

    fun updateAccountHeader(
        @DrawableRes iconId: Int,
        accountTitle: String,
        bankName: String?,
        accountNumber: String?
    ) {
        viewBinding.ivAccountIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), iconId)
        )
        viewBinding.tvAccountTitle.text = accountTitle
        // With bankName null and accountNumber "1234", the subtitle is the fallback bank name
        // followed by " *1234". A null accountNumber adds nothing after the name.
        viewBinding.tvAccountSubtitle.text =
            "${bankName ?: "Gusto"}${accountNumber?.let { " *$accountNumber" } ?: ""}"
    }

    fun enableLoading(loading: Boolean) {
        viewBinding.ivLoadingImage.setLoading(loading, viewBinding.clAccountContainer)
    }
}
