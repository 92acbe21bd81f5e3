package com.pelmenix.newcustomervalidation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int bg_task_item = 2131230978;
        public static final int ic_spinner = 2131231390;
        public static final int ic_status_task_open = 2131231395;
    }

    public static final class layout {
        private layout() {}
        public static final int fragment_new_customer_validation_detail = 2131558563;
        public static final int fragment_new_customer_validation_list = 2131558564;
        public static final int fragment_new_customer_validation_success = 2131558565;
        public static final int item_information_list = 2131558633;
        public static final int item_new_customer_validation = 2131558647;
        public static final int item_spinner_new_customer_cities = 2131558681;
        public static final int item_spinner_new_customer_cities_popup = 2131558682;
    }

    public static final class id {
        private id() {}
        public static final int addNotes = 2131361879;
        public static final int address = 2131361881;
        public static final int btnBack = 2131361924;
        public static final int btnContinueFirst = 2131361927;
        public static final int btnContinueSecond = 2131361928;
        public static final int btnReturnMainMenu = 2131361934;
        public static final int checkbox = 2131362016;
        public static final int containerButtons = 2131362115;
        public static final int containerIsCustomerExist = 2131362116;
        public static final int content = 2131362139;
        public static final int creationDate = 2131362152;
        public static final int detailsContainer = 2131362206;
        public static final int divider = 2131362225;
        public static final int dueDate = 2131362239;
        public static final int editTextNote = 2131362244;
        public static final int guideline = 2131362429;
        public static final int imgTaskStatus = 2131362468;
        public static final int ivSuccess = 2131362522;
        public static final int line1 = 2131362648;
        public static final int mainContainer = 2131362712;
        public static final int outletName = 2131362835;
        public static final int outletNumber = 2131362836;
        public static final int radioGroup = 2131362903;
        public static final int rbNo = 2131362913;
        public static final int rbYes = 2131362914;
        public static final int recyclerViewInfoList = 2131362918;
        public static final int recyclerViewTaskList = 2131362919;
        public static final int scroll_view = 2131362996;
        public static final int sortContainer = 2131363092;
        public static final int spinnerCities = 2131363103;
        public static final int taskStatus = 2131363204;
        public static final int textKey = 2131363218;
        public static final int textValue = 2131363228;
        public static final int tvSuccess = 2131363379;
        public static final int txtAddressName = 2131363508;
        public static final int txtCity = 2131363509;
        public static final int txtCorrect = 2131363510;
        public static final int txtCounter = 2131363511;
        public static final int txtCreationDate = 2131363512;
        public static final int txtDescription = 2131363513;
        public static final int txtDueDate = 2131363514;
        public static final int txtIsCustomerExist = 2131363518;
        public static final int txtOutletName = 2131363519;
        public static final int txtOutletNumber = 2131363520;
        public static final int txtTaskId = 2131363524;
        public static final int txtTaskStatus = 2131363525;
    }

    public static final class string {
        private string() {}
        public static final int address = 2131886582;
        public static final int addNotes = 2131886580;
        public static final int allInformationIsCorrectMessage = 2131886587;
        public static final int back = 2131886615;
        public static final int backToMainMenu = 2131886616;
        public static final int checkTickMessage = 2131886662;
        public static final int city = 2131886666;
        public static final int completed = 2131886710;
        public static final int completeText = 2131886709;
        public static final int contactPerson = 2131886714;
        public static final int continueMessage = 2131886715;
        public static final int continueText = 2131886716;
        public static final int correctCostumerMessage = 2131886723;
        public static final int creationDate = 2131886744;
        public static final int customerExistMessage = 2131886747;
        public static final int customerInfo = 2131886749;
        public static final int dueDate = 2131886791;
        public static final int fiscalOfficeNumber = 2131886909;
        public static final int mobileNumber = 2131887043;
        public static final int newCustomerValidation = 2131887121;
        public static final int new_customer_validation_all = 2131887126;
        public static final int openText = 2131887188;
        public static final int outletName = 2131887195;
        public static final int outletNumber = 2131887198;
        public static final int outletTradeName = 2131887200;
        public static final int passive = 2131887201;
        public static final int phoneNumber = 2131887215;
        public static final int phoneNumber2 = 2131887216;
        public static final int processCompleted = 2131887252;
        public static final int returnText = 2131887293;
        public static final int something_went_wrong = 2131887438;
        public static final int subtradeChannel = 2131887451;
        public static final int taskStatus = 2131887461;
        public static final int textNo = 2131887561;
        public static final int textYes = 2131887562;
        public static final int writeCorrectInfoMessage = 2131887606;
    }
}
