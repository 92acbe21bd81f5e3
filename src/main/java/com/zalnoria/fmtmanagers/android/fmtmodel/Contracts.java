/*
 * Read-only pair of an id and a name; nothing in the class assigns either field.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel;

public class Contracts {

    private String Id;

    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

}
