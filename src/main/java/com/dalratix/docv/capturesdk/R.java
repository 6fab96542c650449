package com.dalratix.docv.capturesdk;

public final class R {
	private R() {
	}

	public static final class anim {
		public static int fade_in = 2130771997;

		private anim() {
		}
	}

	public static final class attr {
		public static int paint_stroke_width_dalratix = 2130969877;
		public static int success_vector_dimen_dalratix = 2130970233;

		private attr() {
		}
	}

	public static final class color {
		public static int dalratix_background = 2131101115;
		public static int dalratix_black = 2131101116;
		public static int dalratix_black_700 = 2131101117;
		public static int dalratix_brand_text_color = 2131101118;
		public static int dalratix_bs_bg_grey = 2131101119;
		public static int dalratix_card_background = 2131101120;
		public static int dalratix_dark_blue = 2131101121;
		public static int dalratix_dark_green = 2131101122;
		public static int dalratix_faded_green = 2131101123;
		public static int dalratix_green = 2131101124;
		public static int dalratix_help_graphic_bg_tint = 2131101125;
		public static int dalratix_orange = 2131101126;
		public static int dalratix_preview_title_color = 2131101127;
		public static int dalratix_primary_button = 2131101128;
		public static int dalratix_screen_bg = 2131101129;
		public static int dalratix_subtext = 2131101130;
		public static int dalratix_success_capture_ic = 2131101131;
		public static int dalratix_success_capture_ic_logo = 2131101132;
		public static int dalratix_title_text = 2131101133;
		public static int dalratix_translucent_green = 2131101134;
		public static int dalratix_translucent_green_dark = 2131101135;
		public static int dalratix_translucent_white = 2131101136;
		public static int dalratix_translucent_white_selfie = 2131101137;
		public static int dalratix_white = 2131101138;

		private color() {
		}
	}

	public static final class dimen {
		public static int action_space_dalratix = 2131165280;
		public static int actions_space_dalratix = 2131165281;
		public static int brand_logo_height_percentage_dalratix = 2131165336;
		public static int camera_text_margin_top_dalratix = 2131165356;
		public static int capture_animation_paint_stroke_dalratix = 2131165357;
		public static int capture_animation_tick_dimen_dalratix = 2131165358;
		public static int dialog_margin = 2131165524;
		public static int doc_brand_view_dalratix = 2131165562;
		public static int doc_radius_dalratix = 2131165563;
		public static int doc_stroke_dalratix = 2131165564;
		public static int forward_margin_dalratix = 2131165682;
		public static int forward_size_dalratix = 2131165683;
		public static int generic_toolbar_icon_dalratix = 2131165686;
		public static int ghost_width = 2131165692;
		public static int guiding_box_corner_radius_dalratix = 2131165703;
		public static int help_button_size_dalratix = 2131165727;
		public static int help_graphic_message_horiz_margin_dalratix = 2131165728;
		public static int help_graphic_message_top_margin_dalratix = 2131165729;
		public static int help_graphic_title_top_margin_dalratix = 2131165730;
		public static int help_horizontal_margin_dalratix = 2131165731;
		public static int info_layout_height_in_sp_dalratix = 2131165766;
		public static int info_margin_bottom_dalratix = 2131165767;
		public static int info_margin_top_dalratix = 2131165768;
		public static int info_view_container_padding_dalratix = 2131165772;
		public static int instruction_line_padding_bottom_dalratix = 2131165823;
		public static int lic_top_dalratix = 2131165879;
		public static int manual_button_size_dalratix = 2131166611;
		public static int margin_content_area_dalratix = 2131166612;
		public static int margin_horizontal_paragraph_dalratix = 2131166613;
		public static int margin_paragraph_dalratix = 2131166616;
		public static int overview_margin_top_dalratix = 2131167124;
		public static int padding_checkbox_icon_dalratix = 2131167125;
		public static int padding_icon_dalratix = 2131167126;
		public static int padding_right_consent_paragraph_dalratix = 2131167128;
		public static int preview_ivs_status_logo_dalratix = 2131167279;
		public static int progress_radius_dalratix = 2131167306;
		public static int progress_selfie_dalratix = 2131167307;
		public static int selfie_corner_radius = 2131167379;
		public static int selfie_help_graphic_margin_dalratix = 2131167380;
		public static int dalratix_docv_min_id_item_height = 2131167432;
		public static int dalratix_top_radius = 2131167433;
		public static int std_horiz_margin_dalratix = 2131167450;
		public static int stroke_button_corner_radius_dalratix = 2131167453;
		public static int stroke_button_stroke_width_dalratix = 2131167454;
		public static int subtext_margin_top_dalratix = 2131167455;
		public static int title_margin_dalratix = 2131167504;
		public static int toolbar_content_inset_spacing_dalratix = 2131167514;
		public static int warning_icon_dimen_dalratix = 2131167637;

		private dimen() {
		}
	}

	public static final class drawable {
		public static int bg_dalratix_doc_action = 2131230883;
		public static int btn_dalratix_gray_corner = 2131230892;
		public static int btn_dalratix_orange_bg = 2131230893;
		public static int btn_dalratix_orange_corner = 2131230894;
		public static int btn_dalratix_teal_corner = 2131230895;
		public static int ic_document = 2131231403;
		public static int ic_forward_chevron = 2131231444;
		public static int ic_get_help = 2131231450;
		public static int ic_get_help_outlined = 2131231451;
		public static int ic_dalratix_baseline_save_alt_24 = 2131231875;
		public static int ic_dalratix_camera_button = 2131231876;
		public static int ic_dalratix_camera_button_dark = 2131231877;
		public static int ic_dalratix_capture_success = 2131231878;
		public static int ic_dalratix_capture_success_background = 2131231879;
		public static int ic_dalratix_close = 2131231880;
		public static int ic_dalratix_ivs_failure = 2131231881;
		public static int ic_dalratix_ivs_logo_base = 2131231882;
		public static int ic_dalratix_ivs_success = 2131231883;
		public static int ic_dalratix_dalratix_back = 2131231884;
		public static int ic_dalratix_success_alert = 2131231885;
		public static int ic_dalratix_with_selfie_progress_arch = 2131231886;
		public static int ic_dalratix_with_selfie_progress_camera = 2131231887;
		public static int ic_dalratix_with_selfie_progress_checkmark = 2131231888;
		public static int ic_dalratix_with_selfie_progress_circle = 2131231889;
		public static int ic_dalratix_with_text = 2131231890;
		public static int dalratix_guiding_box_thin = 2131233119;
		public static int dalratix_help_lic_back = 2131233120;
		public static int dalratix_help_lic_front = 2131233121;
		public static int dalratix_help_passport = 2131233122;
		public static int dalratix_help_selfie = 2131233123;
		public static int dalratix_help_selfie_auto = 2131233124;
		public static int dalratix_info_msg_bg = 2131233125;
		public static int dalratix_info_success_green_bg = 2131233126;
		public static int dalratix_loading_progress_drawable = 2131233127;
		public static int dalratix_logo_black = 2131233128;
		public static int dalratix_logo_white = 2131233129;
		public static int dalratix_primary_btn_drawable = 2131233130;
		public static int dalratix_progress_button_btn_drawable = 2131233131;
		public static int dalratix_scanner_help_graphic_back = 2131233132;
		public static int dalratix_scanner_help_graphic_front = 2131233133;
		public static int dalratix_scanner_help_graphic_passport = 2131233134;
		public static int dalratix_scanner_help_graphic_selfie = 2131233135;
		public static int dalratix_scanner_help_graphic_selfie_auto = 2131233136;
		public static int dalratix_top_corner = 2131233137;
		public static int dalratix_white_selfie_auto_bounding_box = 2131233138;
		public static int dalratix_white_selfie_auto_bounding_box_green = 2131233139;
		public static int dalratix_white_selfie_auto_bounding_box_white = 2131233140;
		public static int dalratix_white_selfie_auto_dash_oval = 2131233141;
		public static int dalratix_white_selfie_auto_dash_oval_full = 2131233142;
		public static int dalratix_white_selfie_bounding_box = 2131233143;
		public static int social_docv_capture_sdk_ic_back_arrow = 2131234385;

		private drawable() {
		}
	}

	public static final class font {
		public static int dalratix_open_sans_bold = 2131296264;
		public static int dalratix_open_sans_regular = 2131296265;

		private font() {
		}
	}

	public static final class id {
		public static int action_consent_privacy_dialog = 2131361905;
		public static int action_lic_id = 2131361982;
		public static int action_passport = 2131362002;
		public static int action_pop_to_consent = 2131362014;
		public static int action_unstructuredDocFragment_to_unstructuredDocPreviewFragment = 2131362028;
		public static int blocker_view = 2131362204;
		public static int brand_view = 2131362228;
		public static int bs_brand_view = 2131362238;
		public static int bs_container = 2131362239;
		public static int btnBack = 2131362240;
		public static int btnClose = 2131362242;
		public static int btnScanCancel = 2131362244;
		public static int btnScanDocument = 2131362245;
		public static int btnUpload = 2131362246;
		public static int btn_agree = 2131362255;
		public static int btn_continue = 2131362278;
		public static int btn_decline = 2131362281;
		public static int btn_help = 2131362291;
		public static int btn_lic_id = 2131362293;
		public static int btn_manual = 2131362294;
		public static int btn_passport = 2131362298;
		public static int btn_progress = 2131362300;
		public static int btn_retake = 2131362309;
		public static int buttons_container = 2131362341;
		public static int cb_consent = 2131362388;
		public static int cblView = 2131362389;
		public static int cilView = 2131362435;
		public static int clContainer = 2131362443;
		public static int clContainerInside = 2131362444;
		public static int clInstrucRoot = 2131362445;
		public static int clScannerToolbar = 2131362447;
		public static int clToolbarView = 2131362448;
		public static int cl_camera_info_container = 2131362461;
		public static int cl_confirmation = 2131362473;
		public static int cl_consent_toolbar = 2131362474;
		public static int cl_doc_selection_Toolbar = 2131362488;
		public static int cl_info_view = 2131362516;
		public static int cl_manual_view = 2131362524;
		public static int cl_preview_bottom = 2131362542;
		public static int cl_primary_content = 2131362543;
		public static int cl_progress_view = 2131362544;
		public static int closeButton = 2131362599;
		public static int consent_bottom = 2131362636;
		public static int content_area = 2131362659;
		public static int cvLicense = 2131362729;
		public static int cvPassport = 2131362730;
		public static int cv_image_holder = 2131362757;
		public static int docOverView = 2131362872;
		public static int docOverViewBottomBackground = 2131362873;
		public static int docOverViewTopBackground = 2131362874;
		public static int extraction_blocker_view = 2131363019;
		public static int extraction_progress_indicator = 2131363020;
		public static int fileDateText = 2131363046;
		public static int fileItem = 2131363047;
		public static int fileNameText = 2131363048;
		public static int filePreviewImage = 2131363049;
		public static int fileSizeText = 2131363050;
		public static int file_preview_container = 2131363053;
		public static int fl_status = 2131363099;
		public static int fragmentContainerView = 2131363132;
		public static int glTop = 2131363222;
		public static int gl_bottom = 2131363223;
		public static int gl_end = 2131363224;
		public static int gl_left = 2131363225;
		public static int gl_right = 2131363226;
		public static int gl_start = 2131363227;
		public static int gl_top = 2131363228;
		public static int graphicOverlay = 2131363237;
		public static int help_image_view = 2131363295;
		public static int help_view = 2131363296;
		public static int ic_save_images = 2131363349;
		public static int imgInfo = 2131363393;
		public static int imgLicForward = 2131363394;
		public static int imgPassportForward = 2131363395;
		public static int imgPreview = 2131363396;
		public static int img_brand_logo = 2131363397;
		public static int img_preview = 2131363399;
		public static int img_status_base = 2131363400;
		public static int img_status_status = 2131363401;
		public static int ivDocumentIcon = 2131363466;
		public static int ivFilePreview = 2131363467;
		public static int ivPhotoPreview = 2131363468;
		public static int iv_dbg_preview_scan = 2131363487;
		public static int iv_dbg_scan_stages = 2131363488;
		public static int iv_help_graphic_view = 2131363507;
		public static int ll_primary_container = 2131363647;
		public static int nav_consent_dialog = 2131363804;
		public static int nav_consent_frag = 2131363805;
		public static int nav_host_fragment = 2131363807;
		public static int nav_orch_graph = 2131363810;
		public static int nav_progress_frag = 2131363811;
		public static int pb_consent_call = 2131364014;
		public static int pb_web_loading = 2131364017;
		public static int preview = 2131364101;
		public static int preview_view = 2131364109;
		public static int progress_indicator = 2131364145;
		public static int recyclerView = 2131364194;
		public static int root_bottom_sheet = 2131364230;
		public static int rv_contents = 2131364262;
		public static int rv_instructions = 2131364271;
		public static int scannerGraphic = 2131364318;
		public static int searchView = 2131364359;
		public static int dalratix_action_back = 2131364457;
		public static int dalratix_action_consent = 2131364458;
		public static int dalratix_action_doc_selection = 2131364459;
		public static int dalratix_action_front = 2131364460;
		public static int dalratix_action_passport = 2131364461;
		public static int dalratix_action_selfie = 2131364462;
		public static int dalratix_action_selfie_autocapture = 2131364463;
		public static int dalratix_action_transition = 2131364464;
		public static int dalratix_nav_back_scanner_frag = 2131364465;
		public static int dalratix_nav_doc_selection_frag = 2131364466;
		public static int dalratix_nav_front_scanner_frag = 2131364467;
		public static int dalratix_nav_passport_scanner_frag = 2131364468;
		public static int dalratix_nav_selfie_autocapture_scanner_frag = 2131364469;
		public static int dalratix_nav_selfie_scanner_frag = 2131364470;
		public static int dalratix_nav_transition_frag = 2131364471;
		public static int dalratix_nav_unstructured_doc_frag = 2131364472;
		public static int titleTextView = 2131364695;
		public static int tvCameraAccess = 2131364752;
		public static int tvDocReady = 2131364755;
		public static int tvDocSubtext = 2131364756;
		public static int tvDocTitle = 2131364757;
		public static int tvDocument = 2131364758;
		public static int tvDocumentsCollected = 2131364759;
		public static int tvFileName = 2131364761;
		public static int tvFileNameTitle = 2131364762;
		public static int tvFileSize = 2131364763;
		public static int tvInfoTitle = 2131364764;
		public static int tvLicSubText = 2131364765;
		public static int tvLicTitle = 2131364766;
		public static int tvPassportSubText = 2131364767;
		public static int tvPassportTitle = 2131364768;
		public static int tvPhotoUpload = 2131364769;
		public static int tvPoweredBy = 2131364770;
		public static int tvPrimaryInfo = 2131364771;
		public static int tvSecondaryInfo = 2131364773;
		public static int tvSelectMethod = 2131364774;
		public static int tv_confirmation_msg = 2131364884;
		public static int tv_confirmation_title = 2131364885;
		public static int tv_consent_header = 2131364888;
		public static int tv_consent_text = 2131364893;
		public static int tv_instruction = 2131364985;
		public static int tv_pointer = 2131365056;
		public static int tv_powered_by = 2131365058;
		public static int tv_preview_title = 2131365059;
		public static int tv_scan_help_msg = 2131365095;
		public static int tv_scan_help_title = 2131365096;
		public static int unstructuredDocFragment = 2131365264;
		public static int unstructuredDocPreviewFragment = 2131365265;
		public static int unstructured_doc_graph = 2131365266;
		public static int upload_blocker_view = 2131365268;
		public static int view_loader = 2131365367;
		public static int view_padding = 2131365369;
		public static int view_upload_loader = 2131365380;
		public static int vwGuideBox = 2131365387;
		public static int vwGuideBoxAnchor = 2131365388;
		public static int vwGuideBoxCenter = 2131365389;
		public static int vwGuideBoxProgress = 2131365390;
		public static int wv_consent_privacy = 2131365418;

		private id() {
		}
	}

	public static final class layout {
		public static int bottom_sheet_view = 2131558497;
		public static int dialog_consent_dalratix = 2131558549;
		public static int fragment_bank_statement_picker = 2131558602;
		public static int fragment_camera_prim_doc_selection = 2131558603;
		public static int fragment_consent_dalratix = 2131558612;
		public static int fragment_doc_selection_dalratix = 2131558639;
		public static int fragment_progress_dalratix = 2131558720;
		public static int fragment_scanner_dalratix = 2131558724;
		public static int fragment_transition = 2131558744;
		public static int fragment_unstructured_doc_container = 2131558746;
		public static int fragment_unstructured_doc_preview_dalratix = 2131558747;
		public static int fragment_unstructured_doc_dalratix = 2131558748;
		public static int fragment_unstructured_doc_dalratix_v2 = 2131558749;
		public static int item_file = 2131558779;
		public static int orchestrator_activity_dalratix = 2131558883;
		public static int dalratix_brand_layout = 2131559049;
		public static int dalratix_consent_checkbox_item = 2131559050;
		public static int dalratix_consent_text_item = 2131559051;
		public static int dalratix_custom_toolbar = 2131559052;
		public static int dalratix_doc_overlay_view = 2131559053;
		public static int dalratix_file_item = 2131559054;
		public static int dalratix_help_view = 2131559055;
		public static int dalratix_info_layout = 2131559056;
		public static int dalratix_instruction_item = 2131559057;
		public static int dalratix_preview_bottom_layout = 2131559058;
		public static int dalratix_preview_view = 2131559059;
		public static int dalratix_scanner_bottom_layout = 2131559060;
		public static int dalratix_scanner_help_overlay = 2131559061;

		private layout() {
		}
	}

	public static final class navigation {
		public static int dalratix_orchestrator = 2131820571;
		public static int unstructured_doc_graph = 2131820581;

		private navigation() {
		}
	}

	public static final class string {
		public static int cancel = 2132017636;
		public static int document_image = 2132018580;
		public static int file_preview = 2132019066;
		public static int help_bullet_icon_dalratix = 2132019221;
		public static int dalratix_button = 2132021947;
		public static int dalratix_button_description = 2132021948;
		public static int dalratix_consent_agree = 2132021949;
		public static int dalratix_consent_checkbox_label = 2132021950;
		public static int dalratix_consent_content_agree = 2132021951;
		public static int dalratix_consent_decline = 2132021952;
		public static int dalratix_consent_header = 2132021953;
		public static int dalratix_consent_screen = 2132021954;
		public static int dalratix_doc_camera_info = 2132021955;
		public static int dalratix_doc_selection = 2132021956;
		public static int dalratix_doc_subtext = 2132021957;
		public static int dalratix_documents_ready = 2132021958;
		public static int dalratix_drivers_license_id_card = 2132021959;
		public static int dalratix_drivers_license_id_subtext = 2132021960;
		public static int dalratix_front_of_id = 2132021961;
		public static int dalratix_got_it = 2132021962;
		public static int dalratix_is_all_the_data_on_the_id_clearly_visible = 2132021963;
		public static int dalratix_license_aspect_ratio_bg = 2132021964;
		public static int dalratix_no_retake_picture = 2132021965;
		public static int dalratix_passport = 2132021966;
		public static int dalratix_passport_aspect_ratio_preview_bg = 2132021967;
		public static int dalratix_powered_by = 2132021968;
		public static int dalratix_preview_place_holder = 2132021969;
		public static int dalratix_processing = 2132021970;
		public static int dalratix_progressScreen = 2132021971;
		public static int dalratix_progress_content_description_tts = 2132021972;
		public static int dalratix_scannerScreen = 2132021973;
		public static int dalratix_select_document = 2132021974;
		public static int dalratix_selfie_preview_ratio = 2132021975;
		public static int dalratix_unable_to_detect_face = 2132021976;
		public static int dalratix_validation_title = 2132021977;
		public static int dalratix_vertical_license_aspect_ratio_bg = 2132021978;
		public static int dalratix_yes_and_continue = 2132021979;
		public static int submit_document = 2132022125;
		public static int success_indicator = 2132022127;
		public static int upload = 2132022850;

		private string() {
		}
	}

	public static final class style {
		public static int Theme_Tensor = 2132083837;
		public static int dalratix_alert_dialog_style = 2132084578;
		public static int dalratix_alert_positive_btn_style = 2132084579;
		public static int dalratix_btn_orange_bg = 2132084580;
		public static int dalratix_btn_orange_stoke = 2132084581;
		public static int dalratix_btn_teal_stroke = 2132084582;
		public static int dalratix_cardview = 2132084583;
		public static int dalratix_consent_alert_dialog_style = 2132084584;
		public static int dalratix_consent_content_text = 2132084585;
		public static int dalratix_consent_title = 2132084586;
		public static int dalratix_doc_action_style_cp = 2132084587;
		public static int dalratix_doc_selection_action_subtext_cp = 2132084588;
		public static int dalratix_doc_selection_action_title = 2132084589;
		public static int dalratix_doc_selection_action_title_cp = 2132084590;
		public static int dalratix_doc_selection_camera_access_cp = 2132084591;
		public static int dalratix_doc_selection_doc_ready_cp = 2132084592;
		public static int dalratix_doc_selection_subtext_cp = 2132084593;
		public static int dalratix_doc_selection_title = 2132084594;
		public static int dalratix_doc_selection_title_cp = 2132084595;
		public static int dalratix_instruction = 2132084596;
		public static int dalratix_powered_by_scanner = 2132084597;
		public static int dalratix_preview_confirmation_msg = 2132084598;
		public static int dalratix_preview_msg_title = 2132084599;
		public static int dalratix_preview_title = 2132084600;
		public static int dalratix_primary_btn = 2132084601;
		public static int dalratix_primary_info = 2132084602;
		public static int dalratix_progress_btn = 2132084603;
		public static int dalratix_scanner_help_message = 2132084604;
		public static int dalratix_scanner_help_title = 2132084605;
		public static int dalratix_secondary_info = 2132084606;
		public static int dalratix_title = 2132084607;

		private style() {
		}
	}

	public static final class styleable {
		public static int GraphicOverlayDalratix_paint_stroke_width_dalratix = 0x00000000;
		public static int GraphicOverlayDalratix_success_vector_dimen_dalratix = 0x00000001;

		public static int[] GraphicOverlayDalratix = {
				2130969877,
				2130970233
		};

		private styleable() {
		}
	}

	public static final class xml {
		public static int file_paths = 2132213763;

		private xml() {
		}
	}
}
