package com.salesforce.androidsdk.mobilesync;

/**
 * Resource identifiers.
 */
public final class R {

    // Private constructor.
    private R() { }

    /**
     * Colors.
     */
    public static final class color {

        // Private constructor.
        private color() { }

        public static final int record_account = 2131100485;
        public static final int record_campaign = 2131100486;
        public static final int record_case = 2131100487;
        public static final int record_contact = 2131100488;
        public static final int record_lead = 2131100489;
        public static final int record_opportunity = 2131100490;
        public static final int record_other = 2131100491;
        public static final int record_task = 2131100492;
    }

    /**
     * Raw constants.
     */
    public static final class raw {

        // Private constructor.
        private raw() { }

        public static final int globalsyncs = 2131820547;
        public static final int usersyncs = 2131820551;
    }

    /**
     * String resources.
     */
    public static final class string {

        // Private constructor.
        private string() { }

        public static final int app_name = 2131886597;
        public static final int app_package = 2131886598;
    }
}
