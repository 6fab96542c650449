package com.jalrador.sdk2.inquiry.governmentid;

public final class R {
  private R() {}

  public static final class attr {
    public static int pi2Radius = 2130969933;

    public static int pi2Target = 2130969937;

    private attr() {}
  }

  public static final class dimen {
    public static int pi2_governmentid_buttons_min_margin = 2131167197;

    public static int pi2_governmentid_capture_button_bottom_margin = 2131167198;

    public static int pi2_passport_nfc_image_preview_height = 2131167203;

    private dimen() {}
  }

  public static final class drawable {
    public static int pi2_camera_shutter_button = 2131232942;

    public static int pi2_camera_shutter_button_disabled = 2131232943;

    public static int pi2_camera_shutter_button_enabled = 2131232944;

    public static int pi2_camera_torch_button = 2131232945;

    public static int pi2_camera_torch_disabled = 2131232946;

    public static int pi2_camera_torch_enabled = 2131232947;

    public static int pi2_governmentid_barcode_idguide = 2131232956;

    public static int pi2_governmentid_blank = 2131232957;

    public static int pi2_governmentid_cameraicon = 2131232958;

    public static int pi2_governmentid_card = 2131232959;

    public static int pi2_governmentid_chevron_right = 2131232960;

    public static int pi2_governmentid_circle_background = 2131232961;

    public static int pi2_governmentid_corners_only = 2131232962;

    public static int pi2_governmentid_face_with_text = 2131232963;

    public static int pi2_governmentid_flag = 2131232964;

    public static int pi2_governmentid_front_green = 2131232965;

    public static int pi2_governmentid_hero = 2131232966;

    public static int pi2_governmentid_house = 2131232967;

    public static int pi2_governmentid_passport_idguide = 2131232968;

    public static int pi2_governmentid_world = 2131232969;

    public static int pi2_hint_background = 2131232970;

    public static int pi2_info_icon = 2131232981;

    public static int pi2_lock_icon = 2131232986;

    public static int pi2_passport_closed = 2131232990;

    public static int pi2_passport_open = 2131232992;

    public static int pi2_rounded_outline = 2131232994;

    public static int pi2_rounded_rectangle = 2131232995;

    private drawable() {}
  }

  public static final class id {
    public static int accept_button = 2131361836;

    public static int animation_container = 2131362114;

    public static int animations_played = 2131362116;

    public static int body = 2131362207;

    public static int bottom_inset = 2131362217;

    public static int bottom_sheet = 2131362219;

    public static int bottom_sheet_content = 2131362220;

    public static int bottom_spacer = 2131362221;

    public static int camera2_preview = 2131362345;

    public static int camera_button = 2131362348;

    public static int camera_initializing_progress_bar = 2131362352;

    public static int camera_screen_content = 2131362355;

    public static int camera_view = 2131362356;

    public static int capture_button = 2131362361;

    public static int capture_button_spacer = 2131362362;

    public static int capture_tips = 2131362364;

    public static int chevron = 2131362421;

    public static int choose_new_photo_button = 2131362433;

    public static int content_container = 2131362660;

    public static int content_view = 2131362664;

    public static int continue_button = 2131362669;

    public static int country_selector = 2131362684;

    public static int country_selector_text = 2131362685;

    public static int disclaimer = 2131362848;

    public static int disclaimer_icon = 2131362849;

    public static int disclaimer_layout = 2131362850;

    public static int disclaimer_view = 2131362851;

    public static int file_icon = 2131363051;

    public static int file_name_textview = 2131363052;

    public static int flash_screen = 2131363101;

    public static int flashlight_toggle = 2131363103;

    public static int flow_layout = 2131363110;

    public static int governmentid_header_bottom_barrier = 2131363232;

    public static int governmentid_header_image_container = 2131363233;

    public static int hint = 2131363302;

    public static int icon = 2131363351;

    public static int icon_container = 2131363353;

    public static int id_class_selector = 2131363359;

    public static int id_class_selector_text = 2131363360;

    public static int id_image = 2131363362;

    public static int id_image_container = 2131363363;

    public static int illustration = 2131363379;

    public static int illustration_container = 2131363380;

    public static int image_view = 2131363388;

    public static int image_view_container = 2131363389;

    public static int imageview_governmentid_header_image = 2131363391;

    public static int inner_content_view = 2131363421;

    public static int label = 2131363573;

    public static int list_divider = 2131363619;

    public static int local_image = 2131363666;

    public static int navigation_bar = 2131363813;

    public static int overlay = 2131363961;

    public static int overlay_guide = 2131363962;

    public static int overlay_hint = 2131363963;

    public static int overlay_icon = 2131363964;

    public static int overlay_icon_container = 2131363965;

    public static int overlay_text = 2131363966;

    public static int pending_animation = 2131364026;

    public static int pi2_last_image_path = 2131364045;

    public static int pi2_remote_image_view = 2131364048;

    public static int preview_bottom = 2131364104;

    public static int preview_container = 2131364106;

    public static int preview_dim = 2131364107;

    public static int preview_top = 2131364108;

    public static int preview_view = 2131364109;

    public static int processing = 2131364111;

    public static int progress_bar = 2131364142;

    public static int prompt = 2131364148;

    public static int recyclerview_governmentid_idlist = 2131364196;

    public static int retry_button = 2131364210;

    public static int review_image = 2131364214;

    public static int root_layout = 2131364232;

    public static int scanning_animation = 2131364319;

    public static int scanning_view = 2131364320;

    public static int shadow = 2131364422;

    public static int spotlight_view = 2131364486;

    public static int spotlight_view2 = 2131364487;

    public static int textview_governmentid_instructions_body = 2131364609;

    public static int textview_governmentid_instructions_disclaimer = 2131364610;

    public static int textview_governmentid_instructions_title = 2131364611;

    public static int textview_governmentid_instructionslistheader = 2131364612;

    public static int tips = 2131364691;

    public static int title = 2131364692;

    public static int top_spacer = 2131364721;

    public static int upload_button = 2131365269;

    public static int use_photo_button = 2131365272;

    private id() {}
  }

  public static final class layout {
    public static int pi2_error = 2131558944;

    public static int pi2_governmentid_camera = 2131558947;

    public static int pi2_governmentid_capture_tips = 2131558948;

    public static int pi2_governmentid_choose_capture_method = 2131558949;

    public static int pi2_governmentid_idlist = 2131558950;

    public static int pi2_governmentid_instructions = 2131558951;

    public static int pi2_governmentid_review = 2131558952;

    public static int pi2_governmentid_review_low_space = 2131558953;

    public static int pi2_governmentid_review_selected_image = 2131558954;

    public static int pi2_governmentid_select_country_and_id_class = 2131558955;

    public static int pi2_governmentid_submitting_screen = 2131558956;

    private layout() {}
  }

  public static final class raw {
    public static int pi2_barcode_intro_lottie = 2131952134;

    public static int pi2_id_front_processing_lottie = 2131952150;

    public static int pi2_mrz_intro_lottie = 2131952156;

    public static int pi2_upload_gov_id_back_lottie = 2131952176;

    public static int pi2_upload_gov_id_front_lottie = 2131952177;

    public static int pi2_upload_gov_id_passport_lottie = 2131952178;

    private raw() {}
  }

  public static final class styleable {
    public static int[] Pi2Spotlight = new int[] {2130969933, 2130969937};

    public static int Pi2Spotlight_pi2Radius = 0;

    public static int Pi2Spotlight_pi2Target = 1;

    private styleable() {}
  }
}
