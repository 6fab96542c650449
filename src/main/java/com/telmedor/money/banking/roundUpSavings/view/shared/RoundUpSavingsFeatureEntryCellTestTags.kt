/*
 * Test-tag strings for an entry cell's root, header, message, pill and pill text. The object is
 * public while each tag is internal to the module.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

object RoundUpSavingsFeatureEntryCellTestTags {
    internal const val ENTRY_CELL_ROOT = "entry_cell_root"
    internal const val ENTRY_CELL_HEADER = "entry_cell_header"
    internal const val ENTRY_CELL_MESSAGE = "entry_cell_message"
    internal const val ENTRY_CELL_PILL = "entry_cell_pill"
    internal const val ENTRY_CELL_PILL_TEXT= "entry_cell_pill_text"

}
