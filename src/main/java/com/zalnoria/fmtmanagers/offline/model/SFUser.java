/*
 * Holds the signed-in user's working data for the offline layer in one object that is reached
 * through getInstance and shared by every caller. Callers fill it through the setters and read it
 * back through the getters. Most list getters return a new empty ArrayList while their field is
 * unset, so readers need no null check. The case and task lists, the contact records,
 * visitRecordTypeId and the sales center and area sales manager lists are returned as stored, null
 * included. None of the fields are guarded by a lock, so a value set on one thread has no
 * visibility guarantee on another.
 */
package com.zalnoria.fmtmanagers.offline.model;

import com.zalnoria.fmtmanagers.android.fmtmodel.LoginModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.CustomerVisitInfoModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamFieldTrackingModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.model.MarkerModel;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Note;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Task;
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList;
import com.zalnoria.fmtmanagers.android.model.team.PresellerTeamModel;

import java.util.ArrayList;
import java.util.List;

public class SFUser {

    /**
     * Volatile lets the double-checked locking in getInstance publish a fully built object, so a
     * thread that reads a non-null value without taking the lock never sees a half-constructed
     * one.
     */
    private static volatile SFUser instance;
    private  LoginModel loginModel;
    private List<OutletList> customers;
    private List<PlannedVisitModel> plannedVisits;
    private List<VisitHistory> visitHistory;
    private List<CoachingStepsNewModel> coachingStepsModel;
    private List<CoachingStepsNewModel> coachingSubStepsModel;
    private List<CoachingStepsNewModel> coachingDevelopmentPlanModel;
    private List<CoachingRecordTypeModel> coachingRecordTypeModel;
    private List<PlannedRoutes> plannedRoutes;
    private List<OutletDetailModel> customerDetailList;
    private List<PresellerModel> preSellers;
    private List<PlannedVisitModel> currentWeekPlannedList;
    private List<PlannedRoutes> plannedHistory;
    private List<CustomerVisitInfoModel> customerVisitInfos;

    /**
     * Has no default, so getVisitRecordTypeId returns null until setVisitRecordTypeId is called.
     */
    private String visitRecordTypeId;

    private List<Note> outletNotes;
    private List<TeamLiveViewSummary> teamSDLiveSummary;
    private List<TeamLiveViewData> teamPSLiveData;
    private List<OutletRating> outletRatings;
    private List<OutletTasks> outletTaskList;
    private List<DistDetail> distDetails;
    private List<TeamFieldTrackingModel> teamFieldTrackings;
    private List<PresellerTeamModel> stInfoList;

    /**
     * Only allSalesDeveloperList and nearestSdList have getters that fall back to an empty list;
     * the getters for allSalesCenterList and allAreaSalesManagerList return null while unset.
     */
    private List<UserContactInfo> allSalesCenterList;
    private List<UserContactInfo> allAreaSalesManagerList;
    private List<UserContactInfo> nearestSdList;
    private List<UserContactInfo> allSalesDeveloperList;

    /**
     * Both contact records have no fallback, so their getters return null until set.
     */
    private UserContactInfo loginUserContactInfo;

    private UserContactInfo salesDeveloperInfo;

    private List<PickListModel> taskGroupPickList;
    private List<PickListModel> taskTypePickList;

    private List<MarkerModel> outletMarkers;

    /** Case and task lists kept by AssignmentGlobalCacheController; null until first saved. */
    private List<CasesModel> casesModels;
    private List<CasesModel> closedCasesModels;
    private List<Task> assignedTasks;
    private List<Task> teamTasks;
    private List<Task> tasksCreatedByMe;

    /**
     * These accessors pass the field straight through with no empty-list fallback, so a caller
     * reading before the first save gets null and must check for it.
     */
    public List<CasesModel> getCasesModels() { return casesModels; }
    public void setCasesModels(List<CasesModel> casesModels) { this.casesModels = casesModels; }
    public List<CasesModel> getClosedCasesModels() { return closedCasesModels; }
    public void setClosedCasesModels(List<CasesModel> closedCasesModels) { this.closedCasesModels = closedCasesModels; }
    public List<Task> getAssignedTasks() { return assignedTasks; }
    public void setAssignedTasks(List<Task> assignedTasks) { this.assignedTasks = assignedTasks; }
    public List<Task> getTeamTasks() { return teamTasks; }
    public void setTeamTasks(List<Task> teamTasks) { this.teamTasks = teamTasks; }
    public List<Task> getTasksCreatedByMe() { return tasksCreatedByMe; }
    public void setTasksCreatedByMe(List<Task> tasksCreatedByMe) { this.tasksCreatedByMe = tasksCreatedByMe; }

    public String getVisitRecordTypeId() {
        return visitRecordTypeId;
    }

    public void setVisitRecordTypeId(String visitRecordTypeId) {
        this.visitRecordTypeId = visitRecordTypeId;
    }

    public UserContactInfo getSalesDeveloperInfo() {
        return salesDeveloperInfo;
    }

    public void setSalesDeveloperInfo(UserContactInfo salesDeveloperInfo) {
        this.salesDeveloperInfo = salesDeveloperInfo;
    }

    public UserContactInfo getLoginUserContactInfo() {
        return loginUserContactInfo;
    }

    public void setLoginUserContactInfo(UserContactInfo loginUserContactInfo) {
        this.loginUserContactInfo = loginUserContactInfo;
    }

    /**
     * Returns null when no list has been set, unlike getAllSalesDeveloperList below.
     */
    public List<UserContactInfo> getAllSalesCenterList() {
        return allSalesCenterList;
    }

    public void setAllSalesCenterList(List<UserContactInfo> allSalesCenterList) {
        this.allSalesCenterList = allSalesCenterList;
    }

    public List<UserContactInfo> getAllAreaSalesManagerList() {
        return allAreaSalesManagerList;
    }

    public void setAllAreaSalesManagerList(List<UserContactInfo> allAreaSalesManagerList) {
        this.allAreaSalesManagerList = allAreaSalesManagerList;
    }

    /**
     * The empty list returned while the field is null is not stored, so items added to it are lost
     * and the next call returns another new list; call the setter to keep a list.
     */
    public List<UserContactInfo> getAllSalesDeveloperList() {
        if (allSalesDeveloperList == null) {
            return new ArrayList<>();
        }
        return allSalesDeveloperList;
    }

    public void setAllSalesDeveloperList(List<UserContactInfo> allSalesDeveloperList) {
        this.allSalesDeveloperList = allSalesDeveloperList;
    }

    /**
     * The first null check skips the lock once the object exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an object. Both return
     * statements hand back the same field.
     */
    public static SFUser getInstance(){
        if(instance == null){
            synchronized (SFUser.class){
                if (instance == null) {
                    instance = new SFUser();
                }
            }
            return instance;
        }
        return instance;
    }

    /**
     * Throwing here means clone() never produces a second copy of this object.
     */
    @Override
    public Object clone()
            throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * While loginModel is null, each call builds a new LoginModel. Two calls therefore return
     * different objects, and changes made to the returned one are not kept.
     */
    public LoginModel getLoginModel() {

        if (loginModel == null) {
            return new LoginModel();
        }
        return loginModel;
    }

    /**
     * Stores the reference it is given, so the caller and this object share the same LoginModel,
     * and later changes made through either one show in both.
     */
    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * The same fallback rule applies here: an unset field yields a throwaway empty list, and
     * adding outlets to it changes nothing; setCustomers must be called to store them.
     */
    public List<OutletList> getCustomers() {
        if (customers == null) {
            return new ArrayList<>();
        } else {
            return customers;
        }
    }

    /**
     * Passing null here resets the field, after which getCustomers goes back to returning new
     * empty lists.
     */
    public void setCustomers(List<OutletList> customers) {
        this.customers = customers;
    }


    public List<PickListModel> getTaskTypePickList() {
        if (taskTypePickList == null) {
            return new ArrayList<>();
        }
        return taskTypePickList;
    }

    public void setTaskTypePickList(List<PickListModel> taskTypePickList) {
        this.taskTypePickList = taskTypePickList;
    }

    public List<PickListModel> getTaskGroupPickList() {
        if (taskGroupPickList == null) {
            return new ArrayList<>();
        }
        return taskGroupPickList;
    }

    public void setTaskGroupPickList(List<PickListModel> taskGroupPickList) {
        this.taskGroupPickList = taskGroupPickList;
    }

    public List<VisitHistory> getVisitHistory() {
        if (visitHistory == null) {
            return new ArrayList<>();
        }
        return visitHistory;
    }

    public void setVisitHistory(List<VisitHistory> visitHistory) {
        this.visitHistory = visitHistory;
    }

    /**
     * A new empty list is returned on every call while unset, so an identity comparison between
     * two results is never true until a list is stored.
     */
    public List<CoachingStepsNewModel> getCoachingStepsModel() {

        if (coachingStepsModel == null) {
            return new ArrayList<>();
        }
        return coachingStepsModel;
    }

    public void setCoachingStepsModel(List<CoachingStepsNewModel> coachingStepsModel) {
        this.coachingStepsModel = coachingStepsModel;
    }

    public List<CoachingStepsNewModel> getCoachingSubStepsModel() {
        if (coachingSubStepsModel == null) {
            return new ArrayList<>();
        }
        return coachingSubStepsModel;
    }

    public void setCoachingSubStepsModel(List<CoachingStepsNewModel> coachingSubStepsModel) {
        this.coachingSubStepsModel = coachingSubStepsModel;
    }

    public List<CoachingStepsNewModel> getCoachingDevelopmentPlanModel() {
        if (coachingDevelopmentPlanModel == null) {
            return new ArrayList<>();
        }
        return coachingDevelopmentPlanModel;
    }

    public void setCoachingDevelopmentPlanModel(List<CoachingStepsNewModel> coachingDevelopmentPlanModel) {
        this.coachingDevelopmentPlanModel = coachingDevelopmentPlanModel;
    }

    public List<CoachingRecordTypeModel> getCoachingRecordTypeModel() {
        if (coachingRecordTypeModel == null) {
            return new ArrayList<>();
        }
        return coachingRecordTypeModel;
    }

    public void setCoachingRecordTypeModel(List<CoachingRecordTypeModel> coachingRecordTypeModel) {
        this.coachingRecordTypeModel = coachingRecordTypeModel;
    }

    public List<PlannedRoutes> getPlannedRoutes() {
        if (plannedRoutes == null) {
            return new ArrayList<>();
        }
        return plannedRoutes;
    }

    public void setPlannedRoutes(List<PlannedRoutes> plannedRoutes) {
        this.plannedRoutes = plannedRoutes;
    }

    /**
     * plannedVisits and currentWeekPlannedList share an element type but are separate fields;
     * setting one leaves the other unchanged.
     */
    public List<PlannedVisitModel> getPlannedVisits() {
        if (plannedVisits == null) {
            return new ArrayList<>();
        }
        return plannedVisits;
    }

    public void setPlannedVisits(List<PlannedVisitModel> plannedVisits) {
        this.plannedVisits = plannedVisits;
    }

    public List<PlannedVisitModel> getCurrentWeekPlannedList() {
        if (currentWeekPlannedList == null) {
            return new ArrayList<>();
        }
        return currentWeekPlannedList;
    }

    public void setCurrentWeekPlannedList(List<PlannedVisitModel> currentWeekPlannedList) {
        this.currentWeekPlannedList = currentWeekPlannedList;
    }

    /**
     * plannedHistory holds the same element type as plannedRoutes but in its own field, so each
     * needs its own setter call.
     */
    public List<PlannedRoutes> getPlannedHistory() {
        if (plannedHistory == null) {
            return new ArrayList<>();
        }
        return plannedHistory;
    }

    public void setPlannedHistory(List<PlannedRoutes> plannedHistory) {
        this.plannedHistory = plannedHistory;
    }

    public List<OutletDetailModel> getCustomerDetailList() {

        if (customerDetailList == null) {
            return new ArrayList<>();
        }
        return customerDetailList;
    }

    public void setCustomerDetailList(List<OutletDetailModel> customerDetailList) {
        this.customerDetailList = customerDetailList;
    }

    public List<PresellerModel> getPreSellers() {
        if (preSellers == null) {
            return new ArrayList<>();
        }
        return preSellers;
    }

    public void setPreSellers(List<PresellerModel> preSellers) {
        this.preSellers = preSellers;
    }

    /**
     * Written with if/else instead of an early return, but it follows the same fallback rule as
     * the other list getters.
     */
    public List<CustomerVisitInfoModel> getCustomerVisitInfos() {
        if (customerVisitInfos == null)
            return new ArrayList<>();
        else
            return customerVisitInfos;
    }

    public void setCustomerVisitInfos(List<CustomerVisitInfoModel> customerVisitInfos) {
        this.customerVisitInfos = customerVisitInfos;
    }

    /**
     * Stores nothing on the null path, so the list returned before setOutletNotes is called is
     * detached from this object.
     */
    public List<Note> getOutletNotes() {
        if (outletNotes == null) {
            return new ArrayList<Note>();
        }
        return outletNotes;
    }

    public List<TeamLiveViewSummary> getTeamSDLiveSummary() {
        if (teamSDLiveSummary == null) {
            return new ArrayList<TeamLiveViewSummary>();
        }
        return teamSDLiveSummary;
    }

    public void setTeamSDLiveSummary(List<TeamLiveViewSummary> teamSDLiveSummary) {
        this.teamSDLiveSummary = teamSDLiveSummary;
    }

    public List<TeamLiveViewData> getTeamPSLiveData() {
        if (teamPSLiveData == null) {
            return new ArrayList<TeamLiveViewData>();
        }
        return teamPSLiveData;
    }

    public void setTeamPSLiveData(List<TeamLiveViewData> teamPSLiveData) {
        this.teamPSLiveData = teamPSLiveData;
    }

    public void setOutletNotes(List<Note> outletNotes) {
        this.outletNotes = outletNotes;
    }

    public List<OutletRating> getOutletRatings() {
        if (outletRatings == null) {
            return new ArrayList<>();
        }
        return outletRatings;
    }

    public void setOutletRatings(List<OutletRating> outletRatings) {
        this.outletRatings = outletRatings;
    }

    public List<OutletTasks> getOutletTaskList() {
        if (outletTaskList == null) {
            return new ArrayList<>();
        }
        return outletTaskList;
    }

    public void setOutletTaskList(List<OutletTasks> outletTaskList) {
        this.outletTaskList = outletTaskList;
    }

    /**
     * The setter for this list, setDistDetails, sits further down, after setStInfoList, rather
     * than next to this getter.
     */
    public List<DistDetail> getDistDetails() {
        if (distDetails == null) {
            return new ArrayList<>();
        }
        return distDetails;
    }

    public List<TeamFieldTrackingModel> getTeamFieldTrackings() {
        if (teamFieldTrackings == null) {
            return new ArrayList<>();
        }
        return teamFieldTrackings;
    }

    public void setTeamFieldTrackings(List<TeamFieldTrackingModel> teamFieldTrackings) {
        this.teamFieldTrackings = teamFieldTrackings;
    }

    /**
     * Falls back to an empty list like the other team lists, so a caller iterating it before any
     * data arrives loops zero times.
     */
    public List<PresellerTeamModel> getStInfoList() {
        if (stInfoList == null) {
            return new ArrayList<>();
        }
        return stInfoList;
    }

    public void setStInfoList(List<PresellerTeamModel> stInfoList) {
        this.stInfoList = stInfoList;
    }

    public void setDistDetails(List<DistDetail> distDetails) {
        this.distDetails = distDetails;
    }

    /**
     * Returns a new empty list while unset, so a caller drawing markers before setOutletMarkers is
     * called draws none.
     */
    public List<MarkerModel> getOutletMarkers() {
        if (outletMarkers == null)
            return new ArrayList<>();
        else
            return outletMarkers;
    }

    public void setOutletMarkers(List<MarkerModel> outletMarkers) {
        this.outletMarkers = outletMarkers;
    }

    /**
     * Follows the same empty-list fallback as getAllSalesDeveloperList, so callers can iterate it
     * without checking for null.
     */
    public List<UserContactInfo> getNearestSdList() {
        if (nearestSdList == null)
            return new ArrayList<>();
        else
            return nearestSdList;
    }

    /**
     * Stores the reference as given, so changes the caller makes to the list afterwards show
     * through getNearestSdList.
     */
    public void setNearestSdList(List<UserContactInfo> nearestSdList) {
        this.nearestSdList = nearestSdList;
    }
}
