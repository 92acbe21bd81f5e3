/*
 * Holds one cooler entry as Jackson maps it from JSON, each public field bound to its same-named
 * key as a String.
 */
package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Cooler {
    @JsonProperty("Id")
    public String Id;
    @JsonProperty("SerialNumber")
    public String SerialNumber;
    @JsonProperty("IsInefficient")
    public String IsInefficient;
    @JsonProperty("Name")
    public String Name;
    @JsonProperty("UcTarget")
    public String UcTarget;
}
