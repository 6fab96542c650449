/*
 * Renders a remote illustration with Glide and routes each kind of image source to the right
 * loader. RemoteImage is the single entry point: in inspection mode it draws a static placeholder,
 * and otherwise it dispatches on the image type. CDN illustrations go through
 * IllustrationCdnImage, which builds a URL from the screen density bucket and theme and falls back
 * once from the dark asset to the light one. URL and URI sources go straight to GlideImage, with
 * no theme handling. The optional loading and failure slots are only composed in their matching
 * request states; when a slot is null, nothing is drawn.
 */
package com.telmedor.compose.illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral500
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding

private const val CDN_BASE_URL = "https://mobile-assets.vendor.example/illustrations/"

@Composable
fun RemoteImage(
  image: RemoteImageType,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  darkTheme: Boolean = isSystemInDarkTheme(),
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1.0f,
  colorFilter: ColorFilter? = null,
  loading: (@Composable () -> Unit)? = null,
  failure: (@Composable () -> Unit)? = null,
) {
  // Inspection mode skips every Glide request and draws a placeholder sized by the caller's
  // modifier, so previews don't depend on the network.
  if (LocalInspectionMode.current) {
    PreviewPlaceholder(modifier, darkTheme)
    return
  }
  // Only the CDN branch receives darkTheme; URL and URI images render the same in both themes.
  when (image) {
    is IllustrationCdn -> IllustrationCdnImage(
      cdn = image,
      modifier = modifier,
      contentDescription = contentDescription,
      darkTheme = darkTheme,
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = colorFilter,
      loading = loading,
      failure = failure,
    )

    is ImageUrl -> GlideImage(
      model = image.url,
      modifier = modifier,
      contentDescription = contentDescription,
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = colorFilter,
      loading = loading,
      failure = failure,
    )

    is ImageUri -> GlideImage(
      model = image.uri,
      modifier = modifier,
      contentDescription = contentDescription,
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = colorFilter,
      loading = loading,
      failure = failure,
    )
  }
}

/**
 * Draws a bordered frame with a labelled crosshair: vertical hairlines above and below a label
 * row, and horizontal hairlines on either side of the label.
 */
@Composable
private fun PreviewPlaceholder(
  modifier: Modifier,
  darkTheme: Boolean,
) {
  // Colors swap with the theme: the border and label use neutral, and the hairlines use the dimmer
  // neutralText.
  val neutral = if (darkTheme) Neutral0 else Neutral1900
  val neutralText = if (darkTheme) Neutral1400 else Neutral500
  Box(
    modifier = modifier.border(2.dp, neutral),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // This line and the one at the bottom each take weight 1f, so they split the height left
      // after the label row equally and keep the label centred.
      Box(modifier = Modifier.weight(1f).width(1.dp).background(neutralText))
      Row(
        modifier = Modifier.padding(vertical = SpacingToken.Base.S200),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Equal weights on both sides keep the label centred horizontally, whatever its width.
        Box(modifier = Modifier.weight(1f).height(1.dp).background(neutralText))
        Text("RemoteImage", modifier = Modifier.padding(SpacingToken.Base.S200), color = neutral)
        Box(modifier = Modifier.weight(1f).height(1.dp).background(neutralText))
      }
      Box(modifier = Modifier.weight(1f).width(1.dp).background(neutralText))
    }
  }
}

/**
 * Rounds the display density up to a whole bucket from 1 to 4; for example, 0.75 → 1, 2.0 → 2,
 * 2.625 → 3 and 3.5 → 4. It reads LocalContext, so it can only be called during composition.
 */
@Composable
private fun getDeviceDensityBucket(): Int {
  val density = LocalContext.current.resources.displayMetrics.density
  return when {
    density <= 1.0f -> 1
    density <= 2.0f -> 2
    density <= 3.0f -> 3
    else -> 4
  }
}

@Composable
private fun IllustrationCdnImage(
  cdn: IllustrationCdn,
  modifier: Modifier,
  contentDescription: String?,
  darkTheme: Boolean,
  alignment: Alignment,
  contentScale: ContentScale,
  alpha: Float,
  colorFilter: ColorFilter?,
  loading: (@Composable () -> Unit)?,
  failure: (@Composable () -> Unit)?,
) {
  val deviceDensityBucket = getDeviceDensityBucket()
  // The remember keys reset the flag whenever the illustration or the theme changes, so each new
  // dark request gets its own single fallback.
  val retried = remember(cdn, darkTheme) { mutableStateOf(false) }
  // The dark flag is passed only while no retry has happened, so flipping retried changes the
  // model, and GlideSubcomposition issues a new request.
  GlideSubcomposition(
    model = cdn.buildUrl(deviceDensityBucket, darkTheme && !retried.value),
    modifier = modifier,
  ) {
    when (state) {
      is RequestState.Loading -> loading?.invoke()
      is RequestState.Failure -> {
        // A failed dark-theme asset is retried once with the light-theme URL.
        if (darkTheme && !retried.value) {
          // Writing the state triggers recomposition with the light URL; in this pass the failure
          // slot is deliberately not shown, so the user never sees a failure before the fallback
          // has run.
          retried.value = true
        } else {
          // Reached when a light-theme request fails, or when the light fallback after a dark
          // failure also fails.
          failure?.invoke()
        }
      }

      is RequestState.Success -> {
        Image(
          painter = painter,
          contentDescription = contentDescription,
          alignment = alignment,
          contentScale = contentScale,
          alpha = alpha,
          colorFilter = colorFilter,
        )
      }
    }
  }
}

/**
 * Plain loading path with no retry: the model is handed to Glide unchanged, and each request state
 * maps directly to its slot or to the painted image.
 */
@Composable
private fun GlideImage(
  model: Any,
  modifier: Modifier,
  contentDescription: String?,
  alignment: Alignment,
  contentScale: ContentScale,
  alpha: Float,
  colorFilter: ColorFilter?,
  loading: (@Composable () -> Unit)?,
  failure: (@Composable () -> Unit)?,
) {
  GlideSubcomposition(
    model = model,
    modifier = modifier,
  ) {
    when (state) {
      is RequestState.Loading -> loading?.invoke()
      is RequestState.Failure -> failure?.invoke()
      is RequestState.Success -> {
        Image(
          painter = painter,
          contentDescription = contentDescription,
          alignment = alignment,
          contentScale = contentScale,
          alpha = alpha,
          colorFilter = colorFilter,
        )
      }
    }
  }
}

@UIModePreviews
@Composable
private fun RemoteImage_Preview() {
  WorkbenchTheme(false) {}
}
