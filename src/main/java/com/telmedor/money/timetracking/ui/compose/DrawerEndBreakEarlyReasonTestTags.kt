package com.telmedor.money.timetracking.ui.compose

/**
 * TILE.format("x") gives "endBreakEarlyReasonTile-x". Tiles given the same argument share a tag.
 */
object DrawerEndBreakEarlyReasonTestTags {
    const val TITLE = "endBreakEarlyReasonTitle"
    const val DESCRIPTION = "endBreakEarlyReasonDescription"

    /** Reason option tile
     * STRING FORMAT: the format argument identifies the tile
     */
    const val TILE = "endBreakEarlyReasonTile-%s"

    const val SAVE_BTN = "endBreakEarlyReasonSaveButton"
}
