/*
 * Binds one captured file to a list row. It resolves the name to a file, sizes the row, and shows
 * either a video player or a pinch-zoom image, chosen by file extension. Each bind sets the
 * visibility of both views, so a recycled row never keeps showing the other media type.
 */
package com.tortavik.lens.camera.adapter

import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.customviews.pinchview.ImageViewPinchZoom
import com.tortavik.lens.databinding.ListItemPhotoLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageViewHelper

/**
 * [PhotosViewHolder]:
 * Class that bind the information and actions of a capture item in the list
 */

internal class PhotosViewHolder(private val itemViewHolder: ListItemPhotoLensBinding,
    private val maxHeight: Int, private val containerWidth: Int) :
    RecyclerView.ViewHolder(itemViewHolder.root) {
    private val imageViewPinchZoom: ImageViewPinchZoom = itemViewHolder.imgPhoto
    private val videoView: VideoView = itemViewHolder.videoView
    
    companion object {
        const val TAG = "PhotosViewHolder"
    }
    
    fun setItem(positionProvider: PositionProvider, callback: PhotosAdapter.OnItemInteraction, uploadItem: String) {
        val backgroundConfirmationScreen = ThemeHelper.getBackgroundConfirmationScreen(itemViewHolder.contentFrame.context)
        // The theme colour is optional; when it is null, the frame keeps its current background.
        backgroundConfirmationScreen?.let { itemViewHolder.contentFrame.setBackgroundColor(it) }

        val f = FilesHelper.getFileByName(imageViewPinchZoom.context, uploadItem)

        // Adds the bottom margin back to the content height passed in by the adapter, restoring
        // the full row height.
        itemViewHolder.root.layoutParams.height = maxHeight + itemViewHolder.root.resources
            .getDimensionPixelSize(R.dimen.tortavik_lens_stitch_img_bottom_margin)

        val videoFormats = listOf("mp4", "mov", "m4v")
        // The extension is lowercased first, so a file ending in MOV also counts as video.
        val isVideo = videoFormats.contains(f.extension.lowercase())
        videoView.visibility = if (isVideo) View.VISIBLE else View.GONE
        imageViewPinchZoom.visibility = if (isVideo) View.GONE else View.VISIBLE

        if (isVideo) {
            val mediaController = MediaController(videoView.context)
            mediaController.setAnchorView(videoView)
            videoView.setVideoPath(f.absolutePath)
            videoView.setMediaController(mediaController)
            // Playback starts as soon as the row is bound, with media controls anchored to the
            // video view.
            videoView.start()
        } else {
            ImageViewHelper.loadImage(imageViewPinchZoom.context, imageViewPinchZoom, f)
            // An empty listener still makes the image view clickable.
            imageViewPinchZoom.setOnClickListener { }
        }
    }
}
