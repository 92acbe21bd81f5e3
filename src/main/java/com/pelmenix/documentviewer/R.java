package com.pelmenix.documentviewer;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int webView;

        private id() {
        }

        static {
            webView = 2131363620;
        }
    }

    public static final class layout {
        public static final int fragment_document_viewer;

        private layout() {
        }

        static {
            fragment_document_viewer = 2131558549;
        }
    }
}
