/*
 * A LinearLayoutManager for RecyclerView that keeps failures in the layout pass from propagating
 * and turns off predictive item animations.
 */
package com.tortavik.lens.camera.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.LogHelper

/**
 * Wrapper for [LinearLayoutManager] that logs and ignores exceptions thrown
 * while laying out children.
 */
class LinearLayoutManagerWrapper(val context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LogHelper.d(TAG, "Inconsistency detected")
        }
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass it would otherwise run to
     * animate item changes.
     */
    override fun supportsPredictiveItemAnimations(): Boolean { return false }

    companion object {
        private const val TAG = "LinearLayoutManagerWrapper"
    }
}
