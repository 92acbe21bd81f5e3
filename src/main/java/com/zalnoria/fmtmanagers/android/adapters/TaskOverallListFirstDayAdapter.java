/*
 * Builds one list row per customer entry, combining that entry's own fields with three lookups
 * keyed by account number: equipment summaries, CCI-next status entries, and the outlet details in
 * GlobalValues.sfUserData. getView reuses rows through a ViewHolder and fills in name, code, visit
 * color and GPS icon. It then walks the outlet details, finds the row's equipment summary with
 * getEquipmentOfChief and passes it to the three prepare methods, which set cooler badge text and
 * show or hide each badge container. Every match compares an account number with the row's
 * customer code, ignoring case.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.pelmenix.extension.BooleanExtKt;
import com.pelmenix.extension.ViewExtKt;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.outlet.CciNextStatusModel;
import com.zalnoria.fmtmanagers.android.model.outlet.ComplianceState;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentResponseList;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentSummaryInfo;
import com.zalnoria.fmtmanagers.offline.model.ChiefRoot;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Array adapter whose rows are driven by the customer list plus two extra lists given at
 * construction. Both extra lists are iterated on every getView call, so neither may be null.
 */
public class TaskOverallListFirstDayAdapter extends ArrayAdapter<ChiefRoot> {
    private final Context context;
    private final int resource;
    private final List<ChiefRoot> objects;
    private final List<EquipmentResponseList> equipmentList;
    private final List<CciNextStatusModel> cciNextStatusModelList;
    private Activity activity;
    private final LayoutInflater layoutInflater;

    /**
     * Keeps its own reference to the objects list that is also handed to the superclass, and
     * getView reads rows from that reference. The activity lookup runs inside a try block: when
     * the context is a ContextWrapper whose base context is not an Activity, the cast throws, the
     * exception is logged, and activity stays null.
     */
    public TaskOverallListFirstDayAdapter(Context context, int resource, List<ChiefRoot> objects, List<EquipmentResponseList> equipmentList, List<CciNextStatusModel> cciNextStatusModelList) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        this.resource = resource;
        this.equipmentList = equipmentList;
        this.cciNextStatusModelList = cciNextStatusModelList;
        try {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                activity = (Activity) ((ContextWrapper) context).getBaseContext();
            }
        } catch (Exception e) {
            Timber.d(e);
        }

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    /**
     * Each call refills every view in the holder that can change for the row, because a recycled
     * convertView still shows the values of whatever row it held before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A null convertView means nothing can be recycled. The row is inflated from resource
        // without attaching it to the parent, its views are looked up once, and the holder is
        // stored as the tag. Any non-null convertView is expected to carry such a holder, which
        // the cast on the else branch relies on.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(resource, parent, false);
            holder.textOutletName = convertView.findViewById(R.id.txt_planned_outlet_name);
            holder.textOutletNumber = convertView.findViewById(R.id.txt_planned_outlet_id);
            holder.layoutIsVisitedColor = convertView.findViewById(R.id.visitColor);
            holder.gpsVerification = convertView.findViewById(R.id.gps_verification);
            holder.segmentIcon = convertView.findViewById(R.id.iv_planned_visit_segment);
            holder.segmentPlusIcon = convertView.findViewById(R.id.iv_planned_visit_segment_plus);
            holder.containerCoolerEfficiency = convertView.findViewById(R.id.container_cooler_efficiency);
            holder.badgeTextCoolerEfficiency = convertView.findViewById(R.id.tv_badge_cooler_efficiency);
            holder.containerCoolerCompliance = convertView.findViewById(R.id.container_cooler_compliance);
            holder.badgeTextCoolerCompliance = convertView.findViewById(R.id.tv_badge_cooler_compliance);
            holder.containerCoolerVerification = convertView.findViewById(R.id.container_cooler_verification);
            holder.badgeTextCoolerVerification = convertView.findViewById(R.id.tv_badge_cooler_verification);
            holder.ivCoolerVerification = convertView.findViewById(R.id.iv_cooler_verification);
            holder.ivCciNextStatus = convertView.findViewById(R.id.iv_cci_next_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textOutletName.setText(objects.get(position).getCustName());
        holder.textOutletNumber.setText(objects.get(position).getCustCode());

        // The visit color is set on both branches, so a recycled row never keeps the previous
        // row's color.
        if (objects.get(position).isVisited()) {
            holder.layoutIsVisitedColor.setBackgroundColor(ContextCompat.getColor(context, R.color.green_other));
        } else {
            holder.layoutIsVisitedColor.setBackgroundColor(ContextCompat.getColor(context, R.color.red_other));
        }

        // The GPS icon is shown only for visited rows with a status. Statuses 0, 1 and 2 map to
        // black, green and red. Any other value hides it.
        if (objects.get(position).isVisited() && objects.get(position).getGpsStatus() != null) {
            holder.gpsVerification.setVisibility(View.VISIBLE);
            switch (objects.get(position).getGpsStatus()) {
                case 0:
                    holder.gpsVerification.setImageResource(R.drawable.ic_gps_black);
                    break;
                case 1:
                    holder.gpsVerification.setImageResource(R.drawable.ic_gps_green);
                    break;
                case 2:
                    holder.gpsVerification.setImageResource(R.drawable.ic_gps_red);
                    break;
                default:
                    holder.gpsVerification.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.gpsVerification.setVisibility(View.INVISIBLE);
        }

        // Segment and CCI icons change only when an outlet's account number equals the row's
        // customer code, ignoring case. Segment, CCI and compliance icons start hidden for each
        // row. With an empty customer detail list, the efficiency and verification badges are not
        // set, and the row keeps whatever the recycled view showed for them.
        holder.segmentIcon.setVisibility(View.INVISIBLE);
        holder.segmentPlusIcon.setVisibility(View.INVISIBLE);
        holder.containerCoolerCompliance.setVisibility(View.INVISIBLE);
        ViewExtKt.invisible(holder.ivCciNextStatus);
        // The loop runs once per outlet detail. The equipment lookup and the efficiency and
        // verification badges produce the same result on every pass. Only the segment icons and
        // the compliance badge depend on the outlet being visited. When more than one outlet
        // matches, the last match decides the segment icons.
        for (OutletDetailModel outletModel : GlobalValues.sfUserData.getCustomerDetailList()) {
            final ChiefRoot customer = objects.get(position);
            final EquipmentSummaryInfo equipment = getEquipmentOfChief(customer);

            prepareCoolerEfficiency(holder, equipment);
            prepareCoolerVerification(holder, equipment);

            if (outletModel.getAccountNumber().equalsIgnoreCase(customer.getCustCode())) {
                prepareCoolerCompliance(holder, equipment, outletModel);
                // The checks run in order and the first true one wins. Gold outranks the rest, and
                // silver and silver-plus share the silver icon. For example, an outlet flagged
                // silver-plus shows the silver icon here and gets the extra plus icon below.
                if (outletModel.isGold()) {
                    holder.segmentIcon.setImageResource(R.drawable.ic_planning_visit_segment_gold);
                    holder.segmentIcon.setVisibility(View.VISIBLE);
                } else if (outletModel.isSilver() || outletModel.isSilverPlus()) {
                    holder.segmentIcon.setImageResource(R.drawable.ic_planning_visit_segment_silver);
                    holder.segmentIcon.setVisibility(View.VISIBLE);
                } else if (outletModel.isBronze()) {
                    holder.segmentIcon.setImageResource(R.drawable.ic_planning_visit_segment_bronze);
                    holder.segmentIcon.setVisibility(View.VISIBLE);
                } else if (outletModel.isBasic()) {
                    holder.segmentIcon.setImageResource(R.drawable.ic_planning_visit_segment_basic);
                    holder.segmentIcon.setVisibility(View.VISIBLE);
                } else if (outletModel.isWhite()) {
                    holder.segmentIcon.setImageResource(R.drawable.ic_planning_visit_segment_white);
                    holder.segmentIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.segmentIcon.setVisibility(View.INVISIBLE);
                }

                if (outletModel.isSilverPlus()) {
                    holder.segmentPlusIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.segmentPlusIcon.setVisibility(View.INVISIBLE);
                }
            }

            // The CCI entries are scanned once for each outlet detail, and each entry whose
            // account number matches the row updates the icon. With several matches, the last one
            // in the list decides. An entry with a null account number makes requireNonNull throw
            // a NullPointerException.
            for (final CciNextStatusModel cciNextStatusModel : cciNextStatusModelList) {
                if (Objects.requireNonNull(cciNextStatusModel.getAccountNumber()).equalsIgnoreCase(customer.getCustCode())) {
                    // Only an eligibility value that is true shows the icon. A false or null
                    // eligibility hides it, which BooleanExtKt.isTrue is used to allow for. The
                    // switch covers four statuses and sets the matching drawable before the icon
                    // is shown.
                    if (BooleanExtKt.isTrue(cciNextStatusModel.getCciNextEligibility())) {
                        switch (cciNextStatusModel.getCciNextStatus()) {
                            case REGISTER:
                                holder.ivCciNextStatus.setImageResource(R.drawable.ic_cci_next_register);
                                break;
                            case LOGIN:
                                holder.ivCciNextStatus.setImageResource(R.drawable.ic_cci_next_log_in);
                                break;
                            case ONLINE_ORDER:
                                holder.ivCciNextStatus.setImageResource(R.drawable.ic_cci_next_online_order);
                                break;
                            case ELIGIBLE:
                                holder.ivCciNextStatus.setImageResource(R.drawable.ic_cci_next_eligible);
                                break;
                        }
                        ViewExtKt.show(holder.ivCciNextStatus);
                    } else {
                        ViewExtKt.invisible(holder.ivCciNextStatus);
                    }
                }
            }
        }

        return convertView;
    }

    /**
     * Missing equipment and null counts are both treated as zero. The badge shows the total count,
     * and its icon reflects whether every unit is verified.
     */
    private void prepareCoolerVerification(final ViewHolder holder, final EquipmentSummaryInfo equipment) {
        int verifiedEquipmentCount = 0;
        int notVerifiedEquipmentCount = 0;
        int totalEquipmentCount = 0;
        if (equipment != null) {
            if (equipment.getVerifiedEquipmentCount() != null) {
                verifiedEquipmentCount = equipment.getVerifiedEquipmentCount();
            }

            if (equipment.getUnverifiedEquipmentCount() != null) {
                notVerifiedEquipmentCount = equipment.getUnverifiedEquipmentCount();
            }

            if (equipment.getTotalEquipmentCount() != null) {
                totalEquipmentCount = equipment.getTotalEquipmentCount();
            }
        }

        // With verified 3 and total 3 the verified icon is chosen. With verified 2, unverified 1
        // and total 3 the unverified icon is chosen, and the badge reads 3 in both cases.
        final boolean isAllVerified = verifiedEquipmentCount == totalEquipmentCount;

        // Visibility depends only on the verified and unverified counts, not the total. For
        // example, total 5 with verified 0 and unverified 0 keeps the container hidden.
        if (verifiedEquipmentCount > 0 || notVerifiedEquipmentCount > 0) {
            if (isAllVerified) {
                holder.ivCoolerVerification.setImageResource(R.drawable.ic_cooler_verification_verified);
            } else {
                holder.ivCoolerVerification.setImageResource(R.drawable.ic_cooler_verification_unverified);
            }
            holder.badgeTextCoolerVerification.setText(String.valueOf(totalEquipmentCount));
            holder.containerCoolerVerification.setVisibility(View.VISIBLE);
        } else {
            holder.containerCoolerVerification.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the badge background and text from the compliance state, then shows the container only
     * for a traditional outlet with a known state.
     */
    private void prepareCoolerCompliance(final ViewHolder holder, final EquipmentSummaryInfo equipment, final OutletDetailModel outlet) {
        if (!outlet.isTraditional()) {
            holder.containerCoolerCompliance.setVisibility(View.INVISIBLE);
        }
        String complianceValue = "";
        ComplianceState complianceState = null;

        // The state is read only when the equipment reports a non-null compliance status.
        // Otherwise it stays null and the badge is hidden below. A missing compliance value leaves
        // the badge text empty.
        if (equipment != null && equipment.getComplianceStatus() != null) {
            complianceState = equipment.getComplianceState();

            if (equipment.getComplianceValue() != null) {
                complianceValue = equipment.getComplianceValue();
            }
        }

        // Each state has its own badge background: red for HIGH, dark green for COMPATIBLE, light
        // green for ACCEPTABLE and yellow for LOW. When the state is null, background and text are
        // left as the recycled view had them, but the container is then hidden.
        if (complianceState == ComplianceState.HIGH) {
            holder.badgeTextCoolerCompliance.setBackgroundResource(R.drawable.bg_badge_cooler_red);
            holder.badgeTextCoolerCompliance.setText(complianceValue);
        } else if (complianceState == ComplianceState.COMPATIBLE) {
            holder.badgeTextCoolerCompliance.setBackgroundResource(R.drawable.bg_badge_cooler_dark_green);
            holder.badgeTextCoolerCompliance.setText(complianceValue);
        } else if (complianceState == ComplianceState.ACCEPTABLE) {
            holder.badgeTextCoolerCompliance.setBackgroundResource(R.drawable.bg_badge_cooler_light_green);
            holder.badgeTextCoolerCompliance.setText(complianceValue);
        } else if (complianceState == ComplianceState.LOW) {
            holder.badgeTextCoolerCompliance.setBackgroundResource(R.drawable.bg_badge_cooler_yellow);
            holder.badgeTextCoolerCompliance.setText(complianceValue);
        }

        // A null state, or an outlet that is not traditional, hides the container. Otherwise it
        // is shown with the background and text set above.
        if (complianceState != null && outlet.isTraditional()) {
            holder.containerCoolerCompliance.setVisibility(View.VISIBLE);
        } else {
            holder.containerCoolerCompliance.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The badge appears only for a positive inefficient count, which is written as its text. For
     * example, 2 shows a badge reading 2, while 0, null or no equipment hides the container.
     */
    private void prepareCoolerEfficiency(final ViewHolder holder, final EquipmentSummaryInfo equipment) {
        int inefficientEquipmentCount = 0;

        if (equipment != null && equipment.getInefficientEquipmentCount() != null) {
            inefficientEquipmentCount = equipment.getInefficientEquipmentCount();
        }

        if (inefficientEquipmentCount > 0) {
            holder.badgeTextCoolerEfficiency.setText(String.valueOf(inefficientEquipmentCount));
            holder.containerCoolerEfficiency.setVisibility(View.VISIBLE);
        } else {
            holder.containerCoolerEfficiency.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the summary of the first equipment entry whose account number equals the customer
     * code, ignoring case. Later duplicates are never reached. It returns null when nothing
     * matches or when the matched entry's summary is itself null, and every caller handles a null
     * summary.
     */
    private EquipmentSummaryInfo getEquipmentOfChief(final ChiefRoot customer) {
        for (final EquipmentResponseList equipmentResponseList : equipmentList) {
            // Entries without an account number are skipped, so equalsIgnoreCase is never called
            // on null.
            if (equipmentResponseList.getAccountNumber() == null) continue;

            if (equipmentResponseList.getAccountNumber().equalsIgnoreCase(customer.getCustCode())) {
                return equipmentResponseList.getEquipmentSummaryInfo();
            }
        }
        return null;
    }

    /**
     * Holds the row's view references, found once at inflation and stored as the row tag, so
     * recycled rows skip repeated findViewById lookups. The container fields hold the layouts
     * whose visibility toggles each badge, and the badge text views sit inside them.
     */
    private static class ViewHolder {
        TextView textOutletName;
        TextView textOutletNumber;
        TextView badgeTextCoolerEfficiency;
        TextView badgeTextCoolerCompliance;
        TextView badgeTextCoolerVerification;
        LinearLayout layoutIsVisitedColor;
        ImageView segmentIcon;
        ImageView segmentPlusIcon;
        ImageView gpsVerification;
        ImageView ivCoolerVerification;
        View containerCoolerEfficiency;
        View containerCoolerCompliance;
        View containerCoolerVerification;
        AppCompatImageView ivCciNextStatus;
    }
}
