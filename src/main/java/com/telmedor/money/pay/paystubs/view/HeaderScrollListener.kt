/*
 * Moves a header view up as a RecyclerView scrolls, by the summed vertical scroll clamped between
 * zero and the current maximum, and can animate the header back to rest.
 */
package com.telmedor.money.pay.paystubs.view

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderScrollListener(
    private val headerView: View,
    private val getMaxScroll: () -> Int
) : RecyclerView.OnScrollListener() {

    /**
     * Resets the running total first, so later scroll events count from zero again.
     */
    fun smoothScrollHeaderToZero(onAnimationEnd: () -> Unit) {
        totalScroll = 0
        headerView.animate()
            .translationY(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    private var totalScroll = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The running total itself is never clamped: with a maximum of 200, scrolling down 500
        // then up 100 leaves 400, so the header stays fully hidden at -200.
        totalScroll += dy
        headerView.translationY = -totalScroll.coerceIn(0..getMaxScroll()).toFloat()
    }
}
