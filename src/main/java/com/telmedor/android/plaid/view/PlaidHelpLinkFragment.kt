/*
 * Screen that shows Plaid help as a six-step ordered list. It binds the layout in onViewCreated
 * and sets the host's toolbar title on every resume.
 */
package com.telmedor.android.plaid.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentPlaidHelpLinkBinding
import com.telmedor.ui.extensions.createOrderedList
import com.telmedor.ui.toolbar.GustoToolbarProvider

class PlaidHelpLinkFragment : Fragment(R.layout.fragment_plaid_help_link) {

  private lateinit var viewBinding: FragmentPlaidHelpLinkBinding

  /**
   * The title is set here so it is reapplied whenever the fragment returns to the foreground. It
   * is skipped silently if the host lacks GustoToolbarProvider or its toolbar is null.
   */
  override fun onResume() {
    super.onResume()
    (requireActivity() as? GustoToolbarProvider)?.let { toolbarProvider ->
      toolbarProvider.gustoToolbar?.title =
        getString(R.string.plaid_help_toolbar_title)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding is lateinit and assigned here, so it must not be read before onViewCreated runs.
    viewBinding = FragmentPlaidHelpLinkBinding.bind(view)

    // Steps appear in the order of the strings below. Indent and spacing come from dimension
    // resources, and the text uses the Body style.
    viewBinding.llSteps.createOrderedList(
      listOf(
        getString(R.string.plaid_help_first),
        getString(R.string.plaid_help_second),
        getString(R.string.plaid_help_third),
        getString(R.string.plaid_help_fourth),
        getString(R.string.plaid_help_fifth),
        getString(R.string.plaid_help_sixth)
      ),
      R.dimen.plaid_help_ordered_list_indent_padding,
      R.dimen.plaid_help_ordered_list_vertical_padding,
      R.style.Body
    )
  }

  companion object {
    private const val TAG = "PlaidHelpLinkFragment"
  }
}
