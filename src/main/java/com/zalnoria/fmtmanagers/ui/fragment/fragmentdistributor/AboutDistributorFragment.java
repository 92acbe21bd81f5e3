/*
 * Shows the details of the distributor held in GlobalValues.modelDistDetail as a tappable list,
 * and lets the user switch distributor through an autocomplete field. loadDistData fills the field
 * with truncated names from GlobalValues.sfUserData. It then resolves GlobalValues.distributorId
 * into the shared GlobalValues fields and calls fillData to rebuild the list. Picking a suggestion
 * goes through updateDistSelection, which writes the new distributor into GlobalValues and
 * reloads; the other ways of leaving the field put back the current name. Tapping the mobile or
 * email row starts a call or, after a notice dialog, an email, and the navigate card opens a maps
 * chooser for the stored GPS point.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.pelmenix.extension.ContextExtKt;
import com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextView2;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.AboutAdapter;
import com.zalnoria.fmtmanagers.android.model.distiributor.PojoAbout;
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.widgets.autocompletetextview.CCIAutoCompleteTextAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class AboutDistributorFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Suggestion field whose dropdown holds names cut to 30 characters, while loadDistData sets
     * its text to the full name.
     */
    private CCIAutoCompleteTextView2 cciAutoCompleteAboutDistributor;
    private ListView listViewAboutDistributor;
    /**
     * Rebuilt by every loadDistData call; the item click listener reads whichever instance is
     * current to map a picked suggestion back to its index.
     */
    private CCIAutoCompleteTextAdapter adapter;
    private CardView containerNavigateView;
    /**
     * Takes focus when the dropdown closes, so the field loses it and the keyboard can be hidden.
     */
    private View viewFocusable;
    /**
     * Name the field reverts to when the dropdown is dismissed; null until loadDistData finds the
     * current distributor.
     */
    private String previousSelectedOutletName;
    /**
     * Full name of the distributor matching GlobalValues.distributorId, written back into the
     * field whenever an edit is abandoned.
     */
    private String selectedDistributorName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_distributor;
    }

    @Override
    public void initViews() {
        listViewAboutDistributor = findViewById(R.id.listViewAboutDistributor);
        viewFocusable = findViewById(R.id.viewFocusable);
        cciAutoCompleteAboutDistributor = findViewById(R.id.cciAutoCompleteAboutDistributor);
        containerNavigateView = findViewById(R.id.containerNavigateView);
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void defineObjects() {
        loadDistData();
    }

    @Override
    public void bindEvents() {
        cciAutoCompleteAboutDistributor.setThreshold(0);
        // A suggestion's position is within the filtered list, so it is mapped to an index in
        // getDistDetails(). That works because loadDistData adds exactly one name per detail, in
        // list order, empty names included.
        cciAutoCompleteAboutDistributor.setOnItemClickListener((parent, view, position, id) -> {
            String selectedDist = null;
            Integer distIndex = null;
            if (adapter != null) {
                try {
                    selectedDist = adapter.getItem(position);
                    try {
                        // If mapping fails, the filtered position is used, which only lines up
                        // with the full list when no filter narrowed it; a mismatch is caught
                        // later by the name check in updateDistSelection.
                        distIndex = adapter.getOriginalPositions(selectedDist, position);
                    } catch (Exception e) {
                        // fall back to the filtered position
                        distIndex = position;
                    }
                } catch (Exception e) {
                    // On failure selectedDist stays null, so updateDistSelection treats the click
                    // like an abandoned edit.
                    Timber.d(e);
                }
            }
            updateDistSelection(selectedDist, distIndex);
        });

        cciAutoCompleteAboutDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection events from the dropdown carry no index here, so they only restore the
                // current name.
                updateDistSelection(null, null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                updateDistSelection(null, null);
            }
        });

        cciAutoCompleteAboutDistributor.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only once a distributor has been resolved: put its name back over any half-typed
                // text and move focus to viewFocusable before hiding the keyboard.
                if (previousSelectedOutletName != null) {
                    cciAutoCompleteAboutDistributor.setText(previousSelectedOutletName);
                    cciAutoCompleteAboutDistributor.clearFocus();
                    viewFocusable.requestFocus();
                    hideKeyboard();
                }
            }
        });
        cciAutoCompleteAboutDistributor.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Pressing Done without picking a suggestion reverts the text and consumes the action.
            if (i == EditorInfo.IME_ACTION_DONE) {
                updateDistSelection(null, null);
                return true;
            }
            return false;
        });
        onClickNavigateView();
    }

    /**
     * Applies a picked suggestion or, when either argument is null, abandons the edit: the typed
     * text is taken, but the field is reset to the current name. A switch needs an index and a
     * non-empty list, and the truncated name at that index must equal the picked text. Otherwise
     * the current distributorId is looked up again, so the display reloads without switching.
     */
    private void updateDistSelection(String selectedDist, Integer selectedDistIndex) {
        if (selectedDist == null || selectedDistIndex == null) {
            selectedDist = cciAutoCompleteAboutDistributor.getText().toString();
            cciAutoCompleteAboutDistributor.setText(selectedDistributorName);
        }
        // Recorded before any reload; loadDistData overwrites it again when it finds the
        // distributor.
        previousSelectedOutletName = selectedDistributorName;
        if (!GlobalValues.sfUserData.getDistDetails().isEmpty() && selectedDistIndex != null) {
            // new selection
            DistDetail distDetail = GlobalValues.sfUserData.getDistDetails().get(selectedDistIndex);
            // Truncation must match loadDistData so the comparison uses the same string the
            // dropdown showed: a 35-character name becomes its first 30 characters plus "...", 33
            // in all.
            String distName = distDetail.getName().length() > 30 ? distDetail.getName().substring(0, 30) + "..." : distDetail.getName();
            if (distName.equals(selectedDist)) {
                GlobalValues.distributorId = distDetail.getId();
                GlobalValues.modelDistDetail = distDetail;
                loadDistData();
            } else {
                for (DistDetail detail : GlobalValues.sfUserData.getDistDetails()) {
                    if (GlobalValues.distributorId.equals(detail.getId())) {
                        GlobalValues.modelDistDetail = detail;
                        loadDistData();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
        // Rebuilds the suggestions and the detail list each time the page is shown, so a
        // distributor chosen elsewhere through GlobalValues is picked up.
        loadDistData();
    }

    @Override
    public void updateFragment() {
    }

    /**
     * Does nothing until a distributor has been resolved; otherwise it replaces the list's adapter
     * with a new one holding ten rows in the order of loadAboutProperty.
     */
    private void fillData() {
        if (GlobalValues.modelDistDetail == null || GlobalValues.sfUserData.getDistDetails().isEmpty()) {
            return;
        }
        AboutAdapter about = new AboutAdapter(getContext(), R.layout.item_about_list, new ArrayList<>());

        listViewAboutDistributor.setAdapter(about);
        // onItemClick later picks out the mobile and email rows by comparing getInfoType() with
        // their label strings, not by position.
        listViewAboutDistributor.setOnItemClickListener(AboutDistributorFragment.this);

        about.add(new PojoAbout(loadAboutProperty().get(0),
                String.valueOf(GlobalValues.modelDistDetail.getAccountNumber()), false, true, false));

        about.add(new PojoAbout(loadAboutProperty().get(1), GlobalValues.modelDistDetail.getName(), false, true, false));

        about.add(new PojoAbout(loadAboutProperty().get(2), GlobalValues.modelDistDetail.getLegalName__c(), false, true, false));

        about.add(new PojoAbout(loadAboutProperty().get(3),
                String.valueOf(GlobalValues.modelDistDetail.getLocationCode__c()), false, true, false));

        about.add(new PojoAbout(loadAboutProperty().get(4), GlobalValues.modelDistDetail.getTaxOffice__c(), false, true, false));

        about.add(new PojoAbout(loadAboutProperty().get(5),
                String.valueOf(GlobalValues.modelDistDetail.getVATNo__c()), false, true, false));

        about.add(new PojoAbout(loadAboutProperty().get(6), GlobalValues.modelDistDetail.getVPO__c(), false, true, false));

        // A missing opening date shows "-"; otherwise only the first 10 characters of its string
        // form are kept.
        if (GlobalValues.modelDistDetail.getOpeningDate__c() != null) {
            about.add(new PojoAbout(loadAboutProperty().get(7),
                    String.valueOf(GlobalValues.modelDistDetail.getOpeningDate__c()).substring(0, 10), false, true, false));
        } else {
            about.add(new PojoAbout(loadAboutProperty().get(7), "-", false, true, false));
        }


        // Only the mobile and email rows set the last flag, taken from hasBlueInformation for that
        // value; every other row passes false.
        about.add(new PojoAbout(loadAboutProperty().get(8),
                GlobalValues.modelDistDetail.getMobile__c(),
                false,
                true,
                GlobalValues.modelDistDetail.hasBlueInformation(GlobalValues.modelDistDetail.getMobile__c())));

        about.add(new PojoAbout(loadAboutProperty().get(9),
                String.valueOf(GlobalValues.modelDistDetail.getEmail__c()),
                false,
                true,
                GlobalValues.modelDistDetail.hasBlueInformation(GlobalValues.modelDistDetail.getEmail__c())));

        about.notifyDataSetChanged();
    }

    /**
     * Labels for the fillData rows, read by index 0 to 9; reordering them here relabels the rows.
     */
    private ArrayList<String> loadAboutProperty() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.OutletCode));
        list.add(getString(R.string.OutletTitle));
        list.add(getString(R.string.TradeName));
        list.add(getString(R.string.location_code));
        list.add(getString(R.string.TaxOffice));
        list.add(getString(R.string.TaxNumber));
        list.add(getString(R.string.Segment));
        list.add(getString(R.string.OpeningDate));
        list.add(getString(R.string.mobile));
        list.add(getString(R.string.email));
        return list;
    }

    /**
     * Needs a non-empty distributor list; otherwise neither the field nor the detail list is
     * touched.
     */
    private void loadDistData() {
        if (!GlobalValues.sfUserData.getDistDetails().isEmpty()) {
            // One entry per detail, empty for a null detail or name, so entry i always matches
            // detail i for the index mapping in the click listener.
            ArrayList<String> filds = new ArrayList<>();
            for (DistDetail detail : GlobalValues.sfUserData.getDistDetails()) {
                String name = "";
                if (detail != null && detail.getName() != null) {
                    name = detail.getName().length() > 30 ? detail.getName().substring(0, 30) + "..." : detail.getName();
                }
                filds.add(name);
            }
            adapter = new CCIAutoCompleteTextAdapter(getContext(),
                    filds,
                    new CCIAutoCompleteTextAdapter.Listener() {
                        @Override
                        public void onFound() {

                        }

                        @Override
                        public void onNotFound() {

                        }

                        @Override
                        public void onClear() {

                        }
                    },
                    item -> {
                        ArrayList<String> items = new ArrayList<>();
                        // Query and candidates are lowercased and their Turkish letters folded to
                        // ASCII, so typing "gul" finds "Gül" and "GÜL". The first replacement
                        // covers the i plus combining dot that lowercasing "İ" gives outside a
                        // Turkish locale. A detail matches on its truncated name or its legal
                        // name, but only the truncated name is returned.
                        String constraintString = item.toLowerCase().replace("i̇", "i").replace("ü", "u").replace("ö", "o").replace("ş", "s").replace("ı", "i").replace("ğ", "g").replace("ç", "c");
                        for (DistDetail checklist : GlobalValues.sfUserData.getDistDetails()) {
                            String name = "";
                            String otherName = "";
                            if (checklist != null && checklist.getName() != null) {
                                name = checklist.getName().length() > 30 ? checklist.getName().substring(0, 30) + "..." : checklist.getName();
                                otherName = checklist.getLegalName__c() != null ? checklist.getLegalName__c() : "";
                            }
                            String nameChecked = name.toLowerCase().replace("i̇", "i").replace("ü", "u").replace("ö", "o").replace("ş", "s").replace("ı", "i").replace("ğ", "g").replace("ç", "c");
                            String nameOther = otherName.toLowerCase().replace("i̇", "i").replace("ü", "u").replace("ö", "o").replace("ş", "s").replace("ı", "i").replace("ğ", "g").replace("ç", "c");
                            if (nameChecked.contains(constraintString) || nameOther.contains(constraintString)) {
                                items.add(name);
                            }
                        }
                        return items;
                    }, getString(R.string.noDistFound));
            cciAutoCompleteAboutDistributor.setAdapter(adapter);

            // Resolves GlobalValues.distributorId to its detail and refreshes the shared
            // distributor fields and the field's text. If no detail has that id, they keep their
            // old values and fillData shows the previous modelDistDetail, if any.
            for (int i = 0; i < GlobalValues.sfUserData.getDistDetails().size(); i++) {
                if (GlobalValues.sfUserData.getDistDetails().get(i).getId().equals(GlobalValues.distributorId)) {
                    DistDetail distDetail = GlobalValues.sfUserData.getDistDetails().get(i);
                    GlobalValues.distributorId = distDetail.getId();
                    GlobalValues.distributorName = distDetail.getName();
                    GlobalValues.distAccountNumber = distDetail.getAccountNumber();
                    GlobalValues.modelDistDetail = distDetail;
                    previousSelectedOutletName = distDetail.getName();
                    cciAutoCompleteAboutDistributor.setText(distDetail.getName());
                    selectedDistributorName = distDetail.getName();
                    break;
                }
            }
            fillData();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int row, long l) {
        PojoAbout model = (PojoAbout) adapterView.getItemAtPosition(row);
        if (model != null && model.getInfoType() != null) {
            if (model.getInfoType().equalsIgnoreCase(getString(R.string.mobile))) {
                if (!model.getInformation().equals("-")) {
                    ContextExtKt.makeCall(requireContext(), GlobalValues.modelDistDetail.getMobile__c());
                }
            } else {
                if (model.getInfoType().equalsIgnoreCase(getString(R.string.email))) {
                    if (!model.getInformation().equals("-")) {
                        onClickEmail();
                    }
                }
            }
        }
    }

    private void onClickNavigateView() {
        containerNavigateView.setOnClickListener(v -> {
            // Maps open only when both coordinates are present; otherwise the tap is ignored.
            if (GlobalValues.modelDistDetail != null
                    && GlobalValues.modelDistDetail.getGPS__c() != null
                    && GlobalValues.modelDistDetail.getGPS__c().getLatitude() != null
                    && GlobalValues.modelDistDetail.getGPS__c().getLongitude() != null) {
                ContextExtKt.openMaps(requireContext(), GlobalValues.modelDistDetail.getGPS__c().getLatitude(), GlobalValues.modelDistDetail.getGPS__c().getLongitude(), getString(R.string.chooseApp));
            }
        });
    }

    private void onClickEmail() {
        // Skips the dialog when the fragment is not attached, since getString and requireContext
        // need a host.
        if (!isAdded()) {
            return;
        }
        AlertDialog alert = new AlertDialog.Builder(mContext).create();
        alert.setTitle(getString(R.string.Warning));
        alert.setCanceledOnTouchOutside(false);
        alert.setCancelable(true);
        alert.setMessage(getString(R.string.distributor_info_dialog_message));
        // The single OK button both closes the dialog and opens the email composer with an empty
        // subject and body; cancelling with back skips the email.
        alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.OK),
                (dialog, which) -> {
                    dialog.dismiss();
                    ContextExtKt.sendEmail(requireContext(), GlobalValues.modelDistDetail.getEmail__c(), "", "");
                });
        alert.show();

    }
}
