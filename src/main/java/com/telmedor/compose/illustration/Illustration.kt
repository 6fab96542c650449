/*
 * Maps each bundled illustration to its drawable resource ID and lets a caller draw it as a
 * Compose image. Each enum constant stores the ID from the generated R class. The Image member
 * turns that ID into a painter with painterResource during composition. It then hands the painter
 * and every layout and drawing option to the foundation Image composable. Constants share no
 * state, and Image can only be called from composable code.
 */
package com.telmedor.compose.illustration

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.R

@Suppress("ktlint")
enum class Illustration(val id: Int) {
    /**
     * Constant names need not match resource names exactly. For example, CHECKMARK_KALE points at
     * illo_checkmark_light_kale, and TAXES_2 at illo_taxes_2.
     */
    AIRPLANE(R.drawable.illo_airplane),
    ADD_EMPLOYEE(R.drawable.illo_add_employee),
    APPLE(R.drawable.illo_apple),
    BADGE(R.drawable.illo_badge),
    BANK(R.drawable.illo_bank),
    BINOCULARS(R.drawable.illo_binoculars),
    BRIEFCASE(R.drawable.illo_briefcase),
    BUDGETING(R.drawable.illo_budgeting),
    CALENDAR(R.drawable.illo_calendar),
    CALENDAR_HEART(R.drawable.illo_calendar_heart),
    CALENDAR_MONEY(R.drawable.illo_calendar_money),
    CALENDAR_MONEY_EMPTY(R.drawable.illo_calendar_money_empty),
    CAR_REPAIR(R.drawable.illo_car_repair),
    CASH_RESERVE(R.drawable.illo_cash_reserve),
    CHART(R.drawable.illo_chart),
    CHAT(R.drawable.illo_chat),
    CHECKMARK(R.drawable.illo_checkmark),
    CHECKMARK_KALE(R.drawable.illo_checkmark_light_kale),
    CHEST(R.drawable.illo_chest),
    CLIPBOARD(R.drawable.illo_clipboard),
    CLIPBOARD_MONEY(R.drawable.illo_clipboard_money),
    CLOCK(R.drawable.illo_clock),
    COIN(R.drawable.illo_coin),
    COMPASS(R.drawable.illo_compass),
    DEBIT_CARD_ANGLED(R.drawable.illo_debit_card_angled),
    DEBIT_CARD_ANGLED_BOLT(R.drawable.illo_debit_card_angled_bolt),
    DEBIT_CARD_HORIZONTAL(R.drawable.illo_debit_card_horizontal),
    DIAMOND(R.drawable.illo_diamond),
    DOCTORS(R.drawable.illo_doctors),
    DOLLAR_BILL(R.drawable.illo_dollar_bill),
    DOLLAR_BOLT(R.drawable.illo_dollar_bolt),
    ENVELOPE_CLOSED(R.drawable.illo_envelope_closed),
    EXIT_SIGN(R.drawable.illo_exit_sign),
    FILES(R.drawable.illo_files),
    FLOWER(R.drawable.illo_flower),
    FLOWER_VASE(R.drawable.illo_flower_vase),
    GIFT(R.drawable.illo_gift),
    GLASSES(R.drawable.illo_glasses),
    GOAL_CELEBRATION(R.drawable.illo_goal_celebration),
    GOAL_DEBT(R.drawable.illo_goal_debt),
    GOAL_OTHER(R.drawable.illo_goal_other),
    GOAL_RAINY_DAY(R.drawable.illo_goal_rainy_day),
    GOAL_SPECIAL_PURCHASE(R.drawable.illo_goal_special_purchase),
    GOAL_TRAVEL(R.drawable.illo_goal_travel),
    GRAPH(R.drawable.illo_graph),
    HAND_HOLDING_PHONE_BLANK(R.drawable.illo_hand_holding_phone_blank),
    HANDSHAKE(R.drawable.illo_handshake),
    HEADSET(R.drawable.illo_headset),
    HEART(R.drawable.illo_heart),
    HEART_FLOWER(R.drawable.illo_heart_flower),
    HEART_WITH_LINES(R.drawable.illo_heart_with_lines),
    HEARTBEAT(R.drawable.illo_heartbeat),
    HOUSE(R.drawable.illo_house),
    KEY(R.drawable.illo_key),
    LOCK(R.drawable.illo_lock),
    MAGNIFYING_GLASS(R.drawable.illo_magnifying_glass),
    MAP(R.drawable.illo_map),
    MICROSCOPE(R.drawable.illo_microscope),
    MONEY_BALANCE(R.drawable.illo_money_balance),
    MONEY_CIRCLE(R.drawable.illo_money_circle),
    MONEY_ENVELOPE(R.drawable.illo_money_envelope),
    MOVING_BOX(R.drawable.illo_moving_box),
    MOVING_TRUCK(R.drawable.illo_moving_truck),
    PAINTBRUSH(R.drawable.illo_paintbrush),
    PAPERWORK(R.drawable.illo_paperwork),
    PENCIL(R.drawable.illo_pencil),
    PIE_CHART(R.drawable.illo_pie_chart),
    PIGGY_BANK(R.drawable.illo_piggy_bank),
    PIGGY_HEART(R.drawable.illo_piggy_heart),
    PIGGY_STACK(R.drawable.illo_piggy_stack),
    ROLLERSKATER(R.drawable.illo_rollerskater),
    SETTING_SLIDERS(R.drawable.illo_setting_sliders),
    SNEAKER(R.drawable.illo_sneaker),
    STETHOSCOPE(R.drawable.illo_stethoscope),
    SUITCASE(R.drawable.illo_suitcase),
    SYNC(R.drawable.illo_sync),
    SYNC_SIMPLE(R.drawable.illo_sync_simple),
    TAXES(R.drawable.illo_taxes),
    TAXES_2(R.drawable.illo_taxes_2),
    TELESCOPE(R.drawable.illo_telescope),
    THUMBS_UP(R.drawable.illo_thumbs_up),
    TOOTH(R.drawable.illo_tooth),
    TOOTHBRUSH(R.drawable.illo_toothbrush),
    TROPHY(R.drawable.illo_trophy),
    WARNING(R.drawable.illo_warning),
    WARNING_GREY(R.drawable.illo_warning_grey),
    WATCH(R.drawable.illo_watch),
    WATERING_CAN(R.drawable.illo_watering_can),
    WAVE(R.drawable.illo_wave),
    /**
     * The semicolon ends the constant list, which Kotlin requires before an enum can declare
     * members such as Image.
     */
    ;

    /**
     * contentDescription has no default and follows the defaulted modifier. Callers who omit
     * modifier must therefore pass it by name, and pass null for a decorative image. The other
     * defaults (centre alignment, ContentScale.Fit, DefaultAlpha, no colour filter) match the
     * foundation Image.
     */
    @Composable
    fun Image(
        modifier: Modifier = Modifier,
        contentDescription: String?,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
    ) {
        // No Image member of this enum takes a painter argument, so the named painter argument
        // makes only the imported foundation Image applicable. This call therefore draws the
        // drawable rather than calling itself.
        Image(
            painter = painterResource(id),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}
