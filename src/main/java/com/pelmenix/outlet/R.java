package com.pelmenix.outlet;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_about_outlet_note = 2131230871;
        public static final int bg_button_start_visit = 2131230893;
        public static final int bg_outlet_selection = 2131230940;
        public static final int bg_spinner_dropdown_rounded_bottom = 2131230969;
        public static final int ic_gps_enter = 2131231287;
        public static final int ic_gps_exit = 2131231288;
        public static final int ic_gps_passive = 2131231290;

        private drawable() {}
    }

    public static final class id {
        public static final int actv_outlet_selection = 2131361877;
        public static final int btn_cancel = 2131361939;
        public static final int btn_cancel_visit = 2131361940;
        public static final int btn_end_visit = 2131361951;
        public static final int btn_save = 2131361969;
        public static final int btn_start_visit = 2131361973;
        public static final int container_active_visit = 2131362118;
        public static final int container_outlet_selection = 2131362132;
        public static final int container_visit_controller = 2131362138;
        public static final int et_note = 2131362285;
        public static final int iv_gps_status = 2131362551;
        public static final int layout_visit_controller = 2131362641;
        public static final int rv_about_outlet = 2131362955;
        public static final int space = 2131363095;
        public static final int tv_note = 2131363450;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_about_outlet = 2131558525;
        public static final int fragment_dialog_about_outlet_cancel = 2131558544;
        public static final int layout_visit_controller = 2131558722;

        private layout() {}
    }

    public static final class string {
        public static final int WriteNoteHere = 2131886506;
        public static final int about_outlet_address = 2131886541;
        public static final int about_outlet_cancel_visit = 2131886542;
        public static final int about_outlet_end_visit = 2131886543;
        public static final int about_outlet_headquarter_name = 2131886544;
        public static final int about_outlet_main_channel = 2131886545;
        public static final int about_outlet_management_channel = 2131886546;
        public static final int about_outlet_mobile = 2131886547;
        public static final int about_outlet_not_found_outlet = 2131886548;
        public static final int about_outlet_opening_date = 2131886549;
        public static final int about_outlet_outlet_code = 2131886550;
        public static final int about_outlet_outlet_title = 2131886551;
        public static final int about_outlet_preseller = 2131886552;
        public static final int about_outlet_rating = 2131886553;
        public static final int about_outlet_related_person = 2131886554;
        public static final int about_outlet_sales_type = 2131886555;
        public static final int about_outlet_search_outlet = 2131886556;
        public static final int about_outlet_segment = 2131886557;
        public static final int about_outlet_shopper_profile = 2131886558;
        public static final int about_outlet_start_visit = 2131886559;
        public static final int about_outlet_sub_channel = 2131886560;
        public static final int about_outlet_sub_type = 2131886561;
        public static final int about_outlet_suppress_code = 2131886562;
        public static final int about_outlet_tax_number = 2131886563;
        public static final int about_outlet_tax_office = 2131886564;
        public static final int about_outlet_trade_group = 2131886565;
        public static final int about_outlet_trade_name = 2131886566;
        public static final int about_outlet_work_phone = 2131886567;
        public static final int about_outlet_write = 2131886568;
        public static final int cancelVisitReason = 2131886647;
        public static final int empty_note_warning = 2131886797;

        private string() {}
    }
}
