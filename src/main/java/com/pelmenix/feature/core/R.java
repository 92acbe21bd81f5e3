package com.pelmenix.feature.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black;
        public static final int button_disabled;
        public static final int colorPrimaryDark = 2131099708;
        public static final int cornflower_blue = 2131099720;
        public static final int dark_gray = 2131099724;
        public static final int dark_gray_2 = 2131099725;
        public static final int dark_green = 2131099726;
        public static final int extra_light_gray = 2131099790;
        public static final int extra_light_gray_2 = 2131099791;
        public static final int gray = 2131099795;
        public static final int gray_primary;
        public static final int gray_secondary = 2131099797;
        public static final int gray_secondary_dark;
        public static final int gray_teritiary = 2131099799;
        public static final int light_black = 2131099806;
        public static final int light_black_2 = 2131099807;
        public static final int light_gray;
        public static final int mid_black = 2131100411;
        public static final int primary_dialog_button = 2131100476;
        public static final int primary_stroke_dialog_button = 2131100479;
        public static final int quartenary = 2131100484;
        public static final int red;
        public static final int secondary_orange;
        public static final int semi_transparent = 2131100502;
        public static final int tab_gray = 2131100540;
        public static final int text_neutral_primary = 2131100552;
        public static final int text_neutral_secondary;
        public static final int transparent_gray = 2131100558;
        public static final int white = 2131100569;
        public static final int white_smoke = 2131100570;
        public static final int white_smoke_2 = 2131100571;

        private color() {
        }

        static {
            black = 2131099682;
            button_disabled = 2131099693;
            gray_primary = 2131099796;
            gray_secondary_dark = 2131099798;
            light_gray = 2131099808;
            red = 2131100493;
            secondary_orange = 2131100497;
            text_neutral_secondary = 2131100553;
        }
    }

    public static final class dimen {
        public static final int cci_auto_complete_text_view_ellipsize_offset;
        public static final int margin_huge;
        public static final int margin_large;
        public static final int margin_medium;
        public static final int margin_small;
        public static final int margin_tiny = 2131165808;
        public static final int margin_x_large;
        public static final int margin_x_small;
        public static final int margin_xx_large;
        public static final int margin_xx_small = 2131165812;
        public static final int margin_xxx_large;
        public static final int margin_xxx_small = 2131165814;
        public static final int padding_huge = 2131166069;
        public static final int padding_large = 2131166070;
        public static final int padding_medium = 2131166071;
        public static final int padding_small = 2131166072;
        public static final int padding_tiny = 2131166073;
        public static final int padding_x_large = 2131166074;
        public static final int padding_x_small = 2131166075;
        public static final int padding_xx_large = 2131166076;
        public static final int padding_xx_small = 2131166077;
        public static final int padding_xxx_large = 2131166078;
        public static final int padding_xxx_small = 2131166079;
        public static final int text_size_10sp = 2131166136;
        public static final int text_size_11sp = 2131166137;
        public static final int text_size_12sp = 2131166138;
        public static final int text_size_13sp = 2131166139;
        public static final int text_size_14sp = 2131166140;
        public static final int text_size_16sp = 2131166141;
        public static final int text_size_18sp = 2131166142;
        public static final int text_size_7sp = 2131166143;
        public static final int text_size_8sp = 2131166144;
        public static final int text_size_9sp = 2131166145;
        public static final int toolbar_height;

        private dimen() {
        }

        static {
            cci_auto_complete_text_view_ellipsize_offset = 2131165274;
            margin_huge = 2131165804;
            margin_large = 2131165805;
            margin_medium = 2131165806;
            margin_small = 2131165807;
            margin_x_large = 2131165809;
            margin_x_small = 2131165810;
            margin_xx_large = 2131165811;
            margin_xxx_large = 2131165813;
            toolbar_height = 2131166146;
        }
    }

    public static final class drawable {
        public static final int bg_button_disable;
        public static final int bg_button_gray = 2131230883;
        public static final int bg_button_gray_primary = 2131230884;
        public static final int bg_button_rectangle_white = 2131230890;
        public static final int bg_button_white = 2131230894;
        public static final int bg_circle_white = 2131230901;
        public static final int bg_dialog_button_gray_primary;
        public static final int bg_edittext_rectangle = 2131230919;
        public static final int bg_menu_badge = 2131230931;
        public static final int bg_menu_list = 2131230932;
        public static final int bg_menu_loading = 2131230933;
        public static final int bg_menu_warning = 2131230934;
        public static final int bg_rectangle = 2131230954;
        public static final int bg_rectangle_black = 2131230955;
        public static final int bg_rectangle_gray = 2131230956;
        public static final int bg_rounded_corners_white = 2131230958;
        public static final int bg_selected_spinner_item;
        public static final int bg_spinner_view = 2131230971;
        public static final int bg_toolbar = 2131230981;
        public static final int bg_unselected_spinner_item;
        public static final int checkbox_checked = 2131231002;
        public static final int checkbox_selector = 2131231004;
        public static final int checkbox_unchecked = 2131231005;
        public static final int divider;
        public static final int ic_about_cci = 2131231207;
        public static final int ic_accordion_off;
        public static final int ic_accordion_on;
        public static final int ic_arrow_down_gray;
        public static final int ic_arrow_down_gray_disabled;
        public static final int ic_arrow_right = 2131231219;
        public static final int ic_arrow_right_dark_gray = 2131231220;
        public static final int ic_call_center = 2131231232;
        public static final int ic_cases;
        public static final int ic_ccim;
        public static final int ic_change_country = 2131231243;
        public static final int ic_change_selected_sd = 2131231245;
        public static final int ic_close_black = 2131231253;
        public static final int ic_close_white = 2131231254;
        public static final int ic_coaching_analytics;
        public static final int ic_contracts;
        public static final int ic_customer;
        public static final int ic_date_picker_disabled;
        public static final int ic_date_picker_enable = 2131231269;
        public static final int ic_distributor = 2131231271;
        public static final int ic_done;
        public static final int ic_dot = 2131231273;
        public static final int ic_dt_service_center = 2131231275;
        public static final int ic_information_disabled;
        public static final int ic_information_enabled;
        public static final int ic_jobs = 2131231296;
        public static final int ic_link = 2131231302;
        public static final int ic_live_view;
        public static final int ic_location = 2131231304;
        public static final int ic_log_out = 2131231306;
        public static final int ic_main_menu = 2131231312;
        public static final int ic_menu_logo = 2131231336;
        public static final int ic_menu_warning_white = 2131231340;
        public static final int ic_month_to_date_view = 2131231341;
        public static final int ic_new_customer_validation;
        public static final int ic_outlet = 2131231356;
        public static final int ic_outlet_white = 2131231357;
        public static final int ic_planned_visits;
        public static final int ic_preseller_field_tracking;
        public static final int ic_rating;
        public static final int ic_rating_filled;
        public static final int ic_refresh = 2131231377;
        public static final int ic_sales_dashboard;
        public static final int ic_sap_mdg;
        public static final int ic_sd_field_tracking;
        public static final int ic_sort_arrow = 2131231388;
        public static final int ic_sort_arrow_v2 = 2131231389;
        public static final int ic_start_coaching;
        public static final int ic_success = 2131231396;
        public static final int ic_success_v2 = 2131231398;
        public static final int ic_tasks;
        public static final int ic_team = 2131231419;
        public static final int ic_toolbar_announcement;
        public static final int ic_toolbar_back;
        public static final int ic_toolbar_caution = 2131231422;
        public static final int ic_toolbar_drawer;
        public static final int ic_toolbar_gps;
        public static final int ic_toolbar_openwith;
        public static final int ic_toolbar_share;
        public static final int ic_toolbar_take_order;
        public static final int ic_toolbar_walking_man;
        public static final int ic_visit_history;
        public static final int ic_workflow;
        public static final int spinner_selector = 2131231561;
        public static final int top_shadow_gradient = 2131231567;

        private drawable() {
        }

        static {
            bg_button_disable = 2131230882;
            bg_dialog_button_gray_primary = 2131230911;
            bg_selected_spinner_item = 2131230965;
            bg_unselected_spinner_item = 2131230982;
            divider = 2131231037;
            ic_accordion_off = 2131231208;
            ic_accordion_on = 2131231209;
            ic_arrow_down_gray = 2131231215;
            ic_arrow_down_gray_disabled = 2131231216;
            ic_cases = 2131231235;
            ic_ccim = 2131231242;
            ic_coaching_analytics = 2131231255;
            ic_contracts = 2131231261;
            ic_customer = 2131231266;
            ic_date_picker_disabled = 2131231268;
            ic_done = 2131231272;
            ic_information_disabled = 2131231294;
            ic_information_enabled = 2131231295;
            ic_live_view = 2131231303;
            ic_new_customer_validation = 2131231347;
            ic_planned_visits = 2131231361;
            ic_preseller_field_tracking = 2131231374;
            ic_rating = 2131231375;
            ic_rating_filled = 2131231376;
            ic_sales_dashboard = 2131231383;
            ic_sap_mdg = 2131231384;
            ic_sd_field_tracking = 2131231385;
            ic_start_coaching = 2131231394;
            ic_tasks = 2131231418;
            ic_toolbar_announcement = 2131231420;
            ic_toolbar_back = 2131231421;
            ic_toolbar_drawer = 2131231423;
            ic_toolbar_gps = 2131231424;
            ic_toolbar_openwith = 2131231425;
            ic_toolbar_share = 2131231426;
            ic_toolbar_take_order = 2131231427;
            ic_toolbar_walking_man = 2131231428;
            ic_visit_history = 2131231431;
            ic_workflow = 2131231432;
        }
    }

    public static final class font {
        public static final int montserrat = 2131296256;
        public static final int montserrat_bold = 2131296257;
        public static final int montserrat_medium = 2131296258;
        public static final int montserrat_regular = 2131296259;
        public static final int montserrat_semi_bold = 2131296260;
        public static final int roboto = 2131296261;
        public static final int roboto_bold = 2131296262;
        public static final int roboto_medium = 2131296263;
        public static final int roboto_regular = 2131296265;

        private font() {
        }
    }

    public static final class id {
        public static final int btn_cancel;
        public static final int btn_first_action;
        public static final int btn_first_nav_action;
        public static final int btn_return_to_visit;
        public static final int btn_second_action;
        public static final int btn_second_nav_action;
        public static final int containerBadgeFailed;
        public static final int containerBadgeLoaded;
        public static final int containerBadgeLoading;
        public static final int container_badge;
        public static final int divider;
        public static final int iv_badge_failed = 2131362528;
        public static final int iv_badge_loading = 2131362529;
        public static final int iv_first_action;
        public static final int iv_icon;
        public static final int iv_second_action;
        public static final int iv_star_five;
        public static final int iv_star_four;
        public static final int iv_star_one;
        public static final int iv_star_three;
        public static final int iv_star_two;
        public static final int spacer_status;
        public static final int tvAutoComplete;
        public static final int tv_badge_loaded = 2131363400;
        public static final int tv_first_action_badge;
        public static final int tv_outlet_id;
        public static final int tv_outlet_name;
        public static final int tv_second_action_badge;
        public static final int tv_spinner_text;
        public static final int tv_sub_title;
        public static final int tv_text;
        public static final int tv_title;
        public static final int tv_value;
        public static final int tv_visit_info;

        private id() {
        }

        static {
            btn_cancel = 2131361939;
            btn_first_action = 2131361952;
            btn_first_nav_action = 2131361953;
            btn_return_to_visit = 2131361966;
            btn_second_action = 2131361970;
            btn_second_nav_action = 2131361971;
            containerBadgeFailed = 2131362112;
            containerBadgeLoaded = 2131362113;
            containerBadgeLoading = 2131362114;
            container_badge = 2131362120;
            divider = 2131362225;
            iv_first_action = 2131362548;
            iv_icon = 2131362552;
            iv_second_action = 2131362568;
            iv_star_five = 2131362570;
            iv_star_four = 2131362571;
            iv_star_one = 2131362572;
            iv_star_three = 2131362573;
            iv_star_two = 2131362574;
            spacer_status = 2131363097;
            tvAutoComplete = 2131363361;
            tv_first_action_badge = 2131363430;
            tv_outlet_id = 2131363453;
            tv_outlet_name = 2131363454;
            tv_second_action_badge = 2131363472;
            tv_spinner_text = 2131363485;
            tv_sub_title = 2131363488;
            tv_text = 2131363495;
            tv_title = 2131363496;
            tv_value = 2131363501;
            tv_visit_info = 2131363504;
        }
    }

    public static final class layout {
        public static final int component_cci_auto_complete_textview;
        public static final int fragment_dialog_oulet_visit;
        public static final int item_data_grid_rating;
        public static final int item_data_grid_text;
        public static final int item_menu;
        public static final int item_spinner;
        public static final int item_spinner_popup;
        public static final int layout_menu_badge_failed;
        public static final int layout_menu_badge_failed_small;
        public static final int layout_menu_badge_loaded;
        public static final int layout_menu_badge_loaded_small;
        public static final int layout_menu_badge_loading;
        public static final int layout_menu_badge_loading_small;
        public static final int toolbar_app;

        private layout() {
        }

        static {
            component_cci_auto_complete_textview = 2131558460;
            fragment_dialog_oulet_visit = 2131558546;
            item_data_grid_rating = 2131558625;
            item_data_grid_text = 2131558626;
            item_menu = 2131558644;
            item_spinner = 2131558672;
            item_spinner_popup = 2131558683;
            layout_menu_badge_failed = 2131558715;
            layout_menu_badge_failed_small = 2131558716;
            layout_menu_badge_loaded = 2131558717;
            layout_menu_badge_loaded_small = 2131558718;
            layout_menu_badge_loading = 2131558719;
            layout_menu_badge_loading_small = 2131558720;
            toolbar_app = 2131558827;
        }
    }

    public static final class raw {
        public static final int lottie_item_menu_loading = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int Cancel;
        public static final int Error;
        public static final int PleaseCheckYourNetwork;
        public static final int ReturnVisit = 2131886370;
        public static final int Settings;
        public static final int VisitInfo = 2131886490;
        public static final int all;
        public static final int apply = 2131886600;
        public static final int cancel;
        public static final int character_counter;
        public static final int clear = 2131886668;
        public static final int close = 2131886670;
        public static final int detail;
        public static final int download = 2131886789;
        public static final int gpsEnabled;
        public static final int label_with_placeholder;
        public static final int no = 2131887131;
        public static final int ok;
        public static final int operationSuccessfullMessage;
        public static final int other = 2131887193;
        public static final int please_fill_required_fields;
        public static final int prohibited_button = 2131887257;
        public static final int prohibited_message = 2131887258;
        public static final int prohibited_title = 2131887259;
        public static final int save = 2131887302;
        public static final int something_went_wrong = 2131887438;
        public static final int successMessage;
        public static final int title_choose_map_app;
        public static final int try_again;
        public static final int warning;
        public static final int writeComment = 2131887604;
        public static final int yes;

        private string() {
        }

        static {
            Cancel = 2131886124;
            Error = 2131886192;
            PleaseCheckYourNetwork = 2131886334;
            Settings = 2131886412;
            all = 2131886585;
            cancel = 2131886645;
            character_counter = 2131886657;
            detail = 2131886779;
            gpsEnabled = 2131886940;
            label_with_placeholder = 2131886973;
            ok = 2131887185;
            operationSuccessfullMessage = 2131887190;
            please_fill_required_fields = 2131887224;
            successMessage = 2131887453;
            title_choose_map_app = 2131887564;
            try_again = 2131887573;
            warning = 2131887602;
            yes = 2131887608;
        }
    }

    public static final class style {
        public static final int AppModalStyle = 2131951627;
        public static final int BottomSheetDialogRoundedTheme;
        public static final int CustomSpinnerDatePicker;
        public static final int Dialog_TransparentDialog;
        public static final int LineDivider = 2131951957;
        public static final int MyCustomTextAppearance = 2131951978;
        public static final int SortTextViewStyle = 2131952121;
        public static final int ToolbarStyle = 2131952473;
        public static final int customDatePicker = 2131952864;

        private style() {
        }

        static {
            BottomSheetDialogRoundedTheme = 2131951908;
            CustomSpinnerDatePicker = 2131951916;
            Dialog_TransparentDialog = 2131951917;
        }
    }
}
