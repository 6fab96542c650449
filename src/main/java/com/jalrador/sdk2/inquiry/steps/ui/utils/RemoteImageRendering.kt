package com.jalrador.sdk2.inquiry.steps.ui.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles

/** Adds a view that loads this picture to [container], filling it, and returns that view. */
fun RemoteImage.renderToContainer(container: ViewGroup): View {
    val imageView = ImageView(container.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    Glide.with(imageView).load(url).into(imageView)
    return imageView
}

/** The style's background picture, or null when it has none or it cannot be read. */
fun StepStyles.GovernmentIdStepStyle.backgroundImageDrawable(context: Context): Drawable? {
    val encoded = backgroundImageValue ?: return null
    val bytes = runCatching { Base64.decode(encoded, Base64.DEFAULT) }.getOrNull() ?: return null
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    return BitmapDrawable(context.resources, bitmap)
}
