/*
 * Feeds a list of strings into a RecyclerView, one text row per string, and forwards a click on
 * any row to the optional Callback with the clicked view. Each row is inflated from a view
 * binding, with the single shared click listener and the custom font set once at creation, so
 * binding only has to set the text.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.databinding.ListItemDocumentTypeLensBinding

import com.tortavik.lens.helpers.FontHelper

internal class SliderAdapter : RecyclerView.Adapter<SliderItemViewHolder>() {

    var callback: Callback? = null
    private val data = ArrayList<String>()
    private val clickListener = View.OnClickListener { view ->
        view?.let {
            callback?.onItemClicked(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {
        return ListItemDocumentTypeLensBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            root.setOnClickListener(clickListener)
            FontHelper.applyCustomFont(root, null)
        }.let {
            SliderItemViewHolder(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        holder.tvItem.text = data[position]
    }

    /**
     * Copies the given list into the adapter's own list; no notify call is made here, so the
     * caller must refresh the RecyclerView after setting data.
     */
    fun setData(data: ArrayList<String>) {
        this.data.clear()
        this.data.addAll(data)
    }

    interface Callback {
        fun onItemClicked(view: View)
    }
}
