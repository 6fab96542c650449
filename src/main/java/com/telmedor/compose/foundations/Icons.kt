/*
 * Defines a catalog of icon constants, each tied to a drawable resource and a flag saying whether
 * a tint may recolor it, and adds composable extensions that draw any IconRepresentable as a plain
 * icon or a clickable icon button. IconButton wraps the Material button and renders its glyph
 * through the Icon extension on the same receiver, choosing the tint from the button's colors by
 * enabled state. Icon turns the receiver's id into a painter and the IconSize into a dimension
 * resource, and drops the tint for icons that are not tintable. A private preview draws one arrow
 * icon at several sizes for design-time inspection.
 */
package com.telmedor.compose.foundations

import androidx.annotation.DrawableRes
import com.telmedor.compose.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.splash100
import com.telmedor.compose.foundations.Icons.ARROW_UP as ArrowUp

/**
 * Each constant carries a drawable id, checked as a drawable reference by the annotation, and a
 * tintable flag that defaults to true. Because the enum implements IconRepresentable, any constant
 * can call the Icon and IconButton extensions below directly, for example Icons.SEARCH.Icon().
 * Adding an icon means adding one constant that points at an existing drawable; a missing resource
 * name fails the build, because R.drawable has no such field.
 */
enum class Icons(
    @DrawableRes override val id: Int,
    override val tintable: Boolean = true
) : IconRepresentable {
    ADVERTISING(id = R.drawable.ic_wb_advertising),
    APPS(id = R.drawable.ic_wb_apps),
    ARCHIVE(id = R.drawable.ic_wb_archive),
    ARCHIVE_TRAY(id = R.drawable.ic_wb_archive_tray),
    ARROW_DOWN(id = R.drawable.ic_wb_arrow_down),
    ARROW_LEFT(id = R.drawable.ic_wb_arrow_left),
    ARROW_RIGHT(id = R.drawable.ic_wb_arrow_right),
    /**
     * This constant is imported at the top of the file under the alias ArrowUp, which the preview
     * uses, so renaming or removing it also requires changing that import.
     */
    ARROW_UP(id = R.drawable.ic_wb_arrow_up),
    BANK(id = R.drawable.ic_wb_bank),
    BENEFITS(id = R.drawable.ic_wb_benefits),
    BENEFITS_FILL(id = R.drawable.ic_wb_benefits_fill),
    BUILDING(id = R.drawable.ic_wb_building),
    CALCULATOR(id = R.drawable.ic_wb_calculator),
    CALENDAR(id = R.drawable.ic_wb_calendar),
    CAMERA(id = R.drawable.ic_wb_camera),
    CARET_DOWN_FILL(id = R.drawable.ic_wb_caret_down_fill),
    CARET_LEFT_FILL(id = R.drawable.ic_wb_caret_left_fill),
    CARET_RIGHT_FILL(id = R.drawable.ic_wb_caret_right_fill),
    CARET_UP_FILL(id = R.drawable.ic_wb_caret_up_fill),
    CHART_BAR(id = R.drawable.ic_wb_chart_bar),
    CHART_BAR_FILL(id = R.drawable.ic_wb_chart_bar_fill),
    CHART_BAR_SIMPLE_HORIZONTAL(id = R.drawable.ic_wb_chart_bar_simple_horizontal),
    CHART_BAR_SIMPLE_VERTICAL(id = R.drawable.ic_wb_chart_bar_simple_vertical),
    CHART_LINE(id = R.drawable.ic_wb_chart_line),
    CHAT(id = R.drawable.ic_wb_chat),
    CHECK(id = R.drawable.ic_wb_check),
    CHECKLIST(id = R.drawable.ic_wb_checklist),
    CHECKS(id = R.drawable.ic_wb_checks),
    CHEVRON_DOWN(id = R.drawable.ic_wb_chevron_down),
    CHEVRON_LEFT(id = R.drawable.ic_wb_chevron_left),
    CHEVRON_RIGHT(id = R.drawable.ic_wb_chevron_right),
    CHEVRON_UP(id = R.drawable.ic_wb_chevron_up),
    CIRCLE_BLANK(id = R.drawable.ic_wb_circle_blank),
    CIRCLE_CHECK(id = R.drawable.ic_wb_circle_check),
    CIRCLE_CHECK_FILL(id = R.drawable.ic_wb_circle_check_fill),
    CIRCLE_CLOSE(id = R.drawable.ic_wb_circle_close),
    CIRCLE_CLOSE_FILL(id = R.drawable.ic_wb_circle_close_fill),
    CIRCLE_HALF_FILL(id = R.drawable.ic_wb_circle_half_fill),
    CIRCLE_INFO(id = R.drawable.ic_wb_circle_info),
    CIRCLE_PERCENT(id = R.drawable.ic_wb_circle_percent),
    CIRCLE_PLUS(id = R.drawable.ic_wb_circle_plus),
    CLOCK(id = R.drawable.ic_wb_clock),
    CLOCK_FILL(id = R.drawable.ic_wb_clock_fill),
    CLOCK_REWIND(id = R.drawable.ic_wb_clock_rewind),
    CLOSE(id = R.drawable.ic_wb_close),
    COMPLIANCE(id = R.drawable.ic_wb_compliance),
    COMPLIANCE_FILL(id = R.drawable.ic_wb_compliance_fill),
    CONFIGURE(id = R.drawable.ic_wb_configure),
    CONTACTS(id = R.drawable.ic_wb_contacts),
    CREDIT_CARD(id = R.drawable.ic_wb_credit_card),
    DELIVERY(id = R.drawable.ic_wb_delivery),
    DOCUMENT(id = R.drawable.ic_wb_document),
    DOCUMENT_ADD(id = R.drawable.ic_wb_document_add),
    DOCUMENT_CHECK(id = R.drawable.ic_wb_document_check),
    DOCUMENTS(id = R.drawable.ic_wb_documents),
    DOCUMENTS_FILL(id = R.drawable.ic_wb_documents_fill),
    DOUBLE_CHEVRON_LEFT(id = R.drawable.ic_wb_double_chevron_left),
    DOUBLE_CHEVRON_RIGHT(id = R.drawable.ic_wb_double_chevron_right),
    DOWNLOAD(id = R.drawable.ic_wb_download),
    DOWNLOAD_BIN(id = R.drawable.ic_wb_download_bin),
    DUPLICATE(id = R.drawable.ic_wb_duplicate),
    EMPLOYEE(id = R.drawable.ic_wb_employee),
    EQUALS(id = R.drawable.ic_wb_equals),
    ERROR(id = R.drawable.ic_wb_error),
    ERROR_FILL(id = R.drawable.ic_wb_error_fill),
    EXPENSES(id = R.drawable.ic_wb_expenses),
    EXPENSES_FILL(id = R.drawable.ic_wb_expenses_fill),
    EXTERNAL_LINK(id = R.drawable.ic_wb_external_link),
    FACE_HAPPY(id = R.drawable.ic_wb_face_happy),
    FACE_NEUTRAL(id = R.drawable.ic_wb_face_neutral),
    FACE_UNHAPPY(id = R.drawable.ic_wb_face_unhappy),
    FACE_VERY_HAPPY(id = R.drawable.ic_wb_face_very_happy),
    FACE_VERY_UNHAPPY(id = R.drawable.ic_wb_face_very_unhappy),
    FAST(id = R.drawable.ic_wb_fast),
    FILE_CLIP(id = R.drawable.ic_wb_file_clip),
    /**
     * The file-type constants opt out of tinting, so Icon passes Color.Unspecified for them and
     * the drawable is shown in its own colors; any caller tint, including the one IconButton
     * computes, is ignored for these entries.
     */
    FILE_TYPE_CSV(id = R.drawable.ic_wb_file_type_csv, tintable = false),
    FILE_TYPE_DOC(id = R.drawable.ic_wb_file_type_doc, tintable = false),
    FILE_TYPE_GIF(id = R.drawable.ic_wb_file_type_gif, tintable = false),
    FILE_TYPE_JPEG(id = R.drawable.ic_wb_file_type_jpeg, tintable = false),
    FILE_TYPE_PDF(id = R.drawable.ic_wb_file_type_pdf, tintable = false),
    FILE_TYPE_PNG(id = R.drawable.ic_wb_file_type_png, tintable = false),
    FILE_TYPE_WEBP(id = R.drawable.ic_wb_file_type_webp, tintable = false),
    FILE_TYPE_XLS(id = R.drawable.ic_wb_file_type_xls, tintable = false),
    FILTER(id = R.drawable.ic_wb_filter),
    FLAG(id = R.drawable.ic_wb_flag),
    FLEXPAY(id = R.drawable.ic_wb_flexpay),
    FOLDER(id = R.drawable.ic_wb_folder),
    FORK_KNIFE(id = R.drawable.ic_wb_fork_knife),
    GEAR(id = R.drawable.ic_wb_gear),
    GEAR_FILL(id = R.drawable.ic_wb_gear_fill),
    GIVING(id = R.drawable.ic_wb_giving),
    GIVING_FILL(id = R.drawable.ic_wb_giving_fill),
    GLOBE(id = R.drawable.ic_wb_globe),
    GOVERNMENT(id = R.drawable.ic_wb_government),
    HEART(id = R.drawable.ic_wb_heart),
    HEART_FILLED(id = R.drawable.ic_wb_heart_filled),
    HIDE(id = R.drawable.ic_wb_hide),
    HOME(id = R.drawable.ic_wb_home),
    HOME_FILL(id = R.drawable.ic_wb_home_fill),
    HOT_DRINK(id = R.drawable.ic_wb_hot_drink),
    HR(id = R.drawable.ic_wb_hr),
    HR_FILL(id = R.drawable.ic_wb_hr_fill),
    INCENTIVES(id = R.drawable.ic_wb_incentives),
    INCENTIVES_FILL(id = R.drawable.ic_wb_incentives_fill),
    INSURANCE_AUTO_ACCIDENT(id = R.drawable.ic_wb_insurance_auto_accident),
    INSURANCE_BUSINESS_INTERRUPTION(id = R.drawable.ic_wb_insurance_business_interruption),
    INSURANCE_CYBER_ATTACK(id = R.drawable.ic_wb_insurance_cyber_attack),
    INSURANCE_EE_INJURY(id = R.drawable.ic_wb_insurance_ee_injury),
    INSURANCE_EQUIPMENT(id = R.drawable.ic_wb_insurance_equipment),
    INSURANCE_GENERAL_INJURY(id = R.drawable.ic_wb_insurance_general_injury),
    INSURANCE_LEGAL_FEES(id = R.drawable.ic_wb_insurance_legal_fees),
    INSURANCE_NEGLIGENCE(id = R.drawable.ic_wb_insurance_negligence),
    INSURANCE_PROHIBITED(id = R.drawable.ic_wb_insurance_prohibited),
    INSURANCE_SELF_INFLICTED(id = R.drawable.ic_wb_insurance_self_inflicted),
    INSURANCE_SHIELD(id = R.drawable.ic_wb_insurance_shield),
    INSURANCE_VACATION(id = R.drawable.ic_wb_insurance_vacation),
    KEYBOARD(id = R.drawable.ic_wb_keyboard),
    KEY(id = R.drawable.ic_wb_key),
    LEARNING(id = R.drawable.ic_wb_learning),
    LEARNING_FILL(id = R.drawable.ic_wb_learning_fill),
    LIGHTBULB(id = R.drawable.ic_wb_lightbulb),
    LIGHTNING(id = R.drawable.ic_wb_lightning),
    LINK(id = R.drawable.ic_wb_link),
    LIST(id = R.drawable.ic_wb_list),
    LOCATION(id = R.drawable.ic_wb_location),
    LOCATION_ARROW(id = R.drawable.ic_wb_location_arrow),
    LOCATION_NONE(id = R.drawable.ic_wb_location_none),
    LOCATION_UNKNOWN(id = R.drawable.ic_wb_location_unknown),
    LOCK_CHECK(id = R.drawable.ic_wb_lock_check),
    LOCK_CLOSED(id = R.drawable.ic_wb_lock_closed),
    LOCK_OPEN(id = R.drawable.ic_wb_lock_open),
    LOG_OUT(id = R.drawable.ic_wb_log_out),
    MAIL_CLOSED(id = R.drawable.ic_wb_mail_closed),
    MAP(id = R.drawable.ic_wb_map),
    MENU(id = R.drawable.ic_wb_menu),
    MENU_FILL(id = R.drawable.ic_wb_menu_fill),
    MICROPHONE(id = R.drawable.ic_wb_microphone),
    MINUS(id = R.drawable.ic_wb_minus),
    MOBILE_CHAT(id = R.drawable.ic_wb_mobile_chat),
    MONEY_BAG(id = R.drawable.ic_wb_money_bag),
    MONEY_BAG_FILL(id = R.drawable.ic_wb_money_bag_fill),
    MONEY_WAVE(id = R.drawable.ic_wb_money_wave),
    MOON(id = R.drawable.ic_wb_moon),
    MORE_VERTICAL(id = R.drawable.ic_wb_more_vertical),
    MUTE(id = R.drawable.ic_wb_mute),
    NEWS(id = R.drawable.ic_wb_news),
    NO_RECEIPT(id = R.drawable.ic_wb_no_receipt),
    PACKAGE(id = R.drawable.ic_wb_package),
    PAGE_FIRST(id = R.drawable.ic_wb_page_first),
    PAGE_LAST(id = R.drawable.ic_wb_page_last),
    PAY(id = R.drawable.ic_wb_pay),
    PAY_FILL(id = R.drawable.ic_wb_pay_fill),
    PENCIL(id = R.drawable.ic_wb_pencil),
    PEOPLE(id = R.drawable.ic_wb_people),
    PERFORMANCE(id = R.drawable.ic_wb_performance),
    PERFORMANCE_FILL(id = R.drawable.ic_wb_performance_fill),
    PHOTO(id = R.drawable.ic_wb_photo),
    PHONE(id = R.drawable.ic_wb_phone),
    PIN(id = R.drawable.ic_wb_pin),
    PLANE(id = R.drawable.ic_wb_plane),
    PLUS(id = R.drawable.ic_wb_plus),
    PRESENT(id = R.drawable.ic_wb_present),
    PRESENT_FILL(id = R.drawable.ic_wb_present_fill),
    PRO_ANALYTICS(id = R.drawable.ic_wb_pro_analytics),
    PRO_ANALYTICS_FILL(id = R.drawable.ic_wb_pro_analytics_fill),
    PRO_BILLING(id = R.drawable.ic_wb_pro_billing),
    PRO_BILLING_FILL(id = R.drawable.ic_wb_pro_billing_fill),
    PRO_CLIENTS(id = R.drawable.ic_wb_pro_clients),
    PRO_CLIENTS_FILL(id = R.drawable.ic_wb_pro_clients_fill),
    PRO_FIRM(id = R.drawable.ic_wb_pro_firm),
    PRO_FIRM_FILL(id = R.drawable.ic_wb_pro_firm_fill),
    PRO_PARTNERS(id = R.drawable.ic_wb_pro_partners),
    PRO_PARTNERS_FILL(id = R.drawable.ic_wb_pro_partners_fill),
    PROFILE(id = R.drawable.ic_wb_profile),
    PROFILE_FILL(id = R.drawable.ic_wb_profile_fill),
    RECEIPT_CHECK(id = R.drawable.ic_wb_receipt_check),
    RECRUITING(id = R.drawable.ic_wb_recruiting),
    RECRUITING_FILL(id = R.drawable.ic_wb_recruiting_fill),
    REPORTS(id = R.drawable.ic_wb_reports),
    REPORTS_FILL(id = R.drawable.ic_wb_reports_fill),
    RIBBON(id = R.drawable.ic_wb_ribbon),
    SEARCH(id = R.drawable.ic_wb_search),
    SEND(id = R.drawable.ic_wb_send),
    SHIELD_CHECK(id = R.drawable.ic_wb_shield_check),
    SHOW(id = R.drawable.ic_wb_show),
    SOCIAL_FACEBOOK(id = R.drawable.ic_wb_social_facebook),
    SOCIAL_INSTAGRAM(id = R.drawable.ic_wb_social_instagram),
    SOCIAL_LINKEDIN(id = R.drawable.ic_wb_social_linkedin),
    SOCIAL_X(id = R.drawable.ic_wb_social_x),
    SORT_ARROWS(id = R.drawable.ic_wb_sort_arrows),
    SORT_CHEVRONS(id = R.drawable.ic_wb_sort_chevrons),
    SPARKLE(id = R.drawable.ic_wb_sparkle),
    SPARKLE_FILL(id = R.drawable.ic_wb_sparkle_fill),
    STAR(id = R.drawable.ic_wb_star),
    STAR_FILL(id = R.drawable.ic_wb_star_fill),
    STOP(id = R.drawable.ic_wb_stop),
    STOP_FILL(id = R.drawable.ic_wb_stop_fill),
    SUITCASE(id = R.drawable.ic_wb_suitcase),
    SUPPORT(id = R.drawable.ic_wb_support),
    SYNC_ARROW(id = R.drawable.ic_wb_sync_arrow),
    THUMBS_DOWN(id = R.drawable.ic_wb_thumbs_down),
    THUMBS_DOWN_FILL(id = R.drawable.ic_wb_thumbs_down_fill),
    THUMBS_UP(id = R.drawable.ic_wb_thumbs_up),
    THUMBS_UP_FILL(id = R.drawable.ic_wb_thumbs_up_fill),
    TIME(id = R.drawable.ic_wb_time),
    TIME_FILL(id = R.drawable.ic_wb_time_fill),
    TRASHCAN(id = R.drawable.ic_wb_trashcan),
    UNDO(id = R.drawable.ic_wb_undo),
    UPGRADE(id = R.drawable.ic_wb_upgrade),
    UPLOAD(id = R.drawable.ic_wb_upload),
    UPLOAD_BIN(id = R.drawable.ic_wb_upload_bin),
    VIDEO(id = R.drawable.ic_wb_video),
    WALLET(id = R.drawable.ic_wb_wallet),
    WALLET_FILL(id = R.drawable.ic_wb_wallet_fill),
    WARNING(id = R.drawable.ic_wb_warning),
    ZOOM_IN(id = R.drawable.ic_wb_zoom_in),
    ZOOM_OUT(id = R.drawable.ic_wb_zoom_out)
}

/**
 * Draws the receiver's drawable with the Material3 Icon. The painter comes from
 * painterResource(id), and the size comes from resolving size.sizeRes as a dimension resource, so
 * the actual dp depends on the app's resources rather than on a constant in code. The size
 * modifier is chained after the caller's modifier, so a size the caller already set there
 * constrains this one. For example, a caller's modifier of size(12.dp) with IconSize.Large still
 * yields a 12dp icon. A null contentDescription leaves the icon without an accessibility label.
 */
@Composable
public fun IconRepresentable.Icon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: IconSize = IconSize.Large,
    tint: Color = neutral1900,
) {
    // When tintable is false, Color.Unspecified tells Material3 to apply no color filter;
    // otherwise the given tint recolors the whole glyph, defaulting to neutral1900.
    Icon(
        painter = painterResource(id = id),
        contentDescription = contentDescription,
        modifier = modifier.size(dimensionResource(size.sizeRes)),
        tint = if (this.tintable) tint else Color.Unspecified
    )
}

/**
 * Wraps the receiver icon in a Material3 IconButton. The default colors only override contentColor
 * to neutral1900, and the other colors keep their Material defaults. onClick is the last
 * parameter, so callers can pass it as a trailing lambda, for example Icons.CLOSE.IconButton {
 * dismiss() }.
 */
@Composable
public fun IconRepresentable.IconButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: IconSize = IconSize.Large,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(
        contentColor = neutral1900,
    ),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier goes to the button, not to the glyph, so it shapes the clickable area
    // while the inner icon keeps the size from the size parameter. Passing enabled here is what
    // stops clicks; the tint below only changes the look.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    ) {
        // This call resolves to the IconRepresentable.Icon extension on the same receiver, not to
        // the Material Icon, because no painter is given. The tint is picked explicitly because
        // the extension defaults to neutral1900 rather than the button's content color. With
        // enabled = false, for example, the glyph takes colors.disabledContentColor. Without this
        // choice, a disabled button would still show a full-color glyph. Non-tintable icons still
        // ignore this value.
        Icon(
            contentDescription = contentDescription,
            size = size,
            tint = if (enabled) colors.contentColor else colors.disabledContentColor,
        )
    }
}

/**
 * Design-time preview only; it is private, so it is used by the tooling and never called from app
 * code. It lays out labeled columns, each showing ArrowUp at a chosen IconSize inside GustoTheme.
 */
@Composable
@Preview
private fun PreviewIconSizes() {
    // Wrapping the content in GustoTheme gives the Text labels the app's typography and colors
    // rather than bare Material defaults.
    GustoTheme {
        // Vertical centering lines the columns up on a common midline, so glyphs of different
        // sizes can be compared side by side; the splash100 background and 16dp padding give the
        // preview a visible frame.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(splash100)
                .padding(16.dp)
        ) {
            // Each Column puts a text label above one icon; the label is plain text and does not
            // affect the IconSize passed below it.
            Column {
                Text("XL")
                // The alias resolves to Icons.ARROW_UP, which is tintable, so it renders with the
                // default neutral1900 tint.
                ArrowUp.Icon(
                    size = IconSize.Large,
                )
            }

            Column {
                Text("Large")
                ArrowUp.Icon(
                    size = IconSize.Large,
                )
            }

            Column {
                // IconSize.Small resolves through its own dimension resource, so the difference
                // from the Large columns depends on the values defined in the resources.
                Text("Small")
                ArrowUp.Icon(
                    size = IconSize.Small,
                )
            }

            // The last column follows the same pattern as the others; its drawn size is set only
            // by the IconSize argument, not by the label text.
            Column {
                Text("XS")
                ArrowUp.Icon(
                    size = IconSize.Small,
                )
            }
        }
    }
}
