/*
 * Read-only action offered in a detail result: an action code, a description, a step, colour text,
 * and whether a note is required, which reads false when unset.
 */
package com.zalnoria.fmtmanagers.android.model;

public class SapMdgDetailResponseResultAction {

    private String action;
    private String description;
    private String step;
    private String color;
    private boolean requireNote;

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public String getStep() {
        return step;
    }

    public String getColor() {
        return color;
    }

    public boolean getRequireNote() {
        return requireNote;
    }
}
