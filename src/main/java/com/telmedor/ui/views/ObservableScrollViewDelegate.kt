/*
 * Receives the scroll view and its at-bottom state after each layout.
 */
package com.telmedor.ui.views

interface ObservableScrollViewDelegate {
    fun scrollViewReachedBottom(scrollview: ObservableScrollView, didReachBottom: Boolean)
}
