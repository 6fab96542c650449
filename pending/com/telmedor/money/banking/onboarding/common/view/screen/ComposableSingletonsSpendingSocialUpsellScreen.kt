/*
 * Holds composable lambdas for the spending social upsell screen: the value-prop list it shows,
 * plus previews of the full screen and of its header, value-prop and footnote sections. The
 * full-screen preview pairs SpendingSocialUpsellScreen with a fake view model. The fake's
 * disclosures flow starts as a failure. Each fetch sets it to null, then three seconds later to a
 * loaded result, so all three states can be seen. The fake runs that delay in a coroutine scope
 * remembered from the composition, and every event and callback stub does nothing.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.onboarding.common.vm.SpendingSocialUpsellScreenViewModel
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

object ComposableSingletonsSpendingSocialUpsellScreen {
    /**
     * Renders a padded column with a headline title, then one row per value-prop string, in
     * resource order. Each row has a check icon and the string passed through boldFirstSentence.
     * mediumPadding spaces the title and rows; smallPadding spaces icon and text.
     */
    internal val valuePropsColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        ) {
            Text(
                text = stringResource(R.string.spending_upsell_more_value_props_title),
                style = workmateTypography.headline.withColor(neutral1900),
            )
            // stringResource is composable, so the list is rebuilt inside composition; a fourth
            // prop needs another resource entry here.
            listOf(
                stringResource(R.string.spending_upsell_more_value_props_1),
                stringResource(R.string.spending_upsell_more_value_props_2),
                stringResource(R.string.spending_upsell_more_value_props_3),
            ).forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null contentDescription makes accessibility services treat the icon as
                    // decorative and read only the text beside it.
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.gsa_upsell_header_tag_icon_size))
                            .alignByBaseline(),
                        tint = brand800,
                    )
                    Text(
                        text = boldFirstSentence(item),
                        style = workmateTypography.body.withColor(neutral1400),
                    )
                }
            }
        }
    }

    /**
     * Preview the full [SpendingSocialUpsellScreen] with a fake view model that has a three second
     * delay in populating the product disclosures.
     */
    internal val previewScreenWithScope: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val viewModel = remember(scope) { PreviewViewModel(scope) }
        val events = object : SpendingSocialUpsellScreenEvents {
            // No-op event handlers, so appearing or tapping in the preview records nothing.
            override fun onAppear() {}
            override fun tapContinue() {}
            override fun tapLater() {}
        }
        val onContinue = remember {
            {
            }
        }
        val onLater = remember {
            {
            }
        }

        SpendingSocialUpsellScreen(
            viewModel = viewModel,
            events = events,
            onContinue = onContinue,
            onLater = onLater,
        )
    }

    /**
     * Each section preview renders one piece alone with fixed sample inputs, without a view model.
     */
    internal val previewHeaderSection: @Composable () -> Unit = {
        HeaderSection()
    }

    internal val previewValuePropSection: @Composable () -> Unit = {
        ValuePropSection(amount = 37000)
    }

    /**
     * Shows the non-expedited footnote. Its fees match the full-screen fake in the first two
     * arguments and differ only in the third.
     */
    internal val previewFootnoteSection: @Composable () -> Unit = {
        FootnoteSection(
            isExpedited = false,
            amount = 37000,
            rate = 2.5,
            fees = InstantPayTransferFees(
                0.3,
                35.0,
                BigDecimal(1.75),
            ),
        )
    }

    /**
     * Fake view model for the full-screen preview. It launches its delayed load in the scope
     * passed in, and the preview passes rememberCoroutineScope, so a pending load is cancelled
     * when the preview leaves composition.
     */
    class PreviewViewModel(
        private val scope: CoroutineScope,
    ) : SpendingSocialUpsellScreenViewModel {

        /**
         * Initial flow value, so the screen first renders the failure case until a fetch is made.
         */
        private val detailsError = Result.failure<ConsumerBankingDisclosuresInformation>(
            IllegalStateException("Something went wrong"),
        )

        /**
         * Published after the simulated load; the same instance is reused on every fetch.
         */
        private val disclosuresLoaded = Result.success(
            ConsumerBankingDisclosuresInformation(
                37000,
                500.0,
                45,
                "https://www.example.com/help",
                3.5,
                1.0,
                BigDecimal(2),
                BigDecimal(2),
                BigDecimal(1),
                BigDecimal(3),
                LocalDate(2021, 1, 1),
                LocalDate(2021, 1, 1),
                50.0,
                5,
                InstantPayTransferFees(
                    0.3,
                    35.0,
                    BigDecimal(1.5),
                ),
                ExpectedDebitCardArrival(
                    7,
                    10,
                ),
                4.5,
                200.0,
            ),
        )
        /**
         * Only this class writes the mutable flow; the screen gets the read-only view below. Null
         * is what it holds while a fetch is pending.
         */
        private val _productDisclosures = MutableStateFlow<Result<ConsumerBankingDisclosuresInformation>?>(
            detailsError,
        )
        override val productDisclosures = _productDisclosures.asStateFlow()

        /**
         * Sets null at once, then after 3000 ms sets the loaded result. A second call while one is
         * pending resets to null and starts another timer; both end by writing the same loaded
         * value.
         */
        override fun fetchBankingProductDisclosures() {
            _productDisclosures.value = null
            scope.launch {
                delay(timeMillis = 3000L)
                _productDisclosures.value = disclosuresLoaded
            }
        }
    }
}
