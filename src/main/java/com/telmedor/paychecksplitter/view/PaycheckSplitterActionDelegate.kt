/*
 * Host callbacks: one fires when a split item's mustReceive flag is toggled, and one fires on any
 * change.
 */
package com.telmedor.paychecksplitter.view

import com.telmedor.paychecksplitter.model.SplitItemUI

interface PaycheckSplitterActionDelegate {
    fun onItemToggled(item: SplitItemUI, mustReceive: Boolean)

    fun onAnyChange()
}
