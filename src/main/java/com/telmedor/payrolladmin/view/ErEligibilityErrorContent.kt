/*
 * Shows a full-screen eligibility error that the user cannot leave with the system back gesture.
 * The only ways out are the close icon in the top bar, which calls onClose, and the bottom button,
 * which calls onRefresh. Both the screen view and the refresh tap are reported through a catalog
 * built from the given analytics. The preview renders the same screen with
 * ComposePreviewGustoAnalytics in place of the app-level analytics.
 */
package com.telmedor.payrolladmin.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.nux.catalog.EmployerErAppNewUserExperienceCatalog

/**
 * When the caller passes no analytics, the default comes from GustoAnalytics.require().
 */
@Composable
fun ErEligibilityErrorContent(
  onRefresh: () -> Unit,
  onClose: () -> Unit,
  analytics: IGustoAnalytics = GustoAnalytics.require()
) {
  GustoTheme(palette = Palette.SALT) {
    // Every event this screen sends goes through this catalog, so it is built once per composition
    // from the same analytics instance.
    val catalog = EmployerErAppNewUserExperienceCatalog.require(analytics)

    // Passing true keeps the handler always enabled, so the empty lambda consumes every back
    // press.
    BackHandler(true) {
      // Can not exit the screen using back hardware button
    }

    // The screen-view event is sent from LaunchedOnResume rather than directly in the composable
    // body, so it is not tied to recomposition.
    LaunchedOnResume {
      catalog.viewPageLoadErrorScreenEligibilityErrorLoadErrorScreenAdminPayroll()
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(neutral0)) {
      // The bar has no leading icon and a single close icon, so the else branch only guards icons
      // this screen never adds.
      AppTopBar(
          leadingTopBarIcon = null,
          trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
          appTopBarColorsProvider = AppTopBarColors.Salt,
          onIconClick = { item ->
            when (item) {
              AppTopBarIcon.TopBarIconClose -> onClose()
              else -> Unit
            }
          }
      )

      // weight(1f) gives this box all the height left below the top bar, so the centered content
      // and the bottom-aligned button share that space.
      Box(
          Modifier
              .weight(1f)
              .padding(mediumPadding())) {
        Column(Modifier.align(Alignment.Center)) {
          Image(
              painter = painterResource(R.drawable.ic_painters),
              contentDescription = stringResource(R.string.content_description_painters),
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(bottom = largePadding()))

          GustoText(
              resId = R.string.er_eligibility_error_title,
              style = workmateTypography.titleLarge.withColor(neutral1900),
              textAlign = TextAlign.Center,
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(mediumPadding()))

          GustoText(
              resId = R.string.er_eligibility_error_desc,
              style = workmateTypography.body.withColor(neutral1400),
              textAlign = TextAlign.Center,
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = mediumPadding(), vertical = xSmallPadding()))
        }

        // The button keeps at least the S1200 spacing token as its height, and its label reuses
        // the common secondary CTA string.
        FilledButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(mediumPadding())
                .defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
            textRes = R.string.admin_nux_blocker_common_secondary_cta
        ) {
          // The tap is logged before onRefresh runs, so the event is recorded whatever the
          // callback then does to the screen.
          catalog.tapButtonLoadErrorScreenEligibilityErrorRefreshLoadErrorScreenAdminPayroll()
          onRefresh()
        }
      }
    }
  }
}

@Preview
@Composable
fun ErEligibilityErrorContentPreview() {
  ErEligibilityErrorContent(
      onRefresh = {}, onClose = {}, analytics = ComposePreviewGustoAnalytics())
}
