/*
 * Bridges Compose and Android views: composable shortcuts read dimension resources, an Activity
 * extension finds its content frame, and a View extension renders the view into a bitmap.
 * BufferedComposable hosts Compose content in a ComposeView inside AndroidView, and each update
 * pass re-lays it out and passes a snapshot, taken with asBitmap, to onBuffer.
 */
package com.telmedor.compose

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.fullstory.FS

/**
 * Each helper resolves its dimension resource to Dp on every call, so values follow configuration
 * changes.
 */
@Composable fun hairlineWidth() = dimensionResource(id = R.dimen.hairline_width)

@Composable fun xxxSmallPadding() = dimensionResource(id = R.dimen.xxx_small_padding)

@Composable fun xxSmallPadding() = dimensionResource(id = R.dimen.xx_small_padding)

@Composable fun xSmallPadding() = dimensionResource(id = R.dimen.x_small_padding)

@Composable fun smallPadding() = dimensionResource(id = R.dimen.small_padding)

@Composable fun mediumPadding() = dimensionResource(id = R.dimen.medium_padding)

@Composable fun largePadding() = dimensionResource(id = R.dimen.large_padding)

@Composable fun xLargePadding() = dimensionResource(id = R.dimen.x_large_padding)

@Composable fun xxLargePadding() = dimensionResource(id = R.dimen.xx_large_padding)

@Composable fun xxxLargePadding() = dimensionResource(id = R.dimen.xxx_large_padding)

@Composable fun defaultElevation() = dimensionResource(id = R.dimen.elevation_100)

@Composable fun xxElevation() = dimensionResource(id = R.dimen.elevation_200)

@Composable fun xxxElevation() = dimensionResource(id = R.dimen.elevation_300)

fun Activity.contentView(): ViewGroup {
    // The non-null assertion throws if no view with the content id exists under the decor view.
    return window.decorView.rootView.findViewById<ViewGroup>(android.R.id.content)!!
}

// Draws this view into a bitmap, scaled if needed; returns null if drawing fails.
fun View.asBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888, scale: Float = 1f): Bitmap? {
    return runCatching {
        // A zero width or height makes createBitmap throw; runCatching turns that into a null
        // result.
        var viewToBitmap = Bitmap.createBitmap(width, height, config)
        Canvas().apply {
            setBitmap(viewToBitmap)
            // Canvas has no draw(Canvas), so this resolves to the outer View.draw, painting the
            // view onto the canvas.
            draw(this)
        }
        if (scale != 1f) {
            // Sizes truncate: a 201x100 view at scale 0.5 becomes 100x50.
            val newWidth: Int = (width * scale).toInt()
            val newHeight: Int = (height * scale).toInt()
            val bitmap = Bitmap.createScaledBitmap(viewToBitmap, newWidth, newHeight, true)
            // The unscaled source goes to FS.bitmap_recycle before the scaled copy replaces it as
            // the result.
            FS.bitmap_recycle(viewToBitmap)
            System.gc()
            viewToBitmap = bitmap
        }
        viewToBitmap
    }.getOrNull()
}

@Composable
fun BufferedComposable(
    content: @Composable () -> Unit,
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    scale: Float = 1f,
    confirmBufferUpdate: () -> Boolean = { true },
    onBuffer: (Bitmap) -> Unit,
) {
    AndroidView(
        modifier = Modifier.wrapContentSize(),
        factory = emptyComposeView@{ context ->
            ComposeView(context).apply {
                // The inner composition is disposed when the hosting view tree's lifecycle is
                // destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                layoutParams = LinearLayoutCompat.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT,
                )
                setContent(content)
            }
        },
        update = { composeView ->
            // Re-lay out the hosted view at its current size and hand a snapshot to onBuffer.
            if (confirmBufferUpdate()) {
                val bitmap = runCatching {
                    // The view is measured exactly at its current size, so before its first layout
                    // the size is zero and no snapshot is produced.
                    composeView.measure(
                        View.MeasureSpec.makeMeasureSpec(composeView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(composeView.height, View.MeasureSpec.EXACTLY),
                    )
                    composeView.layout(0, 0, composeView.width, composeView.height)
                    composeView.asBitmap(config, scale)
                }.getOrNull()
                // onBuffer runs only when a bitmap was actually created.
                bitmap?.let(onBuffer)
            }
        },
    )
}
