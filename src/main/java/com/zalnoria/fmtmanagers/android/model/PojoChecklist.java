/*
 * Mutable checklist row pairing an image resource id and text with a checked flag.
 */
package com.zalnoria.fmtmanagers.android.model;

public class PojoChecklist {

    private String check_information;
    private int checked_list_img;
    /**
     * The false initialiser is always overwritten, because the single constructor assigns the
     * flag, possibly to null.
     */
    private Boolean isChecked = false;

    public PojoChecklist(int res, String information, Boolean isChecked) {
        checked_list_img = res;
        check_information = information;
        this.isChecked = isChecked;
    }

    public int getChecked_list_img() {
        return checked_list_img;
    }


    public void setChecked_list_img(int drawableResource) {
        this.checked_list_img = drawableResource;
    }


    public String getCheck_information() {
        return check_information;
    }

    public void setCheck_information(String check_information) {
        this.check_information = check_information;
    }

    public Boolean getChecked() {

        // The boxed flag can hold null from the constructor or the setter. This getter maps null
        // to false, so it never returns null.
        if (isChecked != null) {
            return isChecked;
        }

        return false;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }
}
