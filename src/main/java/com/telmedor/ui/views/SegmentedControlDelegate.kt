/*
 * Callback through which SegmentedControl reports the ID of the newly selected option.
 */
package com.telmedor.ui.views

interface SegmentedControlDelegate {
  fun controlDidSelectionOption(id: String)
}
