/*
 * Shows a full-screen password-reset landing screen. A scrollable, vertically centred block with
 * an illustration, title and subtitle takes all the spare height, and a bottom block holds the
 * change button and a help line with a link. The button calls onContinue directly. A tap on the
 * help text passes the item of its first link-style annotation to onHelp.
 */
package com.telmedor.foundation.login.view.exposed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.login.R
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun PasswordResetContent(
  onContinue: () -> Unit,
  onHelp: (String) -> Unit
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // weight(1f) gives this column all height the bottom column leaves over, which keeps the
    // button and help text pinned to the bottom; verticalScroll lets the image and texts scroll
    // when that space is too short, for example with a large font scale.
    Column(
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = mediumPadding()),
      verticalArrangement = Arrangement.Center
    ) {
      // A null contentDescription marks the image as decorative, so accessibility services skip
      // it.
      Image(
        painter = painterResource(id = R.drawable.ic_security_folder),
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = mediumPadding())
      )
      GustoText(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = xxLargePadding()),
        R.string.exposed_landing_title,
        style = workmateTypography.androidTypography.h4,
        textAlign = TextAlign.Center
      )
      GustoText(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = mediumPadding(), vertical = mediumPadding()),
        R.string.exposed_landing_subtitle,
        style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
        textAlign = TextAlign.Center
      )
    }

    Column(
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The bottom padding is left out because the help text below adds its own vertical padding.
      FilledButton(
        modifier = Modifier
          .padding(
            start = mediumPadding(),
            top = mediumPadding(),
            end = mediumPadding()
          )
          .height(dimensionResource(id = R.dimen.persona_button_height)),
        text = stringResource(id = R.string.exposed_landing_change),
        onClick = onContinue,
      )

      // The trailing lambda gets a list of annotations; firstOrNull takes the first one tagged
      // LINK or HREF and passes its item to onHelp, and an empty list or no matching tag does
      // nothing.
      GustoText(
        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxLargePadding()),
        text = annotatedStringResource(R.string.exposed_landing_help),
        style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant),
        textAlign = TextAlign.Center
      ) { range ->
        range
          .firstOrNull {
            // Both tag values are accepted, so the help string resource can mark its link with
            // either style.
            it.tag == StringAnnotationStyle.LINK.rawValue || it.tag == StringAnnotationStyle.HREF.rawValue
          }
          ?.let { onHelp(it.item) }
      }
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun PasswordResetContentPreview() {
  // The preview passes callbacks that do nothing, so taps in the preview have no effect.
  PasswordResetContent(onContinue = {}, onHelp = { _ -> })
}
