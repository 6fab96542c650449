/*
 * Lists the savings scenarios, each pairing an illustration with a description. The description is
 * built during composition from two string resources, with the prefix in bold. The enum is
 * private, so only this file can use it.
 */
package com.telmedor.money.banking.productEnrollment.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.illustration.Illustration
import com.telmedor.money.banking.R

private enum class SavingsGoalScenario(
    val illustration: Illustration,
) {
    HOME_REPAIR(Illustration.HOUSE),
    CAR_REPAIR(Illustration.CAR_REPAIR),
    DENTAL_PROCEDURE(Illustration.TOOTH),
    ;

    @Composable
    fun description(): AnnotatedString {
        // Both when expressions cover every constant, so a new constant will not compile until its
        // prefix and suffix resources are both mapped.
        val prefix =
            when (this) {
                HOME_REPAIR -> stringResource(R.string.savings_scenario_home_prefix)
                CAR_REPAIR -> stringResource(R.string.savings_scenario_car_prefix)
                DENTAL_PROCEDURE -> stringResource(R.string.savings_scenario_dental_prefix)
            }
        val suffix =
            when (this) {
                HOME_REPAIR -> stringResource(R.string.savings_scenario_home_suffix)
                CAR_REPAIR -> stringResource(R.string.savings_scenario_car_suffix)
                DENTAL_PROCEDURE -> stringResource(R.string.savings_scenario_dental_suffix)
            }
        // The prefix is shown in bold.
        return AnnotatedString.Builder("$prefix $suffix")
            .apply {
                // The bold span ends at prefix.length, so it covers only the prefix and not the
                // joining space: a 3-character prefix is bold over 0 to 3, leaving index 3 plain.
                // An empty prefix gives an empty span and text that starts with a space.
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = 0,
                    end = prefix.length,
                )
            }
            .toAnnotatedString()
    }
}
