package com.jalrador.sdk2.inquiry.document;

public final class R {
  private R() {}

  public static final class id {
    public static int add_button = 2131362049;

    public static int animation_container = 2131362114;

    public static int body = 2131362207;

    public static int bottom_guideline = 2131362216;

    public static int card_view = 2131362377;

    public static int content_container = 2131362660;

    public static int disclaimer = 2131362848;

    public static int filename_view = 2131363054;

    public static int image_view = 2131363388;

    public static int image_view_container = 2131363389;

    public static int left_guideline = 2131363593;

    public static int loading_animation = 2131363661;

    public static int navigation_bar = 2131363813;

    public static int pending_animation = 2131364026;

    public static int remove_button = 2131364201;

    public static int review_item_list = 2131364215;

    public static int right_guideline = 2131364220;

    public static int submit_button = 2131364525;

    public static int title = 2131364692;

    private id() {}
  }

  public static final class layout {
    public static int pi2_document_loading = 2131558940;

    public static int pi2_document_review = 2131558941;

    public static int pi2_document_review_add_document_tile = 2131558942;

    public static int pi2_document_review_document_tile = 2131558943;

    private layout() {}
  }

  public static final class raw {
    public static int pi2_add_document_button = 2131952133;

    public static int pi2_document_hero = 2131952139;

    public static int pi2_document_loading_lottie = 2131952140;

    public static int pi2_remove_document_button = 2131952171;

    private raw() {}
  }
}
