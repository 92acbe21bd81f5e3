package com.salesforce.androidsdk.smartstore;

public final class R {

    public static final class color {
        public static final int sf__inspector_button_background_color = 2131100512;
        public static final int sf__inspector_cell_background_color = 2131100513;
        public static final int sf__inspector_cell_text_color = 2131100514;
        public static final int sf__inspector_text_background_color = 2131100515;
        public static final int sf__inspector_text_color = 2131100516;

        private color() {
        }
    }

    public static final class dimen {
        public static final int sf__inspector_cell_text_size = 2131166085;
        public static final int sf__inspector_grid_cell_spacing = 2131166086;
        public static final int sf__inspector_margin = 2131166087;
        public static final int sf__inspector_query_field_height = 2131166088;
        public static final int sf__inspector_text_size = 2131166089;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int sf__inspector_key_icon = 2131231549;
        public static final int sf__inspector_store_icon = 2131231550;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Text1 = 2131361806;
        public static final int sf__inspector_clear_button = 2131363033;
        public static final int sf__inspector_get_value_button = 2131363034;
        public static final int sf__inspector_indices_button = 2131363035;
        public static final int sf__inspector_key = 2131363036;
        public static final int sf__inspector_key_text = 2131363037;
        public static final int sf__inspector_key_value_list = 2131363038;
        public static final int sf__inspector_pageindex_text = 2131363039;
        public static final int sf__inspector_pagesize_text = 2131363040;
        public static final int sf__inspector_query_text = 2131363041;
        public static final int sf__inspector_result_grid = 2131363042;
        public static final int sf__inspector_run_button = 2131363043;
        public static final int sf__inspector_soups_button = 2131363044;
        public static final int sf__inspector_stores_dropdown = 2131363045;
        public static final int sf__inspector_stores_spinner = 2131363046;
        public static final int sf__inspector_value = 2131363047;

        private id() {
        }
    }

    public static final class layout {
        public static final int sf__inspector = 2131558811;
        public static final int sf__inspector_key_value_results_cell = 2131558812;
        public static final int sf__inspector_menu_popup_item = 2131558813;
        public static final int sf__inspector_result_cell = 2131558814;
        public static final int sf__key_value_inspector = 2131558815;

        private layout() {
        }
    }

    public static final class raw {
        public static final int globalstore = 2131820546;
        public static final int userstore = 2131820550;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886597;
        public static final int app_package = 2131886598;
        public static final int sf__inspector_clear_button = 2131887353;
        public static final int sf__inspector_colon_button = 2131887354;
        public static final int sf__inspector_from_button = 2131887355;
        public static final int sf__inspector_get_value_button = 2131887356;
        public static final int sf__inspector_indices_button = 2131887357;
        public static final int sf__inspector_key_hint = 2131887358;
        public static final int sf__inspector_left_bracket_button = 2131887359;
        public static final int sf__inspector_no_query_specified = 2131887360;
        public static final int sf__inspector_no_rows_returned = 2131887361;
        public static final int sf__inspector_no_soups_found = 2131887362;
        public static final int sf__inspector_pageindex_hint = 2131887363;
        public static final int sf__inspector_pagesize_hint = 2131887364;
        public static final int sf__inspector_querytext_hint = 2131887365;
        public static final int sf__inspector_right_bracket_button = 2131887366;
        public static final int sf__inspector_run_button = 2131887367;
        public static final int sf__inspector_select_button = 2131887368;
        public static final int sf__inspector_soups_button = 2131887369;
        public static final int sf__inspector_store = 2131887370;
        public static final int sf__inspector_title = 2131887371;
        public static final int sf__inspector_where_button = 2131887372;

        private string() {
        }
    }

    public static final class style {
        public static final int SmartStore = 2131952114;
        public static final int SmartStore_Inspector = 2131952115;
        public static final int SmartStore_Inspector_Button = 2131952116;
        public static final int SmartStore_Inspector_Cell = 2131952117;
        public static final int SmartStore_Inspector_EditText = 2131952118;
        public static final int SmartStore_Inspector_EditText_Query = 2131952119;
        public static final int SmartStore_Inspector_GridView = 2131952120;

        private style() {
        }
    }

    private R() {
    }
}
