package com.pelmenix.jobs;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int non_purchasing_customer_validation_card_background = 2131100467;
        public static final int non_purchasing_customer_validation_status_notch_open = 2131100468;
        public static final int non_purchasing_customer_validation_status_notch_overdue = 2131100469;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_button_non_purchasing_disabled = 2131230886;
        public static final int bg_button_non_purchasing_primary = 2131230887;
        public static final int bg_button_non_purchasing_secondary = 2131230888;
        public static final int bg_button_posm_approvals_enabled = 2131230889;
        public static final int bg_checkbox_checked = 2131230897;
        public static final int bg_checkbox_form_state = 2131230898;
        public static final int bg_checkbox_unchecked = 2131230899;
        public static final int bg_customer_sd_item = 2131230907;
        public static final int bg_customer_selected_item = 2131230908;
        public static final int bg_customer_unselected_item = 2131230909;
        public static final int bg_indicator_selected = 2131230922;
        public static final int bg_indicator_unselected = 2131230923;
        public static final int bg_material_item = 2131230930;
        public static final int bg_non_purchasing_customer_validation_status_detail = 2131230937;
        public static final int bg_non_purchasing_edittext_comment = 2131230938;
        public static final int bg_posm_approvals_edittext_amount = 2131230950;
        public static final int bg_secondary_button = 2131230961;
        public static final int button_state = 2131230997;
        public static final int checkbox_form_selector = 2131231003;
        public static final int ic_checkbox_checked = 2131231246;
        public static final int ic_checkbox_unchecked = 2131231247;
        public static final int ic_customer_self_service_approvals = 2131231267;
        public static final int ic_non_purchasing_customer_validation = 2131231349;
        public static final int ic_non_purchasing_customer_validation_outlet = 2131231350;
        public static final int ic_non_purchasing_customer_validation_status_open = 2131231351;
        public static final int ic_non_purchasing_customer_validation_status_open_overdue = 2131231352;
        public static final int ic_posm_approvals = 2131231368;
        public static final int ic_posm_approvals_barcode = 2131231369;
        public static final int ic_posm_approvals_checkmark = 2131231370;
        public static final int ic_posm_approvals_dealers = 2131231371;
        public static final int ic_posm_approvals_flag = 2131231372;
        public static final int ic_posm_approvals_seen = 2131231373;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_approve = 2131361937;
        public static final int btn_check = 2131361943;
        public static final int btn_close_customer_no = 2131361945;
        public static final int btn_close_customer_yes = 2131361946;
        public static final int btn_complete = 2131361948;
        public static final int btn_go_to_customer = 2131361955;
        public static final int btn_next = 2131361960;
        public static final int btn_reject = 2131361965;
        public static final int btn_save = 2131361969;
        public static final int btn_still_working_no = 2131361974;
        public static final int btn_still_working_yes = 2131361975;
        public static final int checkbox_first = 2131362018;
        public static final int checkbox_forth = 2131362019;
        public static final int checkbox_other = 2131362020;
        public static final int checkbox_second = 2131362021;
        public static final int checkbox_third = 2131362023;
        public static final int cl_amount_asm = 2131362047;
        public static final int cl_amount_container = 2131362048;
        public static final int cl_amount_tms = 2131362049;
        public static final int cl_amounts = 2131362050;
        public static final int cl_asm_item_container = 2131362051;
        public static final int cl_asm_name_container = 2131362052;
        public static final int cl_cancel = 2131362053;
        public static final int cl_customer_name_container = 2131362054;
        public static final int cl_date_container = 2131362055;
        public static final int cl_dealer_name = 2131362057;
        public static final int cl_fse_name_container = 2131362059;
        public static final int cl_posm_approvals_item = 2131362060;
        public static final int cl_root = 2131362061;
        public static final int cl_sd_item_container = 2131362062;
        public static final int cl_sm_item_container = 2131362063;
        public static final int cl_total_amount_container = 2131362065;
        public static final int content = 2131362139;
        public static final int cvRoot = 2131362178;
        public static final int cv_comment_history = 2131362179;
        public static final int cv_controller_container = 2131362181;
        public static final int cv_material = 2131362182;
        public static final int divider = 2131362225;
        public static final int et_amount = 2131362282;
        public static final int et_other = 2131362286;
        public static final int fragmentContainerView = 2131362408;
        public static final int group_suppress = 2131362426;
        public static final int ivDate = 2131362510;
        public static final int ivLasInvoiceDate = 2131362514;
        public static final int ivOutlet = 2131362516;
        public static final int ivStatus = 2131362521;
        public static final int iv_amount = 2131362524;
        public static final int iv_arrow = 2131362525;
        public static final int iv_barcode = 2131362530;
        public static final int iv_cancel = 2131362532;
        public static final int iv_customer = 2131362540;
        public static final int iv_customer_name = 2131362541;
        public static final int iv_date = 2131362542;
        public static final int iv_dealer = 2131362544;
        public static final int iv_flag = 2131362549;
        public static final int iv_fse_name = 2131362550;
        public static final int iv_logo = 2131362557;
        public static final int iv_notch = 2131362560;
        public static final int iv_outlet = 2131362561;
        public static final int iv_seen = 2131362569;
        public static final int iv_status = 2131362576;
        public static final int iv_total_amount = 2131362578;
        public static final int layoutOutlet = 2131362592;
        public static final int layoutSort = 2131362593;
        public static final int layoutStatus = 2131362594;
        public static final int layout_customers_controller = 2131362605;
        public static final int llLasInvoiceDate = 2131362692;
        public static final int llLocation = 2131362693;
        public static final int llOutlet = 2131362694;
        public static final int llStatus = 2131362696;
        public static final int ll_indicator = 2131362700;
        public static final int rvPosmApprovals = 2131362952;
        public static final int rvPosmApprovalsMaterials = 2131362953;
        public static final int rv_asms = 2131362957;
        public static final int rv_items = 2131362965;
        public static final int rv_materials = 2131362966;
        public static final int rv_menu = 2131362967;
        public static final int rv_posm_approvals_dealers = 2131362969;
        public static final int rv_reason_items = 2131362970;
        public static final int rv_sds = 2131362971;
        public static final int scroll_view = 2131362996;
        public static final int tvLasInvoiceDate = 2131363369;
        public static final int tvLocation = 2131363370;
        public static final int tvOutlet = 2131363373;
        public static final int tvStatus = 2131363378;
        public static final int tv_address_text = 2131363384;
        public static final int tv_address_title = 2131363385;
        public static final int tv_amount = 2131363388;
        public static final int tv_amount_asm = 2131363389;
        public static final int tv_amount_asm_label = 2131363390;
        public static final int tv_amount_tms = 2131363391;
        public static final int tv_amount_tms_label = 2131363392;
        public static final int tv_approvals = 2131363393;
        public static final int tv_asm_name = 2131363395;
        public static final int tv_asm_total_amount = 2131363396;
        public static final int tv_budget_type = 2131363401;
        public static final int tv_budget_type_value = 2131363402;
        public static final int tv_cancel = 2131363405;
        public static final int tv_character_counter = 2131363407;
        public static final int tv_closing_question = 2131363412;
        public static final int tv_customer_name = 2131363420;
        public static final int tv_date = 2131363421;
        public static final int tv_day_count_text = 2131363423;
        public static final int tv_day_count_title = 2131363424;
        public static final int tv_dealer = 2131363425;
        public static final int tv_fse_name = 2131363431;
        public static final int tv_invoice_text = 2131363437;
        public static final int tv_invoice_title = 2131363438;
        public static final int tv_last_invoice_date = 2131363441;
        public static final int tv_last_invoice_date_text = 2131363442;
        public static final int tv_location_text = 2131363443;
        public static final int tv_location_title = 2131363444;
        public static final int tv_material_name = 2131363447;
        public static final int tv_outlet = 2131363452;
        public static final int tv_product = 2131363457;
        public static final int tv_product_distributor_count = 2131363458;
        public static final int tv_question = 2131363459;
        public static final int tv_reject_reason = 2131363467;
        public static final int tv_sd_name = 2131363471;
        public static final int tv_see_more_or_less = 2131363473;
        public static final int tv_segment = 2131363474;
        public static final int tv_select_reason_title = 2131363476;
        public static final int tv_sm_name = 2131363483;
        public static final int tv_sm_total_amount = 2131363484;
        public static final int tv_status = 2131363487;
        public static final int tv_supplier_customer_requests = 2131363489;
        public static final int tv_supplier_name = 2131363490;
        public static final int tv_suppress_question = 2131363491;
        public static final int tv_tms_total_amount = 2131363497;
        public static final int tv_total_amount = 2131363498;
        public static final int tv_total_price = 2131363499;
        public static final int v_indicator_first = 2131363566;
        public static final int v_indicator_second = 2131363567;
        public static final int vi_top = 2131363577;
        public static final int vi_top_line = 2131363578;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_customer_self_service_approvals_asm = 2131558540;
        public static final int fragment_customer_self_service_approvals_reason_dialog = 2131558541;
        public static final int fragment_customer_self_service_approvals_sd = 2131558542;
        public static final int fragment_customer_self_service_approvals_sm = 2131558543;
        public static final int fragment_menu_jobs = 2131558559;
        public static final int fragment_non_purchasing_customer_validation = 2131558567;
        public static final int fragment_non_purchasing_customer_validation_close_step = 2131558568;
        public static final int fragment_non_purchasing_customer_validation_detail = 2131558569;
        public static final int fragment_non_purchasing_customer_validation_form = 2131558570;
        public static final int fragment_non_purchasing_customer_validation_reason_step = 2131558571;
        public static final int fragment_posm_approvals = 2131558578;
        public static final int fragment_posm_approvals_dealers_dialog = 2131558579;
        public static final int fragment_posm_approvals_materials = 2131558580;
        public static final int item_child_customer_self_service_approvals_material = 2131558616;
        public static final int item_customer_self_service_approvals_asm = 2131558622;
        public static final int item_customer_self_service_approvals_reason = 2131558623;
        public static final int item_customer_self_service_approvals_sd = 2131558624;
        public static final int item_non_purchasing_customer_validation = 2131558648;
        public static final int item_parent_customer_self_service_approvals_customers = 2131558652;
        public static final int item_posm_approval_dealers = 2131558657;
        public static final int item_posm_approvals = 2131558658;
        public static final int item_posm_approvals_materials = 2131558659;
        public static final int layout_customers_controller = 2131558706;
        public static final int layout_header_customer_self_service_approvals_asm = 2131558710;
        public static final int layout_header_customer_self_service_approvals_sd = 2131558711;
        public static final int layout_header_customer_self_service_approvals_sm = 2131558712;
        public static final int layout_header_non_purchasing_customer_validation = 2131558713;

        private layout() {
        }
    }

    public static final class string {
        public static final int customer_self_service_approvals_amount = 2131886752;
        public static final int customer_self_service_approvals_approve = 2131886753;
        public static final int customer_self_service_approvals_asm_name = 2131886754;
        public static final int customer_self_service_approvals_asm_supplier_customers = 2131886755;
        public static final int customer_self_service_approvals_budget_type = 2131886756;
        public static final int customer_self_service_approvals_customer_name = 2131886757;
        public static final int customer_self_service_approvals_date = 2131886758;
        public static final int customer_self_service_approvals_error_message = 2131886759;
        public static final int customer_self_service_approvals_fse_name = 2131886760;
        public static final int customer_self_service_approvals_fse_supplier_customers = 2131886761;
        public static final int customer_self_service_approvals_please_write_reason = 2131886762;
        public static final int customer_self_service_approvals_reject = 2131886763;
        public static final int customer_self_service_approvals_see_less = 2131886764;
        public static final int customer_self_service_approvals_see_products = 2131886765;
        public static final int customer_self_service_approvals_select_reason = 2131886766;
        public static final int customer_self_service_approvals_success_message = 2131886767;
        public static final int customer_self_service_approvals_supplier_customer = 2131886768;
        public static final int customer_self_service_approvals_supplier_customer_v2 = 2131886769;
        public static final int customer_self_service_approvals_total_amount = 2131886770;
        public static final int jobs_menu_cases = 2131886958;
        public static final int jobs_menu_cci = 2131886959;
        public static final int jobs_menu_contracts = 2131886960;
        public static final int jobs_menu_customer_self_service_approvals = 2131886961;
        public static final int jobs_menu_new_customer_validation = 2131886962;
        public static final int jobs_menu_posm_approvals = 2131886963;
        public static final int jobs_menu_sap_mdg = 2131886964;
        public static final int jobs_menu_tasks = 2131886965;
        public static final int jobs_menu_title = 2131886966;
        public static final int jobs_menu_visit_history = 2131886967;
        public static final int jobs_menu_visit_plan = 2131886968;
        public static final int jobs_menu_workflow = 2131886969;
        public static final int non_purchasing_customer_master_data_warning = 2131887148;
        public static final int non_purchasing_customer_validation = 2131887149;
        public static final int non_purchasing_customer_validation_address = 2131887150;
        public static final int non_purchasing_customer_validation_button_go_to_customer = 2131887151;
        public static final int non_purchasing_customer_validation_closed = 2131887152;
        public static final int non_purchasing_customer_validation_day_count = 2131887153;
        public static final int non_purchasing_customer_validation_escalated = 2131887154;
        public static final int non_purchasing_customer_validation_filter_last_invoice_date = 2131887155;
        public static final int non_purchasing_customer_validation_last_invoice_date = 2131887156;
        public static final int non_purchasing_customer_validation_location = 2131887157;
        public static final int non_purchasing_customer_validation_new = 2131887158;
        public static final int non_purchasing_customer_validation_open = 2131887159;
        public static final int non_purchasing_customer_validation_outlet = 2131887160;
        public static final int non_purchasing_customer_validation_outlet_close_question = 2131887161;
        public static final int non_purchasing_customer_validation_outlet_gps_warning = 2131887162;
        public static final int non_purchasing_customer_validation_outlet_reason_option_first = 2131887163;
        public static final int non_purchasing_customer_validation_outlet_reason_option_forth = 2131887164;
        public static final int non_purchasing_customer_validation_outlet_reason_option_second = 2131887165;
        public static final int non_purchasing_customer_validation_outlet_reason_option_third = 2131887166;
        public static final int non_purchasing_customer_validation_outlet_reason_question = 2131887167;
        public static final int non_purchasing_customer_validation_outlet_suppress_question = 2131887168;
        public static final int non_purchasing_customer_validation_outlet_working_question = 2131887169;
        public static final int non_purchasing_customer_validation_overdue = 2131887170;
        public static final int non_purchasing_customer_validation_pending_reply = 2131887171;
        public static final int non_purchasing_customer_validation_solved = 2131887172;
        public static final int non_purchasing_customer_validation_status = 2131887173;
        public static final int posm_approvals_ASM = 2131887226;
        public static final int posm_approvals_ASM_label = 2131887227;
        public static final int posm_approvals_SM = 2131887228;
        public static final int posm_approvals_SM_label = 2131887229;
        public static final int posm_approvals_TMS = 2131887230;
        public static final int posm_approvals_TMS_label = 2131887231;
        public static final int posm_approvals_cancel = 2131887232;
        public static final int posm_approvals_confirmation_message = 2131887233;
        public static final int posm_approvals_distributor = 2131887234;
        public static final int posm_approvals_distributors = 2131887235;
        public static final int posm_approvals_error = 2131887236;
        public static final int posm_approvals_error_message = 2131887237;
        public static final int posm_approvals_info = 2131887238;
        public static final int posm_approvals_products = 2131887239;
        public static final int posm_approvals_success = 2131887240;
        public static final int posm_approvals_success_message = 2131887241;
        public static final int posm_approvals_try_again = 2131887242;
        public static final int posm_approvals_warning = 2131887243;
        public static final int posm_approvals_yes = 2131887244;

        private string() {
        }
    }

    public static final class style {
        public static final int FormCheckboxStyle = 2131951956;

        private style() {
        }
    }
}
