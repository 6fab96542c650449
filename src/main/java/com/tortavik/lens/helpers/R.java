package com.tortavik.lens.helpers;

public final class R {
  private R() {}
  public static final class drawable {
    private drawable() {}
    public static int background_alerts_view_tortavik_lens = 2131230851;
    public static int ic_tortavik_lens_cancel = 2131231966;
    public static int ic_tortavik_lens_close_black = 2131231974;
    public static int ic_tortavik_lens_file_upload = 2131231997;
    public static int ic_tortavik_lens_xmark = 2131232070;
  }
  public static final class layout {
    private layout() {}
    public static int dialog_custom_layout = 2131558550;
  }
  public static final class id {
    private id() {}
    public static int dialog_background = 2131362835;
    public static int dialog_button = 2131362836;
    public static int dialog_message = 2131362837;
    public static int dialog_title = 2131362838;
  }
  public static final class string_2 {
    private string_2() {}
    public static int tortavik_lens_cancel = 2132022943;
    public static int tortavik_lens_document_fields_date = 2132023032;
    public static int tortavik_lens_document_fields_total = 2132023033;
    public static int tortavik_lens_document_fields_vendor = 2132023034;
    public static int tortavik_lens_extract = 2132023041;
    public static int tortavik_lens_extract_in_process = 2132023042;
    public static int tortavik_lens_message_error = 2132023092;
    public static int tortavik_lens_partner_body = 2132023110;
    public static int tortavik_lens_partner_ok = 2132023111;
    public static int tortavik_lens_partner_title = 2132023112;
    public static int tortavik_lens_prescription_bottle = 2132023130;
    public static int tortavik_lens_prescription_box = 2132023131;
    public static int tortavik_lens_prescription_list = 2132023135;
    public static int tortavik_lens_upload = 2132023174;
    public static int tortavik_lens_uploading = 2132023175;
    public static int tortavik_lens_uploading_document_in_process = 2132023178;
    public static int tortavik_lens_uploading_document_in_processing = 2132023179;
  }
}
