/*
 * Hosts the debit card activation flow inside a Compose view. The hosting activity supplies the
 * card and account ids and the add-to-wallet flag. The ids create a ViewModel that the flow's
 * screens share. Once the flow completes, the fragment asks that ViewModel where to go next and
 * navigates there. On cancel it pops its own back stack, or finishes the activity.
 */
package com.telmedor.money.debit.view.activation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.debit.view.activation.DebitActivationDataProvider
import com.telmedor.ui.extensions.navigateSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebitCardActivationFragment : Hilt_DebitCardActivationFragment() {

    /**
     * This is a getter, so the activity is cast again on every read. It throws if the fragment is
     * detached or the activity does not implement DebitActivationDataProvider.
     */
    private val dataProvider: DebitActivationDataProvider
        get() = requireActivity() as DebitActivationDataProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(
        requireContext()
    ).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle, so it
        // follows the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The factory lambda runs only when the ViewModel is first created, so the card and
            // account ids are read once at that point.
            val viewModel = hiltViewModel<DebitCardActivationViewModel,
                    DebitCardActivationViewModel.Factory> { factory ->
                factory.create(
                    dataProvider.cardId,
                    dataProvider.accountId
                )
            }

            GustoTheme {
                DebitCardActivationNavHost(
                    viewModel = viewModel,
                    onActivationComplete = {
                        val destination = viewModel.getNavigationDestination(dataProvider.showAddToWallet)
                        findNavController().navigateSafely(
                            destination,
                            fromDest = TAG
                        )
                    },
                    onCancel = ::navigateBack
                )
            }
        }
    }

    // Closes the hosting activity when there is nothing left to pop.
    fun navigateBack() {
        val didNavigate = findNavController().popBackStack()
        if (!didNavigate) requireActivity().finish()
    }

    companion object {
        /**
         * Passed as fromDest to navigateSafely at completion.
         */
        private const val TAG = "DebitCardActivationFragment"
    }
}
