/*
 * Serializable, mutable id-and-description pair. Other models reuse it for the cause of a return
 * and for a price type. Both fields start null under the no-argument constructor.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.io.Serializable;

public class IdDescModel implements Serializable {
    private String Id;
    private String Description;

    public IdDescModel() {}

    public IdDescModel(String id, String description) {
        Id = id;
        Description = description;
    }

    public String getId() {
        return Id;
    }

    public String getDescription() {
        return Description;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
