package com.pelmenix.common;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int btn_call = 2131361938;

    public static final int btn_cancel = 2131361939;

    public static final int btn_negative = 2131361959;

    public static final int btn_positive = 2131361964;

    public static final int btn_send_mail = 2131361972;

    public static final int fl_cancel = 2131362384;

    public static final int rv_call_centers = 2131362959;

    public static final int tv_call_center = 2131363404;

    public static final int tv_description = 2131363426;

    public static final int tv_full_name = 2131363432;

    public static final int tv_title = 2131363496;

    public static final int vi_space = 2131363575;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_cci = 2131558484;

    public static final int dialog_cci_rich = 2131558485;

    public static final int fragment_call_center_detail = 2131558532;

    public static final int fragment_dialog_call_center_selection = 2131558545;

    public static final int item_call_center_selection = 2131558613;

    private layout() {
    }
  }

  public static final class string {
    public static final int call_center_detail_call = 2131886629;

    public static final int call_center_detail_send_email = 2131886630;

    public static final int call_center_detail_send_email_warning = 2131886631;

    public static final int call_center_outlook_app_download = 2131886632;

    public static final int call_center_outlook_app_redirect = 2131886633;

    public static final int call_center_text = 2131886634;

    public static final int cancel = 2131886645;

    public static final int complete = 2131886708;

    public static final int next = 2131887127;

    public static final int ok = 2131887185;

    public static final int warning = 2131887602;

    private string() {
    }
  }
}
