/*
 * Feeds an expandable list of outlet information sections, where each group is a title string and
 * its children are the objects stored under that title in groupDetail. getGroupView and
 * getChildView choose what to draw by comparing the group title, ignoring case, with localized
 * strings or the fixed keys "RED", "REDBOX" and "CCINEXT". They then show one section of a shared
 * row layout and hide the others. Recycled rows are reused through a ViewHolder kept in the view
 * tag, so the branches reset the visibility of sections they don't use. The extra lists passed to
 * the constructor drive the group headers, and an adapter-wide isShown flag links the equipment
 * details toggle to the visit header's margin.
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet;

import static com.pelmenix.extension.MarginExtKt.setMargins;
import static com.pelmenix.extension.ViewExtKt.hide;
import static com.pelmenix.extension.ViewExtKt.show;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pelmenix.extension.BooleanExtKt;
import com.pelmenix.extension.DateExtKt;
import com.pelmenix.extension.MarginExtKt;
import com.pelmenix.extension.StringExtKt;
import com.pelmenix.extension.ViewExtKt;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.adapters.outlet.model.RedKPIItem;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.CustomerVisitInfoModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.RedInfoModel;
import com.zalnoria.fmtmanagers.android.model.outlet.CciNextStatusModel;
import com.zalnoria.fmtmanagers.android.model.outlet.ComplianceState;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentSummaryInfo;
import com.zalnoria.fmtmanagers.android.model.outlet.ModelCoolerEfficiency;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletCoolers;
import com.zalnoria.fmtmanagers.android.model.outlet.RedBoxTransactionModel;
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthConfig;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Adapter for an ExpandableListView. Groups are the titles in groupTitle, in list order. Children
 * are the objects stored under each title in groupDetail, which may be of several model types
 * selected by the title.
 */
public class GeneralOutletInfoAdapter extends BaseExpandableListAdapter {
	/**
	 * Maps a group title to that group's children. The keys must match the entries of groupTitle
	 * exactly, because getChild and getChildrenCount look children up with those strings.
	 */
	private final LinkedHashMap<String, List<Object>> groupDetail;
	private final List<String> groupTitle;
	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * Adapter-wide toggle flipped by the equipment header's details row. It is not stored per
	 * group, so the visit group header also reads it to choose its bottom margin.
	 */
	private boolean isShown=false;
	/**
	 * Formatters for visit end timestamps. Both are pinned to UTC in the constructor, so the date
	 * and time shown are UTC wall-clock values.
	 */
	private final DateFormat formatTime,formatDate;
	/**
	 * Computed once in the constructor from global outlet data. Later changes to the selected
	 * outlet are not picked up by this adapter instance.
	 */
	private final boolean isTraditional;
	private final EquipmentSummaryInfo equipmentSummaryInfo;
	/**
	 * Raw Object lists that are cast to their element types where they are read. equipmentList
	 * holds OutletCoolers, cciNextStatusModelList holds CciNextStatusModel, and
	 * redBoxTransactionModelList holds RedBoxTransactionModel.
	 */
	private final List<Object> equipmentList;
	private final List<Object>  cciNextStatusModelList;
	private final List<Object> redBoxTransactionModelList;
	private final List<Object> redKPIList;
	private final String redKPILastVisitDate;
	private final DetailsClickListener detailsClickListener;
	/**
	 * Shared singleton read when the class loads. It gates the cooler efficiency child rows
	 * through the "tab_cooler_efficiency" key.
	 */
	private static final ScreenAuthConfig screenAuthConfig = ScreenAuthConfig.getInstance();

	/**
	 * Stores the data and builds the two date formatters with the given locale. The equipment, CCI
	 * next, red box and red KPI lists are only read in getGroupView and getChildView, except
	 * redKPIList, which also decides whether the KPI column header appears.
	 */
	public GeneralOutletInfoAdapter(Context context, List<String> groupTitle, LinkedHashMap<String, List<Object>> groupDetail, EquipmentSummaryInfo equipmentSummaryInfo,String redKPILastVisitDate, Locale currentLocale,List<Object> equipmentList,List<Object>  cciNextStatusModelList,List<Object> redBoxTransactionModelList,List<Object> redKPIList, DetailsClickListener detailsClickListener) {
		this.context = context;
		this.groupTitle = groupTitle;
		this.groupDetail = groupDetail;
		this.equipmentSummaryInfo = equipmentSummaryInfo;
		// The inflater is taken from the context's system service and reused for every group and
		// child row.
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		formatDate = new SimpleDateFormat("dd/MM/yyyy", currentLocale);
		formatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
		formatTime = new SimpleDateFormat("HH:mm:ss", currentLocale);
		formatTime.setTimeZone(TimeZone.getTimeZone("UTC"));
		this.isTraditional =  isTraditional();
		this.equipmentList = equipmentList;
		this.cciNextStatusModelList = cciNextStatusModelList;
		this.redBoxTransactionModelList=redBoxTransactionModelList;
		this.redKPILastVisitDate = redKPILastVisitDate;
		this.redKPIList = redKPIList;
		this.detailsClickListener = detailsClickListener;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Resolves the group title first, then indexes into the child list stored under that
		// title.
		return groupDetail.get(groupTitle.get(groupPosition)).get(childPosition);
	}


	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are just positions; hasStableIds returns false, so the list does not rely on
		// them surviving data changes.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;

		// On first use, the layout is inflated without a parent and every child view is looked up
		// once into a ViewHolder stored in the tag. Recycled rows skip the lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.child_outlet_general_info, null);

			viewHolder.barcodeText = convertView.findViewById(R.id.barcodeText);
			viewHolder.brandText = convertView.findViewById(R.id.brandText);
			viewHolder.subTypeText = convertView.findViewById(R.id.subTypeText);
			viewHolder.verificationImage = convertView.findViewById(R.id.verificationImage);
			viewHolder.validVerificationDateText = convertView.findViewById(R.id.validVerificationDateText);
			viewHolder.verificationPeriodText = convertView.findViewById(R.id.verificationPeriodText);
			viewHolder.bgEfficientView = convertView.findViewById(R.id.bgEfficientView);
			viewHolder.efficientViewText = convertView.findViewById(R.id.efficientViewText);
			viewHolder.visitDate = convertView.findViewById(R.id.visit_info_date);
			viewHolder.visitTime = convertView.findViewById(R.id.visit_info_time);
			viewHolder.visitSec = convertView.findViewById(R.id.visit_info_second);
			viewHolder.visitRouteInfo = convertView.findViewById(R.id.visit_info_route);
			viewHolder.visitInfoSellerName = convertView.findViewById(R.id.visit_info_seller_name);
			viewHolder.visitStockInfo = convertView.findViewById(R.id.visit_info_stock_status);
			viewHolder.visitOrderInfo = convertView.findViewById(R.id.visit_info_order);
			viewHolder.visitTotalAmount = convertView.findViewById(R.id.visit_info_total_amount_value);
			viewHolder.totalAmountLayout = convertView.findViewById(R.id.totalAmountLabel);
			viewHolder.allPriceSumText = convertView.findViewById(R.id.allPriceSumText);
			viewHolder.redValue = convertView.findViewById(R.id.red_info_value);
			viewHolder.redPeriod = convertView.findViewById(R.id.red_info_period);
			viewHolder.redException = convertView.findViewById(R.id.red_info_exception);
			viewHolder.redTotalScore = convertView.findViewById(R.id.child_red_score_total);
			viewHolder.layoutRedContent = convertView.findViewById(R.id.layout_red_info_content);
			viewHolder.layoutCooler = convertView.findViewById(R.id.layout_cooler_info);
			viewHolder.layoutVisit = convertView.findViewById(R.id.layout_visit_info);
			viewHolder.layoutRed = convertView.findViewById(R.id.layout_red_info);
			viewHolder.coolerCount = convertView.findViewById(R.id.cooler_count);
			viewHolder.coolerInefficientCount = convertView.findViewById(R.id.inefficient_cooler_count);
			viewHolder.ucTargetTotal = convertView.findViewById(R.id.uc_target_total);
			viewHolder.ucSellEleven = convertView.findViewById(R.id.uc_sell_eleven);
			viewHolder.ucSellTwelve = convertView.findViewById(R.id.uc_sell_twelve);
			viewHolder.missingUc = convertView.findViewById(R.id.missing_uc);
			viewHolder.equipmentInfo = convertView.findViewById(R.id.equipment_info);
			viewHolder.layoutRedBoxHeader= convertView.findViewById(R.id.layout_red_box_header);
			viewHolder.layoutRedBoxTransactions= convertView.findViewById(R.id.layout_red_box_transactions);
			viewHolder.textTransactionDate = convertView.findViewById(R.id.text_transaction_date);
			viewHolder.textTransactionTransactionType = convertView.findViewById(R.id.text_transaction_transaction_type);
			viewHolder.textTransactionPoint = convertView.findViewById(R.id.text_transaction_point);
			viewHolder.textTransactionCampaign = convertView.findViewById(R.id.text_transaction_campaign);
			viewHolder.textTransactionType = convertView.findViewById(R.id.text_transaction_type);
			viewHolder.layoutRedKPI = convertView.findViewById(R.id.ll_red_kpi_row);
			viewHolder.redKPIText = convertView.findViewById(R.id.tv_red_kpi_text);
			viewHolder.redKPIScore = convertView.findViewById(R.id.tv_red_kpi_score);
			viewHolder.redKPISuccessRate = convertView.findViewById(R.id.tv_red_kpi_success_rate);
			viewHolder.divider = convertView.findViewById(R.id.divider);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Equipment group: a child may be an OutletCoolers (one cooler card) or a
		// ModelCoolerEfficiency (a summary of counts). The two instanceof checks below fill
		// whichever type the child is.
		if (groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.equipmentInfo))) {
			convertView.setBackgroundColor(Color.WHITE);

			final Object equipmentInfo = groupDetail.get(context.getString(R.string.equipmentInfo)).get(childPosition);

			if (equipmentInfo instanceof OutletCoolers) {
				OutletCoolers model = (OutletCoolers) equipmentInfo;
				viewHolder.layoutVisit.setVisibility(View.GONE);
				viewHolder.layoutRed.setVisibility(View.GONE);
				viewHolder.layoutCooler.setVisibility(View.VISIBLE);
				viewHolder.totalAmountLayout.setVisibility(View.GONE);
				viewHolder.equipmentInfo.setVisibility(View.GONE);
				ViewExtKt.hide(viewHolder.layoutRedBoxHeader);
				ViewExtKt.hide(viewHolder.layoutRedBoxTransactions);
				ViewExtKt.hide(viewHolder.layoutRedKPI);

				// Each text field falls back to an em dash when its source value is null, so
				// recycled rows never keep another cooler's text.
				if (model != null) {
					if (model.getName() != null) {
						viewHolder.barcodeText.setText(model.getName());
					} else {
						viewHolder.barcodeText.setText("—");
					}

					if (model.getCountryCodeC() != null) {
						viewHolder.brandText.setText(model.getCountryCodeC());
					} else {
						viewHolder.brandText.setText("—");
					}

					if (model.getEquipmentTypeC() != null) {
						viewHolder.subTypeText.setText(model.getEquipmentTypeC());
					} else {
						viewHolder.subTypeText.setText("—");
					}

					if (model.getLastVerificationDateC() != null) {
						// The verification date is passed to the extension together with this
						// ISO-style pattern, which includes milliseconds and a zone offset.
						viewHolder.validVerificationDateText.setText(DateExtKt.formatDateWithPattern(model.getLastVerificationDateC(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
					} else {
						viewHolder.validVerificationDateText.setText("—");
					}

					// Objects.requireNonNull makes a null outlet relation throw
					// NullPointerException instead of falling back to the dash.
					if (Objects.requireNonNull(model.getOutletCodeR()).getAsaproCoolerVerificationPeriodC() != null) {
						viewHolder.verificationPeriodText.setText(Objects.requireNonNull(model.getOutletCodeR()).getAsaproCoolerVerificationPeriodC());
					} else {
						viewHolder.verificationPeriodText.setText("—");
					}

					if (Boolean.TRUE.equals(model.isVerifiedOnTimeC())) {
						viewHolder.verificationImage.setImageResource(R.drawable.ic_success_rounded);
					} else if (Boolean.FALSE.equals(model.isVerifiedOnTimeC())) {
						viewHolder.verificationImage.setImageResource(R.drawable.ic_unsuccessful_rounded);
					}

					// Efficiency is tri-state: true shows the efficient line and label, false
					// shows the inefficient one, and null shows the no-data variant.
					if (Boolean.TRUE.equals(model.isEfficient())) {
						viewHolder.bgEfficientView.setImageResource(R.drawable.ic_efficient_line);
						viewHolder.efficientViewText.setText(context.getString(R.string.efficientEquipment));
					} else if (Boolean.FALSE.equals(model.isEfficient())) {
						viewHolder.bgEfficientView.setImageResource(R.drawable.ic_inefficient_line);
						viewHolder.efficientViewText.setText(context.getString(R.string.inefficientEquipment));
					} else {
						viewHolder.bgEfficientView.setImageResource(R.drawable.ic_no_efficient_data_line);
						viewHolder.efficientViewText.setText(context.getString(R.string.noEfficientData));
					}
				}
			}
			// The efficiency summary row only appears when screen authorization grants
			// "tab_cooler_efficiency". Otherwise a ModelCoolerEfficiency child leaves the row's
			// sections as they were.
			if (screenAuthConfig.getAuthValue("tab_cooler_efficiency")) {
				final Object coolerEfficiency = groupDetail.get(context.getString(R.string.equipmentInfo)).get(childPosition);
				if (coolerEfficiency instanceof ModelCoolerEfficiency) {
					ModelCoolerEfficiency model = (ModelCoolerEfficiency) coolerEfficiency;
					viewHolder.layoutVisit.setVisibility(View.GONE);
					viewHolder.layoutRed.setVisibility(View.GONE);
					viewHolder.layoutCooler.setVisibility(View.GONE);
					viewHolder.totalAmountLayout.setVisibility(View.GONE);
					viewHolder.equipmentInfo.setVisibility(View.VISIBLE);
					// The counts are printed with String.valueOf, so each field shows as plain
					// numeric text without extra formatting.
					viewHolder.coolerCount.setText(String.valueOf(model.CoolerCount));
					viewHolder.coolerInefficientCount.setText(String.valueOf(model.InefficientCoolerCount));
					viewHolder.ucTargetTotal.setText(String.valueOf(model.UCTargetTotal));
					viewHolder.ucSellEleven.setText(String.valueOf(model.UCSales11Months));
					viewHolder.ucSellTwelve.setText(String.valueOf(model.UCSales12Months));
					viewHolder.missingUc.setText(String.valueOf(model.MissingUC));
				}
			}
		} else if (groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.VisitInfo))) {
			viewHolder.layoutCooler.setVisibility(View.GONE);
			viewHolder.layoutRed.setVisibility(View.GONE);
			viewHolder.layoutVisit.setVisibility(View.VISIBLE);
			viewHolder.totalAmountLayout.setVisibility(View.GONE);
			viewHolder.equipmentInfo.setVisibility(View.GONE);
			ViewExtKt.hide(viewHolder.layoutRedBoxHeader);
			ViewExtKt.hide(viewHolder.layoutRedBoxTransactions);
			ViewExtKt.hide(viewHolder.layoutRedKPI);
			convertView.setBackgroundColor(Color.WHITE);

			CustomerVisitInfoModel model = (CustomerVisitInfoModel) groupDetail.get(context.getString(R.string.VisitInfo)).get(childPosition);
			// The end time is a "/Date(millis+offset)/" string. Removing "/" and "Date", keeping
			// the part before "+", and then removing "(" leaves the epoch millis. For example,
			// "/Date(1700000000000+0300)/" becomes "1700000000000", and the offset is discarded.
			if (model.getEndTime() != null) {
				viewHolder.date = model.getEndTime().replace("/", "").replace("Date", "");
				viewHolder.finalDate = formatDate.format(new Date(Long.valueOf(viewHolder.date.split("\\+")[0].replace("(", "")))); // date without time
				viewHolder.finalTime = formatTime.format(new Date(Long.valueOf(viewHolder.date.split("\\+")[0].replace("(", ""))));
				viewHolder.visitDate.setText(viewHolder.finalDate);
				viewHolder.visitTime.setText(viewHolder.finalTime);

				// Start and end go through the same string stripping. The visit duration is the
				// Joda Period between the two instants.
				DateTime start = new DateTime(Long.valueOf(model.getStartTime().replace("/", "").replace("Date", "").split("\\+")[0].replace("(", "")));
				DateTime end = new DateTime(Long.valueOf(model.getEndTime().replace("/", "").replace("Date", "").split("\\+")[0].replace("(", "")));
				Period period = new Period(start, end);
				// Prints hours, minutes and seconds, each followed by its localized suffix, and
				// printZeroNever omits zero fields. For example, 65 seconds prints as "1 <mn> 5
				// <sc> ", which trim() reduces to "1 <mn> 5 <sc>".
				PeriodFormatter formatter = new PeriodFormatterBuilder().appendHours().appendSuffix(" "+context.getString(R.string.hr)+" ").appendMinutes().appendSuffix(" "+ context.getString(R.string.mn)+" ").appendSeconds().appendSuffix(" "+ context.getString(R.string.sc)+" ").printZeroNever().toFormatter();
				viewHolder.visitSec.setText(formatter.print(period).trim());
			}
			viewHolder.visitInfoSellerName.setText(model.getSellerName());
			viewHolder.visitStockInfo.setText(model.getVisitResult());
			if (model.getInvoiceNo() != null)
				viewHolder.visitOrderInfo.setText(String.valueOf(model.getInvoiceNo()).trim());
			// Chooses the route label from the model's out-of-route flag: the OutRoute string when
			// set, otherwise InRoute.
			if (model.getOutRoute()) {
				viewHolder.visitRouteInfo.setText(context.getString(R.string.OutRoute));
			} else {
				viewHolder.visitRouteInfo.setText(context.getString(R.string.InRoute));
			}
			// A missing price shows " - " so the recycled amount text is replaced.
			if (model.getPrice() != null) {
				viewHolder.visitTotalAmount.setText(model.getPriceStringFormat());
			}else{
				viewHolder.visitTotalAmount.setText(" - ");
			}

			// The total-amount block is only visible when the model carries a total. Otherwise it
			// is explicitly hidden, even though it was hidden above as well.
			if (model.getTotalAmount()!=null) {
				viewHolder.totalAmountLayout.setVisibility(View.VISIBLE);
				viewHolder.allPriceSumText.setText(model.getTotalAmountString());
			}else {
				viewHolder.totalAmountLayout.setVisibility(View.GONE);
			}

		} else if (groupTitle.get(groupPosition).equalsIgnoreCase("RED")){
			viewHolder.layoutVisit.setVisibility(View.GONE);
			viewHolder.layoutCooler.setVisibility(View.GONE);
			viewHolder.layoutRed.setVisibility(View.VISIBLE);
			viewHolder.totalAmountLayout.setVisibility(View.GONE);
			viewHolder.equipmentInfo.setVisibility(View.GONE);
			ViewExtKt.hide(viewHolder.layoutRedBoxHeader);
			ViewExtKt.hide(viewHolder.layoutRedBoxTransactions);
			ViewExtKt.hide(viewHolder.layoutRedKPI);

			RedInfoModel model = (RedInfoModel) groupDetail.get("RED").get(childPosition);
			// Periods longer than 10 characters are cut to their first 10. A 14-character period
			// keeps characters 0 to 9, and shorter ones are shown unchanged.
			viewHolder.redPeriod.setText(model.getPeriod().length() > 10 ?  model.getPeriod().substring(0, 10) : model.getPeriod());
			viewHolder.redException.setText(model.getException());
			// A row whose period and exception equal the localized "period" and "exception" labels
			// is the column header. It is drawn with a grey background, white text and the raw
			// value only.
			if ((model.getPeriod().equalsIgnoreCase(context.getString(R.string.period))) && (model.getException().equalsIgnoreCase(context.getString(R.string.exception)))){
				viewHolder.layoutRedContent.setVisibility(View.VISIBLE);
				viewHolder.redTotalScore.setVisibility(View.GONE);
				viewHolder.redValue.setText(model.getValue());
				convertView.setBackgroundColor(0xFF828282);
				viewHolder.redPeriod.setTextColor(Color.WHITE);
				viewHolder.redValue.setTextColor(Color.WHITE);
				viewHolder.redException.setTextColor(Color.WHITE);
			}else if (!model.getPeriod().equalsIgnoreCase("-")){
				viewHolder.layoutRedContent.setVisibility(View.VISIBLE);
				viewHolder.redTotalScore.setVisibility(View.GONE);
				viewHolder.redValue.setText(model.getValue() +"/"+ model.getValue2());
				convertView.setBackgroundColor(Color.WHITE);
				viewHolder.redPeriod.setTextColor(0xFF424242);
				viewHolder.redValue.setTextColor(0xFF424242);
				viewHolder.redException.setTextColor(0xFF424242);
			}else {
				viewHolder.layoutRedContent.setVisibility(View.GONE);
				if (!model.getTotalScore().equalsIgnoreCase("-")){
					viewHolder.redTotalScore.setVisibility(View.VISIBLE);
					viewHolder.redTotalScore.setText(context.getString(R.string.redTotalScore)+ model.getTotalScore());
				}else {
					viewHolder.redTotalScore.setVisibility(View.GONE);
				}
			}
		}else if(groupTitle.get(groupPosition).equalsIgnoreCase("REDBOX")){
			ViewExtKt.show(viewHolder.layoutRedBoxTransactions);
			ViewExtKt.hide(viewHolder.layoutCooler);
			ViewExtKt.hide(viewHolder.layoutVisit);
			ViewExtKt.hide(viewHolder.layoutRedKPI);
			ViewExtKt.hide(viewHolder.divider);

			RedBoxTransactionModel model = (RedBoxTransactionModel) groupDetail.get("REDBOX").get(childPosition);
			viewHolder.textTransactionDate.setText(model.getDateText());
			viewHolder.textTransactionTransactionType.setText(model.getTransactionTypeText());
			viewHolder.textTransactionPoint.setText(model.getPointsText());
			viewHolder.textTransactionCampaign.setText(model.getCampaignText());
			viewHolder.textTransactionType.setText(model.getTypeText());
			// The column header row is shown only above the first transaction (child 0) and hidden
			// on every later child.
			if(childPosition==0)
				ViewExtKt.show(viewHolder.layoutRedBoxHeader);
			else
				ViewExtKt.hide(viewHolder.layoutRedBoxHeader);

		}else if(groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.red_kpi_header))){
			ViewExtKt.hide(viewHolder.layoutVisit);
			ViewExtKt.hide(viewHolder.layoutCooler);
			ViewExtKt.hide(viewHolder.layoutRed);
			ViewExtKt.hide(viewHolder.layoutRedBoxHeader);
			ViewExtKt.hide(viewHolder.layoutRedBoxTransactions);
			ViewExtKt.show(viewHolder.layoutRedKPI);

			RedKPIItem item =(RedKPIItem) groupDetail.get(context.getString(R.string.red_kpi_header)).get(childPosition);

			// The divider's visibility comes from the item's flag through the show extension that
			// takes a boolean.
			ViewExtKt.show(viewHolder.divider, item.getHasDivider());

			ResourcesCompat.getFont(context, R.font.montserrat_regular);

			// Total rows use the bold font and the other rows the medium font. All three columns
			// share the chosen typeface.
			Typeface font = item.isTotal() ? ResourcesCompat.getFont(context, R.font.montserrat_bold) : ResourcesCompat.getFont(context, R.font.montserrat_medium);

			viewHolder.redKPIText.setTypeface(font);
			viewHolder.redKPIScore.setTypeface(font);
			viewHolder.redKPISuccessRate.setTypeface(font);

			// The label is indented by depth times the extra_small_margin dimension. For a
			// dimension of d pixels, an item at depth 2 gets a start margin of 2d, and depth 0
			// gets none.
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.redKPIText.getLayoutParams();
			params.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.extra_small_margin) * item.getDepth());
			viewHolder.redKPIText.setLayoutParams(params);

			// Total rows are coloured dark green and other rows dark grey, and the same colour is
			// applied to all three columns.
			int colorRes = item.isTotal() ? R.color.dark_green : com.pelmenix.feature.core.R.color.dark_gray_2;
			int color = ContextCompat.getColor(context, colorRes);

			viewHolder.redKPIText.setTextColor(color);
			viewHolder.redKPIScore.setTextColor(color);
			viewHolder.redKPISuccessRate.setTextColor(color);

			// toSafeString is applied to each field before it is set, so null item values are
			// converted rather than passed to setText directly.
			viewHolder.redKPIText.setText(StringExtKt.toSafeString(item.getText()));
			viewHolder.redKPIScore.setText(StringExtKt.toSafeString(item.getScore()));
			viewHolder.redKPISuccessRate.setText(StringExtKt.toSafeString(item.getSuccessRate()));

		}else{
			viewHolder.layoutVisit.setVisibility(View.GONE);
			viewHolder.layoutCooler.setVisibility(View.GONE);
			viewHolder.layoutRed.setVisibility(View.GONE);
			ViewExtKt.hide(viewHolder.layoutRedBoxHeader);
			ViewExtKt.hide(viewHolder.layoutRedBoxTransactions);
			ViewExtKt.hide(viewHolder.layoutRedKPI);
			ViewExtKt.hide(viewHolder.divider);
		}

		return convertView;
	}


	@Override
	public int getChildrenCount(int groupPosition) {
		if (groupDetail.get(groupTitle.get(groupPosition)) == null) {
			return 0;
		} else {
			return groupDetail.get(groupTitle.get(groupPosition)).size();
		}
	}


	@Override
	public Object getGroup(int groupPosition) {
		return groupTitle.get(groupPosition);
	}


	@Override
	public int getGroupCount() {
		return groupTitle.size();
	}


	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}


	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.parent_general_outlet_info, null);

			viewHolder.parentContainerView = convertView.findViewById(R.id.parent_container_view);
			viewHolder.parentTitle = convertView.findViewById(R.id.generalOutletInfoTitle);
			viewHolder.unitsOfInefficientEquipmentText = convertView.findViewById(R.id.unitsOfInefficientEquipmentText);
			viewHolder.salesAmountRequiredToBeEfficientText = convertView.findViewById(R.id.salesAmountRequiredToBeEfficientText);
			viewHolder.numberOfVerifiedEquipmentText = convertView.findViewById(R.id.numberOfVerifiedEquipmentText);
			viewHolder.numberOfUnverifiedEquipmentText = convertView.findViewById(R.id.numberOfUnverifiedEquipmentText);
			viewHolder.complianceStatus = convertView.findViewById(R.id.complianceStatus);
			viewHolder.complianceStatusText = convertView.findViewById(R.id.complianceStatusText);
			viewHolder.doorNumberText = convertView.findViewById(R.id.doorNumberText);
			viewHolder.details = convertView.findViewById(R.id.details);
			viewHolder.arrowImage = convertView.findViewById(R.id.arrowImage);
			viewHolder.complianceContainerView = convertView.findViewById(R.id.complianceContainerView);
			viewHolder.complianceStatusImage = convertView.findViewById(R.id.complianceStatusImage);
			viewHolder.equipmentInfoView = convertView.findViewById(R.id.equipmentInfoView);
			viewHolder.complianceStatusView = convertView.findViewById(R.id.complianceStatusView);
			viewHolder.detailsView = convertView.findViewById(R.id.detailsView);
			viewHolder.titleViewCciNext = convertView.findViewById(R.id.title_view_cci_next);
			viewHolder.layoutCciNext = convertView.findViewById(R.id.layout_cci_next);
			viewHolder.registerButton = convertView.findViewById(R.id.register_button);
			viewHolder.logInButton = convertView.findViewById(R.id.log_in_button);
			viewHolder.onlineOrderButton = convertView.findViewById(R.id.online_order_button);
			viewHolder.registerDateText = convertView.findViewById(R.id.register_date_text);
			viewHolder.logInDateText = convertView.findViewById(R.id.log_in_date_text);
			viewHolder.onlineOrderDateText = convertView.findViewById(R.id.online_order_date_text);
			viewHolder.layoutSpendablePoints = convertView.findViewById(R.id.layout_spendable_points);
			viewHolder.spendablePointsAmount =  convertView.findViewById(R.id.spendable_points_amount);
			viewHolder.titleRedKPILastVisit = convertView.findViewById(R.id.tv_red_kpi_last_visit);
			viewHolder.headerRedKPI = convertView.findViewById(R.id.ll_red_kpi_header);

			// The click listener is attached only when the row is first inflated. It flips the
			// adapter-wide isShown flag, swaps the arrow, and passes the new value to the
			// listener, so all headers share one toggle state.
			viewHolder.detailsView.setOnClickListener(v -> {
				isShown = !isShown;
				viewHolder.arrowImage.setImageResource(isShown ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
				detailsClickListener.onClick(isShown);
			});
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Every header first shows its title text. The CCINEXT, REDBOX and empty-equipment cases
		// below may hide it or change its margins.
		viewHolder.parentTitle.setText(groupTitle.get(groupPosition));

		if (groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.equipmentInfo))) {
			show(viewHolder.equipmentInfoView);
			show(viewHolder.complianceStatusView);
			show(viewHolder.detailsView);
		} else {
			hide(viewHolder.equipmentInfoView);
			hide(viewHolder.complianceStatusView);
			hide(viewHolder.detailsView);
		}

		// After this block, the equipment summary, compliance and details views are shown only
		// when the equipment group is expanded, and are hidden for every other group.
		if (isExpanded && groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.equipmentInfo))) {
			show(viewHolder.equipmentInfoView);
			show(viewHolder.complianceStatusView);
			show(viewHolder.detailsView);
		} else {
			hide(viewHolder.equipmentInfoView);
			hide(viewHolder.complianceStatusView);
			hide(viewHolder.detailsView);
		}

		// With no equipment, the summary blocks and compliance container are hidden and the title
		// gets a 24 bottom margin through the margin extension.
		if (equipmentList.isEmpty()) {
			hide(viewHolder.equipmentInfoView);
			hide(viewHolder.detailsView);
			hide(viewHolder.complianceStatusView);
			hide(viewHolder.complianceContainerView);
			MarginExtKt.setMargins(viewHolder.parentTitle, 0, 0, 0, 24);
		}
		// The summary is filled only while equipmentList has more entries than this group's
		// position. For example, with 2 coolers, groups at positions 0 and 1 get it.
		if ((equipmentList.size() > groupPosition)){
			if (equipmentSummaryInfo != null) {
				// Runs once per cooler and rewrites the same two texts each time. A non-zero
				// inefficient count always gives the count label and the bold sales target, so the
				// per-cooler efficiency flag only matters when the count is null or zero.
				for (OutletCoolers outletCoolers : (List<OutletCoolers>) (List<?>) equipmentList) {
					if (equipmentSummaryInfo.getInefficientEquipmentCount() != null && !equipmentSummaryInfo.getInefficientEquipmentCount().equals(0)) {
						viewHolder.unitsOfInefficientEquipmentText.setText(equipmentSummaryInfo.getInefficientEquipmentCount() + " " + context.getString(R.string.unitsOfInefficientEquipment));
						viewHolder.salesAmountRequiredToBeEfficientText.setText(getTextWithBoldValue(context.getString(R.string.salesAmountRequiredToBeEfficient) + ": ", String.valueOf(equipmentSummaryInfo.getUcQuantityToBeEfficient())));
					} else {
						if (outletCoolers.isEfficient() == null) {
							hide(viewHolder.unitsOfInefficientEquipmentText);
							hide(viewHolder.salesAmountRequiredToBeEfficientText);
						} else if (equipmentSummaryInfo.getInefficientEquipmentCount() != null && equipmentSummaryInfo.getInefficientEquipmentCount().equals(0) && outletCoolers.isEfficient() != null) {
							hide(viewHolder.salesAmountRequiredToBeEfficientText);
							viewHolder.unitsOfInefficientEquipmentText.setText(context.getString(R.string.allEquipmentsAreEfficient));
						}
					}
				}

				// Verified and unverified counts each hide their text when null, and otherwise
				// show label plus bold number via getTextWithBoldValue.
				if (equipmentSummaryInfo.getVerifiedEquipmentCount() == null) {
					hide(viewHolder.numberOfVerifiedEquipmentText);
				} else {
					viewHolder.numberOfVerifiedEquipmentText.setText(getTextWithBoldValue(context.getString(R.string.numberOfVerifiedEquipment) + ": ", String.valueOf(equipmentSummaryInfo.getVerifiedEquipmentCount())));
				}

				if (equipmentSummaryInfo.getUnverifiedEquipmentCount() == null) {
					hide(viewHolder.numberOfUnverifiedEquipmentText);
				} else {
					viewHolder.numberOfUnverifiedEquipmentText.setText(getTextWithBoldValue(context.getString(R.string.numberOfUnverifiedEquipment) + ": ", String.valueOf(equipmentSummaryInfo.getUnverifiedEquipmentCount())));
				}

				// The door-number line needs both a compliance value and a traditional outlet.
				// Otherwise it is hidden.
				if (equipmentSummaryInfo.getComplianceValue() == null || !isTraditional) {
					hide(viewHolder.doorNumberText);
				} else {
					ComplianceState complianceState = equipmentSummaryInfo.getComplianceState();
					if (complianceState == ComplianceState.HIGH) {
						viewHolder.doorNumberText.setText(getTextWithBoldValue(context.getString(R.string.doorNumber) + ": ", equipmentSummaryInfo.getComplianceValue()));
					} else if (complianceState == ComplianceState.LOW) {
						viewHolder.doorNumberText.setText(getTextWithBoldValue(context.getString(R.string.doorNumber) + ": ", equipmentSummaryInfo.getComplianceValue()));
					} else {
						viewHolder.doorNumberText.setText(getTextWithBoldValue(context.getString(R.string.doorNumber) + ": ", equipmentSummaryInfo.getComplianceValue()));
					}
				}

				// The compliance status maps the state to a matching label and icon for HIGH,
				// COMPATIBLE, ACCEPTABLE and LOW. Any other state shows the container without
				// changing the label or icon.
				if (equipmentSummaryInfo.getComplianceStatus() == null) {
					hide(viewHolder.complianceContainerView);
				} else {
					ComplianceState complianceState = equipmentSummaryInfo.getComplianceState();
					if (complianceState == ComplianceState.HIGH) {
						viewHolder.complianceStatusText.setText(context.getString(R.string.high));
						viewHolder.complianceStatusImage.setImageResource(R.drawable.ic_compliance_status_high);
					} else if (complianceState == ComplianceState.COMPATIBLE) {
						viewHolder.complianceStatusText.setText(context.getString(R.string.compatible));
						viewHolder.complianceStatusImage.setImageResource(R.drawable.ic_compliance_status_compatible);
					} else if (complianceState == ComplianceState.ACCEPTABLE) {
						viewHolder.complianceStatusText.setText(context.getString(R.string.acceptable));
						viewHolder.complianceStatusImage.setImageResource(R.drawable.ic_compliance_status_acceptable);
					} else if (complianceState == ComplianceState.LOW) {
						viewHolder.complianceStatusText.setText(context.getString(R.string.low));
						viewHolder.complianceStatusImage.setImageResource(R.drawable.ic_compliance_status_low);
					}
					show(viewHolder.complianceContainerView);
				}
				// Non-traditional outlets never show compliance, even when a status was filled in
				// just above.
				if (!isTraditional) {
					hide(viewHolder.complianceContainerView);
					hide(viewHolder.complianceStatusView);
				}
			}

		}
		// CCINEXT header: an empty status list collapses the header by hiding the title and
		// zeroing the padding. Otherwise each status model re-runs the block, so the last model
		// visited decides the final state.
		if (groupTitle.get(groupPosition).equalsIgnoreCase("CCINEXT")){
			if (cciNextStatusModelList.isEmpty()) {
				hide(viewHolder.parentTitle);
				viewHolder.parentContainerView.setPadding(0,0,0,0);
			}else {
				for (CciNextStatusModel model : (List<CciNextStatusModel>) (List<?>) cciNextStatusModelList) {
					if (BooleanExtKt.isTrue(model.getCciNextEligibility())) {
						show(viewHolder.titleViewCciNext);
						hide(viewHolder.parentTitle);
						show(viewHolder.layoutCciNext);
						viewHolder.registerDateText.setText(model.getRegisterDateText());
						viewHolder.logInDateText.setText(model.getLogInDateText());
						viewHolder.onlineOrderDateText.setText(model.getOnlineOrderDateText());

						// ELIGIBLE tints all three step buttons light grey. REGISTER, LOGIN and
						// ONLINE_ORDER each tint only their own button with its colour and leave
						// the other two unchanged.
						switch (model.getCciNextStatus()) {
							case ELIGIBLE:
								viewHolder.registerButton.setBackgroundTintList(ContextCompat.getColorStateList(context, com.pelmenix.feature.core.R.color.extra_light_gray_2));
								viewHolder.logInButton.setBackgroundTintList(ContextCompat.getColorStateList(context, com.pelmenix.feature.core.R.color.extra_light_gray_2));
								viewHolder.onlineOrderButton.setBackgroundTintList(ContextCompat.getColorStateList(context, com.pelmenix.feature.core.R.color.extra_light_gray_2));
								break;
							case REGISTER:
								viewHolder.registerButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.cci_next_bg_register_color));
								break;
							case LOGIN:
								viewHolder.logInButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.cci_next_bg_log_in_color));
								break;
							case ONLINE_ORDER:
								viewHolder.onlineOrderButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.cci_next_bg_online_order_color));
								break;
						}


					} else {
						hide(viewHolder.titleViewCciNext);
						hide(viewHolder.layoutCciNext);
						if (groupTitle.get(groupPosition).equalsIgnoreCase("CCINEXT")){
							hide(viewHolder.parentTitle);
							viewHolder.parentContainerView.setPadding(0,0,0,0);
						} else
							show(viewHolder.parentTitle);
					}
				}
			}

		}else {
			hide(viewHolder.titleViewCciNext);
			hide(viewHolder.layoutCciNext);
			if(groupTitle.get(groupPosition).equalsIgnoreCase("CCINEXT"))
				hide(viewHolder.parentTitle);
			else
				show(viewHolder.parentTitle);
		}

		// REDBOX header: the red box eligibility is read from the CCI next status models. An
		// eligible model shows the spendable-points block, and each transaction overwrites its
		// text, so the last transaction's value remains.
		if (groupTitle.get(groupPosition).equalsIgnoreCase("REDBOX")){
			if (cciNextStatusModelList.isEmpty()) {
				hide(viewHolder.parentTitle);
				viewHolder.parentContainerView.setPadding(0,0,0,0);
			}else {
				for (CciNextStatusModel model : (List<CciNextStatusModel>) (List<?>) cciNextStatusModelList) {
					if (BooleanExtKt.isTrue(model.getRedBoxEligibility())) {
						for (Object redBoxTransaction : redBoxTransactionModelList) {
							show(viewHolder.layoutSpendablePoints);
							RedBoxTransactionModel redBoxTransactionModel = (RedBoxTransactionModel) redBoxTransaction;
							viewHolder.spendablePointsAmount.setText(redBoxTransactionModel.getSpendablePointsText());
						}
					}
					else {
						hide(viewHolder.parentTitle);
						viewHolder.parentContainerView.setPadding(0,0,0,0);
					}
				}
			}

		}else{
			hide(viewHolder.layoutSpendablePoints);
		}

		// Red KPI header: the last-visit line is filled from redKPILastVisitDate. It and the KPI
		// column header are only visible while the group is expanded, and the column header also
		// needs a non-empty redKPIList.
		if (groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.red_kpi_header))) {
			viewHolder.titleRedKPILastVisit.setText(context.getString(R.string.red_kpi_header_last_visit_date) + ": " + redKPILastVisitDate);
			show(viewHolder.titleRedKPILastVisit);

			if (isExpanded) {
				boolean hasRedKpi = !redKPIList.isEmpty();
				show(viewHolder.titleRedKPILastVisit);
				show(viewHolder.headerRedKPI, hasRedKpi);
			} else {
				hide(viewHolder.titleRedKPILastVisit);
				hide(viewHolder.headerRedKPI);
			}

		} else {
			hide(viewHolder.titleRedKPILastVisit);
			hide(viewHolder.headerRedKPI);
		}

		// The visit header gets a 36 bottom margin only when it is expanded and the shared details
		// toggle is on. Otherwise the margin is reset to 0.
		if (groupTitle.get(groupPosition).equalsIgnoreCase(context.getString(R.string.VisitInfo))) {
			if (isExpanded && isShown) {
				setMargins(viewHolder.parentTitle, 0, 0, 0, 36);
			} else {
				setMargins(viewHolder.parentTitle, 0, 0, 0, 0);
			}
		}

		return convertView;
	}

	/**
	 * Looks up the current outlet in the global customer detail list, comparing ids without regard
	 * to case. It returns that outlet's traditional flag on the first match, and false when the
	 * outlet id or either customer list is null or no entry matches.
	 */
	private boolean isTraditional() {
		if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {
			for (OutletDetailModel model : GlobalValues.sfUserData.getCustomerDetailList()) {
				if (model.getId().equalsIgnoreCase(GlobalValues.outletId))
					return model.isTraditional();
			}
		}
		return false;
	}

	/**
	 * Joins label and value and makes only the value bold. For example, label "Doors: " and value
	 * "3" give "Doors: 3", with the bold span covering indices 7 to 8, and the result is wrapped
	 * as an immutable SpannedString.
	 */
	private SpannedString getTextWithBoldValue(String label, String value) {
		String text = label + value;
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
		spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), label.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return new SpannedString(spannableStringBuilder);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * One holder type serves both the group layout and the child layout. Each inflated row fills
	 * only the fields found in its own layout, and the rest stay null.
	 */
	public static class ViewHolder {
		LinearLayout parentContainerView;
		TextView parentTitle;
		TextView unitsOfInefficientEquipmentText;
		TextView salesAmountRequiredToBeEfficientText;
		TextView numberOfVerifiedEquipmentText;
		TextView numberOfUnverifiedEquipmentText;
		TextView complianceStatus;
		TextView complianceStatusText;
		TextView doorNumberText;
		TextView details;
		ImageView arrowImage;
		LinearLayout complianceContainerView;
		ImageView complianceStatusImage;
		LinearLayout equipmentInfoView;
		ConstraintLayout complianceStatusView;
		LinearLayout detailsView;
		ConstraintLayout titleViewCciNext;
		ConstraintLayout layoutCciNext;
		AppCompatImageButton registerButton;
		AppCompatImageButton logInButton;
		AppCompatImageButton onlineOrderButton;
		AppCompatTextView registerDateText;
		AppCompatTextView logInDateText;
		AppCompatTextView onlineOrderDateText;
		ConstraintLayout layoutSpendablePoints;
		AppCompatTextView spendablePointsAmount;
		TextView allPriceSumText;
		TextView barcodeText;
		TextView brandText;
		TextView subTypeText;
		ImageView verificationImage;
		TextView validVerificationDateText;
		TextView verificationPeriodText;
		ImageView bgEfficientView;
		TextView efficientViewText;
		TextView visitDate;
		TextView visitTime;
		TextView visitSec;
		TextView visitRouteInfo;
		TextView visitInfoSellerName;
		TextView visitStockInfo;
		TextView visitOrderInfo;
		TextView visitTotalAmount;
		LinearLayout totalAmountLayout;
		/**
		 * Scratch strings for the visit timestamp. date holds the stripped raw value, and
		 * finalDate and finalTime hold the UTC-formatted parts copied into the views.
		 */
		String date = null;
		String finalDate = null;
		String finalTime = null;
		TextView redValue;
		TextView redPeriod;
		TextView redException;
		TextView redTotalScore;
		LinearLayout layoutRedContent;
		LinearLayout layoutCooler;
		LinearLayout layoutVisit;
		LinearLayout layoutRed;
		TextView coolerCount;
		TextView coolerInefficientCount;
		TextView ucTargetTotal;
		TextView ucSellEleven;
		TextView ucSellTwelve;
		TextView missingUc;
		LinearLayout equipmentInfo;
		ConstraintLayout layoutRedBoxHeader;
		ConstraintLayout layoutRedBoxTransactions;
		AppCompatTextView textTransactionDate;
		AppCompatTextView textTransactionTransactionType;
		AppCompatTextView textTransactionPoint;
		AppCompatTextView textTransactionCampaign;
		AppCompatTextView textTransactionType;
		View layoutRedKPI;
		TextView redKPIText;
		TextView redKPIScore;
		TextView redKPISuccessRate;
		View divider;
		View headerRedKPI;
		TextView titleRedKPILastVisit;
	}

	/**
	 * Callback from the equipment header's details row, invoked with the value isShown has after
	 * each toggle.
	 */
	public interface DetailsClickListener {
		void onClick(boolean isShown);
	}
}
