/*
 * Shows a Drawable in a Compose layout by hosting a platform ImageView, and starts or stops its
 * animation when the drawable implements Animatable. The resource-id overload loads the drawable
 * once per context and id, then delegates to the Drawable overload, which sizes the view as a
 * square and keeps reusing the same ImageView across recompositions.
 */
package com.telmedor.compose

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

@Composable
fun GustoAnimatedDrawable(
    modifier: Modifier = Modifier,
    imageSize: Dp,
    @DrawableRes resId: Int,
    animate: Boolean = true,
) {
    val context = LocalContext.current
    val drawable = remember(context, resId) { ContextCompat.getDrawable(context, resId) }
    GustoAnimatedDrawable(modifier, imageSize, drawable, animate)
}

@Composable
fun GustoAnimatedDrawable(
    modifier: Modifier = Modifier,
    imageSize: Dp,
    drawable: Drawable?,
    animate: Boolean = true,
) {
    // A null drawable, such as from a failed resource lookup, emits nothing, so no space is
    // reserved.
    if (drawable != null) {
        AndroidView(
            factory = remember(drawable) {
                { ImageView(it).apply { setImageDrawable(drawable) } }
            },
            modifier = modifier.then(Modifier.size(imageSize)),
            update = remember(drawable, animate) {
                {
                    // The identity check means the drawable is replaced only when a different
                    // instance arrives after recomposition, since the factory has already set the
                    // first one.
                    if ((it as ImageView).drawable !== drawable) it.setImageDrawable(drawable)
                    // Only animated drawables can be started or stopped
                    ((it as ImageView).drawable as? Animatable)?.run {
                        if (animate) start() else stop()
                    }
                }
            }
        )
    }
}
