/*
 * Renders a tappable card that summarises a tax-year refund estimate: an amount, a status pill, an
 * optional last-updated line, and a bottom strip ("chin strap") chosen by the launcher mode.
 * getPillType and getChinStrapType each turn the same RefundEstimatorOptimizerUiState into an
 * enum. RefundEstimatorOptimizerCard draws nothing unless both return non-null. AmountAndPill,
 * DuePill and ChinStrap are private pieces that read only those enums and the amount. The
 * annotated no-argument composables at the end build fixed states, one per card variant.
 */
package com.telmedor.april.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telmedor.april.R
import com.telmedor.april.model.EstimatorOptimizerLauncherState
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.RefundEstimatorState
import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.centraFamily
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.ui.extensions.nullIfEmpty

import java.util.Currency
import java.util.Locale

import kotlin.math.abs

import org.joda.time.LocalDate

private const val TAG = "RefundEstimatorOptimizerCard"
/**
 * Starts from body1, sets 15sp size with 20sp line height, then applies semi-bold weight and the
 * centra family in a second copy; only ChinStrap uses it.
 */
private val chinstrapTextStyle = workmateTypography.androidTypography.body1.copy(
	fontSize = 15.sp,
	lineHeight = 20.sp
).copy(fontWeight = FontWeight.SemiBold, fontFamily = centraFamily)
/**
 * A fixed date so the preview cards show the same last-updated text on every run, unlike
 * LocalDate.now().
 */
private val defaultDate: LocalDate = LocalDate.parse("2022-12-22")

/**
 * Determines how the amount is displayed
 */
internal fun getPillType(
	refundEstimatorOptimizerUiState: RefundEstimatorOptimizerUiState
): PillType? {
	// NONE returns null, which makes the card render nothing. UPSELL ignores amount and date. The
	// two remaining states share one branch, so ESTIMATE_INCOMPLETE with both amount and
	// lastUpdated set still gets DUE, OWE or EVEN, not UNFINISHED.
	val state = refundEstimatorOptimizerUiState.state
	val amount = refundEstimatorOptimizerUiState.amount
	val lastUpdated = refundEstimatorOptimizerUiState.lastUpdated
	when (state) {
		RefundEstimatorState.NONE -> {
			Log.d(TAG, "AprilState $state unsupported for this card")
			return null
		}
		RefundEstimatorState.UPSELL -> return PillType.UPSELL
		else -> {
			// A missing amount or a missing date alone is enough for UNFINISHED, even when the
			// state is ESTIMATE_COMPLETE.
			if (amount == null || lastUpdated == null) {
				return PillType.UNFINISHED
			}

			// The sign picks the pill: 82.1 gives DUE, -245.32 gives OWE, and 0.0 falls through
			// both tests to EVEN.
			if (amount > 0) {
				return PillType.DUE
			} else if (amount < 0) {
				return PillType.OWE
			}
			return PillType.EVEN
		}
	}
}

/**
 * Determines which type of ChinStrap to show
 */
fun getChinStrapType(
	refundEstimatorOptimizerUiState: RefundEstimatorOptimizerUiState
): ChinStrapType? {
	// The launcher state is checked first. INELIGIBLE and DISABLED win whatever the April state
	// is, including NONE. Only ESTIMATOR and OPTIMIZER consult the April state, and both map NONE
	// to null.
	val aprilState = refundEstimatorOptimizerUiState.state
	val launcherState = refundEstimatorOptimizerUiState.estimatorOptimizerLauncherState
	return when (launcherState) {
		EstimatorOptimizerLauncherState.INELIGIBLE -> ChinStrapType.INELIGIBLE
		EstimatorOptimizerLauncherState.DISABLED -> ChinStrapType.DISABLED
		EstimatorOptimizerLauncherState.ESTIMATOR ->
			when (aprilState) {
				RefundEstimatorState.NONE -> null
				RefundEstimatorState.UPSELL -> ChinStrapType.UPSELL_ESTIMATOR
				RefundEstimatorState.ESTIMATE_INCOMPLETE -> ChinStrapType.IN_PROGRESS_ESTIMATOR
				RefundEstimatorState.ESTIMATE_COMPLETE -> ChinStrapType.COMPLETE_ESTIMATOR
			}
		EstimatorOptimizerLauncherState.OPTIMIZER ->
			when (aprilState) {
				RefundEstimatorState.NONE -> null
				RefundEstimatorState.UPSELL -> ChinStrapType.UPSELL_OPTIMIZER
				RefundEstimatorState.ESTIMATE_INCOMPLETE -> ChinStrapType.IN_PROGRESS_OPTIMIZER
				RefundEstimatorState.ESTIMATE_COMPLETE -> ChinStrapType.COMPLETE_OPTIMIZER
			}
	}
}

@Composable
fun RefundEstimatorOptimizerCard(
	refundEstimatorOptimizerUiState: RefundEstimatorOptimizerUiState,
	clickHandler: (() -> Unit)?,
	modifier: Modifier = Modifier
) {
	// Turns the current April State into a PillType
	val pillType = getPillType(refundEstimatorOptimizerUiState)
	// Turns the current April State into a ChinStrapType
	val chinStrapType = getChinStrapType(refundEstimatorOptimizerUiState)
	// Both lookups must be non-null, so a NONE state hides the card even when the launcher is
	// INELIGIBLE or DISABLED and getChinStrapType returned a value.
	if (pillType == null || chinStrapType == null) return
	val state = refundEstimatorOptimizerUiState.state
	val amount = refundEstimatorOptimizerUiState.amount
	val lastUpdated = refundEstimatorOptimizerUiState.lastUpdated
	// With no year in the state, the label falls back to the device's current calendar year. The
	// upsell preview relies on this.
	val year = refundEstimatorOptimizerUiState.year ?: LocalDate.now().year
	val isUpsell = state == RefundEstimatorState.UPSELL

	val shape = RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius))
	Card(
		shape = shape,
		colors = CardDefaults.cardColors(containerColor = neutral0),
		elevation = CardDefaults.elevatedCardElevation(
			defaultElevation = dimensionResource(R.dimen.card_elevation)
		)
	) {
		// The caller's modifier is applied to this inner Column, not to the Card. A null
		// clickHandler disables the click, and the ripple with it, rather than attaching an empty
		// action.
		Column(
			modifier = modifier.clickable(
				enabled = clickHandler != null,
				onClick = { clickHandler?.invoke() }
			)
		) {
			Row(modifier = Modifier.background(neutral0)) {
				Column {
					GustoText(
						modifier = Modifier
							.padding(
								start = mediumPadding(),
								top = largePadding(),
								end = mediumPadding(),
								bottom = xxxSmallPadding()
							)
							.testTag("TAX_YEAR_TEXT"),
						text = stringResource(R.string.april_post_card_est_year_label, year),
						style = withColor(workmateTypography.subhead, neutral1200).Medium()
					)
					AmountAndPill(status = pillType, amount = amount)
					// The last-updated line appears only for non-upsell states with a date.
					// Otherwise a spacer keeps the bottom gap, so UNFINISHED and UPSELL cards keep
					// the same bottom padding.
					if (isUpsell || lastUpdated == null) Spacer(modifier = Modifier.padding(top = mediumPadding()))
					else GustoText(
						modifier = Modifier
							.padding(
								start = mediumPadding(),
								top = xxSmallPadding(),
								bottom = mediumPadding()
							)
							.testTag("LAST_UPDATED"),
						text = stringResource(
							R.string.april_post_card_last_update_label,
							lastUpdated.toString("MM/dd/YYYY")
						),
						style = withColor(workmateTypography.small, neutral1200)
					)
				}

				// The weighted spacer pushes the illustration to the far end of the row, and
				// Alignment.Bottom keeps it flush with the chin strap below.
				if (isUpsell) {
					Spacer(modifier = Modifier.weight(1f))
					Image(
						modifier = Modifier
							.align(alignment = Alignment.Bottom)
							.testTag("UPSELL_IMAGE"),
						painter = painterResource(id = R.drawable.ic_illo_tax_kale300),
						contentDescription = null,
					)
				}
			}

			// The divider between body and chin strap is opt-in per ChinStrapType, so some strap
			// variants sit directly under the amount block.
			if (chinStrapType.showDivider) {
				HorizontalDivider(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = mediumPadding())
						.testTag("DIVIDER"),
					color = neutral300
				)
			}
			// Always drawn once the card renders, because chinStrapType was already checked for
			// null above.
			ChinStrap(chinStrapType = chinStrapType)
		}
	}
}

@Composable
private fun AmountAndPill(status: PillType, amount: Double?) {
	Column(
		modifier = Modifier
			.padding(top = smallPadding(), bottom = xSmallPadding())
			.padding(horizontal = mediumPadding())
	) {
		// The absolute value is shown, so -245.32 and 245.32 produce the same text and only the
		// OWE or DUE pill tells them apart. A null amount, or a formatter result that is null or
		// empty, falls back to the US currency symbol followed by a placeholder string.
		val amountText = (
			amount
				?.let { abs(it).currencyUSDString(true)?.nullIfEmpty() }
				?: (Currency.getInstance(Locale.US).symbol + stringResource(R.string.april_onboarding_empty_amount))
			)

		GustoText(
			modifier = Modifier
				.align(alignment = Alignment.Start)
				.testTag("AMOUNT_TEXT"),
			text = amountText,
			style = withColor(workmateTypography.titleLarge, neutral1900)
		)
		DuePill(status = status)
	}
}

@Composable
private fun DuePill(status: PillType) {
	// Label, icon and colours all come from the PillType. The border reuses the label colour at
	// hairline width, so each pill's outline matches its text.
	Tag(
		modifier = Modifier
			.padding(top = xxSmallPadding())
			.testTag("PILL"),
		text = stringResource(status.pillStatus),
		backgroundColor = status.tagStyle.backgroundColor,
		iconTint = status.tagStyle.iconTint,
		labelColor = status.tagStyle.labelColor,
		iconRes = status.iconRes,
		borderStroke = BorderStroke(hairlineWidth(), status.tagStyle.labelColor),
		showIcon = true,
	)
}

@Composable
private fun ChinStrap(chinStrapType: ChinStrapType) {
	// The whole strap width takes the type's background colour. The weighted inner row takes the
	// remaining space, so the optional end icon stays at the right edge.
	Row(
		modifier = Modifier
			.background(chinStrapType.bgColor)
			.fillMaxWidth()
			.testTag("CHINSTRAP")
	) {
		Row(modifier = Modifier.weight(1f).padding(top = xxxSmallPadding())) {
			GustoText(
				modifier = Modifier
					.padding(
						start = dimensionResource(R.dimen.medium_padding),
						top = dimensionResource(R.dimen.medium_padding),
						end = dimensionResource(R.dimen.xx_small_padding),
						bottom = dimensionResource(R.dimen.medium_padding)
					)
					.testTag("CHINSTRAP_TEXT"),
				text = stringResource(chinStrapType.text),
				style = withColor(chinstrapTextStyle, chinStrapType.textColor)
			)
			// The logo follows the text inside the weighted row, so it sits right after the words
			// rather than at the far end.
			if (chinStrapType.appendAprilLogo) {
				Image(
					modifier = Modifier
						.size(xLargePadding())
						.align(alignment = Alignment.CenterVertically)
						.padding(bottom = xxSmallPadding())
						.testTag("CHINSTRAP_APRIL_LOGO"),
					painter = painterResource(id = R.drawable.ic_april_logo),
					contentDescription = null
				)
			}
		}
		// endIcon is nullable; when it is null nothing is reserved at the end and the text row
		// fills the width.
		chinStrapType.endIcon?.let {
			Image(
				modifier = Modifier
					.align(alignment = Alignment.CenterVertically)
					.padding(end = dimensionResource(R.dimen.medium_padding))
					.testTag("CHINSTRAP_END_ICON"),
				painter = painterResource(id = it),
				contentDescription = null
			)
		}
	}
}

/**
 * Preview of a completed estimate with a negative amount: getPillType gives OWE, the ESTIMATOR
 * launcher gives COMPLETE_ESTIMATOR, and the amount is shown unsigned.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PostEstimateOweCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_COMPLETE,
				year = 2023,
				amount = -245.32,
				lastUpdated = defaultDate,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR
			),
			clickHandler = {}
		)
	}
}

/**
 * An amount of exactly 0.0 is neither above nor below zero, so this shows the EVEN pill.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PostEstimateEvenCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_COMPLETE,
				year = 2023,
				amount = 0.0,
				lastUpdated = defaultDate,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR
			),
			clickHandler = {}
		)
	}
}

/**
 * Null amount and date give UNFINISHED, the placeholder amount text and a spacer instead of the
 * last-updated line; ESTIMATE_INCOMPLETE with ESTIMATOR gives IN_PROGRESS_ESTIMATOR.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PostEstimateUnfinishedCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_INCOMPLETE,
				year = 2023,
				amount = null,
				lastUpdated = null,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR
			),
			clickHandler = {}
		)
	}
}

/**
 * A positive amount gives the DUE pill. The many decimals are passed straight to
 * currencyUSDString, so this preview shows how that formatter handles them.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PostEstimateDueCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_COMPLETE,
				year = 2023,
				amount = 82.432231,
				lastUpdated = defaultDate,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR
			),
			clickHandler = {}
		)
	}
}

/**
 * Same DUE case as above, but the OPTIMIZER launcher turns the strap into COMPLETE_OPTIMIZER.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PostEstimateDueWithPaycheckOptimizationCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_COMPLETE,
				year = 2023,
				amount = 82.1,
				lastUpdated = defaultDate,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.OPTIMIZER
			),
			clickHandler = {}
		)
	}
}

/**
 * UPSELL gives the UPSELL pill and UPSELL_ESTIMATOR strap, shows the illustration, skips the
 * last-updated line, and uses the current year because year is null.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun UpsellCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.UPSELL,
				year = null,
				amount = null,
				lastUpdated = null,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR
			),
			clickHandler = {}
		)
	}
}

/**
 * A completed positive estimate still shows the DUE pill, but the INELIGIBLE launcher overrides
 * the strap regardless of the April state.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun IneligibleCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_COMPLETE,
				year = 2023,
				amount = 82.9,
				lastUpdated = defaultDate,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.INELIGIBLE
			),
			clickHandler = {}
		)
	}
}

/**
 * Same as the ineligible case but with the DISABLED strap; the amount checks how a value just
 * under a whole dollar is formatted.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DisabledCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.ESTIMATE_COMPLETE,
				year = 2023,
				amount = 82.9999999,
				lastUpdated = defaultDate,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.DISABLED
			),
			clickHandler = {}
		)
	}
}

/**
 * NONE makes getPillType return null, so the card emits nothing and this preview is only the
 * padded Box.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NoneCard() {
	Box(modifier = Modifier.padding(smallPadding())) {
		RefundEstimatorOptimizerCard(
			refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
				state = RefundEstimatorState.NONE,
				year = null,
				amount = null,
				lastUpdated = null,
				estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR
			),
			clickHandler = {}
		)
	}
}
