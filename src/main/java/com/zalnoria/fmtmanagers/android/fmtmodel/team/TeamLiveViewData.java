/*
 * Holds one row of live team data that Gson fills from the JSON keys named in each
 * @SerializedName, plus two local boolean flags. Number getters turn a missing Double into 0.0,
 * the IntValue variants round it to a whole number, and the StringValue variants render it as a
 * whole-number string with periods between thousands, or "N/A". The String getters from
 * getCustCode onward return "" for null. getCode, getName, getId, the start-time getters and the
 * Integer counts return null as stored. The two flags are not tied to any JSON key and stay false
 * until their setters are called.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;

public class TeamLiveViewData {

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
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("CustomerCount")
    @Expose
    private Integer customerCount;
    @SerializedName("IDDist")
    @Expose
    private Integer iDDist;
    @SerializedName("IDSeller")
    @Expose
    private Integer iDSeller;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("InRouteCompleted")
    @Expose
    private Integer inRouteCompleted;
    @SerializedName("NR")
    @Expose
    private Double nR;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("OutRouteCompleted")
    @Expose
    private Integer outRouteCompleted;
    @SerializedName("PC")
    @Expose
    private Double pC;
    @SerializedName("PlannedVisit")
    @Expose
    private Integer plannedVisit;
    @SerializedName("SR")
    @Expose
    private Double sR;
    @SerializedName("UC")
    @Expose
    private Double uC;

    @SerializedName("VisitAction")
    @Expose
    private String visitAction;

    @SerializedName("GPSX")
    @Expose
    private String gPSX;
    @SerializedName("GPSY")
    @Expose
    private String gPSY;
    @SerializedName("IDCust")
    @Expose
    private String iDCust;

    @SerializedName("TimeInCustomer")
    @Expose
    private String timeInCustomer;

    @SerializedName("RouteState")
    @Expose
    private String routeState;

    @SerializedName("CustCode")
    @Expose
    private String custCode;
    @SerializedName("CustName")
    @Expose
    private String custName;

    private boolean isPSEnable = false;

    /**
     * Also unannotated; it is set only through setPSVisitEnable and otherwise stays false.
     */
    private boolean isPSVisitEnable = false;

    /**
     * One US currency formatter per instance, shared by the three StringValue methods; its output
     * always starts from the US pattern, e.g. "$1,235.00", whatever the device locale.
     */
    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);


    /**
     *
     * @return
     * The aVGStartTime_Preseller
     */
    public String getAVGStartTime_Preseller() {
        return aVGStartTime_Preseller;
    }

    /**
     *
     * @param aVGStartTime_Preseller
     * The AVGStartTime_Preseller
     */
    public void setAVGStartTime_Preseller(String aVGStartTime_Preseller) {
        this.aVGStartTime_Preseller = aVGStartTime_Preseller;
    }

    /**
     *
     * @return
     * The aVGStartTime_SD
     */
    public String getAVGStartTime_SD() {
        return aVGStartTime_SD;
    }

    /**
     *
     * @param aVGStartTime_SD
     * The AVGStartTime_SD
     */
    public void setAVGStartTime_SD(String aVGStartTime_SD) {
        this.aVGStartTime_SD = aVGStartTime_SD;
    }

    /**
     *
     * @return
     * The cCR_Preseller
     */
    public Double getCCR_Preseller() {

        // Falls back to 0.00 so callers can unbox or compare the result without a null check.
        return (cCR_Preseller == null) ? 0.00 : cCR_Preseller;
    }

    public Integer getCCR_PresellerIntValue(){

        // Rounds half up to the nearest int: 87.5 gives 88 and 87.4 gives 87; a missing value
        // gives 0 rather than null.
        return (cCR_Preseller == null) ? 0 : (int)Math.round(cCR_Preseller);
    }

    /**
     *
     * @param cCR_Preseller
     * The CCR_Preseller
     */
    public void setCCR_Preseller(Double cCR_Preseller) {
        this.cCR_Preseller = cCR_Preseller;
    }

    /**
     *
     * @return
     * The cCR_SD
     */
    public Double getCCR_SD() {
        return (cCR_SD == null) ? 0.00 : cCR_SD;
    }

    public Integer getCCR_SDIntValue(){
        // Same rounding as getCCR_PresellerIntValue: 49.5 gives 50 and null gives 0.
        return (cCR_SD == null) ? 0 :(int)Math.round(cCR_SD);
    }

    /**
     *
     * @param cCR_SD
     * The CCR_SD
     */
    public void setCCR_SD(Double cCR_SD) {
        this.cCR_SD = cCR_SD;
    }

    /**
     *
     * @return
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @param code
     * The Code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the third dash-separated segment when the code splits into exactly three parts, e.g.
     * "12-34-567" gives "567".
     */
    public String getShortCode() {
        String[] strings;
        // A null code or one without a dash yields "" rather than null.
        if(code != null && code.contains("-")){
            strings = code.split("-");
            // Any other segment count returns the full code: "A-B" or "A-B-C-D" come back
            // unchanged, and so does "A-B-" because split drops the trailing empty segment and
            // leaves two parts.
            return (strings.length == 3) ? strings[2] : code;
        }else{
            return "";
        }

    }
    /**
     *
     * @return
     * The customerCount
     */
    public Integer getCustomerCount() {
        return customerCount;
    }

    /**
     *
     * @param customerCount
     * The CustomerCount
     */
    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    /**
     *
     * @return
     * The iDDist
     */
    public Integer getIDDist() {
        return iDDist;
    }

    /**
     *
     * @param iDDist
     * The IDDist
     */
    public void setIDDist(Integer iDDist) {
        this.iDDist = iDDist;
    }

    /**
     *
     * @return
     * The iDSeller
     */
    public Integer getIDSeller() {
        return iDSeller;
    }

    /**
     *
     * @param iDSeller
     * The IDSeller
     */
    public void setIDSeller(Integer iDSeller) {
        this.iDSeller = iDSeller;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The inRouteCompleted
     */
    public Integer getInRouteCompleted() {
        return inRouteCompleted;
    }

    /**
     *
     * @param inRouteCompleted
     * The InRouteCompleted
     */
    public void setInRouteCompleted(Integer inRouteCompleted) {
        this.inRouteCompleted = inRouteCompleted;
    }

    /**
     *
     * @return
     * The nR
     */
    public Double getNR() {
        return (nR == null) ? 0.00 : nR;
    }

    /**
     * Builds a display string by rounding up, formatting as US currency, then stripping the symbol
     * and decimals. Example: 1234.2 becomes 1235.0, then "$1,235.00", then "1,235.00", then
     * "1,235", and finally "1.235".
     */
    public String getNRStringValue(){

        if(nR != null) {
            // Math.ceil rounds up before formatting, so 1234.01 shows as 1235 and a whole amount
            // such as 1234.0 stays 1234.
            String currencyString = numberFormat.format(Math.ceil(nR));
            // getSymbol() follows the default display locale, so it may not be the bare "$" the US
            // pattern printed. That is why a literal "$" is also removed on the next step.
            String sign = numberFormat.getCurrency().getSymbol();
            currencyString = currencyString.replace(sign, "");
            // strip any leftover dollar sign
            currencyString = currencyString.replace("$","");
            // The decimal part is cut at the first period, which the US pattern places before the
            // cents. If no period is found, the method falls through to "N/A".
            if(currencyString.contains(".")) {
                String[] tokens = currencyString.split("\\.");
                currencyString = tokens[0];

                // Turns the US comma grouping into periods, so "1,235" is returned as "1.235";
                // values below 1000 have no comma and pass through unchanged.
                currencyString = currencyString.replace(",", ".");
                return currencyString;
            }
        }
        // Reached when nR is null or the formatted text has no period.
        return "N/A";
    }

    /**
     *
     * @param nR
     * The NR
     */
    public void setNR(Double nR) {
        this.nR = nR;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The outRouteCompleted
     */
    public Integer getOutRouteCompleted() {
        return outRouteCompleted;
    }

    /**
     *
     * @param outRouteCompleted
     * The OutRouteCompleted
     */
    public void setOutRouteCompleted(Integer outRouteCompleted) {
        this.outRouteCompleted = outRouteCompleted;
    }

    /**
     *
     * @return
     * The pC
     */
    public Double getPC() {
        return (pC == null) ? 0.00 : pC;
    }

    /**
     * Same steps as getNRStringValue applied to pC, rounding up with Math.ceil, so 99.1 gives
     * "100" and 2500.0 gives "2.500".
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

    /**
     *
     * @param pC
     * The PC
     */
    public void setPC(Double pC) {
        this.pC = pC;
    }

    /**
     *
     * @return
     * The plannedVisit
     */
    public Integer getPlannedVisit() {
        return plannedVisit;
    }

    /**
     *
     * @param plannedVisit
     * The PlannedVisit
     */
    public void setPlannedVisit(Integer plannedVisit) {
        this.plannedVisit = plannedVisit;
    }

    /**
     *
     * @return
     * The sR
     */
    public Double getSR() {
        return (sR == null) ? 0.00 : sR;
    }

    public Integer getSRIntValue(){
          // Half-up rounding to int, with null mapped to 0; 12.5 gives 13.
          return (sR == null) ? 0 :(int)Math.round(sR);
    }

    /**
     *
     * @param sR
     * The SR
     */
    public void setSR(Double sR) {
        this.sR = sR;
    }

    /**
     *
     * @return
     * The uC
     */
    public Double getUC() {
        return (uC == null) ? 0.00 : uC;
    }

    /**
     * Same formatting as getNRStringValue, except that uC is rounded to the nearest whole number
     * instead of rounded up.
     */
    public String getUCStringValue(){
        if(uC != null) {
            // Math.round gives a long, so 1234.4 shows as "1.234" and 1234.5 as "1.235", whereas
            // Math.ceil would give "1.235" for both.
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
        // Reached when uC is null or the formatted text contains no period.
        return "N/A";
    }

    /**
     *
     * @param uC
     * The UC
     */
    public void setUC(Double uC) {
        this.uC = uC;
    }

    public String getCustCode() {
        // Unlike getCode and getName, the customer getters below map null to "" so callers can use
        // the result without a null check.
        return (custCode == null) ? "" : custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustName() {
        return (custName == null) ? "" : custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getiDCust() {
        // The lower-case "i" after "get" breaks the naming pattern of getIDDist and getIDSeller,
        // so any reflection or binding based on names must use this exact spelling.
        return (iDCust == null) ? "" : iDCust;
    }

    public void setiDCust(String iDCust) {
        this.iDCust = iDCust;
    }

    public String getVisitAction() {
        return (visitAction == null) ? "" : visitAction;
    }

    public void setVisitAction(String visitAction) {
        this.visitAction = visitAction;
    }

    public String getgPSX() {
        // The coordinates are kept as the raw JSON strings, and an absent value becomes "".
        // Callers that parse them to numbers must therefore handle the empty case.
        return (gPSX == null) ? "" : gPSX;
    }

    public void setgPSX(String gPSX) {
        this.gPSX = gPSX;
    }

    public String getgPSY() {
        return (gPSY == null) ? "" : gPSY;
    }

    public void setgPSY(String gPSY) {
        this.gPSY = gPSY;
    }


    public String getRouteState() {
        // Null maps to "", so equality checks against a state string never throw.
        return (routeState == null) ? "" : routeState;
    }

    public void setRouteState(String routeState) {
        this.routeState = routeState;
    }

    public String getTimeInCustomer() {
        return (timeInCustomer == null) ? "" : timeInCustomer;
    }

    public void setTimeInCustomer(String timeInCustomer) {
        this.timeInCustomer = timeInCustomer;
    }

    public boolean isPSVisitEnable() {
        // Returns only what was last passed to setPSVisitEnable; no other code in this class
        // changes it.
        return isPSVisitEnable;
    }

    public void setPSVisitEnable(boolean isPSVisitEnable) {
        this.isPSVisitEnable = isPSVisitEnable;
    }

    public boolean isPSEnable() {
        return isPSEnable;
    }

    public void setPSEnable(boolean isPSEnable) {
        this.isPSEnable = isPSEnable;
    }

}
