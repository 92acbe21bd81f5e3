/*
 * Converts a CasesModel into a CaseItem field by field, reading each value through the model's
 * getters and building the item in one constructor call.
 */
package com.zalnoria.fmtmanagers.bridge.mapper

import com.pelmenix.data.model.RecordType
import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel

/**
 * Holds no state; map depends only on its argument.
 */
object CaseItemMapper {
    /**
     * Each getter is called once, in argument order, and most values pass through unchanged.
     * recordType instead wraps the record name in a RecordType, and description, location and
     * kiiFormul are converted with toString(), so the item receives their string form. Named
     * arguments tie every value to its CaseItem parameter, so reordering lines here does not
     * change the result, though the getters then run in the new order.
     */
    fun map(caseModel: CasesModel): CaseItem = CaseItem(
        id = caseModel.getId(),
        accountName = caseModel.getAccountName(),
        level2EscalationDate = caseModel.getLevel2EscalationDate(),
        createdDate = caseModel.getCreatedDate(),
        status = caseModel.getStatus(),
        isRead = caseModel.isRead(),
        isReadByAsm = caseModel.isReadByAsm(),
        recordType = RecordType(caseModel.getRecordName()),
        complaintType = caseModel.getComplaintType(),
        mainCategory = caseModel.getMainCategory(),
        department = caseModel.getDepartment(),
        description = caseModel.getDescription().toString(),
        isReadBySm = caseModel.isReadBySm(),
        subject = caseModel.getSubject(),
        accountCode = caseModel.getAccountCode(),
        caseNumber = caseModel.getCaseNumber(),
        preseller = caseModel.getPreseller(),
        location = caseModel.getLocation().toString(),
        kiiFormul = caseModel.getKiiFormul().toString(),
        callerNo = caseModel.getCallerNo(),
        personName = caseModel.getPersonName(),
        mobileNumber = caseModel.getMobileNumber(),
        cityKz = caseModel.getCityKz(),
        areaKz = caseModel.getAreaKz(),
        channel = caseModel.getChannel(),
        category = caseModel.getCategory(),
        address = caseModel.getAddress(),
        brand1 = caseModel.getBrand1(),
        package2 = caseModel.getPackage2(),
        packageSize2 = caseModel.getPackageSize2(),
        taste = caseModel.getTaste(),
        productSampleAvailability = caseModel.getProductSampleAvailability(),
        sampleQuantity = caseModel.getSampleQuantity(),
        productSample = caseModel.getProductSample(),
        typeOfComplaint = caseModel.getTypeOfComplaint(),
        city = caseModel.getCity(),
        area2 = caseModel.getArea2(),
        barcode = caseModel.getBarcode(),
        subCategoryForAsia = caseModel.getSubCategoryForAsia()
    )
}
