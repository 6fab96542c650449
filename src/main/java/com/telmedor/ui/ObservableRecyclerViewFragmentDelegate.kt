package com.telmedor.ui

/**
 * Receives the scroll and pull-to-refresh events raised by ObservableRecyclerViewFragment.
 */
interface ObservableRecyclerViewFragmentDelegate {

    /** Signal that the scroll view has scrolled to its bottom. */
    fun viewDidScrollToBottom()

    /** Signal that the scroll view has requested a refresh. */
    fun viewDidRequestRefresh()
}
