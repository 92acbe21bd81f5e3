package com.zalnoria.fmtmanagers.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.databinding.ActivitySelectionBinding;
import com.zalnoria.fmtmanagers.android.fmtmodel.PowerBiUrlModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection.CountryItem;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection.GetCountryListUseCase;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Lets a non-SD user choose what to work on: power users pick the country, then the sales centre,
 * ASM and SD down to the user's own level, and "Go" works on that SD's outlets. "Nearby outlets"
 * works on the outlets around the user instead. Opened after login and from the drawer ("Change
 * country", "Change ASM/SD", extra isClickedChangeSelectedSd).
 */
public class SelectionActivity extends BaseActivity implements TaskListener, ClientListener {

    private ActivitySelectionBinding binding;
    private UserContactInfo loginContact;
    private boolean isClickedChangeSelectedSd;
    private String selectedCountry;

    private List<CountryItem> countries = new ArrayList<>();
    private List<UserContactInfo> salesCenters = new ArrayList<>();
    private List<UserContactInfo> asms = new ArrayList<>();
    private List<UserContactInfo> sds = new ArrayList<>();
    // Parent ids of the last requests, so a spinner re-selecting the same item does not reload.
    private String asmParentId;
    private String sdParentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection;
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void initViews() {
        binding = ActivitySelectionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        isClickedChangeSelectedSd = getIntent().getBooleanExtra("isClickedChangeSelectedSd", false);
        loginContact = GlobalValues.sfUserData.getLoginUserContactInfo();
        selectedCountry = configManager.getPrefSelectedCountry();

        binding.ivBack.setVisibility(isClickedChangeSelectedSd ? View.VISIBLE : View.GONE);
        binding.tvChangeCountry.setText(R.string.selectCountry);
        binding.tvGoToTheField.setText(R.string.go_to_the_field);
        binding.tvOr.setText(R.string.or);

        boolean isPowerUser = GlobalValues.isLoginUserPowerUser();
        binding.containerChangeCountry.setVisibility(isPowerUser ? View.VISIBLE : View.GONE);
        binding.spnCountry.setVisibility(isPowerUser ? View.VISIBLE : View.GONE);
        binding.spnSalesCenter.setVisibility(startsAtSalesCenter() ? View.VISIBLE : View.GONE);
        binding.spnAsm.setVisibility(GlobalValues.isLoginUserASM() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindEvents() {
        // After process death the login data is gone; the login runs again.
        if (loginContact == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding.ivBack.setOnClickListener(v -> backToMainMenu());
        binding.btnGo.setOnClickListener(v -> onGoClicked());
        binding.btnNearbyOutlets.setOnClickListener(v -> onNearbyClicked());

        binding.spnCountry.setOnItemSelectedListener(new OnSelected(position -> {
            if (!countries.get(position).getCountryCode().equals(selectedCountry)) {
                selectedCountry = countries.get(position).getCountryCode();
                loadSalesCenters();
            }
        }));
        binding.spnSalesCenter.setOnItemSelectedListener(new OnSelected(position -> loadAsms(salesCenters.get(position).getId())));
        binding.spnAsm.setOnItemSelectedListener(new OnSelected(position -> loadSds(asms.get(position).getId())));

        if (GlobalValues.isLoginUserPowerUser()) {
            countries = GetCountryListUseCase.INSTANCE.getCountryList();
            List<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < countries.size(); i++) {
                names.add(countries.get(i).getCountryName());
                if (countries.get(i).getCountryCode().equals(selectedCountry)) selected = i;
            }
            setSpinner(binding.spnCountry, names, R.layout.item_spinner_country_title, R.layout.item_spinner_country_popup);
            binding.spnCountry.setSelection(selected, false);
        }

        // The first level shown is the one just below the user's own role.
        if (GlobalValues.isLoginUserASM()) {
            loadSds(loginContact.getId());
        } else if (startsAtSalesCenter()) {
            loadSalesCenters();
        } else {
            loadAsms(loginContact.getId());
        }
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    /**
     * Sales centre and ASM users pick below themselves; SCM, power users and users without a
     * field role start at the sales centres.
     */
    private boolean startsAtSalesCenter() {
        String role = GlobalValues.sfUserData.getLoginUserContactInfo() == null ? "" : GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c();
        return GlobalValues.isLoginUserPowerUser() || "SCM".equalsIgnoreCase(role) || role.isEmpty();
    }

    private void loadSalesCenters() {
        asmParentId = null;
        query(Constant.GET_SALES_CENTER, GlobalValues.queryService.getSalesCenter(selectedCountry, accountManager.getStoredUserId(), loginContact.getRole__c()));
    }

    private void loadAsms(String parentId) {
        if (parentId == null || parentId.equals(asmParentId)) return;
        asmParentId = parentId;
        sdParentId = null;
        query(Constant.GET_SUB_TYPE_ASM, GlobalValues.queryService.getSubTypesASM(selectedCountry, parentId));
    }

    private void loadSds(String parentId) {
        if (parentId == null || parentId.equals(sdParentId)) return;
        sdParentId = parentId;
        query(Constant.GET_SUB_TYPE_SD, GlobalValues.queryService.getSubTypesSD(selectedCountry, parentId));
    }

    private void query(int requestId, String soql) {
        new CCiZoomTask(this, this, requestId, true, Constant.CUSTOM_REQUEST).execute(soql);
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int id) {
        List<UserContactInfo> contacts;
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            contacts = mapper.readValue(result.asJSONObject().getJSONArray("records").toString(), new TypeReference<List<UserContactInfo>>() {
            });
        } catch (Exception e) {
            Timber.d(e);
            onError(null, id);
            return;
        }
        switch (id) {
            case Constant.GET_SALES_CENTER:
                salesCenters = contacts;
                setSpinner(binding.spnSalesCenter, names(contacts), R.layout.item_spinner_salescenter_title, R.layout.item_spinner_salescenter_popup);
                if (contacts.isEmpty()) {
                    setAsms(new ArrayList<>());
                } else {
                    loadAsms(contacts.get(0).getId());
                }
                break;
            case Constant.GET_SUB_TYPE_ASM:
                setAsms(contacts);
                break;
            case Constant.GET_SUB_TYPE_SD:
                sds = contacts;
                setSpinner(binding.spnSd, names(contacts), R.layout.item_spinner_sd_title, R.layout.item_spinner_sd_popup);
                break;
        }
    }

    @Override
    public void onError(Exception exception, int id) {
        Toast.makeText(this, exception == null ? getString(R.string.CheckYourSalesHierarchyFromSalesforce) : exception.getMessage(), Toast.LENGTH_SHORT).show();
        if (id == Constant.GET_SALES_CENTER) {
            salesCenters = new ArrayList<>();
            setSpinner(binding.spnSalesCenter, new ArrayList<>(), R.layout.item_spinner_salescenter_title, R.layout.item_spinner_salescenter_popup);
        }
        if (id == Constant.GET_SALES_CENTER || id == Constant.GET_SUB_TYPE_ASM) {
            asmParentId = null;
            asms = new ArrayList<>();
            setSpinner(binding.spnAsm, new ArrayList<>(), R.layout.item_spinner_asm_title, R.layout.item_spinner_asm_popup);
        }
        if (id == Constant.GET_SUB_TYPE_ASM || id == Constant.GET_SUB_TYPE_SD) {
            sdParentId = null;
            sds = new ArrayList<>();
            setSpinner(binding.spnSd, new ArrayList<>(), R.layout.item_spinner_sd_title, R.layout.item_spinner_sd_popup);
        }
    }

    private void setAsms(List<UserContactInfo> contacts) {
        asms = contacts;
        setSpinner(binding.spnAsm, names(contacts), R.layout.item_spinner_asm_title, R.layout.item_spinner_asm_popup);
        if (contacts.isEmpty()) {
            Toast.makeText(this, getString(R.string.noAsmFound), Toast.LENGTH_SHORT).show();
            sds = new ArrayList<>();
            sdParentId = null;
            setSpinner(binding.spnSd, new ArrayList<>(), R.layout.item_spinner_sd_title, R.layout.item_spinner_sd_popup);
        } else {
            loadSds(contacts.get(0).getId());
        }
    }

    private static List<String> names(List<UserContactInfo> contacts) {
        List<String> names = new ArrayList<>();
        for (UserContactInfo contact : contacts) names.add(contact.getName());
        return names;
    }

    private void setSpinner(Spinner spinner, List<String> items, int titleLayout, int popupLayout) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, titleLayout, items);
        adapter.setDropDownViewResource(popupLayout);
        spinner.setAdapter(adapter);
    }

    private UserContactInfo selected(Spinner spinner, List<UserContactInfo> list) {
        int position = spinner.getSelectedItemPosition();
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    /**
     * Works on the selected SD's outlets.
     */
    private void onGoClicked() {
        UserContactInfo sd = selected(binding.spnSd, sds);
        if (sd == null) {
            Toast.makeText(this, getString(R.string.CheckYourSalesHierarchyFromSalesforce), Toast.LENGTH_SHORT).show();
            return;
        }
        UserContactInfo asm = GlobalValues.isLoginUserASM() ? loginContact : selected(binding.spnAsm, asms);
        UserContactInfo salesCenter = startsAtSalesCenter() ? selected(binding.spnSalesCenter, salesCenters) : (GlobalValues.isLoginUserSM() ? loginContact : null);

        configManager.setPrefNearSelected(false);
        configManager.setPrefSelectedSalesCenter(salesCenter == null ? null : salesCenter.getId());
        configManager.setPrefSelectedAsm(asm == null ? null : asm.getId());
        configManager.setPrefSelectedSalesDeveloper(sd.getId());
        configManager.setPrefSelectedSdId(sd.getId());
        configManager.setPrefSelectedSdCode(sd.getCode__c());
        configManager.setPrefSelectedSdName(sd.getName());
        configManager.setPrefSelectedSdRelatedUser(sd.getRelatedUser__c());

        GlobalValues.sfUserData.setSalesDeveloperInfo(sd);
        GlobalValues.sfUserData.setAllSalesCenterList(salesCenters);
        GlobalValues.sfUserData.setAllAreaSalesManagerList(asms);
        GlobalValues.sfUserData.setAllSalesDeveloperList(sds);
        GlobalValues.nearestSDList = sd.getCode__c();
        finishSelection();
    }

    /**
     * Works on the outlets around the user; the outlet screens collect the nearest SDs as they
     * search.
     */
    private void onNearbyClicked() {
        configManager.setPrefNearSelected(true);
        configManager.setPrefSelectedSalesCenter(null);
        configManager.setPrefSelectedAsm(null);
        configManager.setPrefSelectedSalesDeveloper(null);
        configManager.setPrefSelectedSdId(null);
        configManager.setPrefSelectedSdCode(null);
        configManager.setPrefSelectedSdName(null);
        configManager.setPrefSelectedSdRelatedUser(null);

        GlobalValues.sfUserData.setSalesDeveloperInfo(loginContact);
        GlobalValues.sfUserData.setNearestSdList(new ArrayList<>());
        GlobalValues.sfUserData.setAllSalesDeveloperList(new ArrayList<>());
        GlobalValues.nearestSDList = "";
        finishSelection();
    }

    /**
     * A new country needs its own contracts URL before the data loads and the main menu opens.
     */
    private void finishSelection() {
        boolean isCountryChanged = !selectedCountry.equals(configManager.getPrefSelectedCountry());
        configManager.setPrefSelectedCountry(selectedCountry);
        GlobalValues.leftMenuChangeCountry = false;
        GlobalValues.isLoginSuccess = true;
        configManager.setPrefIsLoginSuccess(true);
        if (isCountryChanged) {
            new CCiServiceClient(this, this, Constant.GET_CONTRACTS_DATA, true).execute(" ", selectedCountry);
        } else {
            loadAndOpenMainMenu();
        }
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        if (id == Constant.GET_CONTRACTS_DATA) {
            PowerBiUrlModel model = response instanceof PowerBiUrlModel ? (PowerBiUrlModel) response : null;
            boolean hasUrl = model != null && model.getIsSuccessful() && model.getValue() != null && !model.getValue().isEmpty();
            configManager.setContractsUrl(hasUrl ? model.getValue() : null);
            loadAndOpenMainMenu();
        }
    }

    @Override
    public void onFailure(Call call, Throwable error, int id) {
        if (id == Constant.GET_CONTRACTS_DATA) {
            configManager.setContractsUrl(null);
            loadAndOpenMainMenu();
        }
    }

    /**
     * The chosen SD's (or the nearby) outlets and distributors load before the main menu opens.
     */
    private void loadAndOpenMainMenu() {
        new StartDataLoader(this, this::openMainMenu).load();
    }

    private void openMainMenu() {
        startActivity(new Intent(this, MainMenuActivity.class));
        finish();
    }

    /**
     * Opened from the drawer (which closed the main menu), going back reopens the main menu.
     */
    private void backToMainMenu() {
        GlobalValues.leftMenuChangeCountry = false;
        openMainMenu();
    }

    @Override
    public void onBackPressed() {
        if (isClickedChangeSelectedSd) {
            backToMainMenu();
        } else {
            super.onBackPressed();
        }
    }

    private interface OnPosition {
        void onPosition(int position);
    }

    private static class OnSelected implements AdapterView.OnItemSelectedListener {
        private final OnPosition onPosition;

        OnSelected(OnPosition onPosition) {
            this.onPosition = onPosition;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onPosition.onPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
