package com.telmedor.money.debit.view.replace

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.brand1100
import com.telmedor.money.debit.vm.DebitReplaceViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebitReplaceSuccessFragment : Hilt_DebitReplaceSuccessFragment() {
    /**
     * Activity-scoped, so the expected arrival days come from the instance shared with other
     * fragments of this activity.
     */
    private val viewModel: DebitReplaceViewModel by activityViewModels()

    private val debitReplaceInfoProvider: DebitReplaceInfoProvider by lazy {
        // Lazy so the cast runs only after the fragment is attached; a host activity not
        // implementing DebitReplaceInfoProvider throws here.
        requireActivity() as DebitReplaceInfoProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Tied to the view lifecycle rather than the fragment's, so the composition is
            // released whenever the view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DebitReplacementSuccess(
                    Modifier
                        .fillMaxWidth()
                        .background(brand1100)
                        .padding(largePadding()),
                    debitReplaceInfoProvider.mailAddress?.formattedAddress(),
                    viewModel.expectedCardArrivalDays.value,
                    { (activity as GustoActivity).finishWithTransitionAndResult(Activity.RESULT_OK) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.DINO_KALE)
            gone()
        }

        // Runs on every resume, so returning to this screen logs the landing again.
        viewModel.analytics.pageLandReplacementSuccess()
    }
}
