/*
 * Shows a manager's live team performance screen: a summary header, a list of team rows or
 * distributors, a daily target bar and a month-to-date category dialog. Loading starts in
 * onActivityCreated with the working-day request, whose reply picks a role branch (SD, ASM, or
 * otherwise SCM) that chains a summary request, a list request, a target request and a
 * completion-rate request. Replies arrive through onResponse and onFailure for CCiServiceClient
 * calls and through onSuccess and onError for CCiZoomTask queries, each switched on the task id
 * given when the request was built, and all view work is posted to the UI thread. Loaded lists and
 * the selected role are kept in static GlobalValues fields, which the search watcher, the
 * outlet/distributor switch and row clicks read back later.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.extension.StringExtKt;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.team.DistLiveViewDataAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.LiveViewMtdAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.TeamLiveViewDataAdapter;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.DistributorLiveModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.model.SDSFEScoreModel;
import com.zalnoria.fmtmanagers.android.model.team.CategoryNameModel;
import com.zalnoria.fmtmanagers.android.model.team.MtdLiveViewModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.KeyboardUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Acts as the listener for every request it starts, so each callback must tell replies apart by
 * task id alone.
 */
public class TeamLiveViewFragment extends BaseFragment implements ClientListener, AdapterView.OnItemClickListener,
		TaskListener, View.OnClickListener {

	/**
	 * Replaced by a new client for every request, so it only references the most recently started
	 * one.
	 */
	private CCiServiceClient cCiServiceClient;
	/**
	 * Like cCiServiceClient, holds only the last query task started; earlier tasks still deliver
	 * to this fragment.
	 */
	private CCiZoomTask cCiZoomTask;

	private ListView listView;

	private EditText editTextSearch;
	private ProgressBar progressTarget;
	private TextView dailyTarget, mtdText;
	private LinearLayout targetLayout;
	private RelativeLayout progressLayout;
	private LinearLayout progressLength;
	private TextView textSummaryRevenue, textSummaryPhc, textSummaryUc, textSummarySR,
			textSummaryCCRPS, textSummaryCCRSD, textSummaryStartTimePS, textSelectedRoleName;

	private View activityRootView;
	private TeamLiveViewDataAdapter adapter;
	private DistLiveViewDataAdapter adapterDist;
	private LinearLayout switchDistArea;
	private String countryCode;
	private int currentYear;
	private int currentMonth;
	private String currentMonthName;


	/**
	 * Filled by filterByOutlet and handed straight to the team adapter; it is cleared before each
	 * filter and when the search text becomes empty.
	 */
	private final List<TeamLiveViewData> searchList = new ArrayList<>();

	private Switch swapOutDist;

	/**
	 * Always "false"; passed as the last argument of the SC, ASM, SD and PS live requests.
	 */
	private final String teaIncluded = "false";
	/**
	 * Set from the working-day reply; it divides the remaining target into a per-day figure, so it
	 * starts at 1 rather than 0.
	 */
	private int workDayOfMonth = 1;
	/**
	 * UC of the last summary drawn by setSummaryData; the daily target subtracts it from the
	 * monthly target.
	 */
	private double ucValue = 0d;
	/**
	 * True after the SC list loads and false after the SD or PS chains, so the MTD click picks the
	 * all-SCM or the single-ASM query.
	 */
	private boolean isAllScm = false;
	/**
	 * First entry of the SC or ASM summary list; the completion-rate reply writes its CCR_SD and
	 * redraws it, and it stays as before when a summary list comes back empty.
	 */
	public TeamLiveViewSummary summaryData = null;

	private SessionConfigManager configManager;

	/**
	 * Filled asynchronously by the category-name query; while it is null every MTD row is labelled
	 * "N/A".
	 */
	private List<CategoryNameModel> categoryList;

	private CustomProgressDialog customProgressDialog;

	/**
	 * Completion-rate scores from the last SFE reply; the first entry belongs to the summary, the
	 * rest to list rows.
	 */
	private List<SDSFEScoreModel> sdsfeScoreModelList = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return R.layout.fragment_team_live_view;
	}

	@Override
	public void setViewProps() {

	}

	@Override
	public void defineObjects() {

	}

	/**
	 * Only looks views up; listeners, date values and the first requests are set up in bindEvents.
	 */
	@Override
	public void initViews() {
		activityRootView = findViewById(R.id.team_live_view_root_layout);
		listView = findViewById(R.id.team_live_view_listView);
		textSummaryRevenue = findViewById(R.id.live_view_summary_revenue);
		textSummaryPhc = findViewById(R.id.live_view_summary_phc);
		textSummaryUc = findViewById(R.id.live_view_summary_uc);
		textSummaryCCRSD = findViewById(R.id.live_view_ccr_sd_avg);
		textSummaryCCRPS = findViewById(R.id.live_view_ccr_ps_avg);
		textSummarySR = findViewById(R.id.live_view_sr_avg);
		textSummaryStartTimePS = findViewById(R.id.live_view_start_time_avg_ps);
		textSelectedRoleName = findViewById(R.id.text_selected_role_name);
		editTextSearch = findViewById(R.id.search_live_view_data);

		dailyTarget = findViewById(R.id.live_daily_target);
		targetLayout = findViewById(R.id.target_layout);
		progressLayout = findViewById(R.id.layout_progressbar);
		progressLength = findViewById(R.id.progress_settings);
		progressTarget = findViewById(R.id.progress_target);
		switchDistArea = findViewById(R.id.switch_dist_area);
		mtdText = findViewById(R.id.txt_mtd_live_view);
	}

	@Override
	public void updateFragment() {

	}

	@Override
	public void bindEvents() {

		// Needed before the language and country preferences are read below.
		configManager = SessionConfigManager.getInstance(getContext());

		// The target, progress and MTD views stay hidden until a target reply makes them visible,
		// so the MTD dialog can't be opened before then.
		targetLayout.setVisibility(View.GONE);
		progressLayout.setVisibility(View.GONE);
		switchDistArea.setVisibility(View.VISIBLE);
		mtdText.setVisibility(View.GONE);

		mtdText.setOnClickListener(this);

		// Requested first so category names can be ready when an MTD list is shown; if they are
		// not, each category shows "N/A".
		getCategoryNames();

		final Calendar calendar = Calendar.getInstance();
		// For Turkish the month name uses the default locale, otherwise US English; the month
		// number comes from the "MM" pattern, e.g. "03" parses to 3.
		if(configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
			currentYear = calendar.get(Calendar.YEAR);
			currentMonth = Integer.parseInt(dateFormat.format(calendar.getTime()));
			currentMonthName = String.format("%tB", calendar);
		} else {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.US);
			currentYear = calendar.get(Calendar.YEAR);
			currentMonth = Integer.parseInt(dateFormat.format(calendar.getTime()));
			currentMonthName = String.format(Locale.US, "%tB", calendar);
		}
		// SCM users and users with an empty role take the country from
		// GlobalValues.countryCodeByMap; every other role uses the selected-country preference.
		if (GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("SCM") ||
				GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("")) {
			countryCode = GlobalValues.countryCodeByMap;
		} else {
			countryCode = configManager.getPrefSelectedCountry();
		}
		swapOutDist = findViewById(R.id.switchOutletOrDist);
		swapOutDist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Reacts only to taps, so the setChecked(false) below, which reverts the switch
				// when no distributor exists, does not re-enter this handler.
				if (buttonView.isPressed()) {
					KeyboardUtils.hide(getContext());
					// If the box held text, clearing it runs the watcher's empty branch, which
					// already sees the new switch state and shows the cached full list until the
					// request below replaces it.
					editTextSearch.setText("");
					editTextSearch.clearFocus();
					if (swapOutDist.isChecked()) {
						// Users with an empty role request distributors without codes; other roles
						// need at least one distributor, otherwise the switch is turned back off
						// and a warning is shown.
						if (GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("") ||
								GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().isEmpty()) {
							getDistLiveData();
						} else {
							if (GlobalValues.sfUserData.getDistDetails().isEmpty()) {
								swapOutDist.setChecked(false);
								AlertDialog.Builder sdWarningDialog = new AlertDialog.Builder(getActivity());
								sdWarningDialog.setTitle(getString(R.string.Warning));
								sdWarningDialog.setMessage(getString(R.string.noAvailableDistributorForSelectedSD));
								sdWarningDialog.setPositiveButton(getString(R.string.OK), null);
								sdWarningDialog.show();
							} else {
								getDistLiveData();
							}
						}
					} else {
						// Switching back to outlets reloads the whole chain from the working-day
						// request.
						getWorkDay();
					}
				}
			}
		});

		editTextSearch.addTextChangedListener(new TextWatcher() {

			// Captured before each edit so onTextChanged can skip changes that leave the text the
			// same.
			String previousText;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				previousText = s.toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (previousText.equals(s.toString())) return;
				// Non-empty text filters the list the switch selects; empty text restores the full
				// cached list for the current role.
				if (s.length() > 0) {
					if (swapOutDist.isChecked()) {
						filterByDist(s.toString());
					} else {
						filterByOutlet(s.toString());
					}
				} else {
					searchList.clear();
					if (swapOutDist.isChecked()) {
						setDistListData(GlobalValues.distributorLiveData);
					} else {
						// fill live data ASM- PS or SC- SD
						if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")) {
							setListData(GlobalValues.sfUserData.getTeamPSLiveData());
						} else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")) {
							setListData(GlobalValues.teamSDLiveData);
						} else {
							setListData(GlobalValues.teamSCLiveData);
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// A tap on the empty background closes the soft keyboard.
		activityRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hiddenKeyboard();
			}
		});

		// Runs on every layout pass and only makes the top layout visible.
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect heightDiff = new Rect();
				activityRootView.getWindowVisibleDisplayFrame(heightDiff);
				findViewById(R.id.team_live_view_top_layout).setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Builds a comma-joined list of the user's distributor short codes with a trailing comma, e.g.
	 * codes A1 and B2 give "A1,B2,".
	 */
	private void getDistLiveData() {
		StringBuilder distCodes = new StringBuilder();
		for (int i = 0; i < GlobalValues.sfUserData.getDistDetails().size(); i++) {
			distCodes.append(GlobalValues.sfUserData.getDistDetails().get(i).getShort_code__c()).append(",");
		}
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_DISTRIBUTOR_LIVE, true);
		// For an empty role the code list is not sent; an empty string goes in its place.
		if (GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("") ||
				GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().isEmpty()) {
			cCiServiceClient.execute(countryCode, "");
		} else {
			cCiServiceClient.execute(countryCode, distCodes.toString());
		}
	}

	/**
	 * Starts the load chain once the host activity exists, through getWorkDay.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		getWorkDay();
	}

	/**
	 * Hides the keyboard using the focused view's window token; nothing happens when the fragment
	 * is detached or no view has focus.
	 */
	private void hiddenKeyboard() {
		if (getActivity() == null) return;
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMethodManager != null)
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Opens the MTD category dialog for the given rows, labelled with the current year and month
	 * name.
	 */
	private void showMtdDialog(List<MtdLiveViewModel> mtdLiveViewModelList) {
		if (getActivity() == null) return;
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setView(R.layout.dialog_mtd_category);
		AlertDialog dialog = builder.create();
		// The dialog closes with back or either close control, but not by a touch outside it.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		// A transparent window background lets the layout's own background show.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// show() comes before the view lookups because a layout given to setView is only inflated
		// once the dialog is shown.
		dialog.show();

		ListView listViewCategory = dialog.findViewById(R.id.listview_mtd_category);
		TextView textViewDate = dialog.findViewById(R.id.text_mtd_date);

		// Labels and values are joined without added spaces, so any spacing must come from the
		// string resources.
		textViewDate.setText(getStringById(R.string.year) + currentYear +
				" , " + getStringById(R.string.month) + currentMonthName);

		LiveViewMtdAdapter liveViewMtdAdapter = new LiveViewMtdAdapter(getActivity(),
				R.layout.item_list_mtd, mtdLiveViewModelList);
		listViewCategory.setAdapter(liveViewMtdAdapter);

		TextView textViewExit = dialog.findViewById(R.id.text_close_dialog);
		ImageView imageViewExit = dialog.findViewById(R.id.img_close_mtd_dialog);

		textViewExit.setOnClickListener(v -> {
			dialog.dismiss();
		});
		imageViewExit.setOnClickListener(v -> {
			dialog.dismiss();
		});
	}

	/**
	 * Only the MTD text is handled; isAllScm chooses the country-wide SCM query or the login ASM
	 * query.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txt_mtd_live_view) {
			if (isAllScm) {
				getAllScmMtdData();
			} else {
				getAsmMtdData();
			}
		}
	}

	/**
	 * A tap on a team row sets the next drill-down role and sends the row as a summary event; taps
	 * are ignored while the distributor switch is on.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		hiddenKeyboard();

		Object object = parent.getItemAtPosition(position);

		if (object instanceof TeamLiveViewData) {
			TeamLiveViewData data = (TeamLiveViewData) object;
			if (swapOutDist.isChecked()) {
				return;
			}

			// The next role follows the login role: ASM opens "PS", a non-SD user opens "ASM", an
			// SD user opens "PSVisit".
			if (GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c()
					.equalsIgnoreCase("ASM")) {
				GlobalValues.selectedLiveViewItemRole = "PS";
			} else {
				if (!GlobalValues.isLoginUserSD()) {
					GlobalValues.selectedLiveViewItemRole = "ASM";
				} else {
					GlobalValues.selectedLiveViewItemRole = "PSVisit";
				}
			}

			// Copies the row's metrics and ids into a summary; distributor and seller ids are
			// turned into strings.
			TeamLiveViewSummary summary = new TeamLiveViewSummary();
			summary.setAVGStartTime_Preseller(data.getAVGStartTime_Preseller());
			summary.setAVGStartTime_SD(data.getAVGStartTime_SD());
			summary.setCCR_Preseller(data.getCCR_Preseller());
			summary.setCCR_SD(data.getCCR_SD());
			summary.setNR(data.getNR());
			summary.setPC(data.getPC());
			summary.setUC(data.getUC());
			summary.setSR(data.getSR());
			summary.setUserId(data.getId());
			summary.setName(data.getName());
			summary.setDistId(String.valueOf(data.getIDDist()));
			summary.setSellerId(String.valueOf(data.getIDSeller()));
			summary.setCode(data.getCode());

			// No request is made here; the event name and summary go to sendEvent from
			// BaseFragment.
			sendEvent("LIVE_VIEW_ITEM_CLICKED", summary);
		}
	}


	/**
	 * Lower-cases the search and folds Turkish letters to ASCII, e.g. "Şeker" becomes "seker",
	 * then keeps distributors whose names pass containsWithGivenSentence; nothing is filtered
	 * until a team list adapter exists.
	 */
	private void filterByDist(String search) {
		String filterText = search.toLowerCase().replace("ü", "u")
				.replace("ö", "o").replace("ş", "s").replace("ı", "i")
				.replace("ğ", "g").replace("ç", "c");
		if (adapter != null) {
			List<DistributorLiveModel> searchList = new ArrayList<>();
			List<DistributorLiveModel> dataList = GlobalValues.distributorLiveData;
			for (int i = 0; i < dataList.size(); i++) {
				String s = dataList.get(i).getName();

				if (StringExtKt.containsWithGivenSentence(s, filterText.toLowerCase())) {
					searchList.add(dataList.get(i));
				}
			}

			if (searchList != null)
				setDistListData(searchList);
		}
	}

	/**
	 * Filters the team list for the current role (SD uses PS rows, ASM uses SD rows, anything else
	 * SC rows) with the same letter folding; null rows are skipped.
	 */
	private void filterByOutlet(String search) {
		searchList.clear();

		String filterText = search.toLowerCase().replace("ü", "u")
				.replace("ö", "o").replace("ş", "s").replace("ı", "i")
				.replace("ğ", "g").replace("ç", "c");
		if (adapter != null) {

			if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")) {
				for (int i = 0; i < GlobalValues.sfUserData.getTeamPSLiveData().size(); i++) {
					if (GlobalValues.sfUserData.getTeamPSLiveData().get(i) != null) {

						if (StringExtKt.containsWithGivenSentence(GlobalValues.sfUserData.getTeamPSLiveData().get(i).getName(), filterText.toLowerCase()))
							searchList.add(GlobalValues.sfUserData.getTeamPSLiveData().get(i));
					}
				}
			} else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")) {
				if (GlobalValues.teamSDLiveData != null) {
					for (int i = 0; i < GlobalValues.teamSDLiveData.size(); i++) {
						if (GlobalValues.teamSDLiveData.get(i) != null) {
							if (StringExtKt.containsWithGivenSentence(GlobalValues.teamSDLiveData.get(i).getName(), filterText.toLowerCase()))
								searchList.add(GlobalValues.teamSDLiveData.get(i));
						}
					}
				}
			} else {
				if (GlobalValues.teamSCLiveData != null) {
					for (int i = 0; i < GlobalValues.teamSCLiveData.size(); i++) {
						if (GlobalValues.teamSCLiveData.get(i) != null) {
							if (StringExtKt.containsWithGivenSentence(GlobalValues.teamSCLiveData.get(i).getName(), filterText.toLowerCase()))
								searchList.add(GlobalValues.teamSCLiveData.get(i));
						}
					}
				}
			}

			if (searchList != null)
				setListData(searchList);
		}
	}

	/**
	 * Draws the summary header; the text updates and ucValue are posted to the UI thread, while
	 * SD-login view hiding runs directly.
	 */
	private void setSummaryData(final TeamLiveViewSummary summary) {
		if (getActivity() == null || summary == null) {
			return;
		}

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Percent fields use the summary's integer helpers; volume and UC use its string
				// helpers.
				textSummaryRevenue.setText("NR: " + summary.getNRStringValue());
				textSummaryPhc.setText(getString(R.string.Volume) + ":   " + summary.getPCStringValue() + " Phc");
				textSummaryUc.setText(summary.getUCStringValue() + " Uc");
				textSummaryCCRSD.setText(getStringById(R.string.weeklyCallComp) + summary.getCCR_SDIntValue() + "%");
				textSummaryCCRPS.setText(getStringById(R.string.callComp) + summary.getCCR_PresellerIntValue() + "%");
				textSummarySR.setText(getString(R.string.strike) + " %" + "\n" + summary.getSRIntValue() + "%");
				textSummaryStartTimePS.setText("PS " + summary.getAVGStartTime_Preseller());
				ucValue = summary.getUC();
			}
		});
		if (GlobalValues.isLoginUserSD()) {
			// SD login hides the SD call completion area and the target progress
			findViewById(R.id.layout_ccr_sd).setVisibility(View.GONE);
			progressTarget.setVisibility(View.GONE);
		}
	}

	/**
	 * Makes a new adapter each time and re-registers the click listener; the adapter field is what
	 * filtering and the completion-rate reply later refresh.
	 */
	private void setListData(List<TeamLiveViewData> data) {
		if (data != null && listView != null && getActivity() != null) {
			adapter = new TeamLiveViewDataAdapter(getContext(), R.layout.item_live_view_list, data);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}
	}

	/**
	 * Registers no click listener; the earlier one stays on the list, and onItemClick returns
	 * early while the switch is on.
	 */
	private void setDistListData(List<DistributorLiveModel> data) {
		if (data != null && listView != null) {
			adapterDist = new DistLiveViewDataAdapter(getContext(), R.layout.item_dist_live_list, data);
			listView.setAdapter(adapterDist);
		}
	}

	/**
	 * Asks for one ASM's monthly target for the current year and month; the reply is handled in
	 * onSuccess under GET_LIVE_ONE_ASM_TARGET.
	 */
	private void getDailyTargetForASM(String asmId) {
		Log.d("getDailyTargetForASM", asmId);
		String query = GlobalValues.queryService.getOneAsmTarget(
				String.valueOf(currentYear), String.valueOf(currentMonth), asmId);
		cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_LIVE_ONE_ASM_TARGET, false, Constant.CUSTOM_REQUEST);
		cCiZoomTask.execute(query);
	}

	/**
	 * Asks for the country-wide SC target; the reply shares the ASM target handler in onSuccess.
	 */
	private void getDailyTargetForAllSC(String countryCode) {
		String query = GlobalValues.queryService.getAllSCTarget(
				String.valueOf(currentYear), String.valueOf(currentMonth), countryCode);
		cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_LIVE_ALL_SC_TARGET, false, Constant.CUSTOM_REQUEST);
		cCiZoomTask.execute(query);
	}

	/**
	 * Uses the login code and task id 57; onSuccess handles 57 and 58 with the same MTD parsing.
	 */
	private void getAsmMtdData() {
		String query = GlobalValues.queryService.getOneAsmMtdCategory(String.valueOf(currentYear),
				String.valueOf(currentMonth), countryCode, GlobalValues.loginCode__c);
		cCiZoomTask = new CCiZoomTask(getContext(), this, 57, false, Constant.CUSTOM_REQUEST);
		cCiZoomTask.execute(query);
	}

	/**
	 * Fills categoryList through the GET_CATEGORY_NAMES reply.
	 */
	private void getCategoryNames() {
		String getEndointQuery = GlobalValues.queryService.getCategoryNames();
		cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_CATEGORY_NAMES, false, Constant.CUSTOM_REQUEST);
		cCiZoomTask.execute(getEndointQuery);
	}

	/**
	 * Country-wide MTD query under task id 58, used when isAllScm is true.
	 */
	private void getAllScmMtdData() {
		String query = GlobalValues.queryService.getAllScmMtdCategory(String.valueOf(currentYear),
				String.valueOf(currentMonth), countryCode);
		cCiZoomTask = new CCiZoomTask(getContext(), this, 58, false, Constant.CUSTOM_REQUEST);
		cCiZoomTask.execute(query);
	}

	/**
	 * First step of the SCM chain; its reply requests the SC list.
	 */
	private void getSCLiveSummary() {
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SC_LIVE_SUMMARY, false);
		cCiServiceClient.execute(countryCode, teaIncluded);
	}

	private void getSCLiveData() {
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SC_LIVE_DATA, false);
		cCiServiceClient.execute(countryCode, teaIncluded);
	}

	/**
	 * First step of the ASM chain, keyed by the login user's short code; its reply requests SD
	 * rows.
	 */
	private void getASMLiveSummary() {
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_ASM_LIVE_SUMMARY, false);
		cCiServiceClient.execute(GlobalValues.sfUserData.getLoginUserContactInfo().getShort_code__c(),
				countryCode, teaIncluded);
	}

	/**
	 * Requests PS rows for the SD id taken from the first SD summary.
	 */
	private void getPSLiveData(String sdId) {
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_PS_LIVE_DATA, false);
		cCiServiceClient.execute(sdId, countryCode, teaIncluded);
	}

	/**
	 * First step of the SD chain; its reply requests PS rows for the first summary's id.
	 */
	protected void getSDLiveSummary() {
		// Without a short code no request is sent and the progress closes.
		if (GlobalValues.sfUserData.getLoginUserContactInfo().getShort_code__c() != null) {
			cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SD_LIVE_SUMMARY, false);
			cCiServiceClient.execute(GlobalValues.sfUserData.getLoginUserContactInfo().getShort_code__c(),
					countryCode, teaIncluded);
		} else {
			hideProgress();
		}
	}


	/**
	 * Uses the id of the first ASM summary; with no summary the chain stops here and the progress
	 * closes.
	 */
	private void getSDLiveData() {
		if (GlobalValues.teamASMLiveSummary.isEmpty()) {
			hideProgress();
			return;
		}
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SD_LIVE_DATA, false);
		cCiServiceClient.execute(GlobalValues.teamASMLiveSummary.get(0).getId(), countryCode, teaIncluded);

	}

	/**
	 * Entry point of every reload: shows the progress, which closes in the completion-rate reply
	 * or in an early-stop branch.
	 */
	private void getWorkDay() {
		showProgress();
		cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_MONTH_WORKING_DAY, false);
		cCiServiceClient.execute(countryCode);
	}

	/**
	 * "" asks for all scores ("ALL", no user id), "ASM" asks with the login contact id; any other
	 * role, such as "SD" from the PS chain, sends nothing and only closes the progress.
	 */
	private void getCompletionRate(String role) {

		if (role.equalsIgnoreCase("")) {
			try{
				cCiServiceClient = new CCiServiceClient(getContext(), this,
						Constant.GET_SFE_CALCULATOR, false);
				cCiServiceClient.execute(String.valueOf(false), "ALL", countryCode, null);
			}catch(Exception e){
				Timber.d(e);
			}
		} else if (role.equalsIgnoreCase("ASM")) {
			try{
				cCiServiceClient = new CCiServiceClient(getContext(), this,
						Constant.GET_SFE_CALCULATOR, false);
				cCiServiceClient.execute(String.valueOf(false), role, countryCode, GlobalValues.sfUserData.getLoginUserContactInfo().getId());
			}catch(Exception e){
				Timber.d(e);
			}
		} else {
			hideProgress();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Chains: SCM goes SC summary, SC list, SC target and all-scope scores; ASM goes ASM summary,
	 * SD list, ASM target and ASM scores; SD goes SD summary, PS list and then only closes the
	 * progress.
	 */
	@Override
	public void onResponse(final Call call, final Object response, final int taskID) {
		if (getActivity() == null) {
			return;
		}

		getActivity().runOnUiThread(new Runnable() {
			@SuppressLint("SimpleDateFormat")
			@Override
			public void run() {
				switch (taskID) {
					case Constant.GET_SC_LIVE_SUMMARY:
						GlobalValues.teamSCLiveSummary = (List<TeamLiveViewSummary>) response;
						// An empty summary list leaves the header as it was, but the list request
						// still follows.
						if (GlobalValues.teamSCLiveSummary.size() > 0) {
							summaryData = GlobalValues.teamSCLiveSummary.get(0);
							setSummaryData(summaryData);
						}
						getSCLiveData();
						break;
					case Constant.GET_SC_LIVE_DATA:
						GlobalValues.teamSCLiveData = (List<TeamLiveViewData>) response;
						setListData(GlobalValues.teamSCLiveData);

						// change daily target
						getDailyTargetForAllSC(countryCode);
						// The target and score requests run in parallel; isAllScm is set so the
						// MTD click uses the SCM query.
						getCompletionRate("");
						isAllScm = true;
						break;
					case Constant.GET_ASM_LIVE_SUMMARY:
						// A reply whose string form is "[]" is parsed with Gson into a typed list;
						// any other reply is cast directly.
						if (response.toString().equalsIgnoreCase("[]")) {
							Gson gson = new Gson();
							Type listType = new TypeToken<List<TeamLiveViewSummary>>() {
							}.getType();

							GlobalValues.teamASMLiveSummary = gson.fromJson(String.valueOf(response), listType);
						} else {
							GlobalValues.teamASMLiveSummary = (List<TeamLiveViewSummary>) response;
						}
						if (GlobalValues.teamASMLiveSummary.size() > 0) {
							summaryData = GlobalValues.teamASMLiveSummary.get(0);
							setSummaryData(summaryData);
						}
						getSDLiveData();
						break;
					case Constant.GET_SD_LIVE_DATA:
						GlobalValues.teamSDLiveData = (List<TeamLiveViewData>) response;
						setListData(GlobalValues.teamSDLiveData);

						Log.d("GlobalValues.loginCode__c", String.valueOf(GlobalValues.loginCode__c ));
						// The ASM target is requested only when loginCode is non-empty, otherwise
						// the target area stays hidden.
						if (GlobalValues.loginCode != null
								&& !GlobalValues.loginCode.equalsIgnoreCase("")) {
							getDailyTargetForASM(GlobalValues.loginCode);
						}

						isAllScm = false;

						getCompletionRate("ASM");

						break;
					case Constant.GET_PS_LIVE_DATA:
						List<TeamLiveViewData> liveViewData;
						if (response.toString().equalsIgnoreCase("[]")) {
							Gson gson = new Gson();
							Type listType = new TypeToken<List<TeamLiveViewData>>() {
							}.getType();

							liveViewData = gson.fromJson(String.valueOf(response), listType);
						} else {
							liveViewData = (List<TeamLiveViewData>) response;
						}
						GlobalValues.sfUserData.setTeamPSLiveData(liveViewData);

						// PS rows are flagged PSEnable, and the list is replaced only when rows
						// exist, so an empty reply keeps the old list on screen.
						if (GlobalValues.sfUserData.getTeamPSLiveData().size() > 0) {
							for (TeamLiveViewData item : GlobalValues.sfUserData.getTeamPSLiveData()) {
								item.setPSEnable(true);
							}
							setListData(GlobalValues.sfUserData.getTeamPSLiveData());
						}

						// "SD" falls into getCompletionRate's last branch, so this only closes the
						// progress.
						getCompletionRate("SD");

						break;
					case Constant.GET_SD_LIVE_SUMMARY:
						// SD

						if (response.toString().equalsIgnoreCase("[]")) {
							Gson gson = new Gson();
							Type listType = new TypeToken<List<TeamLiveViewSummary>>() {
							}.getType();

							GlobalValues.sfUserData.setTeamSDLiveSummary(gson.fromJson(String.valueOf(response), listType));
						} else {
							GlobalValues.sfUserData.setTeamSDLiveSummary((List<TeamLiveViewSummary>) response);
						}

						// An empty SD summary ends the chain: no PS request is made and the
						// progress closes.
						if (GlobalValues.sfUserData.getTeamSDLiveSummary().size() > 0) {
							setSummaryData(GlobalValues.sfUserData.getTeamSDLiveSummary().get(0));
							getPSLiveData(GlobalValues.sfUserData.getTeamSDLiveSummary().get(0).getId());
						} else {
							hideProgress();
						}

						isAllScm = false;
						break;
					// Both distributor replies set the label and cache the list in
					// distributorLiveData, which the search watcher restores when the text is
					// cleared.
					case Constant.GET_EXECUTIVE_DISTRIBUTOR_LIVE:
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {

								textSelectedRoleName.setText(getStringById(R.string.MyDistributor));

								GlobalValues.distributorLiveData = (List<DistributorLiveModel>) response;

								setDistListData(GlobalValues.distributorLiveData);
							}
						});

						break;
					case Constant.GET_DISTRIBUTOR_LIVE:
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {

								textSelectedRoleName.setText(getStringById(R.string.MyDistributor));

								GlobalValues.distributorLiveData = (List<DistributorLiveModel>) response;

								setDistListData(GlobalValues.distributorLiveData);
							}
						});
						break;
					// Parses the score JSON only when data is present and not "{}"; either way the
					// finally block closes the progress.
					case Constant.GET_SFE_CALCULATOR: // completion rate
						mActivity.runOnUiThread(() -> {
							try {
								ObjectMapper objectMapper;
								GenericResponseModel genericResponseModel = (GenericResponseModel) response;
								if (genericResponseModel.getData() != null
										&& !genericResponseModel.getData().equals("{}")) {
									objectMapper = new ObjectMapper();
									objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
									sdsfeScoreModelList = objectMapper.readValue(genericResponseModel.getData(), new TypeReference<List<SDSFEScoreModel>>() {
									});
									for (SDSFEScoreModel sdsfeScoreModel : sdsfeScoreModelList) {
										// The first score goes to the summary; each later score is
										// matched to rows whose code and the country code both
										// appear in the score code, e.g. country "AB" and row
										// "105" match score code "AB105".
										if (sdsfeScoreModelList.indexOf(sdsfeScoreModel) == 0) {
											// summaryData is set by 122 or 124 only when they
											// return a non-empty list, so it may still be null.
											if (summaryData != null) {
												summaryData.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
											}
										} else {
											// SCM users update SC rows; any other role updates SD
											// rows.
											if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SCM")) {
												for (TeamLiveViewData data : GlobalValues.teamSCLiveData) {
													if (sdsfeScoreModel.getCode().contains(countryCode)
															&& sdsfeScoreModel.getCode().contains(data.getCode())) {
														data.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
													}
												}
											} else {
												for (TeamLiveViewData data : GlobalValues.teamSDLiveData) {
													if (sdsfeScoreModel.getCode().contains(countryCode)
															&& sdsfeScoreModel.getCode().contains(data.getCode())) {
														data.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
													}
												}
											}
										}
									}
									// Redraws the header with the new CCR_SD and refreshes the
									// adapter set by the last setListData call.
									setSummaryData(summaryData);
									adapter.notifyDataSetChanged();
								}
							} catch (Exception e) {
								Timber.d(e);
							} finally {
								hideProgress();
							}
						});
						break;
					case Constant.GET_MONTH_WORKING_DAY: // workday of month
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The reply is cast to int and stored before the attach check;
								// after detaching nothing else runs.
								workDayOfMonth = (int) response;
								if (!isAdded()) return;
								// Picks the role branch and its heading in Turkish, Azerbaijani
								// (SCM only) or English, then starts that branch's summary
								// request.
								if (GlobalValues.isLoginUserSD()) { // SD Login mean will call PS function
									GlobalValues.selectedLiveViewItemRole = "SD";
									if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
										textSelectedRoleName.setText("Satış Temsilcileri");
									} else {
										textSelectedRoleName.setText("Presellers");
									}
									getSDLiveSummary();
								} else {
									if (GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("ASM")) {
										GlobalValues.selectedLiveViewItemRole = "ASM";
										if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
											textSelectedRoleName.setText("Satış Şefleri");
										} else {
											textSelectedRoleName.setText("SDs");
										}
										getASMLiveSummary();
									} else {
										GlobalValues.selectedLiveViewItemRole = "SCM";
										if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
											textSelectedRoleName.setText("Satış Merkezleri");
										} else if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("az")) {
											textSelectedRoleName.setText("Satış mərkəzi");
										} else {
											textSelectedRoleName.setText("Sales Centers");
										}
										getSCLiveSummary();
									}
								}
							}
						});

						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * Any failed client request, whatever its task id, shows showErrorDialogAndRedirectLogin with
	 * the throwable's message.
	 */
	@Override
	public void onFailure(Call call, final Throwable t, int taskID) {
		if (getActivity() == null) {
			return;
		}
		t.printStackTrace();
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {

				showErrorDialogAndRedirectLogin(t.getMessage());
			}
		});
	}

	/**
	 * Logs the request path and body, then handles target, MTD and category replies on the UI
	 * thread.
	 */
	@Override
	public void onSuccess(RestRequest request, final RestResponse result, final int taskID) {
		Log.d("TL:oS", "TeamLiveViewFragment.java");

		Log.d("TL:oS:request:path", request.getPath());
		try {
			Log.d("TL:oS:response:body", result.asString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@SuppressLint("SetTextI18n")
			@Override
			public void run() {
				switch (taskID) {
					// Daily target = (monthly target - ucValue) / workDayOfMonth, rounded up:
					// target 3000, UC 1200, 20 days gives 90. The US currency text "$90.00" loses
					// its symbol and decimals to "90"; 1234 becomes "1.234".
					case Constant.GET_LIVE_ONE_ASM_TARGET: // ASM daily target
					case Constant.GET_LIVE_ALL_SC_TARGET: // all SC daily target
						getActivity().runOnUiThread(() -> {
							try {

								// The target and MTD areas become visible on any target reply; the
								// progress layout is hidden again once the bar is set.
								targetLayout.setVisibility(View.VISIBLE);
								progressLayout.setVisibility(View.VISIBLE);
								mtdText.setVisibility(View.VISIBLE);

								JSONObject targetObject = result.asJSONObject();
								JSONArray targetTable = targetObject.getJSONArray("records");

								if (targetTable.length() > 0) {
									// With no record or a null expr0, the previous daily target
									// text and bar stay as they were.
									if (!targetTable.getJSONObject(0).isNull("expr0")) {
										int target = targetTable.getJSONObject(0).getInt("expr0");
										double targetDis = target - ucValue;
										double daily = targetDis / workDayOfMonth;
										dailyTarget.setText(NumberFormat
												.getCurrencyInstance(Locale.US)
												.format(Math.ceil(daily))
												.replace(NumberFormat.getCurrencyInstance(Locale.US).getCurrency().getSymbol(), "")
												.replace("$", "")
												.split("\\.")[0]
												.replace(",", "."));
										// The bar width is ucValue / daily times the
										// target_bar_size dimension, e.g. 1200 / 90 ≈ 13.3 bar
										// units.
										double length = ucValue / daily;
										progressLength.setVisibility(View.VISIBLE);
										progressLength.setLayoutParams(new RelativeLayout.LayoutParams(
												(int) (length * getResources().getDimensionPixelSize(R.dimen.target_bar_size)),
												getResources().getDimensionPixelSize(R.dimen.medium_margin)
										));
									}
								}

								progressTarget.setVisibility(View.GONE);
								progressLayout.setVisibility(View.GONE);
							} catch (Exception e) {
								e.printStackTrace();
							}
						});
						break;
					// Both MTD queries share this parsing and are told apart only by which query
					// started them.
					case 57: // ASM MTD categories
					case 58: // SCM MTD categories
						getActivity().runOnUiThread(() -> {
							try {
								JSONArray targetTable = result.asJSONObject().getJSONArray("records");
								String categoryName = "N/A";
								Double targetCurrent = 0d;
								List<MtdLiveViewModel> mtdLiveViewModelList = new ArrayList<>();
								// Each record's Category__c is compared case-insensitively with
								// categoryList; when several match, the last one's name is used.
								for (int i = 0; i < targetTable.length(); i++) {
									// A record with no matching category shows "N/A", and a null
									// target shows 0.
									categoryName = "N/A";
									targetCurrent = 0d;
									if (categoryList != null) {
										for (CategoryNameModel data : categoryList) {
											if (targetTable.getJSONObject(i).getString("Category__c").equalsIgnoreCase(data.getCategory__c())) {
												categoryName = data.getCategoryName();
											}
										}
									}

									if (!targetTable.getJSONObject(i).isNull("target")) {
										targetCurrent = targetTable.getJSONObject(i).getDouble("target");
									}

									mtdLiveViewModelList.add(
											new MtdLiveViewModel(categoryName, targetCurrent)
									);
								}
								// An empty result shows a toast instead of the dialog.
								if (mtdLiveViewModelList.size() > 0) {
									showMtdDialog(mtdLiveViewModelList);
								} else {
									Toast.makeText(mActivity, getString(R.string.mtdDataNotFound), Toast.LENGTH_SHORT).show();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						});
						break;
					// Category records are mapped with Jackson; a parse error is only printed,
					// leaving categoryList as it was.
					case Constant.GET_CATEGORY_NAMES:
						if (getActivity() == null) {
							return;
						}
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									JSONArray categories = result.asJSONObject().getJSONArray("records");
									ObjectMapper objectMapper = new ObjectMapper();
									categoryList = objectMapper.readValue(categories.toString(),
											new TypeReference<List<CategoryNameModel>>() {
											});
								} catch (JSONException | IOException e) {
									e.printStackTrace();
								}
							}
						});
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * Query task errors show a plain error dialog with the exception message, without the login
	 * redirect used by onFailure.
	 */
	@Override
	public void onError(final Exception exception, final int taskID) {
		if (getActivity() == null) {
			return;
		}
		exception.printStackTrace();
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showErrorDialog(exception.getMessage());
			}
		});
	}

	/**
	 * Keeps the base toolbar setup and only sets the team live view title.
	 */
	@Override
	protected void applyToolbarUpdates(@NotNull AppToolbar appToolbar) {
		super.applyToolbarUpdates(appToolbar);

		appToolbar.setTitle(getStringById(R.string.teamLiveView));
	}
}
