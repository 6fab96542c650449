/*
 * Removes the standard copy, cut, paste and autofill items from an action mode's menu. Which ones
 * go is chosen by a bit mask built from the HIDE_ constants. The other callback methods leave the
 * mode's behaviour alone.
 */
package com.telmedor.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

const val HIDE_COPY_ITEM = 1
const val HIDE_CUT_ITEM = 2
const val HIDE_PASTE_ITEM = 4
const val HIDE_AUTOFILL_ITEM = 8

class CustomActionModeCallback(private val removeActions: Int = 0): ActionMode.Callback {
  override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    // A mask of zero or less removes nothing.
    if (removeActions > 0 && menu != null) {
      if (hasOption(HIDE_COPY_ITEM)) {
        menu.removeItem(android.R.id.copy)
      }
      if (hasOption(HIDE_CUT_ITEM)) {
        menu.removeItem(android.R.id.cut)
      }
      if (hasOption(HIDE_PASTE_ITEM)) {
        menu.removeItem(android.R.id.paste)
      }
      if (hasOption(HIDE_AUTOFILL_ITEM)) {
        menu.removeItem(android.R.id.autofill)
      }
    }
    return true
  }

  /**
   * True when every bit of action is set in removeActions: with removeActions = 5 (copy|paste),
   * hasOption(4) yields 0 and true, while hasOption(2) yields 2 and false.
   */
  private fun hasOption(action: Int) =
    ((removeActions and action).inv() and action) == 0

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
    return false
  }

  override fun onDestroyActionMode(mode: ActionMode?) {
  }

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = true
}
