/*
 * A fixed list of five insight cards, one per insight type used, for tests and previews rather
 * than live data. The list is a top-level val built once on first access, and each card's id is a
 * random UUID made then, so ids stay the same within a process but change between runs and tests
 * should not hardcode them. Only the GOT_PAID card sets a title and marks hasDisplayableContent
 * true.
 */
package com.telmedor.money.insights.model

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.compose.LastMonthTopSpending
import com.telmedor.money.insights.compose.LastMonthTotalSpending
import com.telmedor.money.insights.compose.PaymentState
import com.telmedor.money.insights.compose.TimeOffState
import com.telmedor.money.insights.compose.UncategorizedTransactionState
import java.util.UUID

/**
 * With otherwise set to NONE, Android lint flags any reference to this list from non-test code.
 */
@VisibleForTesting(otherwise = VisibleForTesting.NONE)
val MOCK_INSIGHTS = listOf<InsightCardState>(
    InsightCardState(
        UUID.randomUUID().toString(),
        InsightType.LAST_MONTH_TOTAL_SPENDING,
        title = null,
        message = buildAnnotatedString {
            // The escaped dollar sign is always a literal character, so it can never start a
            // string template.
            append("You spent over \$2345 in May.  Check out how you spent money last month.")
        },
        ctaText = AnnotatedString("Check your spending insights"),
        hasDisplayableContent = false,
        contentState = LastMonthTotalSpending(accountId = "44b5a09a-c45f-4419-ae8c-f629f447554b", month = 6, year = 2022)
    ),
    InsightCardState(
        UUID.randomUUID().toString(),
        InsightType.LAST_MONTH_TOP_SPENDING,
        title = null,
        message = buildAnnotatedString {
            // A builder with one append and no styles gives plain text with no spans, the same as
            // the AnnotatedString constructor used for ctaText.
            append("You spent a total of \$467 on Groceries in May.  Track your spending by setting a budget!")
        },
        ctaText = AnnotatedString("Set a budget"),
        hasDisplayableContent = false,
        contentState = LastMonthTopSpending(accountId = "44b5a09a-c45f-4419-ae8c-f629f447554b", categoryName = "SHOPPING")
    ),
    InsightCardState(
        UUID.randomUUID().toString(),
        InsightType.UNCATEGORIZED_TRANSACTIONS,
        title = null,
        message = buildAnnotatedString {
            // The count of three is fixed text, and nothing in the card state holds or checks it.
            append("We found 3 uncategorized transactions. Keep your spending insights accurate by categorizing your transactions.")
        },
        ctaText = AnnotatedString("Categorize transactions"),
        hasDisplayableContent = false,
        contentState = UncategorizedTransactionState(
            accountId = "44b5a09a-c45f-4419-ae8c-f629f447554b",
            month = 6,
            year = 2022,
            categoryName = "OTHER"
        )
    ),
    InsightCardState(
        UUID.randomUUID().toString(),
        InsightType.GOT_PAID,
        title = AnnotatedString("Hooray, you got paid today!"),
        message = buildAnnotatedString {
            append(" Here\u2019s a link to your paystub")
        },
        ctaText = AnnotatedString("Review paystub"),
        hasDisplayableContent = true,
        contentState = PaymentState(
            paymentFrom = "2022-03-01T00:00:00-06:00",
            paymentTo = "2022-03-15T00:00:00-06:00",
            payment = 1239.21
        ),
    ),
    InsightCardState(
        UUID.randomUUID().toString(),
        InsightType.TIME_OFF_REQUEST,
        null,
        buildAnnotatedString {
            // The null and this builder are passed positionally as the third and fourth
            // constructor arguments, unlike the named title and message in the other cards.
            append("Your time off request starting on Mar 14, 2022 for 14h has been approved.")
        },
        ctaText = AnnotatedString("Review details"),
        hasDisplayableContent = false,
        contentState = TimeOffState(timeOffRequestId = "12345")
    ),
)
