/*
 * Shows a grid of document categories and sends each tap to an activity launcher, in-app
 * navigation or an authenticated web view. onViewCreated binds the layout, sets up its own toolbar
 * with a back delegate, and fills the recycler with every DocumentType through docsType, which
 * inflates a card row and binds its icon and title. Launchers come lazily from the host activity
 * when it implements NavDataProvider; without them, taps on paystubs, tax docs and employer docs
 * do nothing. onResume reapplies system bar colors, hides the toolbar returned by gustoToolbar()
 * and shows the bottom navigation.
 */
package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import com.telmedor.android.NavigationActivity
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentDocumentLayoutBinding
import com.telmedor.money.databinding.ItemProfileDocumentViewBinding
import com.telmedor.money.navigation.HomeLauncherProvider
import com.telmedor.money.navigation.NavDataProvider
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.ui.adapter.GustoGridLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.addRipple
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle

class DocumentsFragment : Fragment(R.layout.fragment_document_layout) {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentDocumentLayoutBinding

    /**
     * Row definition for the adapter: buildView creates a card view once per row, and bindView may
     * run again on a recycled view, so it must set both icon and title from the current item every
     * time.
     */
    private val docsType = GustoListItemViewType<DocumentType>(
        buildView = { context, _ ->
            LayoutInflater.from(context).inflate(R.layout.item_profile_document_view, null, false)
                .apply {
                    // If the layout has no mcv_container, the ripple is skipped. The card itself
                    // takes the ripple.
                    findViewById<MaterialCardView>(R.id.mcv_container)?.addRipple()
                }
        },
        bindView = { view, item, _, _ ->
            val binding = ItemProfileDocumentViewBinding.bind(view)
            binding.tvIcon.setImageResource(item.drawableRes)
            binding.tvTitle.text = getString(item.titleRes)
        }
    )

    /**
     * Resolved on first access and cached, including a null result when the activity is absent or
     * not a NavDataProvider, so a later call never retries the lookup.
     */
    private val launchers: HomeLauncherProvider? by lazy {
        (activity as? NavDataProvider)?.launchers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setupEdgeToEdgeHandling()
        with(FragmentDocumentLayoutBinding.bind(view)) {
            viewBinding = this
            documentsToolbar.applyStyle(ToolbarStyle.WHITE)
            documentsToolbar.title = ""
            documentsToolbar.showBack(true)
            documentsToolbar.showClose(false)
            // Routes toolbar back presses to the host's onNavigateBack through goBack and returns
            // true after doing so.
            documentsToolbar.delegate = object : GustoToolbarDelegate {
                override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
                    goBack()
                    return true
                }
            }
            documentsRecyclerView.layoutManager = GustoGridLayoutManager(requireContext())
            documentsRecyclerView.adapter = GustoListAdapter(docsType, itemClickListener = { _, item ->
                when (item) {
                    DocumentType.PAYSTUBS -> {
                        // Paystubs opened from this screen start on the list of all pay stubs.
                        launchers?.paystubLauncher?.launch(
                            requireContext(),
                            PayStubActivity.Companion.createParameterProvider(showAllPayStubs = true)
                        )
                    }

                    DocumentType.TAX_DOCS -> {
                        launchers?.taxDocsLauncher?.launch(requireContext())
                    }

                    // Moves within this fragment's navigation graph to the terms screen, passing
                    // TAG along to navigateSafely.
                    DocumentType.TERMS_CONDITIONS -> {
                        findNavController().navigateSafely(
                            R.id.action_documents_to_termsFragment,
                            null,
                            TAG
                        )
                    }

                    // Opens DOC_PATH in the authenticated web view through the host's launcher.
                    DocumentType.EMPLOYER_DOCS -> {
                        launchers?.authWebLauncher?.launch(
                            requireContext(),
                            AuthenticatedWebviewActivity.createParameterProvider(DOC_PATH, null, false, false)
                        )
                    }
                }
            })
                .apply {
                    // Shows every DocumentType in declaration order; a new enum entry also needs a
                    // branch in the when above, since that when covers each entry.
                    setItems(DocumentType.entries)
                }
        }
    }

    /**
     * Does nothing when the host is not a NavigationActivity; requireActivity throws if the
     * fragment is not attached.
     */
    private fun goBack() = (requireActivity() as? NavigationActivity)?.onNavigateBack()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colors are set again after returning from a launched
        // activity or the terms screen.
        updateSystemColors(
            topBarColor = neutral0.toIntColor(),
            bottomBarColor = neutral0.toIntColor()
        )
        // Hides the toolbar from gustoToolbar() because this layout draws its own
        // documentsToolbar.
        gustoToolbar()?.gone()
        (requireActivity() as? BottomNavigatorProvider)?.showBottomNav()
    }

    companion object {
        /**
         * Path handed to the authenticated web view when the employer documents tile is tapped.
         */
        private const val DOC_PATH = "/documents"
        private const val TAG = "DocumentsFragment"
    }
}
