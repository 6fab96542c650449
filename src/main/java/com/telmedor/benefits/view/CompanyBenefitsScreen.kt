/*
 * Shows a company benefits screen built from a FeatureState<InternalBenefitsUI>.
 * CompanyBenefitsScreen sets up a Scaffold with an optional custom top bar and a loading wrapper,
 * then hands the state to BenefitsCardScrollView. BenefitsCardScrollView chooses between an
 * empty-state illustration and a lazy list of benefit cards. No state is held here: every branch
 * is derived from viewState on each recomposition, and the callbacks are passed down unchanged to
 * the views that fire them. Three previews cover the two empty cases and the populated list.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices.PIXEL_4_XL
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.R
import com.telmedor.benefits.model.BenefitsPreviewData
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1700
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.supraTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Composable for displaying company benefits screen.
 *
 * In this the top component has an up button, the company benefits title, and an update benefits button.
 * There is an empty state screen if no benefits are checked
 * The bottom half of the screen is scrollable and takes a parameter of each type of benefits that is checked.
 *
 */
@Composable
fun CompanyBenefitsScreen(
  modifier: Modifier = Modifier,
  viewState: FeatureState<InternalBenefitsUI>,
  onUpdateBenefits: () -> Unit = {},
  onUpButtonClick: () -> Unit = {},
  onLaunchBenefitsWebview: () -> Unit = {},
  onCardUrlClick: (String) -> Unit = {},
  showTopBar: Boolean = true,
) {
  // The caller's modifier is not applied to the Scaffold but to the inner Column below.
  // Navigation-bar and IME insets are consumed here so that inset-aware descendants do not pad for
  // them again.
  Scaffold(
    modifier = Modifier.consumeWindowInsets(
      WindowInsets.navigationBars
        .union(WindowInsets.ime),
    ),
    topBar = {
      if (showTopBar) {
        // When showTopBar is false, nothing is placed in the top slot, so the screen can be
        // embedded under another bar.
        BenefitsTabTopAppBarRow_CompanyBenefits(onUpdateBenefits, onUpButtonClick)
      }
    }
  ) {
    // The Scaffold's content padding is applied at this level. The loading flag is read straight
    // from viewState, so the wrapper and BenefitsCardScrollView use the same isLoading value.
    GustoLoadingScreen(
      modifier = Modifier.padding(it),
      isLoading = viewState.isLoading
    ) {
      // The caller's modifier comes first in this chain, so anything it sets, such as a
      // background, covers the full-size area.
      Column(
        modifier = modifier
          .fillMaxSize()
          .padding(it)
      ) {
        BenefitsCardScrollView(
          viewState = viewState,
          onLaunchBenefitsWebview = onLaunchBenefitsWebview,
          onCardUrlClick = onCardUrlClick,
        )
      }
    }
  }
}

/**
 * Renders either the empty state or the benefits list, depending on the loaded data and the
 * loading flag. onLaunchBenefitsWebview is wired in both branches; onCardUrlClick is wired only in
 * the list branch.
 */
@Composable
fun BenefitsCardScrollView(
  viewState: FeatureState<InternalBenefitsUI>,
  onLaunchBenefitsWebview: () -> Unit = {},
  onCardUrlClick: (String) -> Unit = {},
) {
  // True only when data is loaded, the flag is set and enrolledBenefits is neither null nor empty;
  // a null loadedData gives false. For example, InternalBenefitsUI(true, emptyList()) yields
  // false, so the empty state is shown.
  val hasInternalBenefits = viewState.loadedData?.let {
    it.hasInternalBenefits && !it.enrolledBenefits.isNullOrEmpty()
  } ?: false

  // The empty state is also chosen while loading, so the list is only built once loading has
  // finished and there is at least one enrolled benefit.
  if (viewState.isLoading || !hasInternalBenefits)
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Image(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        painter = painterResource(R.drawable.illo_benefits_empty_state),
        contentDescription = null
      )
      // The whole description text is clickable and opens the benefits webview; it is the only
      // action in the empty state.
      GustoText(
        modifier = Modifier
          .padding(
            top = dimensionResource(R.dimen.padding_medium),
            start = dimensionResource(R.dimen.x_large_padding),
            end = dimensionResource(R.dimen.x_large_padding)
          )
          .clickable(onClick = onLaunchBenefitsWebview),
        text = annotatedStringResource(R.string.benefits_empty_state_desc),
        style = workmateTypography.body.withColor(neutral1900),
        textAlign = TextAlign.Center
      )
    }
  else LazyColumn(
    modifier = Modifier.padding(
      horizontal = dimensionResource(R.dimen.padding_medium),
      vertical = 0.dp
    ),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.large_padding)),
  ) {
    // List order is fixed: title, then one card per enrolled benefit, then the tip, then the
    // view-benefits card.
    item {
      GustoText(
        text = stringResource(R.string.benefits_company_scroll_title),
        style = supraTypography.subhead.withColor(neutral1700)
      )
    }
    // The branch condition already guarantees a non-empty list here. Items have no key, so they
    // are identified by position, and each card receives onCardUrlClick unchanged.
    viewState.loadedData?.enrolledBenefits?.let { enrolledBenefits ->
      items(enrolledBenefits) { benefit ->
        MemberGroupBenefitCard(benefit, onCardUrlClick)
      }
    }
    item {
      GustoText(
        text = annotatedStringResource(R.string.benefits_company_scroll_tip),
        style = supraTypography.footnote.withColor(neutral1700)
      )
    }
    // The last item opens the same webview as the empty-state text, so both branches reach it. The
    // 24dp bottom padding leaves space after the final card.
    item {
      Card(
        modifier = Modifier
          .wrapContentHeight()
          .padding(bottom = 24.dp)
          .fillMaxWidth()
          .clickable(onClick = onLaunchBenefitsWebview),
        shape = RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)),
        colors = CardDefaults.cardColors(
          containerColor = neutral0,
        ),
        elevation = CardDefaults.cardElevation(
          defaultElevation = dimensionResource(R.dimen.card_elevation),
        )
      ) {
        Column(
          verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // The lock icon and label are centred together across the full card width, with the
          // padding below the row.
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(bottom = mediumPadding()),
            horizontalArrangement = Arrangement.Center
          ) {
            Image(
              modifier = Modifier.align(Alignment.CenterVertically),
              painter = painterResource(R.drawable.icon_lock),
              contentDescription = null
            )
            // A fixed gap separates the icon from the label so they do not touch.
            Spacer(modifier = Modifier.width(xxxSmallPadding()))
            GustoText(
              modifier = Modifier.align(Alignment.CenterVertically),
              text = stringResource(R.string.benefits_company_scroll_view_benefits_button),
              style = workmateTypography.headline
            )
          }
        }
      }
    }
  }
}

/**
 * Top App bar for the Company benefits screens
 *
 * @param onUpdateBenefits needed to update company benefits with the update button
 * @param onUpButtonClick when user clicks the up button in the top left of the view we have actions.
 */
@Composable
fun BenefitsTabTopAppBarRow_CompanyBenefits(
  onUpdateBenefits: () -> Unit,
  onUpButtonClick: () -> Unit,
) {
  // The Row stays at least toolbar height. TopAppBarDefaults.windowInsets padding keeps the bar
  // clear of the status bar, because this custom row does not handle insets itself.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .defaultMinSize(
        minHeight = dimensionResource(R.dimen.toolbar_height)
      )
      .windowInsetsPadding(TopAppBarDefaults.windowInsets)
      .padding(horizontal = mediumPadding()),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    UpButton(onClick = onUpButtonClick)
    Spacer(modifier = Modifier.width(mediumPadding()))
    // weight(1F) gives the title all the width left between the up button and the update button.
    // The title is therefore centred within that space, not across the whole row.
    GustoText(
      modifier = Modifier
        .weight(1F)
        .padding(top = xxSmallPadding()),
      text = stringResource(R.string.benefits_dashboard_company_benefits),
      style = workmateTypography.headline,
      textAlign = TextAlign.Center
    )
    // Same top padding as the title, so both align vertically next to the up button.
    TertiaryButton(
      modifier = Modifier.padding(top = xxSmallPadding()),
      onClick = onUpdateBenefits,
      text = StringData.Resource(R.string.benefits_dashboard_update)
    )
  }
}

/**
 * Fixed-size icon button with a rounded shadow. Its content description comes from a string
 * resource, so it can be announced by accessibility services.
 */
@Composable
private fun UpButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // The shadow comes before the size modifiers in the chain, and the width and height use the same
  // dimension, so the button is square.
  IconButton(
    modifier = modifier
      .shadow(
        elevation = dimensionResource(R.dimen.toolbar_button_elevation),
        shape = RoundedCornerShape(dimensionResource(R.dimen.toolbar_button_shadow_rounded_corner)),
      )
      .width(dimensionResource(R.dimen.toolbar_button_size))
      .height(dimensionResource(R.dimen.toolbar_button_size)),
    content = {
      Icon(
        painter = painterResource(R.drawable.icon_arrow_left),
        contentDescription = stringResource(R.string.benefits_dashboard_up_button_content_description)
      )
    },
    onClick = onClick
  )
}

/*******************
 * PREVIEWS/TESTS  *
 ******************/
@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "Benefits Tab Screen - Empty Benefits", device = PIXEL_4_XL)
@Composable
private fun EmptyPreviewScrollContent_NoBennies() {
  // Preview with a false flag and an empty list; hasInternalBenefits is false, so the empty state
  // renders.
  CompanyBenefitsScreen(
    modifier = Modifier.background(neutral200),
    viewState = FeatureState.loaded(
      InternalBenefitsUI(
        false,
        emptyList()
      )
    ),
    onLaunchBenefitsWebview = remember { {} },
    onCardUrlClick = remember { {} }
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "Benefits Tab Screen - Empty UnEnrolled Benefits", device = PIXEL_4_XL)
@Composable
private fun EmptyPreviewScrollContent_UnEnrolled() {
  // Preview with the flag true but an empty list; isNullOrEmpty still makes hasInternalBenefits
  // false, so this also renders the empty state.
  CompanyBenefitsScreen(
    modifier = Modifier.background(neutral200),
    viewState = FeatureState.loaded(
      InternalBenefitsUI(
        true,
        emptyList()
      )
    ),
    onLaunchBenefitsWebview = remember { {} },
    onCardUrlClick = remember { {} }
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "Benefits Tab Screen - Scroll View", device = PIXEL_4_XL)
@Composable
private fun PreviewScrollContent() {
  // Preview of the list branch with three benefits. subList(0, 3) throws IndexOutOfBoundsException
  // if ALL_BENEFITS has fewer than three entries.
  CompanyBenefitsScreen(
    modifier = Modifier.background(neutral200),
    viewState = FeatureState.loaded(
      InternalBenefitsUI(
        true,
        BenefitsPreviewData.ALL_BENEFITS.subList(0, 3)
      )
    ),
    onLaunchBenefitsWebview = remember { {} },
    onCardUrlClick = remember { {} }
  )
}
