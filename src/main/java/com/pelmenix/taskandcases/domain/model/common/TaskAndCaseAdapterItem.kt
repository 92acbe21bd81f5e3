/*
 * Holds one list row for tasks and cases as an immutable, parcelable value: display fields such as
 * colors, status image and read state sit beside source data like pick lists, owner, closing
 * details and a record type. The methods only classify the row by comparing recordType's name with
 * fixed strings in three prefixed groups. Each group pairs single-name checks with one method that
 * accepts any name of that group. The class changes nothing, so rows can be passed around or
 * compared by value without shared state.
 */
package com.pelmenix.taskandcases.domain.model.common

import android.os.Parcelable
import com.pelmenix.data.model.RecordType
import com.pelmenix.data.model.task.PickListItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor properties, so each property type,
 * including RecordType, PickListItem, CallCenterItems and the enums, must be a type Parcelize can
 * write.
 */
@Parcelize
data class TaskAndCaseAdapterItem(
    val id: String?,
    val outletName: String,
    val title: String?,
    val subTitle: String?,
    val date: String?,
    val dateAsMillis: Long?,
    val type: AssignmentType,
    val status: Status,
    val statusImage: Int?,
    val isStatusTextBold: Boolean,
    val statusColor: Int,
    val notchColor: Int,
    val readState: ReadState,
    val dataSource: DataSource,
    val isReadSource: Boolean,
    val isOverDueSource: Boolean,
    val isVisible: Boolean = true,
    val completedDateTime: String? = null,

    val groupPickList: List<PickListItem>? = null,

    val typePickList: List<PickListItem>? = null,
    val description: String? = null,
    val whatId: String? = null,
    val priority: String? = null,
    val activityDate: String? = null,
    val recordType: RecordType? = null,

    val callCenterItems: CallCenterItems? = null,

    val ownerId: String? = null,
    val closedBy: String? = null,
    val closingComment: String? = null,
) : Parcelable {


    /**
     * Each single check puts the constant on the left of ==, so a null recordType or null name
     * gives false instead of throwing; for example, recordType = null makes recordType?.name null,
     * and "KZ_NewCustomer" == null is false.
     */
    fun isRecordTypeKZNewCustomer(): Boolean {
        return "KZ_NewCustomer" == recordType?.name
    }
    fun isRecordTypeKZCustomerOrder(): Boolean {
        return "KZ_CustomerOrder" == recordType?.name
    }
    fun isRecordTypeKZCustomerConsumerPro(): Boolean {
        return "KZ_Customer_ConsumerPromo" == recordType?.name
    }
    fun isRecordTypeKZNext(): Boolean {
        return "KZ_CCINext" == recordType?.name
    }

    fun isRecordTypeKZProductComplaints(): Boolean {
        return "KZ_Customer_Consumer_Product_Complaints" == recordType?.name
    }
    fun isRecordTypeKZDistributorEquipment(): Boolean {
        return "KZ_Customer_Distributor_Equipment" == recordType?.name
    }
    fun isRecordTypeKZFieldSalesFieldExecution(): Boolean {
        return "KZ_Field_Sales_Field_Execution" == recordType?.name
    }

    /**
     * Holds true for exactly the seven names tested one by one above, so a name added to one side
     * must be added to the other; a null name is never in the list, so it returns false, and the
     * list is rebuilt on every call.
     */
    fun isRecordTypeKZCustomer(): Boolean {
        return listOf(
            "KZ_NewCustomer",
            "KZ_CustomerOrder",
            "KZ_Customer_ConsumerPromo",
            "KZ_Customer_Consumer_Product_Complaints",
            "KZ_CCINext",
            "KZ_Customer_Distributor_Equipment",
            "KZ_Field_Sales_Field_Execution"
        ).contains(recordType?.name)
    }


    //UZ

    fun isRecordTypeUZNewCustomer(): Boolean {
        // Matching is exact and case-sensitive, and the UZ spellings differ from the KZ ones, such
        // as "UZ_Customer_Consumer_Promo" against "KZ_Customer_ConsumerPromo".
        return "UZ_New_Customer" == recordType?.name
    }
    fun isRecordTypeUZCustomerOrder(): Boolean {
        return "UZ_Customer_Order" == recordType?.name
    }
    fun isRecordTypeUZCustomerConsumerPro(): Boolean {
        return "UZ_Customer_Consumer_Promo" == recordType?.name
    }
    fun isRecordTypeUZProductComplaints(): Boolean {
        return "UZ_Customer_Consumer_Product_Complaints" == recordType?.name
    }
    fun isRecordTypeUZDistributorComplaints(): Boolean {
        return "UZ_Distributor_Product_Complaints" == recordType?.name
    }

    /**
     * Covers the same five names as the single UZ checks above and returns false for a null name.
     */
    fun isRecordTypeUZCustomer(): Boolean {
        return listOf(
            "UZ_New_Customer",
            "UZ_Customer_Order",
            "UZ_Customer_Consumer_Promo",
            "UZ_Customer_Consumer_Product_Complaints",
            "UZ_Distributor_Product_Complaints"
        ).contains(recordType?.name)
    }



    //KG

    fun isRecordTypeKGNewCustomer(): Boolean {
        return "KG_New_Customer" == recordType?.name
    }
    fun isRecordTypeKGCustomerOrder(): Boolean {
        return "KG_Customer_Order" == recordType?.name
    }
    fun isRecordTypeKGCustomerConsumerPro(): Boolean {
        return "KG_Customer_ConsumerPromo" == recordType?.name
    }
    fun isRecordTypeKGCustomerConsumerProductComplaints(): Boolean {
        return "KG_Customer_Consumer_Product_Complaints" == recordType?.name
    }
    fun isRecordTypeKGDistributorComplaints(): Boolean {
        return "KG_Distributor_Product_Complaints" == recordType?.name
    }
    fun isRecordTypeKGProductComplaints(): Boolean {
        return "KG_Product_Complaints" == recordType?.name
    }

    /**
     * Covers all six KG names, including both "KG_Distributor_Product_Complaints" and
     * "KG_Product_Complaints", which the single checks treat as separate types.
     */
    fun isRecordTypeKGCustomer(): Boolean {
        return listOf(
            "KG_New_Customer",
            "KG_Customer_Order",
            "KG_Customer_ConsumerPromo",
            "KG_Customer_Consumer_Product_Complaints",
            "KG_Distributor_Product_Complaints",
            "KG_Product_Complaints"
        ).contains(recordType?.name)
    }



    /**
     * Gives the six values the dataSource property can hold; it is kept apart from the
     * isReadSource and isOverDueSource flags, which are set on their own.
     */
    enum class DataSource {
        USER_CASES,
        TEAM_CASES,
        CLOSED_CASES,
        ASSIGNED_USER_TASKS,
        TEAM_TASKS,
        CREATED_BY_ME_TASKS
    }
}
