/*
 * Summary-level counterpart of TeamLiveViewData with the same number rules: a null Double reads as
 * 0.0, IntValue rounds half up, and StringValue gives a whole number with period grouping or
 * "N/A". Gson fills the annotated start-time, CCR, NR, PC, SR, UC and Id fields. code, userId,
 * name, distId, sellerId and callerType have no annotations and are filled through setters. It
 * implements Serializable, so the whole object, including its formatter, can be serialized as one
 * unit.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class TeamLiveViewSummary implements Serializable {

    @SerializedName("AVGStartTime_Preseller")
    @Expose
    private String aVGStartTime_Preseller;
    @SerializedName("AVGStartTime_SD")
    @Expose
    private String aVGStartTime_SD;
    @SerializedName("CCR_Preseller")
    @Expose
    private Double cCR_Preseller;
    @SerializedName("CCR_SD")
    @Expose
    private Double cCR_SD;
    @SerializedName("NR")
    @Expose
    private Double nR;
    @SerializedName("PC")
    @Expose
    private Double pC;
    @SerializedName("SR")
    @Expose
    private Double sR;
    @SerializedName("UC")
    @Expose
    private Double uC;

    @SerializedName("Id")
    @Expose
    private String id;

    /**
     * These six fields carry no Gson annotations, so they are filled only by setters.
     */
    private String code;
    private String userId;
    private String name;
    private String distId;
    private String sellerId;
    /**
     * Starts as "Team", and getCallerType also reports "Team" when it has been set to the empty
     * string.
     */
    private String callerType = "Team";

    /**
     * Not transient, so it is serialized with the object, which NumberFormat permits because it
     * implements Serializable.
     */
    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

    public String getAVGStartTime_Preseller() {
        return aVGStartTime_Preseller;
    }

    public void setAVGStartTime_Preseller(String aVGStartTime_Preseller) {
        this.aVGStartTime_Preseller = aVGStartTime_Preseller;
    }

    public String getAVGStartTime_SD() {
        return aVGStartTime_SD;
    }

    public void setAVGStartTime_SD(String aVGStartTime_SD) {
        this.aVGStartTime_SD = aVGStartTime_SD;
    }

    public Double getCCR_Preseller() {
        return (cCR_Preseller == null) ? 0.00 : cCR_Preseller;
    }

    public Integer getCCR_PresellerIntValue(){

        // Half-up rounding to int with null mapped to 0, e.g. 66.6 gives 67.
        return (cCR_Preseller == null) ? 0 : (int)Math.round(cCR_Preseller);
    }

    public void setCCR_Preseller(Double cCR_Preseller) {
        this.cCR_Preseller = cCR_Preseller;
    }

    public Double getCCR_SD() {
        return (cCR_SD == null) ? 0.00 : cCR_SD;
    }

    public Integer getCCR_SDIntValue(){
        return (cCR_SD == null) ? 0 :(int)Math.round(cCR_SD);
    }

    public void setCCR_SD(Double cCR_SD) {
        this.cCR_SD = cCR_SD;
    }

    public Double getNR() {
        return (nR == null) ? 0.00 : nR;
    }

    /**
     * Example with nR = 9876.3: ceil gives 9877.0, the formatter gives "$9,877.00", stripping the
     * symbol and the decimals gives "9,877", and swapping the comma gives "9.877".
     */
    public String getNRStringValue(){

        if(nR != null) {
            String currencyString = numberFormat.format(Math.ceil(nR));
            String sign = numberFormat.getCurrency().getSymbol();
            currencyString = currencyString.replace(sign, "");
            // strip any leftover dollar sign
            currencyString = currencyString.replace("$","");
            // Without a period in the formatted text the method returns "N/A" instead of the
            // partly stripped string.
            if(currencyString.contains(".")) {
                String[] tokens = currencyString.split("\\.");
                currencyString = tokens[0];

                currencyString = currencyString.replace(",", ".");
                return currencyString;
            }
        }
        return "N/A";
    }

    public void setNR(Double nR) {
        this.nR = nR;
    }

    public Double getPC() {
        return (pC == null) ? 0.00 : pC;
    }

    /**
     * Identical to getNRStringValue except that it reads pC: 0.2 rounds up to 1 and displays as
     * "1".
     */
    public String getPCStringValue(){
        if(pC != null) {
            String currencyString = numberFormat.format(Math.ceil(pC));
            String sign = numberFormat.getCurrency().getSymbol();
            currencyString = currencyString.replace(sign, "");
            // strip any leftover dollar sign
            currencyString = currencyString.replace("$","");

            if(currencyString.contains(".")) {
                String[] tokens = currencyString.split("\\.");
                currencyString = tokens[0];
                currencyString = currencyString.replace(",", ".");
                return currencyString;
            }
        }
        return "N/A";
    }

    public void setPC(Double pC) {
        this.pC = pC;
    }

    public Double getSR() {
        return (sR == null) ? 0.00 : sR;
    }

    public Integer getSRIntValue(){
          // Null gives 0; otherwise the value is rounded half up, so 3.5 gives 4.
          return (sR == null) ? 0 :(int)Math.round(sR);
    }

    public void setSR(Double sR) {
        this.sR = sR;
    }

    public Double getUC() {
        return (uC == null) ? 0.00 : uC;
    }

    public String getUCStringValue(){
        if(uC != null) {
            // Rounds to the nearest whole number rather than up, so 10.4 displays as "10" here but
            // would be "11" in the NR and PC versions.
            String currencyString = numberFormat.format(Math.round(uC));
            String sign = numberFormat.getCurrency().getSymbol();
            currencyString = currencyString.replace(sign, "");
            // strip any leftover dollar sign
            currencyString = currencyString.replace("$","");

            if(currencyString.contains(".")) {
                String[] tokens = currencyString.split("\\.");
                currencyString = tokens[0];


                currencyString = currencyString.replace(",", ".");
                return currencyString;
            }
        }
        return "N/A";
    }

    public void setUC(Double uC) {
        this.uC = uC;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        // Trims and writes the result back into the field, so the first read changes the stored
        // name and later reads return the trimmed value.
        if(name != null){
            name = name.trim();
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getCallerType() {
        // Maps an empty setting back to the default "Team"; any other value, including whitespace,
        // is returned as set.
        if(callerType.equalsIgnoreCase("")){
            return "Team";
        }
        return callerType;
    }

    public String getCode() {
        // Trims only the returned copy and leaves the stored code as set, unlike getName; null is
        // returned as null.
        if(code != null) {
            return code.trim();
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCallerType(String callerType) {
        this.callerType = callerType;
    }
}
