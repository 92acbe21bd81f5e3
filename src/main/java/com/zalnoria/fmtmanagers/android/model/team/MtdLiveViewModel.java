package com.zalnoria.fmtmanagers.android.model.team;

import java.util.Locale;

/**
 * One row of the month-to-date dialog: a category label and its summed target.
 */
public class MtdLiveViewModel {

    private final String article__r;
    private final double sum;

    public MtdLiveViewModel(String article__r, double sum) {
        this.article__r = article__r;
        this.sum = sum;
    }

    public String getArticle__r() {
        return article__r;
    }

    /**
     * The sum with grouped thousands and two decimals in the default locale.
     */
    public String getSumStringValue() {
        return String.format(Locale.getDefault(), "%,.2f", sum);
    }
}
