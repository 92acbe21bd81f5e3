/*
 * Builds the content of a case detail dialog from one selected TaskAndCaseAdapterItem: a title
 * string resource, a list of "Label: value" lines, a list of buttons and two visibility flags.
 * dialogItems picks one of four private builders using the item's own record-type checks, tried in
 * the order KZ, UZ, KG and then a generic fallback. Each regional builder follows the same steps:
 * read the record-type flags once, choose a title, choose label/value pairs, resolve every label
 * through StringResolver.provider into a CaseInformationItem, choose buttons from assignment type,
 * status and record type, and pass everything to CaseDialogItems positionally. The object keeps no
 * state of its own between calls.
 */
package com.pelmenix.taskandcases.domain.usecase.cases

import com.pelmenix.extension.orHyphen
import com.pelmenix.feature.core.utils.StringResolver
import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDialogItems
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseButtonType
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseInformationItem
import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.tasksandcases.R

/**
 * Declared as an object, so callers use GetCaseDialogItemsUseCase.dialogItems directly; no
 * instance or injected dependency is involved, and the only outside service touched is
 * StringResolver.provider.
 */
object GetCaseDialogItemsUseCase {

    /**
     * Entry point and the only public function. The when stops at the first true branch, so an
     * item for which more than one regional check returns true is handled by the earliest one
     * listed: KZ wins over UZ, and UZ wins over KG.
     */
    fun dialogItems(selectedItem: TaskAndCaseAdapterItem?) =
        when {
            // A null selection yields CaseDialogItems() built from its default arguments. After
            // this branch the compiler treats selectedItem as non-null, which is why the regional
            // checks below can be called on it directly.
            selectedItem == null -> CaseDialogItems()
            // Each regional check is a method on the item itself; the builder it selects then runs
            // its own, finer record-type checks.
            selectedItem.isRecordTypeKZCustomer() -> caseDialogItemsForKZCustomer(selectedItem)
            selectedItem.isRecordTypeUZCustomer() -> caseDialogItemsForUZCustomer(selectedItem)
            selectedItem.isRecordTypeKGCustomer() -> caseDialogItemsForKGCustomer(selectedItem)
            else -> caseDialogItemsForOtherCustomer(selectedItem)
        }

    /**
     * KZ builder. Title, labels and buttons are each chosen by a separate when over the same
     * cached flags, and their branch lists differ. The product-complaints flag is read only by the
     * button rule, so for the title and labels a KZ product-complaints item falls into the else
     * branches, which give the consumer product complaints title and the product and sample field
     * set.
     */
    private fun caseDialogItemsForKZCustomer(selectedItem: TaskAndCaseAdapterItem?): CaseDialogItems {
        if (selectedItem == null) return CaseDialogItems()
        // Each record-type check is called once and kept in a local, so the three when blocks
        // below read the same answers and the item's methods are not called again per block.
        val isRecordTypeKZNewCustomer = selectedItem.isRecordTypeKZNewCustomer()
        val isRecordTypeKZCustomerOrder = selectedItem.isRecordTypeKZCustomerOrder()
        val isRecordTypeKZCustomerConsumerPro = selectedItem.isRecordTypeKZCustomerConsumerPro()
        val isRecordTypeKZNext = selectedItem.isRecordTypeKZNext()
        val isRecordTypeKZProductComplaints = selectedItem.isRecordTypeKZProductComplaints()
        val isRecordTypeKZDistributorEquipment = selectedItem.isRecordTypeKZDistributorEquipment()
        val isRecordTypeKZFieldSalesFieldExecution =
            selectedItem.isRecordTypeKZFieldSalesFieldExecution()

        // The first true flag wins. NewCustomer is tested first, so an item that also reports
        // CustomerOrder shows the potential customer title.
        val pageTitle = when {
            // The result is a string resource id, not text; the dialog resolves it later from
            // CaseDialogItems.
            isRecordTypeKZNewCustomer -> R.string.tasks_and_cases_potential_customer
            isRecordTypeKZCustomerOrder -> R.string.tasks_and_cases_customer_order
            isRecordTypeKZCustomerConsumerPro -> R.string.tasks_and_cases_promotion_customer_consumer
            isRecordTypeKZNext -> R.string.tasks_and_cases_kz_cci_next
            isRecordTypeKZDistributorEquipment -> R.string.tasks_and_cases_kz_customer_distributor_equipment
            isRecordTypeKZFieldSalesFieldExecution -> R.string.tasks_and_cases_field_sales_field_execution
            else -> R.string.tasks_and_cases_consumer_product_complaints
        }

        // Each pair is label resource id to display value. The explicit List<Pair<Int, String>>
        // type means every orHyphen result must be a non-null String for this to compile, so each
        // value can be concatenated without further null handling.
        val lables: List<Pair<Int, String>> = when {
            // Location joins city and area with one space: cityKz "A" and areaKz "B" give "A B".
            // This set ends with the description line.
            isRecordTypeKZNewCustomer -> {
                listOf(
                    R.string.tasks_and_cases_case_number to selectedItem.callCenterItems?.caseNumber.orHyphen(),
                    R.string.tasks_and_cases_category to selectedItem.callCenterItems?.subject.orHyphen(),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_phone to
                            selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_location to
                            (selectedItem.callCenterItems?.cityKz.orHyphen() + " " +
                                    selectedItem.callCenterItems?.areaKz.orHyphen()),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }
            // Outlet joins accountCode and accountName with ", ". Because the infix `to` binds
            // looser than `+`, the unparenthesized concatenation is paired whole with the label,
            // not just its first operand: code "100" and name "Shop" give "100, Shop".
            isRecordTypeKZCustomerOrder -> {
                listOf(
                    R.string.tasks_and_cases_case_number to selectedItem.callCenterItems?.caseNumber.orHyphen(),
                    R.string.tasks_and_cases_outlet to selectedItem.callCenterItems?.accountCode.orHyphen() + ", " +
                            selectedItem.callCenterItems?.accountName.orHyphen(),
                    R.string.tasks_and_cases_subject to selectedItem.callCenterItems?.subject.orHyphen(),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }
            // Same fields as the new-customer set with a channel line added after category, and
            // with no description line. List order is the display order.
            isRecordTypeKZCustomerConsumerPro -> {
                listOf(
                    R.string.tasks_and_cases_case_number to selectedItem.callCenterItems?.caseNumber.orHyphen(),
                    R.string.tasks_and_cases_category to selectedItem.callCenterItems?.subject.orHyphen(),
                    R.string.tasks_and_cases_channel to selectedItem.callCenterItems?.channel.orHyphen(),
                    R.string.tasks_and_cases_requester to selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_phone to selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_location to
                            (selectedItem.callCenterItems?.cityKz.orHyphen() +
                                    " " + selectedItem.callCenterItems?.areaKz.orHyphen())
                )
            }
            // Subject chains complaintType, mainCategory and category with "-": "X", "Y" and "Z"
            // give "X-Y-Z". Customer joins account code and name with "-", unlike the ", " used
            // for outlet in the customer-order set.
            isRecordTypeKZNext -> {
                listOf(
                    R.string.tasks_and_cases_case_number to selectedItem.callCenterItems?.caseNumber.orHyphen(),
                    R.string.tasks_and_cases_subject to selectedItem.callCenterItems?.complaintType.orHyphen() + "-" +
                            selectedItem.callCenterItems?.mainCategory.orHyphen() + "-" + selectedItem.callCenterItems?.category.orHyphen(),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_customer to selectedItem.callCenterItems?.accountCode.orHyphen() + "-" + selectedItem.callCenterItems?.accountName.orHyphen(),
                    R.string.tasks_and_cases_phone to selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_address to selectedItem.callCenterItems?.address.orHyphen(),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }
            // Subject has four "-" parts: department, mainCategory, category and
            // subCategoryForAsia. This is the only KZ set with a barcode line, and it shows both
            // the location pair and the address.
            isRecordTypeKZDistributorEquipment -> {
                listOf(
                    R.string.tasks_and_cases_case_number to
                            (selectedItem.callCenterItems?.caseNumber.orHyphen()),
                    R.string.tasks_and_cases_subject to
                            (
                                    selectedItem.callCenterItems?.department.orHyphen() + "-" +
                                            selectedItem.callCenterItems?.mainCategory.orHyphen() + "-" + selectedItem.callCenterItems?.category.orHyphen() + "-" + selectedItem.callCenterItems?.subCategoryForAsia.orHyphen()
                                    ),
                    R.string.tasks_and_cases_barcode to selectedItem.callCenterItems?.barcode.orHyphen(),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_customer to selectedItem.callCenterItems?.accountCode.orHyphen() + "-" + selectedItem.callCenterItems?.accountName.orHyphen(),
                    R.string.tasks_and_cases_phone to
                            (selectedItem.callCenterItems?.mobileNumber.orHyphen()),
                    R.string.tasks_and_cases_location to
                            (
                                    selectedItem.callCenterItems?.cityKz.orHyphen() + " " +
                                            selectedItem.callCenterItems?.areaKz.orHyphen()
                                    ),
                    R.string.tasks_and_cases_address to selectedItem.callCenterItems?.address.orHyphen(),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }
            // Subject starts with department and then complaintType, mainCategory and category.
            // Location here joins cityKz and areaKz with "-" instead of a space: "A" and "B" give
            // "A-B".
            isRecordTypeKZFieldSalesFieldExecution -> {
                listOf(
                    R.string.tasks_and_cases_case_number to selectedItem.callCenterItems?.caseNumber.orHyphen(),
                    R.string.tasks_and_cases_subject to
                            (
                                    selectedItem.callCenterItems?.department.orHyphen() + "-" +
                                            selectedItem.callCenterItems?.complaintType.orHyphen() + "-" +
                                            selectedItem.callCenterItems?.mainCategory.orHyphen() + "-" +
                                            selectedItem.callCenterItems?.category.orHyphen()
                                    ),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_customer to
                            selectedItem.callCenterItems?.accountCode.orHyphen() + "-" +
                            selectedItem.callCenterItems?.accountName.orHyphen(),
                    R.string.tasks_and_cases_phone to selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_location to
                            (
                                    selectedItem.callCenterItems?.cityKz.orHyphen() + "-" +
                                            selectedItem.callCenterItems?.areaKz.orHyphen()
                                    ),
                    R.string.tasks_and_cases_address to selectedItem.callCenterItems?.address.orHyphen(),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }
            else -> {
                // Reached by KZ product complaints and by any KZ item that matches none of the six
                // label flags. Product info joins brand1, package2, packageSize2 and taste with ",
                // "; location comes from the single location field rather than cityKz/areaKz, and
                // there is no description line.
                listOf(
                    R.string.tasks_and_cases_case_number to selectedItem.callCenterItems?.caseNumber.orHyphen(),
                    R.string.tasks_and_cases_channel to selectedItem.callCenterItems?.channel.orHyphen(),
                    R.string.tasks_and_cases_product_info to (
                            selectedItem.callCenterItems?.brand1.orHyphen() +
                                    ", " + selectedItem.callCenterItems?.package2.orHyphen() + ", " + selectedItem.callCenterItems?.packageSize2.orHyphen() + ", " +
                                    selectedItem.callCenterItems?.taste.orHyphen()
                            ),
                    R.string.tasks_and_cases_product_sample_availability to (
                            selectedItem.callCenterItems?.productSampleAvailability.orHyphen() +
                                    ", " + selectedItem.callCenterItems?.sampleQuantity.orHyphen() + ", " + selectedItem.callCenterItems?.productSample.orHyphen()
                            ),
                    R.string.tasks_and_cases_type_of_complaint to selectedItem.callCenterItems?.typeOfComplaint.orHyphen(),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_phone to selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_location to selectedItem.callCenterItems?.location.orHyphen(),
                    R.string.tasks_and_cases_address to selectedItem.callCenterItems?.address.orHyphen()
                )
            }
        }

        // Each pair becomes one line made of the resolved label text, ": " and the value. If
        // resolve returns "Phone" and the value is "555", the item text is "Phone: 555". map keeps
        // the list order, so the lines appear in the order written above.
        val mappedCaseInformationItems = lables.map { CaseInformationItem(StringResolver.provider.resolve(it.first) + ": " + it.second) }

        // Assignment type and status are checked before record type, so a KZ Next item in
        // PendingReply gets only SendToNextLevel, not the three Next buttons. The first two
        // branches are the only ones that produce a lone Ok, and they match exactly the cases
        // where both visibility flags below are false.
        val mappedCaseButtonTypeList = when {
            // Team cases get a single Ok regardless of status or record type.
            selectedItem.type == AssignmentType.TEAM_CASE -> {
                listOf(CaseButtonType.Ok())
            }
            // Closed and Escalated cases also end with a lone Ok.
            selectedItem.status in listOf(Status.Closed, Status.Escalated) -> {
                listOf(CaseButtonType.Ok())
            }
            // PendingReply offers only SendToNextLevel, carrying action "sendnext" and status "In
            // Process".
            selectedItem.status in listOf(Status.PendingReply) -> {
                listOf(CaseButtonType.SendToNextLevel(action = "sendnext", status = "In Process"))
            }
            // Solved offers only CloseCase, carrying action "Close" and status "Closed".
            selectedItem.status in listOf(Status.Solved) -> {
                listOf(CaseButtonType.CloseCase(action = "Close", status = "Closed"))
            }
            // From here the status is none of the above, and the record type picks the set. Next
            // gets Send Back, Solve and Close, in that order.
            isRecordTypeKZNext -> {
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.Solve(action = "Solved", status = "Solved"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
            // Product complaints get SendToNextLevel in the middle position instead of Solve.
            isRecordTypeKZProductComplaints -> {
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.SendToNextLevel(action = "sendnext", status = "In Process"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
            // Distributor equipment gets Send Back and Solve, with no close button.
            isRecordTypeKZDistributorEquipment -> {
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.Solve(action = "Solved", status = "Solved")
                )
            }
            else -> {
                // New customer, customer order, consumer promotion, field sales and any unmatched
                // KZ type get Send Back and Close.
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
        }


        // True only for non-team cases whose status is neither Closed nor Escalated. With type
        // TEAM_CASE it is false whatever the status.
        val isCaseButtonHeadSectionVisible = selectedItem.type != AssignmentType.TEAM_CASE
                && selectedItem.status !in listOf(Status.Closed, Status.Escalated)
        // Written as an if, but it gives the same value as the head-section flag for every input.
        // The two are still passed to CaseDialogItems as separate arguments.
        val isCaseButtonSectionVisible =
            if (selectedItem.type == AssignmentType.TEAM_CASE) false else selectedItem.status !in listOf(
                Status.Closed,
                Status.Escalated
            )

        // Arguments are positional in this order: information items, buttons, title, head-section
        // flag, buttons flag. Because the last two are both Boolean, reordering the
        // CaseDialogItems parameters would swap them without a compile error.
        return CaseDialogItems(
            mappedCaseInformationItems,
            mappedCaseButtonTypeList,
            pageTitle,
            isCaseButtonHeadSectionVisible,
            isCaseButtonSectionVisible
        )
    }


    /**
     * UZ builder, with the same steps as the KZ one. Labels read city and area2 instead of cityKz
     * and areaKz. The product-complaints flag is used only by the button rule, and the
     * distributor-complaints flag chooses the title and buttons while its labels come from the
     * else set.
     */
    private fun caseDialogItemsForUZCustomer(
        selectedItem: TaskAndCaseAdapterItem?
    ): CaseDialogItems {
        if (selectedItem == null) return CaseDialogItems()

        // Flags are read once and reused by the title, label and button blocks below.
        val isRecordTypeUZNewCustomer = selectedItem.isRecordTypeUZNewCustomer()
        val isRecordTypeUZCustomerOrder = selectedItem.isRecordTypeUZCustomerOrder()
        val isRecordTypeUZCustomerConsumerPro = selectedItem.isRecordTypeUZCustomerConsumerPro()
        val isRecordTypeUZProductComplaints = selectedItem.isRecordTypeUZProductComplaints()
        val isRecordTypeUZDistributorComplaints =
            selectedItem.isRecordTypeUZDistributorComplaints()

        // Distributor complaints get their own title; product complaints and any unmatched UZ item
        // share the consumer product complaints title.
        val pageTitle = when {
            isRecordTypeUZNewCustomer -> R.string.tasks_and_cases_potential_new_customer
            isRecordTypeUZCustomerOrder -> R.string.tasks_and_cases_customer_order
            isRecordTypeUZCustomerConsumerPro -> R.string.tasks_and_cases_promotion_customer_consumer
            isRecordTypeUZDistributorComplaints -> R.string.tasks_and_cases_distributor_product_complaints
            else -> R.string.tasks_and_cases_consumer_product_complaints
        }

        // No declared type here; the pairs are inferred from the branches, all of which pair an
        // Int resource id with a String.
        val lables = when {
            // The string template around caseNumber gives the same text as the value itself.
            // Category joins complaintType and mainCategory with "-", and location joins city and
            // area2 with a space.
            isRecordTypeUZNewCustomer -> {
                listOf(
                    R.string.tasks_and_cases_case_number to "${selectedItem.callCenterItems?.caseNumber.orHyphen()}",
                    R.string.tasks_and_cases_category to
                            (
                                    selectedItem.callCenterItems?.complaintType.orHyphen() + "-" +
                                            selectedItem.callCenterItems?.mainCategory.orHyphen()
                                    ),
                    R.string.tasks_and_cases_requester to selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_phone to selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_location to (selectedItem.callCenterItems?.city.orHyphen() + " "
                            + selectedItem.callCenterItems?.area2.orHyphen()),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }

            // Outlet is built from two templates: code "100" and name "Shop" give "100, Shop".
            // Subject uses the same complaintType-mainCategory pair that the new-customer set
            // labels as category.
            isRecordTypeUZCustomerOrder -> {
                listOf(
                    R.string.tasks_and_cases_case_number to "${selectedItem.callCenterItems?.caseNumber.orHyphen()}",
                    R.string.tasks_and_cases_outlet to
                            (
                                    "${selectedItem.callCenterItems?.accountCode.orHyphen()}" +
                                            ", ${selectedItem.callCenterItems?.accountName.orHyphen()}"),
                    R.string.tasks_and_cases_subject to (
                            selectedItem.callCenterItems?.complaintType.orHyphen() +
                                    "-" + selectedItem.callCenterItems?.mainCategory.orHyphen()
                            ),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }

            // Compared with the new-customer set this adds department and channel lines between
            // category and requester.
            isRecordTypeUZCustomerConsumerPro -> {
                listOf(
                    R.string.tasks_and_cases_case_number to "${selectedItem.callCenterItems?.caseNumber.orHyphen()}",
                    R.string.tasks_and_cases_category to
                            (
                                    selectedItem.callCenterItems?.complaintType.orHyphen() +
                                            "-" + selectedItem.callCenterItems?.mainCategory.orHyphen()
                                    ),
                    R.string.tasks_and_cases_department to
                            selectedItem.callCenterItems?.department.orHyphen(),
                    R.string.tasks_and_cases_channel to selectedItem.callCenterItems?.channel.orHyphen(),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_phone to selectedItem.callCenterItems?.mobileNumber.orHyphen(),
                    R.string.tasks_and_cases_location to
                            (
                                    selectedItem.callCenterItems?.city.orHyphen() + " " +
                                            selectedItem.callCenterItems?.area2.orHyphen()
                                    ),
                    R.string.tasks_and_cases_description to
                            selectedItem.description.orHyphen()
                )
            }

            else -> {
                // Used for product complaints, distributor complaints and any unmatched UZ item.
                // Category is department-complaintType, and the set shows product info, sample
                // availability and type of complaint. Unlike the KZ else set, it ends with a
                // description line.
                listOf(
                    R.string.tasks_and_cases_case_number to "${selectedItem.callCenterItems?.caseNumber.orHyphen()}",
                    R.string.tasks_and_cases_category to
                            (selectedItem.callCenterItems?.department.orHyphen() + "-" +
                                    selectedItem.callCenterItems?.complaintType.orHyphen()),
                    R.string.tasks_and_cases_requester to
                            selectedItem.callCenterItems?.personName.orHyphen(),
                    R.string.tasks_and_cases_phone to
                            (selectedItem.callCenterItems?.mobileNumber.orHyphen()),
                    R.string.tasks_and_cases_location to
                            (selectedItem.callCenterItems?.city.orHyphen() + " " +
                                    selectedItem.callCenterItems?.area2.orHyphen()),
                    R.string.tasks_and_cases_product_info to (
                            selectedItem.callCenterItems?.brand1.orHyphen() +
                                    ", " + selectedItem.callCenterItems?.package2.orHyphen() + ", " + selectedItem.callCenterItems?.packageSize2.orHyphen() +
                                    ", " + selectedItem.callCenterItems?.taste.orHyphen()
                            ),
                    R.string.tasks_and_cases_product_sample_availability to (
                            selectedItem.callCenterItems?.productSampleAvailability.orHyphen() +
                                    ", " + selectedItem.callCenterItems?.sampleQuantity.orHyphen() +
                                    ", " + selectedItem.callCenterItems?.productSample.orHyphen()
                            ),
                    R.string.tasks_and_cases_type_of_complaint to selectedItem.callCenterItems?.typeOfComplaint.orHyphen(),
                    R.string.tasks_and_cases_description to selectedItem.description.orHyphen()
                )
            }
        }

        // Same label-to-line mapping as the KZ builder, producing "Label: value" text in list
        // order.
        val mappedCaseInformationItems = lables.map { CaseInformationItem(StringResolver.provider.resolve(it.first) + ": " + it.second) }

        // The first four branches match the KZ rule exactly. Record type only matters for the last
        // two branches, after every special status has been ruled out.
        val mappedCaseButtonTypeList = when {
            selectedItem.type == AssignmentType.TEAM_CASE -> {
                listOf(CaseButtonType.Ok())
            }
            selectedItem.status in listOf(Status.Closed, Status.Escalated) -> {
                listOf(CaseButtonType.Ok())
            }
            selectedItem.status in listOf(Status.PendingReply) -> {
                listOf(CaseButtonType.SendToNextLevel(action = "sendnext", status = "In Process"))
            }
            selectedItem.status in listOf(Status.Solved) -> {
                listOf(CaseButtonType.CloseCase(action = "Close", status = "Closed"))
            }

            // Types that are neither product complaints nor distributor complaints get Send Back
            // and Close.
            !isRecordTypeUZProductComplaints && !isRecordTypeUZDistributorComplaints -> {
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
            else -> {
                // Product or distributor complaints also get SendToNextLevel, placed between Send
                // Back and Close.
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.SendToNextLevel(action = "sendnext", status = "In Process"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
        }

        // False for team cases and for Closed or Escalated cases, which are exactly the cases that
        // received a lone Ok above.
        val isCaseButtonHeadSectionVisible = selectedItem.type != AssignmentType.TEAM_CASE && selectedItem.status !in listOf(
            Status.Closed,
            Status.Escalated
        )
        // Same condition and same value as the head-section flag, written as an if.
        val isCaseButtonsVisible =
            if (selectedItem.type == AssignmentType.TEAM_CASE) false else selectedItem.status !in listOf(
                Status.Closed,
                Status.Escalated
            )

        // Same positional order as the KZ builder; the two Booleans go last.
        return CaseDialogItems(
            mappedCaseInformationItems,
            mappedCaseButtonTypeList,
            pageTitle,
            isCaseButtonHeadSectionVisible,
            isCaseButtonsVisible
        )
    }

    /**
     * KG builder. Six flags are read, but ConsumerProductComplaints and DistributorComplaints only
     * affect the buttons. Unless another flag is also true, such items take the else title and the
     * else labels.
     */
    private fun caseDialogItemsForKGCustomer(
        selectedItem: TaskAndCaseAdapterItem?
    ): CaseDialogItems {
        if (selectedItem == null) return CaseDialogItems()

        val isRecordTypeKGNewCustomer = selectedItem.isRecordTypeKGNewCustomer()
        val isRecordTypeKGCustomerOrder = selectedItem.isRecordTypeKGCustomerOrder()
        val isRecordTypeKGCustomerConsumerPro = selectedItem.isRecordTypeKGCustomerConsumerPro()
        // Used only in the button rule below.
        val isRecordTypeKGCustomerConsumerProductComplaints =
            selectedItem.isRecordTypeKGCustomerConsumerProductComplaints()
        val isRecordTypeKGDistributorComplaints = selectedItem.isRecordTypeKGDistributorComplaints()
        val isRecordTypeKGProductComplaints = selectedItem.isRecordTypeKGProductComplaints()
        // Product complaints get their own title; anything unmatched gets the consumer product
        // complaints title.
        val pageTitle = when {
            isRecordTypeKGNewCustomer -> R.string.tasks_and_cases_kg_new_customer
            isRecordTypeKGCustomerOrder -> R.string.tasks_and_cases_customer_order
            isRecordTypeKGCustomerConsumerPro -> R.string.tasks_and_cases_promotion_customer_consumer
            isRecordTypeKGProductComplaints -> R.string.tasks_and_cases_product_complaints
            else -> R.string.tasks_and_cases_consumer_product_complaints
        }
        // The new-customer and customer-order branches produce the same fields in the same order,
        // so for those two types only the title differs. The trailing commas inside listOf are
        // allowed by Kotlin and do not add entries.
        val labels = when {
            // Subject is complaintType-mainCategory, location joins city and area2 with a space,
            // and the address and description lines come last.
            isRecordTypeKGNewCustomer -> {
                listOf(
                    R.string.tasks_and_cases_case_number to (selectedItem.callCenterItems?.caseNumber.orHyphen()),
                    R.string.tasks_and_cases_subject to (
                            selectedItem.callCenterItems?.complaintType.orHyphen() +
                                    "-" + selectedItem.callCenterItems?.mainCategory.orHyphen()),
                    R.string.tasks_and_cases_requester to
                            (selectedItem.callCenterItems?.personName.orHyphen()),
                    R.string.tasks_and_cases_phone to (selectedItem.callCenterItems?.mobileNumber.orHyphen()),
                    R.string.tasks_and_cases_location to
                            (
                                    selectedItem.callCenterItems?.city.orHyphen() +
                                            " " + selectedItem.callCenterItems?.area2.orHyphen()
                                    ),R.string.tasks_and_cases_address to (selectedItem.callCenterItems?.address.orHyphen()),
                    R.string.tasks_and_cases_description to (selectedItem.description.orHyphen()),
                )
            }
            isRecordTypeKGCustomerOrder -> {
                listOf(
                    R.string.tasks_and_cases_case_number to (selectedItem.callCenterItems?.caseNumber.orHyphen()),
                    R.string.tasks_and_cases_subject to (
                            selectedItem.callCenterItems?.complaintType.orHyphen() +
                                    "-" + selectedItem.callCenterItems?.mainCategory.orHyphen()),
                    R.string.tasks_and_cases_requester to
                            (selectedItem.callCenterItems?.personName.orHyphen()),
                    R.string.tasks_and_cases_phone to (
                            selectedItem.callCenterItems?.mobileNumber.orHyphen()),
                    R.string.tasks_and_cases_location to (
                            selectedItem.callCenterItems?.city.orHyphen() + " " +
                                    selectedItem.callCenterItems?.area2.orHyphen()
                            ),
                    R.string.tasks_and_cases_address to (
                            selectedItem.callCenterItems?.address.orHyphen()
                            ),
                    R.string.tasks_and_cases_description to (
                            selectedItem.description.orHyphen()
                            ),
                )
            }
            // Department comes before category here, while the UZ consumer-promotion set shows
            // category first.
            isRecordTypeKGCustomerConsumerPro -> {
                listOf(
                    R.string.tasks_and_cases_case_number to (selectedItem.callCenterItems?.
                    caseNumber.orHyphen()
                            ),
                    R.string.tasks_and_cases_department to
                            selectedItem.callCenterItems?.department.orHyphen(),
                    R.string.tasks_and_cases_category to (
                            selectedItem.callCenterItems?.complaintType.orHyphen()
                                    + "-" + selectedItem.callCenterItems?.mainCategory.orHyphen()
                            ),
                    R.string.tasks_and_cases_channel to (selectedItem.callCenterItems?.channel.orHyphen()),
                    R.string.tasks_and_cases_requester to (
                            selectedItem.callCenterItems?.personName.orHyphen()
                            ),
                    R.string.tasks_and_cases_phone to (
                            selectedItem.callCenterItems?.mobileNumber.orHyphen()
                            ),
                    R.string.tasks_and_cases_location to
                            (
                                    selectedItem.callCenterItems?.city.orHyphen() + " " +
                                            selectedItem.callCenterItems?.area2.orHyphen()
                                    ),
                    R.string.tasks_and_cases_description to (
                            selectedItem.description.orHyphen()
                            ),
                )
            }
            // Subject is department-complaintType, and customer joins account code and name with
            // "-". This set has an address line but no location line.
            isRecordTypeKGProductComplaints -> {
                listOf(
                    R.string.tasks_and_cases_case_number to (
                            selectedItem.callCenterItems?.caseNumber.orHyphen()
                            ),
                    R.string.tasks_and_cases_subject to (
                            selectedItem.callCenterItems?.department.orHyphen() +
                                    "-" + selectedItem.callCenterItems?.complaintType.orHyphen()
                            ),
                    R.string.tasks_and_cases_type_of_complaint to (
                            selectedItem.callCenterItems?.typeOfComplaint.orHyphen()
                            ),
                    R.string.tasks_and_cases_product_info to (
                            selectedItem.callCenterItems?.brand1.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.package2.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.packageSize2.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.taste.orHyphen()
                            ),

                    R.string.tasks_and_cases_product_sample_availability to
                            (
                                    selectedItem.callCenterItems?.productSampleAvailability.orHyphen() +
                                            ", " + selectedItem.callCenterItems?.sampleQuantity.orHyphen() +
                                            ", " + selectedItem.callCenterItems?.productSample.orHyphen()
                                    ),
                    R.string.tasks_and_cases_requester to
                            (selectedItem.callCenterItems?.personName.orHyphen()),
                    R.string.tasks_and_cases_customer to
                            (
                                    selectedItem.callCenterItems?.accountCode.orHyphen() +
                                            "-" + selectedItem.callCenterItems?.accountName.orHyphen()
                                    ),
                    R.string.tasks_and_cases_phone to (
                            selectedItem.callCenterItems?.mobileNumber.orHyphen()
                            ),
                    R.string.tasks_and_cases_address to (
                            selectedItem.callCenterItems?.address.orHyphen()
                            ),
                    R.string.tasks_and_cases_description to
                            (
                                    selectedItem.description.orHyphen()
                                    ),
                )
            }
            else -> {
                // Same field set and order as the UZ else set: category as
                // department-complaintType, location, product info, sample availability, type of
                // complaint and description.
                listOf(
                    R.string.tasks_and_cases_case_number to (
                            selectedItem.callCenterItems?.caseNumber.orHyphen()
                            ),
                    R.string.tasks_and_cases_category to (
                            selectedItem.callCenterItems?.department.orHyphen() +
                                    "-" + selectedItem.callCenterItems?.complaintType.orHyphen()
                            ),
                    R.string.tasks_and_cases_requester to (
                            selectedItem.callCenterItems?.personName.orHyphen()
                            ),
                    R.string.tasks_and_cases_phone to (
                            selectedItem.callCenterItems?.mobileNumber.orHyphen()
                            ),
                    R.string.tasks_and_cases_location to (
                            selectedItem.callCenterItems?.city.orHyphen() + " " +
                                    selectedItem.callCenterItems?.area2.orHyphen()
                            ),
                    R.string.tasks_and_cases_product_info to (
                            selectedItem.callCenterItems?.brand1.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.package2.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.packageSize2.orHyphen() +
                                    ", " +
                                    (
                                            selectedItem.callCenterItems?.taste.orHyphen()
                                            )
                            ),
                    R.string.tasks_and_cases_product_sample_availability to (
                            selectedItem.callCenterItems?.productSampleAvailability.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.sampleQuantity.orHyphen() +
                                    ", " +
                                    selectedItem.callCenterItems?.productSample.orHyphen()
                            ),
                    R.string.tasks_and_cases_type_of_complaint to (
                            selectedItem.callCenterItems?.typeOfComplaint.orHyphen()
                            ),
                    R.string.tasks_and_cases_description to (
                            selectedItem.description.orHyphen()
                            ),
                )
            }
        }

        // Same mapping as the other builders: each resolved label, ": " and its value become one
        // CaseInformationItem.
        val mappedCaseInformationItems = labels.map { CaseInformationItem(StringResolver.provider.resolve(it.first) + ": " + it.second) }

        // The status branches match the KZ and UZ rules, so team, Closed, Escalated, PendingReply
        // and Solved cases are settled before any KG flag is read.
        val mappedCaseButtonTypeList = when {
            selectedItem.type == AssignmentType.TEAM_CASE -> {
                listOf(CaseButtonType.Ok())
            }
            selectedItem.status in listOf(Status.Closed, Status.Escalated) -> {
                listOf(CaseButtonType.Ok())
            }
            selectedItem.status in listOf(Status.PendingReply) -> {
                listOf(CaseButtonType.SendToNextLevel(action = "sendnext", status = "In Process"))
            }
            selectedItem.status in listOf(Status.Solved) -> {
                listOf(CaseButtonType.CloseCase(action = "Close", status = "Closed"))
            }
            // Only items for which none of the three complaint flags holds get the two-button set.
            !isRecordTypeKGCustomerConsumerProductComplaints && !isRecordTypeKGDistributorComplaints && !isRecordTypeKGProductComplaints -> {
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
            else -> {
                // If any of the three complaint flags holds, SendToNextLevel is added between Send
                // Back and Close.
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Send Back", status = "New"),
                    CaseButtonType.SendToNextLevel(action = "sendnext", status = "In Process"),
                    CaseButtonType.CloseCase(action = "Close", status = "Closed")
                )
            }
        }


        // Same condition as in the other builders: not a team case and not Closed or Escalated.
        val isCaseButtonHeadSectionVisible =
            selectedItem.type != AssignmentType.TEAM_CASE && selectedItem.status !in listOf(
                Status.Closed,
                Status.Escalated
            )
        // Computed by the same expression as the head-section flag, so the two always agree in
        // this builder.
        val isCaseButtonsVisible =
            selectedItem.type != AssignmentType.TEAM_CASE && selectedItem.status !in listOf(
                Status.Closed,
                Status.Escalated
            )

        // Positional order is the same as in the other builders.
        return CaseDialogItems(
            mappedCaseInformationItems,
            mappedCaseButtonTypeList,
            pageTitle,
            isCaseButtonHeadSectionVisible,
            isCaseButtonsVisible
        )
    }

    /**
     * Generic builder for items outside the three regions. It reads no record-type flags, shows
     * one fixed list of fields, and takes its title from the core module's resources.
     */
    private fun caseDialogItemsForOtherCustomer(
        selectedItem: TaskAndCaseAdapterItem?
    ): CaseDialogItems {
        if (selectedItem == null) return CaseDialogItems()
        // Eight lines in a fixed order, starting with account code. The values come from
        // preseller, location, subject, description, kiiFormul and callerNo, each passed through
        // orHyphen.
        val labels = listOf(
            R.string.tasks_and_cases_account_code to selectedItem.callCenterItems?.accountCode.orHyphen(),
            R.string.tasks_and_cases_case_number to (
                    selectedItem.callCenterItems?.caseNumber.orHyphen()
                    ),
            R.string.tasks_and_cases_preseller_name to (
                    selectedItem.callCenterItems?.preseller.orHyphen()
                    ),
            R.string.tasks_and_cases_distributor_location to (
                    selectedItem.callCenterItems?.location.orHyphen()
                    ),
            R.string.tasks_and_cases_subject to (
                    selectedItem.callCenterItems?.subject.orHyphen()
                    ),
            R.string.tasks_and_cases_description to (
                    selectedItem.description.orHyphen()
                    ),
            R.string.tasks_and_cases_representive to selectedItem.callCenterItems?.kiiFormul.orHyphen(),
            R.string.tasks_and_cases_caller_id to (
                    selectedItem.callCenterItems?.callerNo.orHyphen()
            )
        )

        // Same "Label: value" mapping as the regional builders, keeping list order.
        val mappedCaseInformationItems = labels.map {
            CaseInformationItem(StringResolver.provider.resolve(it.first) + ": " + it.second)
        }

        // Only three outcomes exist here. PendingReply and Solved are not singled out, so they
        // fall into the else branch with every other status of a non-team case.
        val mappedCaseButtonTypeList = when {
            selectedItem.type == AssignmentType.TEAM_CASE -> {
                listOf(CaseButtonType.Ok())
            }
            selectedItem.status in listOf(Status.Closed, Status.Escalated) -> {
                listOf(CaseButtonType.Ok())
            }
            else -> {
                // The action strings differ from the regional builders: NotBelongToMe carries "Not
                // Belong To Me", and CloseCase carries action and status "Solved" rather than
                // "Close" and "Closed".
                listOf(
                    CaseButtonType.NotBelongToMe(action = "Not Belong To Me", status = "New"),
                    CaseButtonType.CloseCase(action = "Solved", status = "Solved")
                )
            }
        }
        // The title comes from com.pelmenix.feature.core.R, not from the tasksandcases R imported
        // at the top. Both are Int resource ids, so CaseDialogItems receives it the same way.
        val pageTitle = com.pelmenix.feature.core.R.string.detail

        // False for team cases and for Closed or Escalated cases, matching the two branches above
        // that return a lone Ok.
        val isCaseButtonHeadSectionVisible =
            selectedItem.type != AssignmentType.TEAM_CASE && selectedItem.status !in listOf(
                Status.Closed,
                Status.Escalated
            )
        // Same expression as the head-section flag, so both flags always hold the same value here.
        val isCaseButtonsVisible =
            selectedItem.type != AssignmentType.TEAM_CASE && selectedItem.status !in listOf(
                Status.Closed,
                Status.Escalated
            )

        // Same positional order as the other builders: items, buttons, title, then the two Boolean
        // flags.
        return CaseDialogItems(
            mappedCaseInformationItems,
            mappedCaseButtonTypeList,
            pageTitle,
            isCaseButtonHeadSectionVisible,
            isCaseButtonsVisible
        )
    }
}
