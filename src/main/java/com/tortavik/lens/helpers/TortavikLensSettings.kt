/*
 * Holds the scanner's settings as mutable properties with defaults, and converts them to and from
 * JSON by reflection over the fields marked with @Setting. initWithJsonObject walks each annotated
 * field and looks up a value under the camelCase field name, or else under the annotation's
 * snakeValue. It coerces that value by the field's Java type and writes it into the receiver.
 * toJSONObject walks the same fields and writes them back under the camelCase names only. copy()
 * chains the two on a new instance, so only annotated fields carry over, and the nested enums
 * travel through JSON as their value strings.
 */
package com.tortavik.lens.helpers

import androidx.fragment.app.Fragment

import com.tortavik.lens.helpers.annotations.Setting
import com.tortavik.lens.helpers.interfaces.SettingsType
import com.tortavik.lens.helpers.models.Category
import com.tortavik.lens.helpers.models.CustomerProject
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.helpers.models.Tag

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The property initializers are the values a new instance holds. initWithJsonObject only
 * overwrites fields whose key is present, and its enum fallback reads these initializers from a
 * new instance it creates.
 */
class TortavikLensSettings {

    /**
     * Because componentType is DocumentType, the ArrayList branch decides per element whether to
     * convert through SettingsType.fromValue. After initWithJsonObject finishes, this list is
     * never null or empty, because the post-loop step fills it.
     */
    @Setting(componentType = DocumentType::class, snakeValue = "document_types")
    var documentTypes: ArrayList<DocumentType>? = null

    /**
     * initWithJsonObject uses this as the single entry when documentTypes ends up empty; when it
     * is null, DocumentType.OTHER is used instead.
     */
    @Setting(snakeValue = "default_selected_document_type")
    var defaultSelectedDocumentType: DocumentType? = null

    /**
     * Either key "isProduction" or "is_production" is accepted, and the camelCase one wins when
     * both are present. For example, {"isProduction":false,"is_production":true} yields false.
     */
    @Setting(snakeValue = "is_production")
    var isProduction: Boolean = true

    /**
     * Declared as Int?, so the field type is java.lang.Integer, which the Int branch matches
     * through javaObjectType. An explicit JSON null cannot be read by getInt, so it is logged and
     * the field keeps its current value instead of becoming null.
     */
    @Setting(snakeValue = "brand_image")
    var brandImage: Int? = null

    /**
     * Read with getString, which coerces non-string JSON values to text. For example, a JSON
     * number 123 is stored as "123".
     */
    @Setting(snakeValue = "device_user_uuid")
    var deviceUserUuid: String? = ""

    @Setting(snakeValue = "auto_doc_detection_and_crop_is_on")
    var autoDocDetectionAndCropIsOn: Boolean = true

    /**
     * Read from its value string ("api", "mobile" or "none") through the SettingsType branch, and
     * written back as that string. If this is set to null, toJSONObject leaves the key out, so
     * copy() brings back TortavikCloudAPI.
     */
    @Setting(snakeValue = "data_extraction_engine")
    var dataExtractionEngine: ExtractionEngine? = ExtractionEngine.TortavikCloudAPI

    @Setting(snakeValue = "auto_rotate_is_on")
    var autoRotateIsOn: Boolean = false

    @Setting(snakeValue = "auto_crop_gallery_is_on")
    var autoCropGalleryIsOn: Boolean = false

    @Setting(snakeValue = "auto_crop_browser_is_on")
    var autoCropBrowserIsOn: Boolean = false

    /**
     * Not annotated, so neither conversion method reads or writes it, and copy() resets it to
     * true.
     */
    var floatMenu = true

    var receiptId: String? = ""

    @Setting(snakeValue = "image_preview_is_on")
    var imagePreviewIsOn: Boolean = true

    @Setting(snakeValue = "auto_capture_frame_confidence")
    var autoCaptureFrameConfidence: Int = 10

    @Setting(snakeValue = "pdf_max_size_in_mb")
    var pdfMaxSizeInMB: Int = 10

    @Setting(snakeValue = "auto_select_manual_crop_is_on")
    var autoSelectManualCropIsOn: Boolean = false

    @Setting(snakeValue = "pdf_preview_is_on")
    var pdfPreviewIsOn: Boolean = false

    @Setting(snakeValue = "single_scan_packages")
    var singleScanPackages: Boolean = false

    @Setting(snakeValue = "package_max_scans")
    var packageMaxScans: Int? = 5

    @Setting(snakeValue = "show_stitch_counter_number")
    var showStitchCounterNumber: Boolean = false

    @Setting(snakeValue = "crop_layout_is_on")
    var cropLayoutIsOn: Boolean = false

    /**
     * The isColor flag is never consulted by initWithJsonObject or toJSONObject. The colour stays
     * whatever string the JSON supplied, with no format check here.
     */
    @Setting(isColor = true, snakeValue = "crop_layout_overlay_color")
    var cropLayoutOverlayColor: String? = "#A6000000"

    /**
     * Read with getDouble, so an integer JSON value such as 1 is stored as 1.0.
     */
    @Setting(snakeValue = "crop_layout_overlay_alpha")
    var cropLayoutOverlayAlpha: Double = 0.30

    @Setting(snakeValue = "crop_layout_width")
    var cropLayoutWidth: Int = 80

    @Setting(snakeValue = "crop_layout_height")
    var cropLayoutHeight: Int = 35

    /**
     * Null by default. toJSONObject stores a null value through JSONObject.put, which removes the
     * key, so this field is absent from the output until it is set.
     */
    @Setting(snakeValue = "crop_layout_tip_message")
    var cropLayoutTipMessage: String? = null

    @Setting(snakeValue = "crop_layout_aspect_ratio")
    var cropLayoutAspectRatio: Double = 0.0

    @Setting(isColor = true, snakeValue = "crop_layout_border_color")
    var cropLayoutBorderColor: String = "#00000000"

    @Setting(snakeValue = "crop_layout_stroke")
    var cropLayoutStroke: Int = 0

    @Setting(snakeValue = "crop_layout_corner_radius")
    var cropLayoutCornerRadius: Int = 0

    @Setting(snakeValue = "force_crop_layout_on_retake")
    var forceCropLayoutOnRetake: Boolean = false

    @Setting(snakeValue = "crop_layout_show_delay")
    var cropLayoutShowDelay: Double = 0.0

    @Setting(isColor = true, snakeValue = "crop_layout_primary_text_color")
    var cropLayoutPrimaryTextColor: String? = null

    @Setting(isColor = true, snakeValue = "crop_layout_secondary_text_color")
    var cropLayoutSecondaryTextColor: String? = null

    @Setting(isColor = true, snakeValue = "crop_layout_primary_text_background_color")
    var cropLayoutPrimaryTextBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "crop_layout_secondary_text_background_color")
    var cropLayoutSecondaryTextBackgroundColor: String? = null

    @Setting(snakeValue = "crop_tip_alert_counter")
    var cropTipAlertCounter: Int = 2

    @Setting(isColor = true, snakeValue = "crop_corners_color")
    var cropCornersColor: String? = null

    @Setting(isColor = true, snakeValue = "crop_corners_dark_color")
    var cropCornersDarkColor: String? = null

    @Setting(snakeValue = "auto_capture_is_on")
    var autoCaptureIsOn: Boolean = false

    @Setting(snakeValue = "auto_capture_other_is_on")
    var autoCaptureOtherIsOn: Boolean = true

    @Setting(snakeValue = "capture_margin_ratio")
    var captureMarginRatio: Double = 0.0

    @Setting(snakeValue = "checks_min_aspect_ratio")
    var checksMinAspectRatio: Double = 0.0

    @Setting(snakeValue = "checks_max_aspect_ratio")
    var checksMaxAspectRatio: Double = 0.0

    @Setting(snakeValue = "checks_back_is_on")
    var checksBackIsOn: Boolean = false

    @Setting(snakeValue = "checks_back_is_required")
    var checksBackIsRequired: Boolean = false

    @Setting(snakeValue = "checks_crop_margin")
    var checksCropMargin: Int = 5

    @Setting(snakeValue = "try_again_light_is_on")
    var tryAgainLightIsOn: Boolean = false

    @Setting(snakeValue = "detect_blur_response_is_on")
    var detectBlurResponseIsOn: Boolean = false

    @Setting(snakeValue = "validate_check_sides")
    var validateCheckSides: Boolean = false

    @Setting(snakeValue = "validate_check_size")
    var validateCheckSize: Boolean = false

    @Setting(snakeValue = "validate_check_corners")
    var validateCheckCorners: Boolean = false

    @Setting(snakeValue = "check_sequence_mode")
    var checkSequenceMode: Boolean = false

    @Setting(snakeValue = "auto_capture_margin_ratio")
    var autoCaptureMarginRatio: Double = 0.0

    @Setting(snakeValue = "confidence_details_is_on")
    var confidenceDetailsIsOn: Boolean = false

    @Setting(snakeValue = "blur_detection_in_autocapture_is_on")
    var blurDetectionInAutocaptureIsOn: Boolean = false

    @Setting(snakeValue = "show_guide_counter")
    var showGuideCounter: Int = 0

    @Setting(snakeValue = "show_guide_short_counter")
    var showGuideShortCounter: Int = 0

    @Setting(snakeValue = "return_stitched_pdf")
    var returnStitchedPDF: Boolean = false

    @Setting(snakeValue = "boost_mode_is_on")
    var boostModeIsOn: Boolean = false

    @Setting(snakeValue = "show_prescription_label_guide_counter")
    var showPrescriptionLabelGuideCounter: Int = 0

    var category: Category? = null

    var categoriesList: List<Category>? = null

    var costCode: Job? = null

    var costCodes: List<Job>? = null

    var customer: CustomerProject? = null

    var customers: List<CustomerProject>? = null

    var coreTags: List<Tag>? = null

    var tagsSelected: List<String>? = null

    /**
     * String is not a SettingsType, so each element is stored as the raw value the JSONArray
     * holds. For example, ["a",5] yields a list holding "a" and a number, despite the declared
     * element type.
     */
    @Setting(componentType = String::class, snakeValue = "categories")
    var categories: ArrayList<String>? = null

    @Setting(componentType = String::class, snakeValue = "tags")
    var tags: ArrayList<String>? = null

    @Setting(snakeValue = "save_logs_is_on")
    var saveLogsIsOn = true

    @Setting(snakeValue = "share_logs_is_on")
    var shareLogsIsOn = false

    /**
     * No typed branch matches Fragment. toJSONObject puts the Fragment object itself into the
     * JSONObject. initWithJsonObject reaches the unknown-type branch, logs it and assigns whatever
     * json[name] holds, which in copy() is that same stored object. A JSON string under this key
     * fails the reflective assignment, and that failure is logged.
     */
    @Setting(snakeValue = "camera_info_view")
    var cameraInfoView: Fragment? = null

    @Setting(snakeValue = "show_info_button")
    var showInfoButton: Fragment? = null

    /**
     * attachDocumentMode, awsRegion and the two whatsapp fields are unannotated. They are not
     * serialized and take their defaults in a copy.
     */
    var attachDocumentMode = false

    var awsRegion: String? = null

    var whatsappClientStarted = false

    var whatsappWebhook: String? = null

    /**
     * Fills the receiver, not the local instance, and returns the receiver so that copy() can
     * chain. Fields whose key is missing keep whatever the receiver already holds. The local
     * instance only supplies defaults to the enum fallback. Each field is converted inside its own
     * try, so one bad value is logged and skipped without stopping the rest.
     */
    fun initWithJsonObject(json: JSONObject): TortavikLensSettings {
        val settings = TortavikLensSettings()
        // Only fields declared on this class are visited. Each field is handled independently, so
        // the order reflection returns them in does not matter.
        for (field in javaClass.declaredFields) {
            if (field.isAnnotationPresent(Setting::class.java)) {
                try {
                    val annotation = field.getAnnotation(Setting::class.java)
                    var name: String? = null

                    // The camelCase name is checked first because toJSONObject writes camelCase
                    // keys. JSON produced by toJSONObject therefore reads back without needing
                    // snakeValue.
                    if (json.has(field.name)) {
                        name = field.name
                    } else if (annotation?.snakeValue != null &&
                        annotation.snakeValue!!.isNotEmpty() &&
                        json.has(annotation.snakeValue)
                    ) {
                        name = annotation.snakeValue
                    }

                    // When neither key is present the field is left untouched; it is not reset to
                    // its default.
                    if (name != null) {
                        val value: Any? = when {
                            // Both boxed and primitive types are compared because a non-null
                            // Kotlin Boolean compiles to primitive boolean, while Boolean?
                            // compiles to java.lang.Boolean. The same holds for each numeric
                            // branch below.
                            field.type == Boolean::class.javaObjectType || field.type == Boolean::class.javaPrimitiveType -> json.getBoolean(name)
                            field.type == Int::class.javaObjectType || field.type == Int::class.javaPrimitiveType -> json.getInt(name)
                            field.type == Long::class.javaObjectType || field.type == Long::class.javaPrimitiveType -> json.getLong(name)
                            // A Float is read as a double and then narrowed. For example, 2.5
                            // becomes 2.5f for originalImageMaxSizeInMB.
                            field.type == Float::class.javaObjectType || field.type == Float::class.javaPrimitiveType -> json.getDouble(name).toFloat()
                            field.type == Double::class.javaObjectType || field.type == Double::class.javaPrimitiveType -> json.getDouble(name)
                            // This is an exact class match, so it applies only to fields declared
                            // as String or String?.
                            field.type == String::class.java -> json.getString(name)
                            // Only fields declared as ArrayList match, not List. getJSONArray runs
                            // before the component check, so a non-array value throws and is
                            // logged rather than skipped silently.
                            field.type == ArrayList::class.java -> {
                                val arrayList = ArrayList<Any?>()
                                val jsonArray = json.getJSONArray(name)
                                // continue moves on to the next field and leaves this one
                                // unchanged. The array already fetched is discarded.
                                if (annotation == null || annotation.componentType == null) continue
                                val componentType = annotation.componentType
                                for (i in 0 until jsonArray.length()) {
                                    val item: Any?
                                    if (SettingsType::class.java.isAssignableFrom(componentType.java)) {
                                        item = SettingsType.fromValue(
                                            jsonArray.getString(i),
                                            componentType.java as Class<out SettingsType?>
                                        )
                                    } else {
                                        // For other component types, the element is kept exactly
                                        // as the JSONArray returns it, with no conversion.
                                        item = jsonArray[i]
                                    }
                                    arrayList.add(item)
                                }
                                arrayList
                            }
                            // Map::class.java is java.util.Map, which is the Java type of a Kotlin
                            // Map property, so fields declared as Map land here.
                            field.type == Map::class.java -> {
                                val hashMap = HashMap<String, Any?>()
                                val jsonObject = json.getJSONObject(name)
                                if (annotation == null || annotation.componentType == null) continue
                                val componentType = annotation.componentType
                                val keys = jsonObject.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    if (SettingsType::class.java.isAssignableFrom(componentType.java)) {
                                        SettingsType.fromValue(
                                            jsonObject.getString(key),
                                            componentType.java as Class<out SettingsType?>
                                        )
                                    } else {
                                        // Entries are copied raw into a new HashMap under their
                                        // JSON keys.
                                        hashMap[key] = jsonObject[key]
                                    }
                                }
                                hashMap
                            }
                            // This branch matches any field whose type implements SettingsType,
                            // such as cameraProcessingMode or ocrType. It is checked after the
                            // ArrayList and Map branches.
                            SettingsType::class.java.isAssignableFrom(field.type) -> {
                                val value =
                                    SettingsType.fromValue(
                                        json.getString(name),
                                        field.type as Class<out SettingsType?>
                                    )
                                // When fromValue gives null, the field receives the value a newly
                                // built instance holds. This keeps, for example, the non-null
                                // cameraProcessingMode at Document instead of assigning null
                                // through reflection.
                                if (value != null) value else field[settings]
                            }
                            else -> {
                                // The raw JSON value is still assigned after logging. If it does
                                // not fit the field's type, the reflective set throws and the
                                // catch below logs it.
                                ExportLogsHelper.appendLog("TortavikLensSettings.initWithJsonObject(): Unknown type (field=" + field.name + "  type=" + field.type + ")")
                                json[name]
                            }
                        }
                        // The value is written into the receiver; the local settings instance is
                        // never modified.
                        field[this] = value
                    }
                } catch (e: Exception) {
                    // Catches JSONException from a failed coercion or a reflective failure. The
                    // log line carries the field name and Java type, and the field keeps its
                    // previous value.
                    ExportLogsHelper.appendLog("TortavikLensSettings.initWithJsonObject(): " + e.message + " (field=" + field.name + "  type=" + field.type + ")")
                }
            }
        }
        // This step runs after the loop regardless of per-field failures, so documentTypes is
        // guaranteed non-null from here on.
        if (documentTypes == null) documentTypes = ArrayList()
        // fall back to the default selected document type when no document types are set
        val documentTypesIsEmpty = documentTypes == null || documentTypes!!.isEmpty()
        // For example, {} or {"document_types":[]} leaves the list empty, so it becomes
        // [defaultSelectedDocumentType] or [DocumentType.OTHER]. A receiver that already held
        // entries and received no key keeps its list.
        if (documentTypesIsEmpty && documentTypes != null) {
            val documentType = defaultSelectedDocumentType ?: DocumentType.OTHER
            documentTypes!!.add(documentType)
        }

        // Returns the receiver, which copy() relies on when it calls this on a new instance.
        return this
    }

    /**
     * Keys are the camelCase field names, not snakeValue, so the output reads back through
     * initWithJsonObject's first lookup. JSONObject.put rejects NaN or infinite numbers with
     * JSONException.
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()

        for (field in javaClass.declaredFields) {
            if (!field.isAnnotationPresent(Setting::class.java)) {
                continue
            }
            var value: Any?
            val annotation = field.getAnnotation(Setting::class.java)
            // A null list is replaced by an empty one before writing. For example, an unset
            // documentFieldsToDetect is written as "documentFieldsToDetect": [] rather than being
            // omitted.
            if (field.type == ArrayList::class.java) {
                val array = JSONArray()
                value = field[this]
                if (value !is ArrayList<*>) {
                    value = ArrayList<Any>()
                }
                // Without a component type, the list field is left out of the output entirely.
                if (annotation == null || annotation.componentType == null) continue
                val componentType = annotation.componentType
                val list = value as ArrayList<*>?
                for (`object` in list!!) {
                    var item = `object`
                    // SettingsType elements become their value strings, so DocumentFields.Vendor
                    // is written as "vendor". Other elements go in unchanged.
                    if (SettingsType::class.java.isAssignableFrom(componentType.java)) {
                        item = (item as SettingsType?)?.value
                    }
                    array.put(item)
                }
                value = array
            } else if (field.type == Map::class.java) {
                value = field[this]
                if (value is Map<*, *> == false) {
                    value = HashMap<Any, Any>()
                }
                if ((value as Map<*, *>).isEmpty()) continue
                val map = JSONObject()
                for (entry in value.entries) {
                    val key = entry.key
                    val item = entry.value
                    // Keys are converted with toString and values are stored unchanged.
                    map.put(key.toString(), item)
                }
                value = map
            } else if (SettingsType::class.java.isAssignableFrom(field.type)) {
                val dataExtractionEngine = field[this] as SettingsType?
                value = dataExtractionEngine?.value
            } else {
                // All other fields, including Fragments and colour strings, are stored as the raw
                // field value. Null values remove the key, so they are absent from the output.
                value = field[this]
            }
            json.put(field.name, value)
        }

        return json
    }

    /**
     * Round-trips through JSON onto a new instance. Keys missing from the intermediate JSON take
     * the declared defaults, unannotated fields take their defaults, and lists are rebuilt element
     * by element. Fragment fields receive the objects stored in the intermediate JSON.
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    fun copy(): TortavikLensSettings {
        return TortavikLensSettings().initWithJsonObject(toJSONObject())
    }

    /**
     * The value strings are the JSON form read by fromValue and written by toJSONObject.
     */
    enum class ExtractionEngine(override val value: String) : SettingsType {
        TortavikCloudAPI("api"),
        TortavikInApp("mobile"),
        None("none")
    }

    enum class AnyDocumentType(override val value: String) : SettingsType {
        INE("ine"),
        Passport("passport"),
        ColombianId("colombian_id"),
        DriverLicense("driver_license"),
        HealthCare("health_care")
    }

    /**
     * stringId is a resource id carried alongside each field kind. Only value appears in JSON.
     */
    enum class DocumentFields(override val value: String, val stringId: Int) : SettingsType {
        Vendor("vendor", R.string_2.tortavik_lens_document_fields_vendor),
        Date("date", R.string_2.tortavik_lens_document_fields_date),
        Total("total", R.string_2.tortavik_lens_document_fields_total);
    }

    enum class CameraProcessingMode(override val value: String) : SettingsType {
        Document("document"),
        Card("card")
    }

    enum class CreditCardAutoCaptureMode(override val value: String) : SettingsType {
        Speed("speed"),
        Normal("normal"),
        Accuracy("accuracy"),
    }

    enum class OcrType(override val value: String) : SettingsType {
        Strips("strips"),
        Caps("caps"),
    }

    // Brand

    @Setting(isColor = true, snakeValue = "primary_color")
    var primaryColor: String? = "#005AC1"

    @Setting(isColor = true, snakeValue = "primary_dark_color")
    var primaryDarkColor: String? = "#ADC6FF"

    @Setting(isColor = true, snakeValue = "secondary_color")
    var secondaryColor: String? = "#DBE2F9"

    @Setting(isColor = true, snakeValue = "secondary_dark_color")
    var secondaryDarkColor: String? = "#3F4759"

    @Setting(isColor = true, snakeValue = "accent_color")
    var accentColor: String? = "#005AC1"

    @Setting(isColor = true, snakeValue = "accent_dark_color")
    var accentDarkColor: String? = "#DBE2F9"

    @Setting(isColor = true, snakeValue = "background_color_confirmation_screen")
    var backgroundColorConfirmationScreen: String? = "#000000"

    @Setting(isColor = true, snakeValue = "background_dark_color_confirmation_screen")
    var backgroundDarkColorConfirmationScreen: String? = "#000000"

    @Setting(isColor = true, snakeValue = "document_types_text_color")
    var documentTypesTextColor: String? = null

    @Setting(isColor = true, snakeValue = "document_types_text_color_dark")
    var documentTypesTextColorDark: String? = null

    @Setting(snakeValue = "font")
    var font: String? = ""

    @Setting(snakeValue = "button_font")
    var buttonFont: String? = ""

    @Setting(snakeValue = "title_font")
    var titleFont: String? = ""

    @Setting(snakeValue = "text_font")
    var textFont: String? = ""

    /**
     * Int fields such as this one compile to primitive int and are read with getInt.
     */
    @Setting(snakeValue = "button_font_size")
    var buttonFontSize: Int = 16

    @Setting(snakeValue = "button_height")
    var buttonHeight: Int = 40

    @Setting(snakeValue = "button_horizontal_padding")
    var buttonHorizontalPadding: Int = 16

    @Setting(snakeValue = "button_top_padding")
    var buttonTopPadding: Int = 16

    /**
     * The type is inferred as a non-null Boolean, so the field is a primitive boolean and the
     * Boolean branch matches it through javaPrimitiveType.
     */
    @Setting(snakeValue = "button_full_width")
    var buttonFullWidth = false

    @Setting(isColor = true, snakeValue = "dialog_message_color")
    var dialogMessageColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_message_color_dark")
    var dialogMessageColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_background_color")
    var dialogBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_background_color_dark")
    var dialogBackgroundColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_left_button_text_color")
    var dialogLeftButtonTextColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_left_button_text_color_dark")
    var dialogLeftButtonTextColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_left_button_background_color")
    var dialogLeftButtonBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_left_button_background_color_dark")
    var dialogLeftButtonBackgroundColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_left_button_border_color")
    var dialogLeftButtonBorderColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_left_button_border_color_dark")
    var dialogLeftButtonBorderColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_right_button_text_color")
    var dialogRightButtonTextColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_right_button_text_color_dark")
    var dialogRightButtonTextColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_right_button_background_color")
    var dialogRightButtonBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_right_button_background_color_dark")
    var dialogRightButtonBackgroundColorDark: String? = null

    @Setting(isColor = true, snakeValue = "dialog_right_button_border_color")
    var dialogRightButtonBorderColor: String? = null

    @Setting(isColor = true, snakeValue = "dialog_right_button_border_color_dark")
    var dialogRightButtonBorderColorDark: String? = null

    @Setting(snakeValue = "dialog_left_button_border_stroke")
    var dialogLeftButtonBorderStroke: Int = 0

    @Setting(snakeValue = "dialog_right_button_border_stroke")
    var dialogRightButtonBorderStroke: Int = 0

    @Setting(isColor = true, snakeValue = "alert_dialog_background_color")
    var alertDialogBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_background_color_dark")
    var alertDialogBackgroundColorDark: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_message_color")
    var alertDialogMessageColor: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_message_color_dark")
    var alertDialogMessageColorDark: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_left_button_text_color")
    var alertDialogLeftButtonTextColor: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_left_button_text_color_dark")
    var alertDialogLeftButtonTextColorDark: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_left_button_background_color")
    var alertDialogLeftButtonBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_left_button_background_color_dark")
    var alertDialogLeftButtonBackgroundColorDark: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_right_button_text_color")
    var alertDialogRightButtonTextColor: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_right_button_text_color_dark")
    var alertDialogRightButtonTextColorDark: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_right_button_background_color")
    var alertDialogRightButtonBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "alert_dialog_right_button_background_color_dark")
    var alertDialogRightButtonBackgroundColorDark: String? = null

    @Setting(snakeValue = "alert_sheet_style_is_on")
    var alertSheetStyleIsOn: Boolean = true

    @Setting(snakeValue = "show_help_button")
    var showHelpButton: Boolean = false

    @Setting(isColor = true, snakeValue = "toolbar_icons_color")
    var toolbarIconsColor: String? = "#4A454A"

    @Setting(isColor = true, snakeValue = "toolbar_icons_color_dark")
    var toolbarIconsDarkColor: String? = "#CEC6D6"

    @Setting(snakeValue = "gallery_icon")
    var galleryIcon: Boolean = false

    @Setting(snakeValue = "gallery_is_on")
    var galleryIsOn: Boolean = true

    @Setting(snakeValue = "gallery_other_is_on")
    var galleryOtherIsOn: Boolean = true

    @Setting(snakeValue = "gallery_document_detector_is_on")
    var galleryDocumentDetectorIsOn: Boolean = true

    @Setting(snakeValue = "browse_is_on")
    var browseIsOn: Boolean = true

    @Setting(snakeValue = "browse_other_is_on")
    var browseOtherIsOn: Boolean = false

    @Setting(snakeValue = "browse_document_detector_is_on")
    var browseDocumentDetectorIsOn: Boolean = true

    @Setting(snakeValue = "stitch_is_on")
    var stitchIsOn: Boolean = true

    @Setting(snakeValue = "stitch_title_is_on")
    var stitchTitleIsOn: Boolean = false

    @Setting(snakeValue = "stitch_other_is_on")
    var stitchOtherIsOn: Boolean = false

    @Setting(snakeValue = "show_browser_button")
    var showBrowserButton: Boolean = false

    // Blur detection

    @Setting(snakeValue = "blur_detection_is_on")
    var blurDetectionIsOn: Boolean = true

    @Setting(snakeValue = "non_interactive_blur_check_is_on")
    var nonInteractiveBlurCheckIsOn: Boolean = false

    // Glare detection

    @Setting(snakeValue = "glare_detection_is_on")
    var glareDetectionIsOn: Boolean = true

    // Video

    @Setting(snakeValue = "video_duration")
    var videoDuration: Double = 10.0

    @Setting(snakeValue = "animation_display_duration")
    var animationDisplayDuration: Double = 0.0

    @Setting(snakeValue = "enable_screenshots")
    var enableScreenshots: Boolean = true

    @Setting(snakeValue = "bounding_boxes_is_on")
    var boundingBoxesIsOn: Boolean = false

    @Setting(snakeValue = "dewarping_is_on")
    var dewarpingIsOn: Boolean = false

    @Setting(snakeValue = "fraud_detection_is_on")
    var fraudDetectionIsOn: Boolean = false

    @Setting(snakeValue = "uses_alternative_ocr_model")
    var usesAlternativeOCRModel: Boolean = false

    @Setting(snakeValue = "soft_binarization_is_on")
    var softBinarizationIsOn: Boolean = false

    @Setting(snakeValue = "auto_skew_correction_is_on")
    var autoSkewCorrectionIsOn: Boolean = false

    @Setting(snakeValue = "auto_light_detection_is_on")
    var autoLightDetectionIsOn: Boolean = true

    @Setting(snakeValue = "barcode_extraction_is_on")
    var barcodeExtractionIsOn: Boolean = false

    @Setting(snakeValue = "parse_address_is_on")
    var parseAddressIsOn: Boolean = false

    @Setting(snakeValue = "gpu_is_on")
    var gpuIsOn: Boolean = true

    @Setting(snakeValue = "compute_is_on")
    var computeIsOn: Boolean = true

    @Setting(snakeValue = "continuous_auto_focus")
    var continuousAutoFocus: Boolean = false

    @Setting(snakeValue = "zoom_is_on")
    var zoomIsOn: Boolean = true

    @Setting(snakeValue = "manual_crop_is_on")
    var manualCropIsOn: Boolean = true

    @Setting(snakeValue = "rotate_doc_is_on")
    var rotateDocIsOn: Boolean = true

    @Setting(snakeValue = "dictate_is_on")
    var dictateIsOn: Boolean = true

    @Setting(snakeValue = "location_services_is_on")
    var locationServicesIsOn: Boolean = false

    @Setting(snakeValue = "multiple_documents_is_on")
    var multipleDocumentsIsOn: Boolean = true

    @Setting(snakeValue = "upload_without_processing_is_on")
    var uploadWithoutProcessingIsOn: Boolean = false

    @Setting(snakeValue = "show_document_types")
    var showDocumentTypes: Boolean = false

    /**
     * A non-null enum field. If the JSON string is not recognised by fromValue, the fallback keeps
     * this at Document.
     */
    @Setting(snakeValue = "camera_processing_mode")
    var cameraProcessingMode: CameraProcessingMode = CameraProcessingMode.Document

    @Setting(snakeValue = "batch_upload_on_camera")
    var batchUploadOnCamera: Boolean = false

    @Setting(snakeValue = "close_camera_on_submit")
    var closeCameraOnSubmit: Boolean = true

    @Setting(snakeValue = "auto_submit_document_on_capture")
    var autoSubmitDocumentOnCapture: Boolean = false

    @Setting(snakeValue = "allow_submit_blurred_docs_is_on")
    var allowSubmitBlurredDocsIsOn: Boolean = false

    @Setting(snakeValue = "allow_submit_undetected_docs_is_on")
    var allowSubmitUndetectedDocsIsOn: Boolean = true

    @Setting(snakeValue = "allow_submit_low_quality_docs_is_on")
    var allowSubmitLowQualityDocsIsOn: Boolean = true

    @Setting(snakeValue = "show_lcd_is_not_allowed")
    var showLCDIsNotAllowed: Boolean = false

    @Setting(snakeValue = "after_scan_close_camera_is_on")
    var afterScanCloseCameraIsOn: Boolean = true

    @Setting(snakeValue = "switch_camera_is_on")
    var switchCameraIsOn: Boolean = false

    @Setting(snakeValue = "backup_docs_to_gallery")
    var backupDocsToGallery: Boolean = true

    @Setting(snakeValue = "pdf_format_is_on")
    var pdfFormatIsOn: Boolean = true

    @Setting(snakeValue = "pdf_edit_is_on")
    var pdfEditIsOn: Boolean = true

    @Setting(snakeValue = "allow_submitting_document_without_fields")
    var allowSubmittingDocumentWithoutFields = true

    @Setting(snakeValue = "allow_submitting_screenshots")
    var allowSubmittingScreenshots = true

    @Setting(isColor = true, snakeValue = "submit_button_background_color")
    var submitButtonBackgroundColor: String? = "#005AC1"

    @Setting(isColor = true, snakeValue = "submit_button_background_color_dark")
    var submitButtonBackgroundColorDark: String? = "#005AC1"

    @Setting(isColor = true, snakeValue = "submit_button_border_color")
    var submitButtonBorderColor: String? = "#005AC1"

    @Setting(isColor = true, snakeValue = "submit_button_border_color_dark")
    var submitButtonBorderColorDark: String? = "#005AC1"

    @Setting(snakeValue = "submit_button_border_stroke")
    var submitButtonBorderStroke: Int = 0

    @Setting(snakeValue = "submit_button_corner_radius")
    var submitButtonCornerRadius = 20

    @Setting(isColor = true, snakeValue = "submit_button_font_color")
    var submitButtonFontColor: String? = "#FFFFFF"

    @Setting(isColor = true, snakeValue = "submit_button_font_color_dark")
    var submitButtonFontColorDark: String? = "#FFFFFF"

    @Setting(snakeValue = "auto_delete_after_processing")
    var autoDeleteAfterProcessing: Boolean = false

    @Setting(snakeValue = "auto_delete_local_resources_after_processing")
    var autoDeleteLocalResourcesAfterProcessing = true

    @Setting(snakeValue = "more_menu_is_on")
    var moreMenuIsOn = true

    @Setting(snakeValue = "show_no_document_detected_warning")
    var showNoDocumentDetectedWarning = true

    @Setting(snakeValue = "retake_scan_is_on")
    var retakeScanIsOn: Boolean = false

    @Setting(isColor = true, snakeValue = "retake_scan_button_background_color")
    var retakeScanButtonBackgroundColor: String? = null

    @Setting(isColor = true, snakeValue = "retake_scan_button_background_dark_color")
    var retakeScanButtonBackgroundDarkColor: String? = null

    @Setting(isColor = true, snakeValue = "retake_scan_button_content_color")
    var retakeScanButtonContentColor: String? = null

    @Setting(isColor = true, snakeValue = "retake_scan_button_content_dark_color")
    var retakeScanButtonContentDarkColor: String? = null

    // Credit Card

    @Setting(snakeValue = "credit_card_auto_capture_mode")
    var creditCardAutoCaptureMode: CreditCardAutoCaptureMode = CreditCardAutoCaptureMode.Normal

    @Setting(snakeValue = "credit_card_margin_top")
    var creditCardMarginTop = 100

    @Setting(snakeValue = "credit_card_margin_bottom")
    var creditCardMarginBottom = 0

    @Setting(snakeValue = "credit_card_detect_card_number")
    var creditCardDetectCardNumber = true

    @Setting(snakeValue = "credit_card_detect_card_holder_name")
    var creditCardDetectCardHolderName = true

    @Setting(snakeValue = "credit_card_detect_card_cvc")
    var creditCardDetectCardCVC = true

    @Setting(snakeValue = "credit_card_detect_card_date")
    var creditCardDetectCardDate = true

    // Any Document

    @Setting(snakeValue = "any_document_type")
    var anyDocumentType: AnyDocumentType? = null

    /**
     * A non-null String read with getString. When the key is absent it stays the empty string.
     */
    @Setting(snakeValue = "any_document_template")
    var anyDocumentTemplate: String = ""

    // Multiple Pages

    @Setting(snakeValue = "multiple_pages_capture_is_on")
    var multiplePagesCaptureIsOn: Boolean = true

    @Setting(snakeValue = "high_quality_thumbnail")
    var highQualityThumbnail: Boolean = false

    @Setting(snakeValue = "identity_verification_is_on")
    var identityVerificationIsOn: Boolean = false

    /**
     * A Float read through getDouble. For example, 55 becomes 55.0f.
     */
    @Setting(snakeValue = "identity_verification_threshold")
    var identityVerificationThreshold: Float = 40.0f

    @Setting(snakeValue = "clear_session_on_back")
    var clearSessionOnBack = true

    // Email CC

    @Setting(snakeValue = "email_cc_is_on")
    var emailCCIsOn = true

    @Setting(snakeValue = "email_cc_domain")
    var emailCCDomain: String = "cc.example"

    @Setting(snakeValue = "more_settings_menu_is_on")
    var moreSettingsMenuIsOn = true

    @Setting(snakeValue = "gallery_multiple_selection_is_on")
    var galleryMultipleSelectionIsOn = false

    @Setting(snakeValue = "browser_multiple_selection_is_on")
    var browserMultipleSelectionIsOn = false

    @Setting(snakeValue = "force_landscape_image")
    var forceLandscapeImage = false

    /**
     * Declared Float?, so the field type is java.lang.Float, which the Float branch matches
     * through javaObjectType.
     */
    @Setting(snakeValue = "original_image_max_size_in_mb")
    var originalImageMaxSizeInMB: Float? = 2.5f

    @Setting(snakeValue = "stitched_pdf_pixel_density_multiplier")
    var stitchedPDFPixelDensityMultiplier: Float? = 2.0f

    /**
     * Elements convert through SettingsType.fromValue against DocumentFields. An unset list is
     * serialized as an empty array.
     */
    @Setting(componentType = DocumentFields::class, snakeValue = "document_fields_to_detect")
    var documentFieldsToDetect: ArrayList<DocumentFields>? = null

    @Setting(isColor = true, snakeValue = "document_found_fields_icon_color")
    var documentFoundFieldsIconColor: String? = "#04581a"

    @Setting(isColor = true, snakeValue = "document_found_fields_icon_color_dark")
    var documentFoundFieldsIconColorDark: String? = "#04581a"

    @Setting(isColor = true, snakeValue = "document_missing_fields_icon_color")
    var documentMissingFieldsIconColor: String? = "#ff0000"

    @Setting(isColor = true, snakeValue = "document_missing_fields_icon_color_dark")
    var documentMissingFieldsIconColorDark: String? = "#ff0000"

    @Setting(isColor = true, snakeValue = "document_fields_background_color")
    var documentFieldsBackgroundColor: String? = "#04581a"

    @Setting(isColor = true, snakeValue = "document_fields_background_color_dark")
    var documentFieldsBackgroundColorDark: String? = "#04581a"

    @Setting(snakeValue = "document_fields_ui_corner_radius")
    var documentFieldsUICornerRadius: Int = 30

    @Setting(isColor = true, snakeValue = "document_fields_text_color")
    var documentFieldsTextColor: String? = "#ffffff"

    @Setting(isColor = true, snakeValue = "document_fields_text_color_dark")
    var documentFieldsTextColorDark: String? = "#ffffff"

    @Setting(isColor = true, snakeValue = "doc_detect_fill_ui_color")
    var docDetectFillUIColor: String? = "#9653BF8A"

    @Setting(isColor = true, snakeValue = "doc_detect_fill_ui_color_dark")
    var docDetectFillUIColorDark: String? = "#9653BF8A"

    @Setting(isColor = true, snakeValue = "doc_detect_stroke_ui_color")
    var docDetectStrokeUIColor: String? = null

    @Setting(isColor = true, snakeValue = "doc_detect_stroke_ui_color_dark")
    var docDetectStrokeUIColorDark: String? = null

    /**
     * Nullable Int fields like this one are read with getInt. They are dropped from the output
     * only if they are set to null.
     */
    @Setting(snakeValue = "ocr_view_width")
    var ocrViewWidth: Int? = 85

    @Setting(snakeValue = "ocr_view_height")
    var ocrViewHeight: Int? = 8

    @Setting(snakeValue = "ocr_view_corner_radius")
    var ocrViewCornerRadius: Int? = 20

    @Setting(snakeValue = "ocr_radius")
    var ocrRadius: Int? = 60

    @Setting(isColor = true, snakeValue = "ocr_border_color")
    var ocrBorderColor: String? = "#48E195"

    @Setting(snakeValue = "ocr_border_stroke")
    var ocrBorderStroke: Int = 10

    /**
     * Stored in JSON as "strips" or "caps".
     */
    @Setting(snakeValue = "ocr_type")
    var ocrType: OcrType = OcrType.Strips

    @Setting(snakeValue = "ocr_regex")
    var ocrRegex: String? = null

    @Setting(snakeValue = "show_stitch_preview")
    var showStitchPreview = true

    @Setting(snakeValue = "clean_border_is_on")
    var cleanBorderIsOn = false

    // Custom Parameters
    @Setting(snakeValue = "custom_headers")
    var customHeaders: Map<String, String>? = null

    @Setting(snakeValue = "no_compress")
    var noCompress: Boolean = false

    @Setting(snakeValue = "no_compress_on_wifi")
    var noCompressOnWifi: Boolean = false

    @Setting(snakeValue = "show_crop_confirmation_alert")
    var showCropConfirmationAlert: Boolean = true

    @Setting(snakeValue = "submit_without_close")
    var submitWithoutClose: Boolean = false

    @Setting(snakeValue = "app_version")
    var appVersion: String? = null

    @Setting(snakeValue = "external_id")
    var externalId: String? = ""

    @Setting(snakeValue = "override_base_url")
    var overrideBaseUrl: String? = null

    @Setting(snakeValue = "ignore_remote_settings")
    var ignoreRemoteSettings: Boolean = false

    @Setting(snakeValue = "is_react_native")
    var isReactNative: Boolean = false

    @Setting(snakeValue = "is_reimbursable_default")
    var isReimbursableDefault: Boolean = false

    /**
     * A non-null String. JSON numbers under this key are stored as their text form by getString.
     */
    @Setting(snakeValue = "notification_channel_name")
    var notificationChannelName: String = "notificationChannelName"

    @Setting(snakeValue = "auto_tag_device_id")
    var autoTagDeviceId: Boolean = false

    @Setting(snakeValue = "auto_tag_lens_version")
    var autoTagLensVersion: Boolean = false

    @Setting(snakeValue = "auto_tag_platform")
    var autoTagPlatform: Boolean = false

    @Setting(snakeValue = "auto_tag_source")
    var autoTagSource: Boolean = false

    /**
     * Unannotated, so it is not serialized and is null in any copy.
     */
    var notes: String? = null

    /**
     * This is the last annotated field. Like every other annotated field, a missing key leaves it
     * unchanged and a bad value is logged and skipped.
     */
    @Setting(snakeValue = "webhook_is_on")
    var webhookIsOn: Boolean = false

}
