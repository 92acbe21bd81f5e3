/*
 * Shows the team live-view map and turns a country choice into a shared country code plus a
 * LIVE_VIEW_COUNTRY_CLICKED event. A choice can come from tapping a map label (handled in
 * onClick), from the spinner, whose list language follows the stored language preference, or from
 * the Iraq dialog, which splits Iraq into the IQ and SQ codes. Every route writes
 * GlobalValues.countryCodeByMap before calling sendEvent, so whatever handles the event reads the
 * code from that static field. initViews looks up the views and fills the spinner, and bindEvents
 * then attaches the label listeners to those same fields.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamLiveMapFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Gives access to the stored language preference that decides which country list the spinner
     * shows.
     */
    private SessionConfigManager configManager;

    //Turkey Labels
    private LinearLayout turkey;

    //Syria Label
    private LinearLayout syria;

    //Iraq Label with popup
    private LinearLayout iraq;
    /**
     * These four are reassigned from the dialog's views on each showIraqPopup call, so they only
     * ever refer to the most recently shown dialog.
     */
    private TextView txtNorthIraq;
    private TextView txtSouthIraq;
    private TextView txtClosePopup;
    private ImageView imgClosePopup;

    //Jordan Label
    private LinearLayout jordan;

    //Azerbaijan Label
    private LinearLayout azerbaijan;

    //Kazakhstan Labels
    private LinearLayout kazakhstan;
    /**
     * A second label for the same country; onClick maps it to the same KZ code as the first one.
     */
    private LinearLayout kazakhstan2;

    //Turkmenistan Label
    private LinearLayout turkmenistan;

    //Kyrgyzistan Label
    private LinearLayout kyrgyzistan;

    //Tajikistan Label
    private LinearLayout tajikistan;

    //Pakistan Label
    private LinearLayout pakistan;

    //Uzbekistan Labels
    private LinearLayout uzbekistan;
    /**
     * A second Uzbekistan label mapped to UZ like the first; initViews raises it in Z so it wins
     * where labels overlap.
     */
    private LinearLayout uzbekistan2;

    private Spinner spn_countries;
    /**
     * The five country lists are parallel: position 0 is a prompt and positions 1 to 11 must keep
     * this exact order, because onItemSelected maps positions to codes by index alone. For
     * example, position 3 is North Iraq and yields IQ, while position 8 is South Iraq and yields
     * SQ. Adding or reordering an entry means changing all five lists and that switch together.
     */
    private final ArrayList<String> countryListTr = new ArrayList<String>(Arrays.asList(
            "Bir ülke seçiniz",
            "Türkiye",
            "Azerbaycan",
            "Kuzey Irak",
            "Ürdün",
            "Kırgızistan",
            "Kazakistan",
            "Pakistan",
            "Güney Irak",
            "Tacikistan",
            "Türkmenistan",
            "Özbekistan"));

    /**
     * Same positions as countryListTr; chosen when the stored language code is en.
     */
    private final ArrayList<String> countryListEn = new ArrayList<String>(Arrays.asList(
            "Select a country",
            "Turkey",
            "Azerbaijan",
            "North Iraq",
            "Jordan",
            "Kyrgyzstan",
            "Kazakhstan",
            "Pakistan",
            "South Iraq",
            "Tajikistan",
            "Turkmenistan",
            "Uzbekistan"));

    private final ArrayList<String> countryListAz = new ArrayList<String>(Arrays.asList(
            "Bir ölkə seçin",
            "Türkiyə",
            "Azərbaycan",
            "Şimali İraq",
            "İordaniya",
            "Qırğızıstan",
            "Qazaxıstan",
            "Pakistan",
            "Cənubi İraq",
            "Tacikistan",
            "Türkmənistan",
            "Özbəkistan"));

    /**
     * Same index order as the other lists, so the position-to-code mapping does not depend on the
     * display language.
     */
    private final ArrayList<String> countryListAr = new ArrayList<String>(Arrays.asList(
            "البلد المختار",
            "تركيا",
            "أذربيجان",
            "شمال العراق",
            "الأردن",
            "قرغيزستان",
            "قازاقستان",
            "باكستان",
            "جنوب العراق",
            "طاجيكستان",
            "تركمانستان",
            "أوزبكستان"));
    
    private final ArrayList<String> countryListRu = new ArrayList<String>(Arrays.asList(
            "Выберите страну",
            "Турция",
            "Азербайджан",
            "Северный Ирак",
            "Иордания",
            "Киргизия",
            "Казахстан",
            "Пакистан",
            "Южный Ирак",
            "Таджикистан",
            "Туркменистан",
            "Узбекистан"));

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_view_map;
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void initViews() {
        // The toolbar title is also set in applyToolbarUpdates, and both paths use the same string
        // resource.
        setToolBarTitle(getContext().getString(R.string.teamLiveView));
        configManager = SessionConfigManager.getInstance(getContext());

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
        // Raising this label's Z puts it in front of overlapping siblings, so it is drawn on top
        // and receives touches first where the labels overlap.
        uzbekistan2.setTranslationZ(100);

        // Only the five codes tr, en, az, ar and ru are matched; for any other stored value no
        // adapter is set and the spinner has no items. getPrefSelectedLanguage is called again for
        // each test, and a null return would throw at the first equals.
        if (configManager.getPrefSelectedLanguage().equals("tr")) {
            // Each branch builds the adapter with the same row and drop-down layouts; only the
            // list passed in differs.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListTr);
            dataAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else if (configManager.getPrefSelectedLanguage().equals("en")) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListEn);
            dataAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else if (configManager.getPrefSelectedLanguage().equals("az")) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListAz);
            dataAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else if (configManager.getPrefSelectedLanguage().equals("ar")) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListAr);
            dataAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else if (configManager.getPrefSelectedLanguage().equals("ru")) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), com.salesforce.androidsdk.R.layout.item_spinner_lng_code_title, countryListRu);
            dataAdapter.setDropDownViewResource(com.salesforce.androidsdk.R.layout.item_spinner_popup);
            spn_countries.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        }

        // Choosing an item fires this listener; navigateToLiveView then resets the selection to 0,
        // which fires it again with position 0, and case 0 does nothing, so the reset cannot loop.
        spn_countries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int positon, long l) {
                if (spn_countries != null) {

                    // Reads the position back from the spinner rather than using the callback
                    // argument; both refer to the same current selection.
                    int position = spn_countries.getSelectedItemPosition();

                    switch (position) {
                        case 0:
                            break;
                        case 1:
                            navigateToLiveView("TR");
                            break;
                        case 2:
                            navigateToLiveView("AZ");
                            break;
                        case 3:
                            navigateToLiveView("IQ");
                            break;
                        case 4:
                            navigateToLiveView("JO");
                            break;
                        case 5:
                            navigateToLiveView("KG");
                            break;
                        case 6:
                            navigateToLiveView("KZ");
                            break;
                        case 7:
                            navigateToLiveView("PK");
                            break;
                        // SQ is the code for South Iraq, the same one the south option in the Iraq
                        // dialog writes.
                        case 8:
                            navigateToLiveView("SQ");
                            break;
                        case 9:
                            navigateToLiveView("TJ");
                            break;
                        case 10:
                            navigateToLiveView("TM");
                            break;
                        case 11:
                            navigateToLiveView("UZ");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Shared by all spinner choices: publishes the code in the static field that the event's
     * handler reads, then returns the spinner to the prompt. A spinner only reports a change of
     * selection, so this reset is what lets the user pick the same country twice in a row.
     */
    private void navigateToLiveView(String countryCodeByMap) {
        GlobalValues.countryCodeByMap = countryCodeByMap;
        sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
        spn_countries.setSelection(0);
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {
        // These calls dereference the label fields, so bindEvents depends on initViews having
        // assigned them first; a label id absent from the layout would leave a field null and
        // throw here.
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

    @Override
    public void defineObjects() {
    }

    /**
     * Builds a fresh dialog on every call and wires its four controls: the north and south choices
     * each publish a code and send the event before closing, while the two close controls only
     * dismiss.
     */
    public void showIraqPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.dialog_choose_iraq);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        // The lookups come after show(), since AlertDialog installs its content view only when it
        // is shown and findViewById would return null before that.
        txtClosePopup = dialog.findViewById(R.id.close_iq_popup);
        imgClosePopup = dialog.findViewById(R.id.close_iraq);

        txtNorthIraq = dialog.findViewById(R.id.txt_north_iq);
        txtSouthIraq = dialog.findViewById(R.id.txt_south_iq);

        txtNorthIraq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries no code itself, so the field must be written before sendEvent;
                // the handler sees whatever value the static field holds at that moment.
                GlobalValues.countryCodeByMap = "IQ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                dialog.dismiss();
            }
        });
        txtSouthIraq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalValues.countryCodeByMap = "SQ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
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

    @Override
    public void onClick(View view) {
        // Iraq opens the dialog instead of sending an event, because its code depends on the north
        // or south choice made there. Ids with no case here leave the shared field and the event
        // untouched.
        switch (view.getId()) {
            case R.id.turkey_label:
                GlobalValues.countryCodeByMap = "TR";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.iraq_label:
                showIraqPopup();
                break;
            case R.id.jordan_label:
                GlobalValues.countryCodeByMap = "JO";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.azerbaijan_label:
                GlobalValues.countryCodeByMap = "AZ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.kazakhstan_label:
                GlobalValues.countryCodeByMap = "KZ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            // Both Kazakhstan labels publish KZ, so a tap on either gives the same result as the
            // spinner's Kazakhstan entry.
            case R.id.kazakhstan_label_two:
                GlobalValues.countryCodeByMap = "KZ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.turkmenistan_label:
                GlobalValues.countryCodeByMap = "TM";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.kyrgyzistan_label:
                GlobalValues.countryCodeByMap = "KG";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.tajikistan_label:
                GlobalValues.countryCodeByMap = "TJ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.pakistan_label:
                GlobalValues.countryCodeByMap = "PK";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            case R.id.uzbekistan_label:
                GlobalValues.countryCodeByMap = "UZ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
            // Like the Kazakhstan pair, both Uzbekistan labels resolve to the single UZ code.
            case R.id.uzbekistan_label_two:
                GlobalValues.countryCodeByMap = "UZ";
                sendEvent("LIVE_VIEW_COUNTRY_CLICKED");
                break;
        }
    }

    /**
     * Sets the title after the base class has applied its own toolbar updates, so this fragment's
     * title is the one that remains.
     */
    @Override
    protected void applyToolbarUpdates(AppToolbar toolbar) {
        super.applyToolbarUpdates(toolbar);
        toolbar.setTitle(getStringById(R.string.teamLiveView));
    }
}
