/*
 * Receives reach-bottom and pull-to-refresh events from ObservableRecyclerView.
 */
package com.telmedor.ui.views

interface ObservableRecyclerViewDelegate {
    fun viewDidScrollToBottom()
    fun viewDidRequestRefresh()
}
