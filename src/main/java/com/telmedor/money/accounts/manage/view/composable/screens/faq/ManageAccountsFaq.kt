package com.telmedor.money.accounts.manage.view.composable.screens.faq

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.view.composable.convenience.appendLinkStyle

/**
 * This enum defines a list of FAQ questions and answers for Manage Accounts. This enables constructing the Compose UI easily.
 *
 * @param questionRes the question string res id
 * @param answerRes the answer string res id
 */
internal enum class ManageAccountsFaq(
    @StringRes val questionRes: Int,
    @StringRes val answerRes: Int,
) {
    /**
     * Declaration order is display order, because the screen iterates entries.
     */
    Q1(R.string.manage_accounts_faq_q_1, R.string.manage_accounts_faq_a_1),
    Q2(R.string.manage_accounts_faq_q_2, R.string.manage_accounts_faq_a_2),
    Q3(R.string.manage_accounts_faq_q_3, R.string.manage_accounts_faq_a_3),
    Q4(R.string.manage_accounts_faq_q_4, R.string.manage_accounts_faq_a_4);

    /**
     * Builds the question text.
     */
    @Composable
    fun QuestionText(): String = stringResource(questionRes)

    /**
     * Builds the answer text depending on the FAQ question.
     *
     * @param numberOfAtms the formatted number of ATMs, substituted into the Q4 answer.
     * @param canEnrollToSpending whether the sign-up link is appended to the Q4 answer.
     */
    @Composable
    fun AnswerText(numberOfAtms: String, canEnrollToSpending: Boolean): CharSequence {
        // Only Q4 takes a format argument and the optional sign-up link. Every other answer is a
        // plain string.
        return when (this) {
            Q4 -> {
                buildAnnotatedString {
                    // The Q4 answer resource must contain a placeholder for numberOfAtms.
                    append(stringResource(answerRes, numberOfAtms))

                    if (canEnrollToSpending) {
                        // Spaces on both sides keep the sign-up sentence apart from the answer
                        // before it and the link text after it.
                        append(" ${stringResource(R.string.manage_accounts_faq_a_4_sign_up)} ")

                        // When canEnrollToSpending is false, the answer ends after the formatted
                        // ATM sentence with no trailing space.
                        val clickableText = stringResource(R.string.manage_accounts_faq_a_4_clickable)

                        // append the sign-up text in link style
                        appendLinkStyle(clickableText)
                    }
                }
            }
            else -> stringResource(answerRes)
        }
    }
}
