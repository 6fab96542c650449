/*
 * Shows the Manage Accounts FAQ as one scrolling column, with a question heading followed by its
 * answer for each ManageAccountsFaq constant. The ATM count and the enrollment flag are read from
 * two view model state flows through collectAsState, so the screen recomposes whenever either one
 * emits. The ATM count is comma formatted before it is passed to the answer builder. Only the Q4
 * answer reacts to taps, and it asks the feature navigator to start debit onboarding.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.faq

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.util.extensions.commaFormatted
import com.telmedor.money.accounts.manage.view.ManageAccountsNavigationHandler
import com.telmedor.money.accounts.manage.view.composable.convenience.featureNavigator
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

/**
 * This composable displays the FAQ questions and answers for Manage Accounts.
 */
@Composable
internal fun ManageAccountsFaqScreen(viewModel: ManageAccountsViewModel) {
    // This can be null, and then the Q4 tap handler does nothing because it uses a safe call.
    val navigationHandler: ManageAccountsNavigationHandler? = featureNavigator()

    // Formatted ATM count used in the debit card answer
    val numberOfAtms = viewModel.programDetailsState.collectAsState().value.numberOfAtms.commaFormatted()
    // When this is true, the Q4 answer gets the extra sign-up sentence and the link-styled text.
    val canEnrollToSpending = viewModel.customerDetailsState.collectAsState().value.canEnrollToSpending

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = largePadding())
            .padding(bottom = xxLargePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rows follow the enum's declaration order, so adding a constant adds a question and
        // answer pair here with no other change.
        ManageAccountsFaq.entries.forEach { faq ->
            GustoText(
                modifier = Modifier
                    .padding(top = largePadding()),
                text = faq.QuestionText(),
                style = workmateTypography.androidTypography.h4.withColor(neutral1900)
            )

            // The modifier is rebuilt for each entry so that the click behavior is attached only
            // to Q4. Because the padding comes before the clickable, the top gap is not part of
            // the tap target.
            var answerModifier: Modifier = Modifier
                .padding(top = smallPadding())

            // The Q4 check is the only thing that decides which answer is tappable, and it must
            // match the answer that holds the link text.
            if (faq == ManageAccountsFaq.Q4) {
                // Tapping the debit card answer starts debit onboarding
                answerModifier = answerModifier.then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Any tap on the whole answer triggers this, not only a tap on the
                        // link-styled words, and the null indication means no ripple is shown.
                        navigationHandler?.launchDebitOnboarding()
                    }
                )
            }

            // For Q4 the text is an AnnotatedString, so the link styling added by appendLinkStyle
            // is kept when it is drawn.
            GustoText(
                modifier = answerModifier,
                text = faq.AnswerText(numberOfAtms, canEnrollToSpending),
                style = workmateTypography.body.withColor(neutral1400)
            )
        }
    }
}
