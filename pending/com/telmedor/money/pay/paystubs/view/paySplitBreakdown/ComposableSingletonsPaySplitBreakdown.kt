/*
 * Holds one cached composable lambda that draws a sample pay split breakdown. The lambda lays out
 * a padded column on a neutral0 background and passes it a PaySplitBreakdown built from fixed
 * values. There is an owner item of $150.00 and three allocations. The allocations are 75%, 15%
 * and 10% of the remaining $850.00, which is $637.50, $127.50 and $85.00. Added to the $150.00,
 * these amounts reach the totalNetAmount of 1000.00.
 */
package com.telmedor.money.pay.paystubs.view.paySplitBreakdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.logo.Logo
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.BreakdownItemUI
import com.telmedor.money.pay.paystubs.model.PaySplitBreakdown

object `ComposableSingletons$PaySplitBreakdownKt` {
    /**
     * composableLambdaInstance returns a composable lambda type, so the cast to a plain function
     * type at the end is unchecked and its warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$777049685`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 777049685,
            tracked = false,
            block = @Composable {
                Column(
                    modifier =
                        Modifier
                            .background(color = neutral0)
                            .padding(mediumPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The amounts and percentages are preformatted strings and are not computed
                    // from totalNetAmount, so changing one value does not update the others.
                    PaySplitBreakdown(
                        breakdown =
                            PaySplitBreakdown(
                                totalNetAmount = 1000.00,
                                ownerItem =
                                    BreakdownItemUI(
                                        title = "On-Demand Payment",
                                        amount = "$150.00",
                                        percentage = null,
                                        logoId = Illustration.DOLLAR_BOLT.id,
                                        logoTint = neutral300,
                                    ),
                                allocationItems =
                                    listOf(
                                        BreakdownItemUI(title = "Rainy day fund", amount = "$637.50", percentage = "75%", logoId = R.drawable.ic_umbrella, logoTint = neutral300),
                                        BreakdownItemUI(title = "Chase Checking", amount = "$127.50", percentage = "15%", logoId = Illustration.BANK.id, logoTint = neutral300),
                                        BreakdownItemUI(title = "Gusto Spending", amount = "$85.00", percentage = "10%", logoId = Logo.GUSTO_G_WHITE.id, logoTint = brand800),
                                    ),
                            ),
                    ) {}
                }
            },
        ) as (Composer, Int) -> Unit
}
