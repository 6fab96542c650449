package com.jalrador.sdk2.inquiry.ui;

public final class R {
    private R() {}

    public static final class drawable {
        public static int pi2_bottom_sheet = 0x7f0808a5;
        public static int pi2_footer_sheet = 0x7f0808bb;
        public static int pi2_inquiry_persona_branding = 0x7f0808d8;
        public static int pi2_material_ic_calendar = 0x7f0808db;
        public static int pi2_material_ic_visibility_off = 0x7f0808dc;
        public static int pi2_material_ic_visibility_on = 0x7f0808dd;
        public static int pi2_ui_loading_spinner = 0x7f0808ec;

        private drawable() {}
    }

    public static final class dimen {
        public static int ui_spinner_dropdown_item_padding = 0x7f07096a;

        private dimen() {}
    }

    public static final class id {
        public static int bottom_sheet = 0x7f0a01ab;
        public static int clear_button = 0x7f0a0312;
        public static int close_signature_sheet_button = 0x7f0a0331;
        public static int container = 0x7f0a035e;
        public static int flow_layout = 0x7f0a0526;
        public static int footer_container = 0x7f0a0529;
        public static int footer_divider = 0x7f0a052b;
        public static int footer_sheet = 0x7f0a052e;
        public static int footer_sheet_coordinator_layout = 0x7f0a052f;
        public static int footer_sheet_grabber = 0x7f0a0530;
        public static int footer_sheet_rectangle = 0x7f0a0531;
        public static int footer_sheet_scroll_view = 0x7f0a0532;
        public static int list_content = 0x7f0a0721;
        public static int list_content_separator = 0x7f0a0722;
        public static int navigation_bar = 0x7f0a07e5;
        public static int nestedScroll = 0x7f0a07f7;
        public static int recyclerview_inquiry_select_list = 0x7f0a0965;
        public static int root_layout = 0x7f0a0988;
        public static int save_button = 0x7f0a09d6;
        public static int search_bar_edit_text = 0x7f0a0a0a;
        public static int search_bar_text_input = 0x7f0a0a0c;
        public static int shadow = 0x7f0a0a46;
        public static int signature_canvas = 0x7f0a0a52;
        public static int signature_description = 0x7f0a0a54;
        public static int signature_label = 0x7f0a0a55;
        public static int signature_sheet = 0x7f0a0a57;
        public static int textview_input_select_sheet_title = 0x7f0a0b06;
        public static int top_app_bar = 0x7f0a0b6a;
        public static int ui_step_container = 0x7f0a0d87;

        private id() {}
    }

    public static final class layout {
        public static int pi2_input_select_bottom_sheet = 0x7f0d022d;
        public static int pi2_inquiry_ui = 0x7f0d0232;
        public static int pi2_signature_bottom_sheet = 0x7f0d0240;

        private layout() {}
    }
}
