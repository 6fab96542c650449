/*
 * Shows the list of terms documents held by the activity-scoped ProfileViewModel and opens the one
 * the user taps. When the view is created, the RecyclerView is bound to a lazily built adapter,
 * termRows is observed, bank documents are requested and the loading indicator is turned on. Each
 * emission of rows is diffed into the adapter and turns loading off. Taps open HTML rows as a URL
 * and other rows in GustoFileViewer. onResume sets up the toolbar and hides the bottom navigation.
 */
package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileTermsBinding
import com.telmedor.money.profile.PROFILE_TERMS_VIEW_TYPE
import com.telmedor.money.profile.TermsRowUI
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.rows.ClickableRow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileTermsFragment :
    Hilt_ProfileTermsFragment(R.layout.fragment_profile_terms) {

    /**
     * Assigned in onViewCreated, so showLoading must not run before then.
     */
    private lateinit var viewBinding: FragmentProfileTermsBinding

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    private val termsAdapter by lazy {
        GustoListAdapter<TermsRowUI>(PROFILE_TERMS_VIEW_TYPE, itemClickListener = { view, item ->
            if (item.extension == "html") {
                activity?.openURL(item.url)
            } else if (view is ClickableRow) {
                view.isLoading(true)
                GustoFileViewer.showFileFrom(
                    item.url, item.extension, requireActivity(), item.useAuthentication
                ) {
                    // Runs when the viewer finishes and clears the row's spinner set above.
                    view.isLoading(false)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentProfileTermsBinding.bind(view).apply {
            rvTermsDocs.layoutManager = GustoLayoutManager(requireContext())
            rvTermsDocs.adapter = termsAdapter
        }

        // - Observe
        viewModel.termRows.observe(viewLifecycleOwner) { terms ->
            termsAdapter.setItems(
                items = terms,
                itemComparator = { oldItem, newItem -> oldItem.url == newItem.url },
                contentComparator = { oldItem, newItem -> oldItem.toString() == newItem.toString() })
            // Runs on every emission, even an empty list, so loading is always switched off once
            // data arrives.
            showLoading(false)
        }
        // - Request
        viewModel.requestBankDocuments()
        showLoading(true)
    }

    override fun onResume() {
        super.onResume()

        viewModel.analytics.pageLandTerms()

        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.WHITE)
            show()
            setTitle(getString(R.string.profile_terms_title))
            showBack(true)
        }

        (requireActivity() as? BottomNavigatorProvider)?.hideBottomNav()
    }

    private fun showLoading(show: Boolean) {
        viewBinding.ivLoadingImage.setLoading(
            loading = show, container = viewBinding.rvTermsDocs
        )
    }
}
