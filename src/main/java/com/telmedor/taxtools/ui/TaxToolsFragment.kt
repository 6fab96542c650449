/*
 * Hosts the tax tools Compose screen inside a fragment. It builds a ComposeView and gives the
 * screen a navigation view model obtained from the hosting activity, plus a back callback that
 * pops the navigation stack. It also hides the app toolbar each time the fragment resumes.
 */
package com.telmedor.taxtools.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.ui.extensions.gone

class TaxToolsFragment : Fragment() {

    private val navController: NavController by lazy {
        findNavController()
    }
    private val navigationViewModel: NavigationViewModel by lazy {
        NavigationViewModel.instance(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(container?.context ?: requireContext())
        // Tying disposal to the view lifecycle rather than the fragment releases the composition
        // when the view is destroyed, even while the fragment itself stays on the back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            // Keyed on the fragment, so the same callback instance is reused across
            // recompositions.
            val onBack = remember(this@TaxToolsFragment) { { navController.popBackStack(); Unit } }
            TaxToolsScreen(navigationViewModel, onBack)
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Hide the global toolbar while this screen is shown.
        gustoToolbar()?.gone()
    }
}
