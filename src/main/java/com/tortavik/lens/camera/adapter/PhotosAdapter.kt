/*
 * Adapter for a RecyclerView of captured file names, starting from the first session document's
 * file list. Each row is given a fixed height and bound through PhotosViewHolder. PositionProvider
 * lets a holder look up an item's index by its name.
 */
package com.tortavik.lens.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.databinding.ListItemPhotoLensBinding
import com.tortavik.lens.helpers.SessionHelper

internal class PhotosAdapter(private val mCallback: OnItemInteraction, private val mItemHeight: Int,
    private val mContainerWidth: Int) : RecyclerView.Adapter<PhotosViewHolder>(), PositionProvider {
    /**
     * Falls back to an empty list when sessionDocuments or the first document's files is null.
     */
    private var mList: ArrayList<String> = SessionHelper.sessionDocuments?.first()?.files ?: arrayListOf()
    
    interface OnItemInteraction {
        fun onClick(position: Int, item: String)
        fun onDelete(position: Int, uploadItem: String)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding = ListItemPhotoLensBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        
        binding.root.layoutParams.height = mItemHeight
        
        // The holder gets the item height minus the bottom margin, and adds the margin back to the
        // root, so each row stays at mItemHeight; e.g. 800 with a 16 px margin passes 784.
        return PhotosViewHolder(binding,
            mItemHeight - parent.resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitch_img_bottom_margin),
            mContainerWidth)
    }
    
    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.setItem(this, mCallback, mList[position])
    }
    
    override fun getItemCount(): Int {
        return mList.size
    }
    
    fun deleteImages() {
        mList.clear()
    }
    
    fun delete(position: Int) {
        // Positions at or past the end are ignored.
        if (mList.size > position) {
            mList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
    
    fun getItemByPosition(position: Int): String {
        // Positions past the end give an empty string instead of throwing.
        if (position < mList.size) {
            return mList[position]
        }
        return ""
    }
    
    override fun getPosition(item: String): Int {
        // indexOf gives -1 when the name is not in the list.
        return mList.indexOf(item)
    }
    
}
