package com.telmedor.money.profile.edit

import androidx.fragment.app.FragmentActivity
import com.telmedor.android.NavigationFragment
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate

/**
 * Manages unsaved changes in the current view
 */
interface UnsavedChangesHandler : NavigationFragment, GustoToolbarDelegate {

    fun activity(): FragmentActivity

    /**
     * Checks for unsaved changes and triggers the unsaved changes dialog if there are
     * unsaved changes present
     *
     * @return true if there are unsaved changes
     */
    override fun onNavigateBack(): Boolean {
        // Returning true consumes the back press, and the dialog's save or don't-save handler
        // decides what follows. With the defaults, back always proceeds.
        return if (unsavedChangesPresent()) {
            com.telmedor.android.unsavedChanges.UnsavedChangesHandler.showUnsavedChangesDialog(
                activity(),
                { unsavedChangeSaveHandler() }
            ) { unsavedChangeDontSaveHandler() }
            true
        } else false
    }

    /**
     * @return true if there are unsaved changes in the current view
     */
    fun unsavedChangesPresent() = false

    /**
     * Handle saving unsaved changes
     */
    fun unsavedChangeSaveHandler() {}

    /**
     * Handle not saving unsaved changes
     */
    fun unsavedChangeDontSaveHandler() {}

    /**
     * Returns true whether or not changes are unsaved.
     */
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        return true
    }
}
