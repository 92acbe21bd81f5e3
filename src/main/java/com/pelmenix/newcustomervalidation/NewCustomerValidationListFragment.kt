/*
 * Shows new-customer validation tasks fetched from the API, with a city spinner for filtering and
 * three header labels for sorting. getTasks parses the response payload with Gson into taskList
 * and builds cityList, then initUI fills the spinner and attaches the recycler adapter. The
 * spinner listener stores the visible subset in filterList, and each header tap sorts that subset
 * and submits it. adapter() returns whatever adapter the recycler holds, so filtering and sorting
 * only reach the screen once initUI has attached one.
 */
package com.pelmenix.newcustomervalidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.NewCustomerValidationResponse
import com.pelmenix.data.model.NewCustomerValidationTasksModel
import com.pelmenix.extension.apiService
import com.pelmenix.extension.show
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.navigation.NavigateToScreen
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.newcustomervalidation.databinding.FragmentNewCustomerValidationListBinding
import com.pelmenix.utils.Result
import com.google.gson.Gson

class NewCustomerValidationListFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView, and every access goes through ?. so callbacks that arrive after the
     * view is gone do nothing to the views.
     */
    private var binding: FragmentNewCustomerValidationListBinding? = null

    private var taskList: List<NewCustomerValidationTasksModel> = ArrayList()
    /**
     * Starts empty and changes only when the spinner reports a selection; header taps before that
     * sort an empty list.
     */
    private var filterList: List<NewCustomerValidationTasksModel> = ArrayList()
    /**
     * Each flag starts false, so the first tap on its header sorts ascending and the next tap
     * descending; the three flags toggle independently.
     */
    private var isSortByCreationDate = false
    private var isSortByDueDate = false
    private var isSortByOutletName = false

    private var cityList = ArrayList<String>()
    private var isViewCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewCustomerValidationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isViewCreated) {
            isViewCreated = true
        }

        // Runs on every onViewCreated, so coming back to this screen fetches the tasks again and
        // rebuilds the city list.
        getTasks()
        initToolbar()
        initListener()
    }

    private fun initToolbar() {
        getToolbar()?.apply {
            setTitle(getString(R.string.newCustomerValidation))
            setSecondNavAction(AppToolbarNavAction.Back) {
                this@NewCustomerValidationListFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // Leaves the toolbar with no caution action on this screen.
            removeActions(
                listOf(
                    AppToolbarActionType.CAUTION
                )
            )
        }
    }

    /**
     * No view model; the task, filter and sort state all live in this fragment's fields.
     */
    override fun provideViewModel() = null

    private fun getTasks() {
        apiService?.getTasksForNewCustomerValidation(object :
            Result<GenericResponseModel> {
            override fun onSuccess(data: GenericResponseModel) {
                // A null payload returns silently, so initUI is not reached and this call never
                // shows the main container.
                val jsonData = data.data ?: return

                try {
                    val gson = Gson()
                    val response =
                        gson.fromJson(jsonData, NewCustomerValidationResponse::class.java)
                    // A response without records yields an empty task list instead of null.
                    taskList = response.records ?: arrayListOf()

                    // Collect unique cities from task list
                    cityList.clear()
                    // "All" is added at the start; later cities are skipped when already present,
                    // and the check is case-sensitive, so "Riga" and "riga" would both appear.
                    cityList.add(getString(R.string.new_customer_validation_all))
                    response.records?.forEach { task ->
                        task.account?.shippingAddress?.city?.let { city ->
                            if (!cityList.contains(city)) cityList.add(city)
                        }
                    }

                    // Called inside the try, so an exception while building the UI is also
                    // reported as a toast.
                    initUI()
                } catch (e: Exception) {
                    showErrorToastMessage(e)
                }
            }

            override fun onFailure(exception: Throwable) {
                showErrorToastMessage(exception)
            }
        })
    }

    private fun initUI() {
        binding?.mainContainer?.show()

        binding?.txtCity?.text = getString(R.string.city) + ": "

        // "All" always comes first, the other cities alphabetically
        val sortedList = cityList.sortedWith { a, b ->
            if (a == this.getString(R.string.new_customer_validation_all)) -1
            else if (b == this.getString(R.string.new_customer_validation_all)) 1
            else a.compareTo(b)
        }

        // Create adapter for spinner
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_new_customer_cities, sortedList

        )
        binding?.spinnerCities?.adapter = adapter
        adapter.setDropDownViewResource(R.layout.item_spinner_new_customer_cities_popup)

        // A new adapter is attached here with no items; rows appear only through later submitList
        // calls, such as the spinner selecting position 0.
        binding?.recyclerViewTaskList?.adapter = adapter()
    }

    private fun initListener() {
        binding?.txtOutletName?.setOnClickListener {
            isSortByOutletName = !isSortByOutletName
            if (isSortByOutletName) {
                // The sorted result is not stored, so filterList keeps the spinner's order and
                // switching to another column sorts from that order, not from the previous sort.
                ascSortByOutletName(filterList)
            } else {
                dscSortByOutletName(filterList)
            }
        }

        binding?.txtCreationDate?.setOnClickListener {
            isSortByCreationDate = !isSortByCreationDate
            if (isSortByCreationDate) {
                ascSortByCreationDate(filterList)
            } else {
                dscSortByCreationDate(filterList)
            }
        }

        binding?.txtDueDate?.setOnClickListener {
            isSortByDueDate = !isSortByDueDate
            if (isSortByDueDate) {
                ascSortDueDate(filterList)
            } else {
                dscSortDueDate(filterList)
            }
        }

        binding?.spinnerCities?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is "All" because of the comparator in initUI, so the full task list
                // is shown and becomes the list the headers sort.
                if (position == 0) {
                    adapter().submitList(null)
                    adapter().submitList(taskList)
                    filterList = taskList
                } else {
                    // The spinner shows the sorted city list, so take the city from the spinner itself
                    val selectedCity = parent?.getItemAtPosition(position) as? String ?: cityList[position]
                    val filteredList = taskList.filter { task ->
                        task.account?.shippingAddress?.city.equals(selectedCity, ignoreCase = false)
                    }
                    filterList = filteredList
                    adapter().submitList(null)
                    adapter().submitList(filteredList)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // filterList is left unchanged here, so later header taps still sort the previous
                // selection.
                adapter().submitList(taskList)
            }
        }
    }

    /**
     * If the recycler has no adapter yet, or the view is gone, this returns a fresh unattached
     * instance whose submissions show nothing; initUI uses that path to create the adapter it
     * attaches.
     */
    private fun adapter(): NewCustomerValidationTaskAdapter {
        val recyclerView = binding?.recyclerViewTaskList

        return (recyclerView?.adapter as? NewCustomerValidationTaskAdapter) ?: object : NewCustomerValidationTaskAdapter() {
            override fun onClickedItem(item: NewCustomerValidationTasksModel) {
                navigateToNewCustomerValidationDetailFragment(item)
            }
        }
    }

    private fun navigateToNewCustomerValidationDetailFragment(item: NewCustomerValidationTasksModel) {
        (activity as? NavigateToScreen)?.navigateToNewCustomerValidationDetail(item)
    }

    private fun ascSortByOutletName(list: List<NewCustomerValidationTasksModel>): List<NewCustomerValidationTasksModel> {
        // Kotlin's sortedBy ranks null names before all others, so tasks without an account name
        // come first here and last in the descending sort.
        val sortedBasedOutlet = list.sortedBy { it.account?.name }
        adapter().submitList(null)
        adapter().submitList(sortedBasedOutlet)
        return sortedBasedOutlet
    }

    private fun dscSortByOutletName(list: List<NewCustomerValidationTasksModel>): List<NewCustomerValidationTasksModel> {
        val sortedBasedOutlet = list.sortedByDescending { it.account?.name }
        adapter().submitList(null)
        adapter().submitList(sortedBasedOutlet)
        return sortedBasedOutlet
    }

    private fun ascSortByCreationDate(list: List<NewCustomerValidationTasksModel>): List<NewCustomerValidationTasksModel> {
        // Sorted by the natural order of createdDate; nulls come first ascending and last
        // descending, and the sort is stable for equal dates.
        val sortedTasks = list.sortedBy { it.createdDate }
        adapter().submitList(null)
        adapter().submitList(sortedTasks)
        return sortedTasks
    }
    private fun dscSortByCreationDate(list: List<NewCustomerValidationTasksModel>): List<NewCustomerValidationTasksModel> {
        val sortedTasks = list.sortedByDescending { it.createdDate }
        adapter().submitList(null)
        adapter().submitList(sortedTasks)
        return sortedTasks
    }

    private fun ascSortDueDate(list: List<NewCustomerValidationTasksModel>): List<NewCustomerValidationTasksModel> {
        // The due-date sort uses activityDate as its key.
        val sortedTasks = list.sortedBy { it.activityDate }
        adapter().submitList(null)
        adapter().submitList(sortedTasks)
        return sortedTasks
    }

    private fun dscSortDueDate(list: List<NewCustomerValidationTasksModel>): List<NewCustomerValidationTasksModel> {
        val sortedTasks = list.sortedByDescending { it.activityDate }
        adapter().submitList(null)
        adapter().submitList(sortedTasks)
        return sortedTasks
    }

    private fun showErrorToastMessage(exception: Throwable) {
        // Skips the toast when the fragment is detached or has no context, because the API
        // callbacks can arrive after the user has left the screen.
        if (isAdded) {
            val context = context ?: return

            Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
        }
    }
}
