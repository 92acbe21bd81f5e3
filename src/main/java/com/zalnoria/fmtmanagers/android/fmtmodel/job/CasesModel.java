/*
 * Holds one case record read from JSON by Gson. It covers account and outlet details, owner and
 * preseller, status and subject, complaint and sample details, location fields, three read flags
 * and a nested record type. Many getters replace null with a fixed text, some with "n/A" and some
 * with an empty string, while the rest return the field as stored. The record type's name drives
 * predicates that test for one exact name or for membership in a per-country group. previewTitle
 * is a value set by callers that Jackson skips.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.job;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CasesModel {

    /**
     * This nested object is null when the key is absent, and getRecordName guards against that
     * before reading the name.
     */
    @SerializedName("RecordType")
    @Expose
    private CaseRecordTypeModel recordType;

    @SerializedName("AccountCode")
    @Expose
    private String accountCode;

    @SerializedName("AccountId")
    @Expose
    private String accountId;

    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * Object fields accept any JSON form. Gson turns a number into a Double and a nested object
     * into a map, which matters wherever these values are turned into text. This applies to
     * description, kiiFormul, location, tRPackage and taxNo as well.
     */
    @SerializedName("AssetCode")
    @Expose
    private Object assetCode;

    @SerializedName("Barcode")
    @Expose
    private String barcode;

    @SerializedName("Brand1")
    @Expose
    private String brand1;

    @SerializedName("CallerNo")
    @Expose
    private String callerNo;

    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    @SerializedName("Description")
    @Expose
    private Object description;

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("KiiFormul")
    @Expose
    private Object kiiFormul;

    @SerializedName("Level2EscalationDate")
    @Expose
    private String level2EscalationDate;

    @SerializedName("Location")
    @Expose
    private Object location;

    @SerializedName("OwnerId")
    @Expose
    private String ownerId;

    @SerializedName("Preseller")
    @Expose
    private String preseller;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Subject")
    @Expose
    private String subject;

    @SerializedName("TRPackage")
    @Expose
    private Object tRPackage;

    @SerializedName("TaxNo")
    @Expose
    private Object taxNo;

    @SerializedName("AccountName")
    @Expose
    private String accountName;

    @SerializedName("CaseNumber")
    @Expose
    private String caseNumber;

    @SerializedName("PersonName")
    private String personName;

    @SerializedName("CityKz")
    private String cityKz;

    @SerializedName("AreaKz")
    private String areaKz;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("OutletAddress")
    private String outletAddress;

    @JsonIgnore
    private String previewTitle;

    @SerializedName("Channel")
    private String channel;

    @SerializedName("Package2")
    private String package2;

    @SerializedName("PackageSize2")
    private String packageSize2;

    @SerializedName("ProductSampleAvailability")
    private String productSampleAvailability;

    @SerializedName("ProductSample")
    private String productSample;

    @SerializedName("SampleQuantity")
    private String sampleQuantity;

    @SerializedName("Taste")
    private String taste;

    @SerializedName("TypeOfComplaint")
    private String typeOfComplaint;

    @SerializedName("ComplaintType")
    private String complaintType;

    @SerializedName("MainCategory")
    private String mainCategory;

    @SerializedName("Category")
    private String category;

    @SerializedName("City")
    private String city;

    @SerializedName("Area2")
    private String area2;

    @SerializedName("Department")
    private String department;

    /**
     * The three read flags are primitives, so an absent or null key leaves them false.
     */
    @SerializedName("IsRead")
    private boolean isRead;

    @SerializedName("IsReadBySm")
    private boolean isReadBySm;

    @SerializedName("IsReadByAsm")
    private boolean isReadByAsm;

    @SerializedName("SubCategoryForAsia")
    private String subCategoryForAsia;

    /**
     * @return The caseNumber
     */
    public String getCaseNumber() {
        // Falls back to the literal "n/A" only for null. An empty string from input is returned
        // unchanged, so a blank case number stays blank.
        if (caseNumber==null){
            return "n/A";
        }else {
            return caseNumber;
        }
    }

    /**
     * @param caseNumber The CaseNumber
     */
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * @return The accountCode
     */
    public String getAccountCode() {
        // Uses the same "n/A" fallback as getCaseNumber, so a caller checking for a missing
        // account code sees "n/A", never null.
        if (accountCode == null) {
            return "n/A";
        } else {
            return accountCode;
        }
    }

    /**
     * @param accountCode The AccountCode
     */
    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    /**
     * @return The recordType
     */
    public CaseRecordTypeModel getRecordType() {
        // Returns the nested object itself, possibly null; getRecordName gives just its name
        // without a null check at the call site.
        return recordType;
    }

    /**
     * @param recordType The RecordType
     */
    public void setRecordType(CaseRecordTypeModel recordType) {
        this.recordType = recordType;
    }

    /**
     * @return The accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * @param accountId The AccountId
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return The assetCode
     */
    public Object getAssetCode() {
        return assetCode;
    }

    /**
     * @param assetCode The AssetCode
     */
    public void setAssetCode(Object assetCode) {
        this.assetCode = assetCode;
    }

    /**
     * @return The barcode
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * @param barcode The Barcode
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * @return The brand1
     */
    public String getBrand1() {
        return brand1;
    }

    /**
     * @param brand1 The Brand1
     */
    public void setBrand1(String brand1) {
        this.brand1 = brand1;
    }

    /**
     * @return The callerNo
     */
    public String getCallerNo() {
        // A missing caller number becomes an empty string rather than "n/A". getCreatedDate,
        // getOwnerId, getStatus, getSubject and getAccountName follow the same rule.
        if (callerNo == null) {
            return "";
        } else {
            return callerNo;
        }
    }

    /**
     * @param callerNo The CallerNo
     */
    public void setCallerNo(String callerNo) {
        this.callerNo = callerNo;
    }

    /**
     * @return The createdDate
     */
    public String getCreatedDate() {
        // Null becomes "", so anything parsing this value has to cope with an empty string rather
        // than null.
        if (createdDate == null) {
            return "";
        } else {
            return createdDate;
        }
    }

    /**
     * @param createdDate The CreatedDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return The description
     */
    public Object getDescription() {
        // Returns "" as a String for null, otherwise the stored Object, so the runtime type of the
        // result varies. String.valueOf on it gives either "" or the value's own text.
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }

    /**
     * @param description The Description
     */
    public void setDescription(Object description) {
        this.description = description;
    }

    /**
     * @return The id
     */
    public String getId() {
        // Has no fallback, so a missing Id is returned as null.
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The kiiFormul
     */
    public Object getKiiFormul() {
        // Returns "" for null but the raw Object otherwise; getKiiFormulAsString gives the same
        // value already converted to text.
        if (kiiFormul == null) {
            return "";
        } else {
            return kiiFormul;
        }
    }

    /**
     * @param kiiFormul The KiiFormul
     */
    public void setKiiFormul(Object kiiFormul) {
        this.kiiFormul = kiiFormul;
    }

    /**
     * @return The level2EscalationDate
     */
    public String getLevel2EscalationDate() {
        // Returned as stored, null included, unlike getCreatedDate, which substitutes "".
        return level2EscalationDate;
    }

    /**
     * @param level2EscalationDate The Level2EscalationDate
     */
    public void setLevel2EscalationDate(String level2EscalationDate) {
        this.level2EscalationDate = level2EscalationDate;
    }

    /**
     * @return The location
     */
    public Object getLocation() {
        // Null becomes "" here, while getDistributorLocation gives "n/A" for the same missing
        // value, so the two getters differ on absent input.
        if (location == null) {
            return "";
        } else {
            return location;
        }
    }

    /**
     * @param location The Location
     */
    public void setLocation(Object location) {
        this.location = location;
    }

    /**
     * @return The ownerId
     */
    public String getOwnerId() {
        if (ownerId == null) {
            return "";
        } else {
            return ownerId;
        }
    }

    /**
     * @param ownerId The OwnerId
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return The preseller
     */
    public String getPreseller() {
        // Uses "n/A" for null, like getCaseNumber and getAccountCode.
        if (preseller == null) {
            return "n/A";
        } else {
            return preseller;
        }
    }

    /**
     * @param preseller The Preseller
     */
    public void setPreseller(String preseller) {
        this.preseller = preseller;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        if (status == null) {
            return "";
        } else {
            return status;
        }
    }

    /**
     * @param status The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The subject
     */
    public String getSubject() {
        if (subject == null) {
            return "";
        } else {
            return subject;
        }
    }

    /**
     * @param subject The Subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @return The tRPackage
     */
    public Object getTRPackage() {
        // tRPackage and taxNo have no fallback and may be null or any type Gson produced.
        return tRPackage;
    }

    /**
     * @param tRPackage The TRPackage
     */
    public void setTRPackage(Object tRPackage) {
        this.tRPackage = tRPackage;
    }

    /**
     * @return The taxNo
     */
    public Object getTaxNo() {
        return taxNo;
    }

    /**
     * @param taxNo The TaxNo
     */
    public void setTaxNo(Object taxNo) {
        this.taxNo = taxNo;
    }

    /**
     * @return The accountName
     */
    public String getAccountName() {
        if (accountName == null) {
            return "";
        } else {
            return accountName;
        }
    }

    /**
     * @param accountName The AccountName
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * @param previewTitle The preview title
     */
    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    /**
     * @return The preview title
     */
    public String getPreviewTitle() {
        // Not filled by Jackson input, only by the setter above or by Gson under its field name.
        return previewTitle;
    }

    /**
     * @param personName The personName
     */
    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * @return The personName
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * @return The cityKz
     */
    public String getCityKz() {
        // The Kz-suffixed getters and the remaining plain getters return fields as stored, so null
        // reaches callers whenever a key was absent.
        return cityKz;
    }

    /**
     * @return The areaKz
     */
    public String getAreaKz() {
        return areaKz;
    }

    /**
     * @return The mobileNumber
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * @param areaKz The AreaKz
     */
    public void setAreaKz(String areaKz) {
        this.areaKz = areaKz;
    }

    /**
     * @param cityKz The CityKz
     */
    public void setCityKz(String cityKz) {
        this.cityKz = cityKz;
    }

    /**
     * @param mobileNumber The MobileNumber
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * @param channel The Channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * @return The channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @param package2 The Package2
     */
    public void setPackage2(String package2) {
        this.package2 = package2;
    }

    /**
     * @return The package2
     */
    public String getPackage2() {
        return package2;
    }

    /**
     * @param packageSize2 The PackageSize2
     */
    public void setPackageSize2(String packageSize2) {
        this.packageSize2 = packageSize2;
    }

    /**
     * @return The packageSize2
     */
    public String getPackageSize2() {
        return packageSize2;
    }

    /**
     * @param productSampleAvailability The ProductSampleAvailability
     */
    public void setProductSampleAvailability(String productSampleAvailability) {
        this.productSampleAvailability = productSampleAvailability;
    }

    /**
     * @return The productSampleAvailability
     */
    public String getProductSampleAvailability() {
        return productSampleAvailability;
    }

    /**
     * @param productSample The ProductSample
     */
    public void setProductSample(String productSample) {
        this.productSample = productSample;
    }

    /**
     * @return The productSample
     */
    public String getProductSample() {
        return productSample;
    }

    /**
     * @param sampleQuantity The SampleQuantity
     */
    public void setSampleQuantity(String sampleQuantity) {
        this.sampleQuantity = sampleQuantity;
    }

    /**
     * @return The sampleQuantity
     */
    public String getSampleQuantity() {
        return sampleQuantity;
    }

    /**
     * @param taste The Taste
     */
    public void setTaste(String taste) {
        this.taste = taste;
    }

    /**
     * @return The taste
     */
    public String getTaste() {
        return taste;
    }

    /**
     * @param typeOfComplaint The TypeOfComplaint
     */
    public void setTypeOfComplaint(String typeOfComplaint) {
        this.typeOfComplaint = typeOfComplaint;
    }

    /**
     * @return The typeOfComplaint
     */
    public String getTypeOfComplaint() {
        return typeOfComplaint;
    }

    /**
     * @param outletAddress The outletAddress
     */
    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
    }

    /**
     * @return The outletAddress
     */
    public String getOutletAddress() {
        return outletAddress;
    }

    /**
     * @return The complaintType
     */
    public String getComplaintType() {
        return complaintType;
    }

    /**
     * @param complaintType The ComplaintType
     */
    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    /**
     * @return The mainCategory
     */
    public String getMainCategory() {
        return mainCategory;
    }

    /**
     * @param mainCategory The MainCategory
     */
    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    /**
     * @return The city
     */
    public String getCity() {
        // city and area2 are separate from cityKz and areaKz; each is mapped from its own key, and
        // nothing here copies one into another.
        return city;
    }

    /**
     * @param city The City
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return The area2
     */
    public String getArea2() {
        return area2;
    }

    /**
     * @param area2 The Area2
     */
    public void setArea2(String area2) {
        this.area2 = area2;
    }

    /**
     * @return The department
     */
    public String getDepartment() {
        return department;
    }

    /**
     * @param department The Department
     */
    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * @return The isRead
     */
    public boolean isRead() {
        // Also false when the IsRead key was absent, so false alone does not show the input said
        // unread.
        return isRead;
    }

    /**
     * @param isRead The IsRead
     */
    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * @return The recordName
     */
    public String getRecordName() {
        // Starts from null and reads the name only when a record type exists, so a missing
        // RecordType yields null instead of a NullPointerException. Whatever getName returns is
        // passed through unchanged.
        String recordName = null;
        if (recordType != null) {
            recordName = recordType.getName();
        }
        return recordName;
    }

    /**
     * @param category The Category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * get distributor location
     * @return String
     */
    public String getDistributorLocation() {
        // Tests the field rather than calling getLocation, because getLocation never returns null
        // and would hide the missing case behind "". A location string "North" gives "North", and
        // a Gson-parsed number 3 gives "3.0".
        if (location == null) {
            return "n/A";
        } else {
            return getLocation().toString();
        }
    }

    public String getKiiFormulAsString() {
        // String.valueOf turns the stored Object into text. A JSON string comes back unchanged, a
        // Gson-parsed 5 becomes "5.0", and a nested object gives the map's toString form.
        if (kiiFormul==null) {
            return "";
        } else {
            return String.valueOf(kiiFormul);
        }
    }

    /**
     * Each read flag is an independent primitive, so setting one leaves isRead and the other flag
     * untouched.
     */
    public boolean isReadByAsm() {
        return isReadByAsm;
    }

    public void setReadByAsm(boolean readByAsm) {
        isReadByAsm = readByAsm;
    }

    public boolean isReadBySm() {
        return isReadBySm;
    }

    public void setReadBySm(boolean readBySm) {
        isReadBySm = readBySm;
    }

    /**
     * Returned and stored as is, with no fallback for null.
     */
    public String getSubCategoryForAsia() {
        return subCategoryForAsia;
    }

    public void setSubCategoryForAsia(String subCategoryForAsia) {
        this.subCategoryForAsia = subCategoryForAsia;
    }

    // ---- record types (exact, case-sensitive names; a case without a record type matches none) ----

    public boolean isRecordTypeKZNewCustomer() { return "KZ_NewCustomer".equals(getRecordName()); }
    /**
     * Each single-name predicate calls equals on the constant, not on the name, so a null name
     * gives false instead of throwing.
     */
    public boolean isRecordTypeKZCustomerOrder() { return "KZ_CustomerOrder".equals(getRecordName()); }
    public boolean isRecordTypeKZCustomerConsumerPro() { return "KZ_Customer_ConsumerPromo".equals(getRecordName()); }
    /**
     * The constant here is "KZ_CCINext", which the KZ group list also contains.
     */
    public boolean isRecordTypeKZNext() { return "KZ_CCINext".equals(getRecordName()); }
    public boolean isRecordTypeKZProductComplaints() { return "KZ_Customer_Consumer_Product_Complaints".equals(getRecordName()); }
    public boolean isRecordTypeUZNewCustomer() { return "UZ_New_Customer".equals(getRecordName()); }
    public boolean isRecordTypeUZCustomerOrder() { return "UZ_Customer_Order".equals(getRecordName()); }
    /**
     * Spellings differ by country: KZ and KG use Customer_ConsumerPromo while UZ uses
     * Customer_Consumer_Promo, so copy constants exactly when adding checks.
     */
    public boolean isRecordTypeUZCustomerConsumerPro() { return "UZ_Customer_Consumer_Promo".equals(getRecordName()); }
    public boolean isRecordTypeUZProductComplaints() { return "UZ_Customer_Consumer_Product_Complaints".equals(getRecordName()); }
    /**
     * This name is also in the UZ group, so a case of this type answers true to both this
     * predicate and isRecordTypeUZCustomer.
     */
    public boolean isRecordTypeUZDistributorComplaints() { return "UZ_Distributor_Product_Complaints".equals(getRecordName()); }
    public boolean isRecordTypeKGNewCustomer() { return "KG_New_Customer".equals(getRecordName()); }
    public boolean isRecordTypeKGCustomerOrder() { return "KG_Customer_Order".equals(getRecordName()); }
    public boolean isRecordTypeKGCustomerConsumerPro() { return "KG_Customer_ConsumerPromo".equals(getRecordName()); }
    public boolean isRecordTypeKGDistributorComplaints() { return "KG_Distributor_Product_Complaints".equals(getRecordName()); }
    /**
     * KG_Product_Complaints and KG_Customer_Consumer_Product_Complaints are distinct names. Only
     * the first has its own predicate, while the KG group check accepts both.
     */
    public boolean isRecordTypeKGProductComplaints() { return "KG_Product_Complaints".equals(getRecordName()); }

    /**
     * Builds a fresh list on each call and tests membership. contains(null) is false because no
     * entry is null, so a missing record type falls outside the group. Seven names are listed: the
     * five tested singly above plus KZ_Customer_Distributor_Equipment and
     * KZ_Field_Sales_Field_Execution. So a true result here does not imply any single KZ predicate
     * is true.
     */
    public boolean isRecordTypeKZCustomer() {
        return java.util.Arrays.asList("KZ_NewCustomer", "KZ_CustomerOrder", "KZ_Customer_ConsumerPromo", "KZ_Customer_Consumer_Product_Complaints",
                "KZ_CCINext", "KZ_Customer_Distributor_Equipment", "KZ_Field_Sales_Field_Execution").contains(getRecordName());
    }

    /**
     * Lists exactly the five UZ names tested singly above, so this equals the OR of those five
     * predicates.
     */
    public boolean isRecordTypeUZCustomer() {
        return java.util.Arrays.asList("UZ_New_Customer", "UZ_Customer_Order", "UZ_Customer_Consumer_Promo", "UZ_Customer_Consumer_Product_Complaints",
                "UZ_Distributor_Product_Complaints").contains(getRecordName());
    }

    public boolean isRecordTypeKGCustomer() {
        // Six names: five match the single KG predicates above, plus
        // KG_Customer_Consumer_Product_Complaints, which only this group check recognises.
        return java.util.Arrays.asList("KG_New_Customer", "KG_Customer_Order", "KG_Customer_ConsumerPromo", "KG_Customer_Consumer_Product_Complaints",
                "KG_Distributor_Product_Complaints", "KG_Product_Complaints").contains(getRecordName());
    }
}
