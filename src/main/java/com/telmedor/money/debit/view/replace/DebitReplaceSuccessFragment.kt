/*
 * Shows the confirmation screen after a debit card replacement. The fragment hosts a Compose tree
 * fed from two places: the mailing address comes from the host activity, which must implement
 * DebitReplaceInfoProvider, and the expected arrival days come from a view model shared at
 * activity scope. Each resume hides the toolbar and logs a landing event. The Done button finishes
 * the host activity with RESULT_OK.
 */
package com.telmedor.money.debit.view.replace

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.brand1100
import com.telmedor.money.debit.vm.DebitReplaceViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.Brand1100
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.debit.R

@AndroidEntryPoint
class DebitReplaceSuccessFragment : Hilt_DebitReplaceSuccessFragment() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so values set by
     * earlier screens in the same activity are visible here.
     */
    private val viewModel: DebitReplaceViewModel by activityViewModels()

    /**
     * The cast runs lazily, on first access during composition. It throws ClassCastException if
     * the host activity does not implement DebitReplaceInfoProvider.
     */
    private val debitReplaceInfoProvider: DebitReplaceInfoProvider by lazy {
        requireActivity() as DebitReplaceInfoProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment's own. A back-stack round trip therefore rebuilds it in the next
            // onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // mailAddress may be null, and then null is passed through as the address.
                DebitReplacementSuccess(
                    Modifier
                        .fillMaxWidth()
                        .background(brand1100)
                        .padding(largePadding()),
                    debitReplaceInfoProvider.mailAddress?.formattedAddress(),
                    viewModel.expectedCardArrivalDays.value,
                    { (activity as GustoActivity).finishWithTransitionAndResult(Activity.RESULT_OK) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not just the first, so returning to this screen hides the
        // toolbar again. The block is skipped when gustoToolbar returns null.
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.DINO_KALE)
            gone()
        }

        // Fires on each resume, so coming back from the background logs another landing.
        viewModel.analytics.pageLandReplacementSuccess()
    }
}

/**
 * Holds no state of its own. All data and the Done action arrive as parameters, which lets the
 * preview below drive it with fixed values.
 */
@Composable
fun DebitReplacementSuccess(
  modifier: Modifier,
  address: String?,
  expectedCardArrivalDays: String?,
  onDoneTapped: () -> Unit,
) {
  // The image and texts go in scrollContent. The Done button is passed separately as pinnedContent
  // instead of inside the scrolling column.
  ScrollingColumnWithBottomIndicator(
    modifier = modifier,
    scrollContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // A null contentDescription marks the card image as decorative for accessibility services.
        Image(
          painter = painterResource(id = R.drawable.ic_debit_card_angle),
          contentDescription = null,
          modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.debit_card_replacement_card_image_top_margin))
            .size(dimensionResource(id = R.dimen.debit_card_replacement_card_image_size)),
        )

        GustoText(
          text = stringResource(id = R.string.debit_replace_success_title),
          style = workmateTypography.headline.withColor(Neutral0),
          modifier = Modifier.padding(top = xLargePadding()),
        )

        GustoText(
          text = stringResource(id = R.string.debit_replace_success_text, address.orEmpty(), expectedCardArrivalDays.orEmpty()),
          style = workmateTypography.body.withColor(Neutral0),
          modifier = Modifier.padding(top = smallPadding()),
          textAlign = TextAlign.Center,
        )
      }
    },
    pinnedContent = {
      FilledButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.common_done),
        onClick = onDoneTapped,
      )
    },
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun DebitReplacementSuccessPreview() {
  // Uses sample values for design-time rendering only. The real address and days come from the
  // fragment.
  DebitReplacementSuccess(
    modifier = Modifier
      .fillMaxWidth()
      .background(Brand1100)
      .padding(largePadding()),
    address = "123 Main St",
    expectedCardArrivalDays = "7-10",
    onDoneTapped = {},
  )
}
