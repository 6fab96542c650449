/*
 * Lets the user edit the date of birth kept in the host activity's shared onboarding state. The
 * field is prefilled from that state, Continue writes the picked date back and navigates back, and
 * the toolbar close button navigates back without saving.
 */
package com.telmedor.money.debit.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.NavigationActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentEditDateOfBirthBinding
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class EditDateOfBirth : Fragment(R.layout.fragment_edit_date_of_birth), GustoToolbarDelegate {

    /**
     * This is lazy because the activity is only reachable once the fragment is attached; the cast
     * throws if the host does not implement DebitOnboardDataProvider.
     */
    private val dataProvider by lazy { requireActivity() as DebitOnboardDataProvider }
    private lateinit var viewBinding: FragmentEditDateOfBirthBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentEditDateOfBirthBinding.bind(view)
        viewBinding.inputDateOfBirth.setDisplayFormat("MMMM d, yyyy")
        dataProvider.dateOfBirth?.let { date ->
            viewBinding.inputDateOfBirth.setDate(date)
        }
        viewBinding.btnContinue.setOnClickListener {
            // Stores whatever getSelectedDate returns, replacing any earlier value; the value
            // lives on the activity, so it outlasts this fragment being popped.
            dataProvider.dateOfBirth = viewBinding.inputDateOfBirth.getSelectedDate()
            goBack()
        }
    }

    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        goBack()
        // Returning true reports the close press as handled.
        return true
    }

    private fun goBack() {
        (requireActivity() as? NavigationActivity)?.onNavigateBack()
    }

    override fun onResume() {
        super.onResume()

        gustoToolbar()?.let { toolbar ->
            toolbar.applyStyle(ToolbarStyle.WHITE)
            toolbar.setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            toolbar.title = getString(R.string_2.common_date_of_birth)
            toolbar.showBack(false)
            toolbar.showClose(true)
        }
    }
}
