/*
 * Shows a month's sales volume for one contact, taken either from JSON passed in the fragment
 * arguments or from a lookup of the logged-in account's contact. initViews builds the layout and
 * calls getCurrentUser. The contact's role then leads to one of three things: the country map
 * (selectCountry), a direct sales-volume request, or a spinner of reporting contacts. Replies come
 * back through onSuccess and onResponse, sorted by task id. Picking a spinner entry replaces this
 * fragment with a new instance that carries that contact. currentUser and period are shared by
 * every request path.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentmain;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.SalesVolumeAdapter;
import com.zalnoria.fmtmanagers.android.model.SalesVolumeResponseModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as listener for both request helpers and for map taps. CCiZoomTask ids (GET_LOGIN_VALUES,
 * GET_CONTACTS_BY_REPORTSTO, GET_SALES_CENTER) are handled in onSuccess and onError. The
 * GET_SALES_VOLUME request is handled in onResponse and onFailure. Map label taps arrive in
 * onClick.
 */
public class SalesVolumeFragment extends BaseFragment implements ClientListener, TaskListener, View.OnClickListener {

    /**
     * Client for the sales-volume request; getSalesVolume creates a new one on each call.
     */
    private CCiServiceClient cCiServiceClient;
    private RecyclerView rvTargets;
    /**
     * Created again for each GET_SALES_VOLUME response and bound to rvTargets.
     */
    private SalesVolumeAdapter adapter;
    /**
     * Backs userSpinner. It is created empty in initViews, then cleared and refilled by each
     * initAndLoadSpinner call with the prompt entry first.
     */
    private ArrayAdapter<String> userArrayAdapter;

    /**
     * svFilterContainer holds the contact spinner and svContentContainer holds the totals. Both
     * start hidden and are shown only when a request path reaches them.
     */
    private LinearLayout svContainer, svFilterContainer, svContentContainer;
    private View svMapView;

    /**
     * Report month as yyyy-MM. It is set once in initViews and sent with the sales-volume request.
     */
    private String period;
    /**
     * Holds the latest lookup task; each lookup method replaces it with a new instance.
     */
    private CCiZoomTask cciZoomTask;
    /**
     * Supplies the language sent with the sales-volume request. selectCountry reads its language
     * from configManager instead.
     */
    private SessionConfigManager sessionConfigManager;

    private Spinner userSpinner, spn_countries;
    /**
     * Country labels on the map, all routed to onClick. Kazakhstan and Uzbekistan each have two
     * labels that send the same code.
     */
    private LinearLayout turkey,syria, iraq, jordan, azerbaijan, kazakhstan, kazakhstan2, turkmenistan, kyrgyzistan, tajikistan, pakistan, uzbekistan, uzbekistan2;
    /**
     * Contact whose figures are shown. It stays null until it is set from the arguments or from
     * the first record of the login lookup.
     */
    private UserContactInfo currentUser;

    /**
     * The five localized lists share one order. Index 0 is the prompt, and indexes 1 to 11 match
     * the positions handled by the spinner listener in selectCountry. An entry added to one list
     * must go at the same index in every list and in that switch.
     */
    private final ArrayList<String> countryListTr = new ArrayList<>(Arrays.asList("Bir ülke seçiniz", "Türkiye", "Azerbaycan", "Kuzey Irak", "Ürdün", "Kırgızistan", "Kazakistan", "Pakistan", "Güney Irak", "Tacikistan", "Türkmenistan", "Özbekistan"));
    private final ArrayList<String> countryListEn = new ArrayList<>(Arrays.asList("Select a country", "Turkey", "Azerbaijan", "North Iraq", "Jordan", "Kyrgyzstan", "Kazakhstan", "Pakistan", "South Iraq", "Tajikistan", "Turkmenistan", "Uzbekistan"));
    private final ArrayList<String> countryListAz = new ArrayList<>(Arrays.asList("Bir ölkə seçin", "Türkiyə", "Azərbaycan", "Şimali İraq", "İordaniya", "Qırğızıstan", "Qazaxıstan", "Pakistan", "Cənubi İraq", "Tacikistan", "Türkmənistan", "Özbəkistan"));
    private final ArrayList<String> countryListAr = new ArrayList<>(Arrays.asList("البلد المختار", "تركيا", "أذربيجان", "شمال العراق", "الأردن", "قرغيزستان", "قازاقستان", "باكستان", "جنوب العراق", "طاجيكستان", "تركمانستان", "أوزبكستان"));
    private final ArrayList<String> countryListRu = new ArrayList<>(Arrays.asList("Выберите страну", "Турция", "Азербайджан", "Северный Ирак", "Иордания", "Киргизия", "Казахстан", "Пакистан", "Южный Ирак", "Таджикистан", "Туркменистан", "Узбекистан"));

    /**
     * Controls of the Iraq dialog, bound again each time showIraqPopup opens a new dialog.
     */
    private TextView txtClosePopup, txtNorthIraq, txtSouthIraq;
    private ImageView imgClosePopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_volume_top;
    }

    /**
     * The argument contact must be parsed before getCurrentUser runs, and all views must be bound
     * first because every later path toggles them. All four containers start hidden, so nothing
     * shows until a role or country decides the view.
     */
    @Override
    public void initViews() {
        Log.d("initViews", "started");

        setToolBarTitle(getStringById(R.string.SalesVolume));
        // A contact is present here only when reloadFragmentWith rebuilt the fragment; on first
        // launch the key is absent and currentUser stays null.
        if(getArguments() !=null && getArguments().getString("defaultUserContactInfo") !=null){
            String userInfoJson = getArguments().getString("defaultUserContactInfo");

            Gson gson = new Gson();
            currentUser = gson.fromJson(userInfoJson, UserContactInfo.class);

        }

        sessionConfigManager = SessionConfigManager.getInstance(getContext());
        rvTargets = findViewById(R.id.svList);
        svContainer = findViewById(R.id.svContainer);
        // Inflated without a parent, so it gets layout params only from addView. The height is
        // changed after adding, when getLayoutParams has params to change.
        svMapView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_view_map, null);
        svContainer.addView(svMapView, 0);
        svMapView.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        svFilterContainer = findViewById(R.id.svFilterContainer);
        svContentContainer = findViewById(R.id.svContentContainer);
        svFilterContainer.setVisibility(View.GONE);
        svContentContainer.setVisibility(View.GONE);
        rvTargets.setVisibility(View.GONE);
        svMapView.setVisibility(View.GONE);
        userSpinner = findViewById(R.id.svSpinner);

        userArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_salescenter_title, new ArrayList<>());
        userArrayAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
            userSpinner.setAdapter(userArrayAdapter);
        Date currentTime = Calendar.getInstance().getTime();
        // Locale.US keeps the digits ASCII whatever the device locale. A time in March formats as
        // the four-digit year, a dash and 03.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.US);
        period = formatter.format(currentTime);
        // Runs before any request, so the period label is filled even if no request succeeds.
        setPeriod();
        getCurrentUser();
    }

    /**
     * Puts the contact's name back as the title when the fragment returns, replacing a country
     * code that setCountry may have set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentUser != null){
            setToolBarTitle(currentUser.getName());
        }else {
            setToolBarTitle(getStringById(R.string.SalesVolume));
        }
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void defineObjects() {

    }

    /**
     * With a contact from the arguments, the role is checked at once. Otherwise the logged-in
     * Salesforce account's user id is looked up. The reply returns through onSuccess as
     * GET_LOGIN_VALUES, then initAndLoadUser, which calls getUserRole.
     */
    private void getCurrentUser() {
        if (currentUser == null) {
            getUserContactInfo(UserAccountManager.getInstance().getCurrentUser().getUserId());
        } else {
            getUserRole();
        }
    }

    /**
     * A null contact here means the login lookup returned no records, so the user picks a country
     * instead. The role is lowercased before matching, so Preseller and PRESELLER both match.
     * Every listed role leads to setCurrentUser, and any other or missing role opens the country
     * map.
     */
    private void getUserRole() {
        if (currentUser == null) {
            selectCountry();
        } else{
            Log.d("getName()", currentUser.getName());
            if (currentUser.getRole__c() != null){
                Log.d("getRole__c()", currentUser.getRole__c());
                switch (currentUser.getRole__c().toLowerCase()){
                    case "ps":
                    case "preseller":
                        setCurrentUser();
                        break;
                    case "sd":
                    case "asm":
                        setCurrentUser();
                        break;
                    case "sc":
                    case "scm":
                    case "salescenter":
                        setCurrentUser();
                        break;
                    default:
                        selectCountry();

                }
            }else {
                selectCountry();
            }
        }

    }

    /**
     * Shows the map alone and wires both ways of choosing a country: the localized spinner and
     * taps on map labels. Either way ends in setCountry.
     */
    private void selectCountry() {
        svFilterContainer.setVisibility(View.GONE);
        svContentContainer.setVisibility(View.GONE);
        svMapView.setVisibility(View.VISIBLE);
        spn_countries = findViewById(R.id.spn_map_countries);
        turkey = findViewById(R.id.turkey_label);
        syria = findViewById(R.id.syria_label);
        iraq = findViewById(R.id.iraq_label);
        jordan = findViewById(R.id.jordan_label);
        azerbaijan = findViewById(R.id.azerbaijan_label);
        kazakhstan = findViewById(R.id.kazakhstan_label);
        kazakhstan2 = findViewById(R.id.kazakhstan_label_two);
        turkmenistan = findViewById(R.id.turkmenistan_label);
        kyrgyzistan = findViewById(R.id.kyrgyzistan_label);
        tajikistan = findViewById(R.id.tajikistan_label);
        pakistan = findViewById(R.id.pakistan_label);
        uzbekistan = findViewById(R.id.uzbekistan_label);
        uzbekistan2 = findViewById(R.id.uzbekistan_label_two);
        // Raises this label's Z so it stacks above the labels it overlaps.
        uzbekistan2.setTranslationZ(100);


        Log.d("selectCountry", configManager.getPrefSelectedLanguage());
        try {
            Log.d("selectCountry", String.valueOf(spn_countries.getVisibility()));
        }catch (Exception e){
            Log.d("selectCountry", "error:spn_countries.getVisibility()");
            Log.e("selectCountry", e.getMessage());
        }
        // The list is chosen by the stored language code. A code other than these five sets no
        // adapter in this call.
        if (configManager.getPrefSelectedLanguage().equals("tr")) {
            ArrayAdapter<String> userArrayAdapter = new ArrayAdapter<>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListTr);
            userArrayAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(userArrayAdapter);
            userArrayAdapter.notifyDataSetChanged();
        } else if (configManager.getPrefSelectedLanguage().equals("en")) {
            ArrayAdapter<String> userArrayAdapter = new ArrayAdapter<>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListEn);
            userArrayAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(userArrayAdapter);
            userArrayAdapter.notifyDataSetChanged();
        }else if (configManager.getPrefSelectedLanguage().equals("az")) {
            ArrayAdapter<String> userArrayAdapter = new ArrayAdapter<>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListAz);
            userArrayAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(userArrayAdapter);
            userArrayAdapter.notifyDataSetChanged();
        }else if (configManager.getPrefSelectedLanguage().equals("ar")) {
            ArrayAdapter<String> userArrayAdapter = new ArrayAdapter<>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListAr);
            userArrayAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(userArrayAdapter);
            userArrayAdapter.notifyDataSetChanged();
        }else if (configManager.getPrefSelectedLanguage().equals("ru")) {
            ArrayAdapter<String> userArrayAdapter = new ArrayAdapter<>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListRu);
            userArrayAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(userArrayAdapter);
            userArrayAdapter.notifyDataSetChanged();
        }

        // Positions follow the order of the countryList fields. Position 0, the prompt, matches no
        // case, so the selection the spinner reports on first layout sends no request. Position 3
        // sends IQ and position 8 sends SQ, the same codes as the North and South choices in
        // showIraqPopup.
        spn_countries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spn_countries != null) {
                    switch (spn_countries.getSelectedItemPosition()) {
                        case 1:
                            setCountry("TR");
                            break;
                        case 2:
                            setCountry("AZ");
                            break;
                        case 3:
                            setCountry("IQ");
                            break;
                        case 4:
                            setCountry("JO");
                            break;
                        case 5:
                            setCountry("KG");
                            break;
                        case 6:
                            setCountry("KZ");
                            break;
                        case 7:
                            setCountry("PK");
                            break;
                        case 8:
                            setCountry("SQ");
                            break;
                        case 9:
                            setCountry("TJ");
                            break;
                        case 10:
                            setCountry("TM");
                            break;
                        case 11:
                            setCountry("UZ");
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // All labels share this fragment as listener; onClick tells them apart by view id.
        turkey.setOnClickListener(this);
        syria.setOnClickListener(this);
        iraq.setOnClickListener(this);
        jordan.setOnClickListener(this);
        azerbaijan.setOnClickListener(this);
        kazakhstan.setOnClickListener(this);
        kazakhstan2.setOnClickListener(this);
        turkmenistan.setOnClickListener(this);
        kyrgyzistan.setOnClickListener(this);
        tajikistan.setOnClickListener(this);
        pakistan.setOnClickListener(this);
        uzbekistan.setOnClickListener(this);
        uzbekistan2.setOnClickListener(this);
    }

    /**
     * Shows the code as the title and asks for that country's sales centers with an empty name
     * filter. The result arrives in onSuccess as GET_SALES_CENTER.
     */
    private void setCountry(String code) {
        setToolBarTitle(code);
        getSalesCenter("", code);
    }

    /**
     * Swaps the map for the filter area. PS and Preseller, matched without regard to case, get
     * their own figures at once. Every other role gets a spinner of contacts reporting to this
     * one. Picking a contact there reloads the fragment for it, and that contact's role then
     * decides the next step.
     */
    private void setCurrentUser() {
        if (currentUser == null) {
            getUserContactInfo(UserAccountManager.getInstance().getCurrentUser().getUserId());
        } else {
            setToolBarTitle(currentUser.getName());
            svFilterContainer.setVisibility(View.VISIBLE);
            svMapView.setVisibility(View.GONE);
            if (currentUser.getRole__c().equalsIgnoreCase("PS") || currentUser.getRole__c().equalsIgnoreCase("Preseller"))
                getSalesVolume();
            else {
                getReportsTo(currentUser.getId());
            }
        }


    }

    /**
     * Labels the period with the localized word, a colon and the yyyy-MM value.
     */
    private void setPeriod() {
        TextView tvPeriod = findViewById(R.id.svPeriod);
        tvPeriod.setText(String.format("%s : %s", getStringById(R.string.period), period));
    }

    /**
     * Serializes the contact with Gson under the same key that initViews reads. It then asks the
     * host MainMenuActivity to show a new instance, which runs the whole flow from initViews with
     * that contact already set.
     */
    private void reloadFragmentWith(UserContactInfo userInfo) {
        Gson gson = new Gson();
        String userInfoJson = gson.toJson(userInfo);


        SalesVolumeFragment fragment = new SalesVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("defaultUserContactInfo", userInfoJson);
        fragment.setArguments(bundle);

        ((MainMenuActivity) getActivity()).putFragmentToContent(fragment);

    }

    /**
     * Sends the language, the contact's code and the period; the reply comes to onResponse as
     * GET_SALES_VOLUME. currentUser must be set before this call.
     */
    private void getSalesVolume() {
        Log.d("SalesVolumeFragment", "getSalesVolume");
        cCiServiceClient = new CCiServiceClient(getActivity(), this, Constant.GET_SALES_VOLUME, true);
        cCiServiceClient.execute(sessionConfigManager.getPrefSelectedLanguage(), currentUser.getCode__c(), period);
    }

    /**
     * The reply arrives in onSuccess as GET_LOGIN_VALUES and goes to initAndLoadUser.
     */
    private void getUserContactInfo(String userID) {
        cciZoomTask = new CCiZoomTask(getActivity(), this, Constant.GET_LOGIN_VALUES, true, Constant.CUSTOM_REQUEST);
        cciZoomTask.execute(GlobalValues.queryService.getContactInfo(userID));
    }

    /**
     * The reply arrives as GET_CONTACTS_BY_REPORTSTO and fills the spinner, with select_contact as
     * the fallback prompt.
     */
    private void getReportsTo(String userId) {
        cciZoomTask = new CCiZoomTask(getActivity(), this, Constant.GET_CONTACTS_BY_REPORTSTO, false, Constant.CUSTOM_REQUEST);
        cciZoomTask.execute(GlobalValues.queryService.getReportsToById(userId));
    }

    /**
     * Passes the country code, the stored user id and a name filter to queryService; the reply
     * arrives as GET_SALES_CENTER.
     */
    private void getSalesCenter(String name, String code) {
        cciZoomTask = new CCiZoomTask(getActivity(), this, Constant.GET_SALES_CENTER, false, Constant.CUSTOM_REQUEST);
        cciZoomTask.execute(GlobalValues.queryService.getSalesCenter(code, accountManager.getStoredUserId(), name));
    }

    /**
     * Parses the reply's records array into contacts with Jackson on the UI thread and keeps only
     * the first one. With zero records currentUser is left as it was, so on a first load
     * getUserRole finds null and opens the country map. On a parse error the stack trace is
     * printed and getUserRole is not reached.
     */
    private void initAndLoadUser(String result) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (getActivity() == null) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray userDetailArray = jsonObject.getJSONArray("records");

                    ObjectMapper mapper = new ObjectMapper();
                    List<UserContactInfo> usersList = mapper.readValue(userDetailArray.toString(), new TypeReference<List<UserContactInfo>>() {
                    });
                    UserContactInfo selectedContact;
                    if (usersList.size() > 0) {
                        selectedContact = usersList.get(0);

                        Log.d("selectedContact", selectedContact.getId());
                        Log.d("selectedContact", selectedContact.getName());

                        currentUser = selectedContact;

                        Log.d("currentUser", currentUser.getId());
                        Log.d("currentUser", currentUser.getName());
                    }

                    getUserRole();

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the totals card from the response's result, each figure under its localized label
     * after a newline. The %% prints a literal percent sign, so a total percentage of 75 shows as
     * the label, a newline and 75%.
     */
    private void setTotalViews(SalesVolumeResponseModel model) {
        TextView tvTitle, tvTarget, tvCompleted, tvPercentage, tvMissing;
        tvTitle = findViewById(R.id.svTotalTitle);
        tvTarget = findViewById(R.id.svTotalTarget);
        tvCompleted = findViewById(R.id.svTotalCompleted);
        tvPercentage = findViewById(R.id.svTotalPercentage);
        tvMissing = findViewById(R.id.svTotalMissing);

        // Without a contact code, the title keeps the text from its layout.
        if (currentUser.getCode__c() != null) {
            tvTitle.setText(String.format("%s / %s", getStringById(R.string.SalesVolume_TotalTarget), currentUser.getCode__c()));
        }
        tvTarget.setText(String.format("%s\n%s", getStringById(R.string.SalesVolume_MTD_Target), model.getResult().getTotalTarget()));
        tvCompleted.setText(String.format("%s\n%s", getStringById(R.string.SalesVolume_Completed), model.getResult().getTotalOrder()));
        tvPercentage.setText(String.format("%s\n%s%%", getStringById(R.string.SalesVolume_Percentage), model.getResult().getTotalPercentage()));
        tvMissing.setText(String.format("%s\n%s", getStringById(R.string.SalesVolume_Missing), model.getResult().getTotalMissing()));

        ProgressBar progressBar = findViewById(R.id.svTotalProgress);
        // With a max of 100 the percentage maps straight onto the bar; ProgressBar clamps values
        // outside 0 to 100.
        progressBar.setMax(100);
        progressBar.setProgress(model.getResult().getTotalPercentage());

    }

    /**
     * Rebuilds the contact spinner from a query reply: a prompt chosen by the first contact's
     * role, then one name per contact in reply order. title is used as the prompt only when that
     * role is none of the known ones. For example, three contacts whose first has role asm give
     * select_asm followed by three names, and position 2 picks the second contact.
     */
    private void initAndLoadSpinner(final String result, final String title) {
        if (getActivity() == null) return;

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Cleared before parsing, so a parse failure leaves the spinner empty rather than
                // showing the previous contacts.
                userArrayAdapter.clear();
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray contacts = jsonObject.getJSONArray("records");

                    ObjectMapper mapper = new ObjectMapper();

                    final List<UserContactInfo> contactList = mapper.readValue(contacts.toString(), new TypeReference<List<UserContactInfo>>() {
                    });
                    int i = 0;
                    for (UserContactInfo userContactInfo : contactList) {
                        // Only the first contact's role picks the prompt; later contacts add only
                        // their names.
                        if (i == 0) {
                            switch (userContactInfo.getRole__c().toLowerCase()) {
                                case "ps":
                                case "preseller":
                                    userArrayAdapter.add(getStringById(R.string.select_preseller));
                                    break;
                                case "sd":
                                    userArrayAdapter.add(getStringById(R.string.select_sd));
                                    break;
                                case "asm":
                                    userArrayAdapter.add(getStringById(R.string.select_asm));
                                    break;
                                case "sc":
                                case "scm":
                                case "salescenter":
                                    userArrayAdapter.add(getStringById(R.string.sales_center));

                                    break;
                                default:
                                    userArrayAdapter.add(title);

                            }
                        }
                        userArrayAdapter.add(userContactInfo.getName());
                        i++;

                    }
                    userSpinner.setAdapter(userArrayAdapter);
                    // The listener closes over contactList, so positions map to this reply's
                    // contacts until the next reply replaces the listener.
                    userSpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                                    // the first spinner entry is the prompt, so contacts start at position 1
                                    if (i > 0) {
                                        UserContactInfo userInfo = contactList.get(i - 1);
                                        // A null currentUser or a different id rebuilds the
                                        // fragment for the chosen contact. Choosing the contact
                                        // already shown does nothing, so a repeated selection
                                        // event does not reload.
                                        if (currentUser == null) {
                                            reloadFragmentWith(userInfo);
                                        } else if (!Objects.equals(currentUser.getId(), userInfo.getId())) {
                                            reloadFragmentWith(userInfo);
                                        }
                                    }

                                }

                                public void onNothingSelected(AdapterView<?> parent) {

                                }

                            });
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Only GET_SALES_VOLUME is acted on; other ids are just logged. It shows the content area,
     * binds a new adapter to the list and fills the totals from the same model.
     */
    @Override
    public void onResponse(Call call, Object response, int taskId) {
        Log.d("SalesVolume:onResponse", Constant.getNameOfConstant(taskId));
        Log.d("SC:onResponse", taskId + " taskId");
        Log.d("SC:onResponse", Constant.getNameOfConstant(taskId) + " response");
        switch (taskId) {
            case Constant.GET_SALES_VOLUME:
                svContentContainer.setVisibility(View.VISIBLE);
                rvTargets.setVisibility(View.VISIBLE);
                SalesVolumeResponseModel model = ((SalesVolumeResponseModel) response);
                adapter = new SalesVolumeAdapter(getContext(), model);
                rvTargets.setAdapter(adapter);
                setTotalViews(model);
                break;
        }
    }

    /**
     * Shows the failure message in a dialog posted with runOnUiThread, so it appears on the UI
     * thread whichever thread reports the failure.
     */
    @Override
    public void onFailure(Call call, Throwable e, int taskId) {
        Log.d("SalesVolume:onFailure", String.valueOf(e.getMessage()));
        mActivity.runOnUiThread(() -> showErrorDialog(e.getMessage()));

    }

    /**
     * Routes each lookup reply by task id. Sales centers and reporting contacts both fill the
     * spinner, each with its own fallback prompt, while the login lookup sets the current contact.
     * The reply's text is passed on as JSON.
     */
    @Override
    public void onSuccess(RestRequest request, RestResponse response, int taskId) {
        switch (taskId) {
            case Constant.GET_SALES_CENTER:
                // This path starts from the country map, so the map is hidden and the filter shown
                // before the spinner is filled.
                if (getActivity() == null) break;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        svFilterContainer.setVisibility(View.VISIBLE);
                        svMapView.setVisibility(View.GONE);
                    }
                });

                initAndLoadSpinner(response.toString(), getStringById(R.string.sales_center));
                break;
            case Constant.GET_LOGIN_VALUES:
                initAndLoadUser(response.toString());
                break;
            case Constant.GET_CONTACTS_BY_REPORTSTO:
                initAndLoadSpinner(response.toString(), getStringById(R.string.select_contact));
                break;
        }
    }

    /**
     * Prints the stack trace and then shows the message in a dialog, the same way onFailure does.
     */
    @Override
    public void onError(Exception exception, int taskId) {
        exception.printStackTrace();
        mActivity.runOnUiThread(() -> showErrorDialog(exception.getMessage()));
    }

    /**
     * Opens a dialog for choosing North or South Iraq, which send IQ and SQ to setCountry. The
     * text and image close controls, the back key and a tap outside all only dismiss it.
     */
    public void showIraqPopup(){

        AlertDialog.Builder AlertDialogForFilter = new AlertDialog.Builder(getContext());
        AlertDialogForFilter.setView(R.layout.dialog_choose_iraq);
        AlertDialog dialog = AlertDialogForFilter.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets only the shape drawn by the dialog layout show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Looked up after show(), once the dialog's content is in place.
        txtClosePopup = dialog.findViewById(R.id.close_iq_popup);
        imgClosePopup = dialog.findViewById(R.id.close_iraq);
        txtNorthIraq = dialog.findViewById(R.id.txt_north_iq);
        txtSouthIraq = dialog.findViewById(R.id.txt_south_iq);

        txtNorthIraq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCountry("IQ");
                dialog.dismiss();
            }
        });
        txtSouthIraq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCountry("SQ");
                dialog.dismiss();
            }
        });

        txtClosePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        imgClosePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Maps each map label's id to a country code. The Iraq label opens showIraqPopup instead, and
     * the second Kazakhstan and Uzbekistan labels send the same codes as the first. The Syria
     * label sends SY, a code that has no entry in the country spinner.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.turkey_label:
                setCountry("TR");
                break;
            case R.id.syria_label:
                setCountry("SY");
                break;
            case R.id.iraq_label:
                showIraqPopup();
                break;
            case R.id.jordan_label:
                setCountry("JO");
                break;
            case R.id.azerbaijan_label:
                setCountry("AZ");
                break;
            case R.id.kazakhstan_label:
                setCountry("KZ");
                break;
            case R.id.kazakhstan_label_two:
                setCountry("KZ");
                break;
            case R.id.turkmenistan_label:
                setCountry("TM");
                break;
            case R.id.kyrgyzistan_label:
                setCountry("KG");
                break;
            case R.id.tajikistan_label:
                setCountry("TJ");
                break;
            case R.id.pakistan_label:
                setCountry("PK");
                break;
            case R.id.uzbekistan_label:
                setCountry("UZ");
                break;
            case R.id.uzbekistan_label_two:
                setCountry("UZ");
                break;
        }
    }

}
