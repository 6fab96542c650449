/*
 * Turns scrolling of the confirm screen's photo list into the index of the page in view. On every
 * scroll callback it logs an analytics event and reads the list's scroll offset, range and extent.
 * It converts the offset into a percentage and derives a page from it. When that page differs from
 * the fragment's position, it stores the page there and asks the activity to rebuild its options
 * menu.
 */
package com.tortavik.lens.camera.views

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.camera.adapter.PhotosAdapter
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper

import kotlin.math.floor

internal class ConfirmScrollListener(
    private val context: Context,
    private val fragment: ConfirmFragment,
    private val adapter: PhotosAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_SCROLLED, this.context)

        val currentVerticalScroll: Int = fragment.binding.listPhotos.computeVerticalScrollOffset()
        val totalVerticalScroll: Int = fragment.binding.listPhotos.computeVerticalScrollRange()

        val diff =
            totalVerticalScroll - fragment.binding.listPhotos.computeVerticalScrollExtent()
        // Scroll progress in percent, mapped to the index of the page currently shown
        val position = (currentVerticalScroll * 100.0 / diff.toFloat()).toInt()

        val size = adapter.itemCount.toFloat()
        // Each page covers 100 / itemCount percent. With 4 items at 60%, this gives floor(60 / 25)
        // = 2.
        var page = floor(position.toDouble() / (100f / size)).toInt()
        // At exactly 100% the division yields itemCount, which is one past the last index, so it
        // is pulled back to the last page.
        if (page == size.toInt()) {
            page--
        }
        if (fragment.position != page) {
            fragment.position = page
            fragment.requireActivity().invalidateOptionsMenu()
        }
    }
}
