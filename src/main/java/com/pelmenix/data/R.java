package com.pelmenix.data;

public final class R {
    private R() {
    }
}
