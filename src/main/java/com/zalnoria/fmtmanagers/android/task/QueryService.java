/*
 * Builds SOQL query strings for the Salesforce data the app reads: contacts by role and reporting
 * line, outlet accounts near a GPS point, visits, tasks, photo attachments, sales targets and
 * history, coaching scores, quick links and the shared 'FMT Preferences' record. getInstance hands
 * out one lazily created instance, which holds no state, so calls can come in any order. Each
 * method joins its arguments into a statement and returns it without running it. Most quoted text
 * values go through escape first. Numbers, dates, coordinates, the outlet id list, the seller code
 * list and field-name fragments are spliced in as given, so callers must supply them in SOQL form.
 */
package com.zalnoria.fmtmanagers.android.task;

public class QueryService {
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private QueryService() {}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static QueryService getInstance() {
		if (queryService == null) {
			queryService = new QueryService();
		}		
		
		return queryService;
	}
	
	/**
	 * Refuses cloning so the shared instance cannot be copied into a second one.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
	
	/**
	 * The reportsTo filter is added only when role equals SCM in any letter case. For example,
	 * role "scm" with code "U1" adds and reportsTo.RelatedUser__c ='U1'. Other roles list every
	 * enabled sales centre in the country. A null role throws NullPointerException before any
	 * string is built.
	 */
	public String getSalesCenter(String countryCode, String reportsToSellerCode, String role) {
		return "select Id, Name, Role__c from Contact where " +
		"Role__c = 'SalesCenter' and CountryCode__c = '" + escape(countryCode) + "' " +
		(role.equalsIgnoreCase("SCM") ? "and reportsTo.RelatedUser__c ='" + escape(reportsToSellerCode) + "'" : "") +
		" and IsDisabled__c = false ";
	}
	/**
	 * Fetches the contact linked to a user, along with its manager's name, id and code, its
	 * account code and the user's employee number.
	 */
	public String getLoginValues (String relatedUser) {
		return "select Id, Code__c,CountryCode__c, Role__c, RelatedUser__c, ReportsTo.Name, ReportsTo.Id, Name, ReportsTo.Code__c, Account.Code__c, RelatedUser__r.EmployeeNumber from Contact where " +
		"RelatedUser__c = '" + escape(relatedUser) + "'";
		
	}
	/**
	 * Both values are escaped once up front because user appears twice in subQuery. subQuery
	 * starts with a space so it can follow the trailing and. It matches enabled Asm contacts who
	 * report to user directly or through ReportsToDistributor__c.
	 */
	public String getSubTypesASM(String countryCode, String user) {
		String query ="";
		countryCode = escape(countryCode);
		user = escape(user);
		
		String subQuery = " (ReportsTo.Id = '" + user + "' or ReportsToDistributor__c = '"+user+"')";
		
		query = "select Id, Code__c, Name, CountryCode__c from Contact where " +
		"Role__c = 'Asm' and IsDisabled__c = false and CountryCode__c = '" + countryCode + "' and" + subQuery;
		
		return query;
	}
	/**
	 * Same shape as getSubTypesASM, but for role SD, and it also returns Role__c and
	 * RelatedUser__c.
	 */
	public String getSubTypesSD(String countryCode, String user) {
		String query ="";
		countryCode = escape(countryCode);
		user = escape(user);
		
		String subQuery = " (ReportsTo.Id = '" + user + "' or ReportsToDistributor__c = '"+user+"')";
		
		query = "select Id, Code__c,Role__c, RelatedUser__c, Name, CountryCode__c from Contact where " +
		"Role__c = 'SD' and IsDisabled__c = false and CountryCode__c = '" + countryCode + "' and" + subQuery;
		
		return query;
	}
	
	public String getKMValue() {
		return "SELECT Field_Map_Coverage__c FROM SystemPreferences__c WHERE Name = 'FMT Preferences'";
	}
	
	/**
	 * distanceEquation is used three times: as the Distance__c column, in the filter and in the
	 * sort, so with limit 1 only the closest match comes back. For example, latitude "41.0",
	 * longitude "29.0" and distanceLimit "5" give DISTANCE(GPS__c, GEOLOCATION(41.0,29.0), 'km') <
	 * 5. These three values go in unquoted, so they must be numeric text.
	 */
	public String getNearestOutletForNewCustomer(String latitude, String longitude, String distanceLimit, String countryCode,
			String channel) {
		String distanceEquation = "DISTANCE(GPS__c, GEOLOCATION(" + latitude +"," + longitude + "), 'km')";
		String distanceCriteria = distanceEquation + " < " +  distanceLimit;
		
		return "select Id, AccountNumber, Name, GPS__c,CreatedDate, TradeGroup__c," + distanceEquation + " Distance__c, SalesDeveloper__c " +
				"from Account where " +
				"SuppressCode__c NOT IN ('C','D','I','K','X','S','E','F') " +
				"and RecordType.DeveloperName = 'Outlet' and " + distanceCriteria + " " +
				"and CountryCode__c = '" + escape(countryCode) + "' " +
				"and MainChannel__c = '" + escape(channel) + "' " +
				"order by " + distanceEquation + " asc " +
				"limit 1";
		}
	
	/**
	 * Same nearest-outlet query narrowed to one ASM__c, without TradeGroup__c in the select list.
	 */
	public String getNearestOutletAsmForNewCustomer(String latitude, String longitude, String distanceLimit, String countryCode,
			String asm, String channel) {
		String distanceEquation = "DISTANCE(GPS__c, GEOLOCATION(" + latitude +"," + longitude + "), 'km')";
		String distanceCriteria = distanceEquation + " < " +  distanceLimit;
		
		return "select Id, AccountNumber, Name, GPS__c,CreatedDate," + distanceEquation + " Distance__c, SalesDeveloper__c " +
				"from Account where " +
				"SuppressCode__c NOT IN ('C','D','I','K','X','S','E','F') " +
				"and RecordType.DeveloperName = 'Outlet' and " + distanceCriteria + " " +
				"and CountryCode__c = '" + escape(countryCode) + "' " +
				"and MainChannel__c = '" + escape(channel) + "' " +
				"and ASM__c = '" + escape(asm) + "' " +
				"order by " + distanceEquation + " asc " +
				"limit 1";
	}
	
	/**
	 * Looks up an account of the New_Customer record type by exact name within one country.
	 */
	public String getOutletVisitByCountryCode(String outletName, String countryCode) {
		return "select Id from Account where Name = '"+escape(outletName)+"' and CountryCode__c= '"+escape(countryCode)+"' and RecordType.DeveloperName = 'New_Customer'";
	}
	
	/**
	 * TODAY ties the match to the current date, so a non-empty result means the outlet already has
	 * a Visit record starting today.
	 */
	public String getOutletIsVisited(String outletId){
		return "select Outlet__c from Visit__c Where StartDate__c = TODAY and Outlet__c = '"+escape(outletId)+"' and RecordType.DeveloperName = 'Visit'";
	}
	
	public String getOutletId(String accountNo,String countryCode){
		return "Select Id, AccountNumber from Account where CountryCode__c = '"+escape(countryCode)+"' and AccountNumber = '"+escape(accountNo)+"'";
	}
	public String getRating (String outletId){
		return "select Id,Subject,ActivityDate,Rating__c,CreatedDate,CreatedBy.Name,Status from Task where Subject = 'Evaluation' and WhatId = '"+escape(outletId)+"'";
	}
	
	/**
	 * Rating__c = null keeps rated tasks out, and Red Survey tasks are also excluded.
	 */
	public String getActionTask(String outletId){
		return "select Id, Subject,CreatedBy.Name, CreatedDate, Description, ActivityDate,OwnerId,WhatId,What.Name, Status from Task where Subject not in ('Red Survey') and What.Type = 'Account' and WhatId = '"+escape(outletId)+"' and Rating__c = null";
	}
	
	/**
	 * like '%image%' keeps only attachments whose content type contains image, such as image/jpeg.
	 */
	public String getPic(String whatId){
		return "select Id, Name, Body, ContentType, CreatedDate, CreatedBy.Name from Attachment where ContentType like '%image%' and ParentId = '"+escape(whatId)+"'";
	}
	
	/**
	 * Unlike getPic, this returns attachments of every content type for the parent.
	 */
	public String getEvaluationPhoto(String parentId){
		return "select Id, Name, Body, ContentType, ParentId from Attachment where Parent.Id = '"+escape(parentId)+"'";
	}
	
	public String getPresellerMobilePhoneWithId(String contactId) {
		return "Select MobilePhone from Contact where Id = '"+escape(contactId)+"'";
	}
	
	/**
	 * outletIds goes unquoted and unescaped inside in (...), so it must already be a quoted,
	 * comma-separated list such as '1001','1002'. An empty string drops that filter, and null
	 * throws. An outlet matches when sellerCode is its seller, its sales developer or its
	 * approving sales developer. At most 10000 rows come back, highest Id first.
	 */
	public String getOutletDetail(String outletIds, String sellerCode, String role) {
		 return "select Id, AccountNumber, Name, Contact_Person__c, LegalName__c, SuppressCode__c, TaxOffice__c, Seller__r.Name, TradeGroup__c, Mobile__c, MIT__c, Segment__c, VPO__c, OpeningDate__c, toLabel(Trade_Channel__c), " +
					"GPS__c, Seller__r.Id, VATNo__c, tolabel(IncomeLevel__c), toLabel(Business_Type__c), toLabel(Business_Type_Extent__c), tolabel(ClusterCode__c), tolabel(Sub_Trade_Channel__c) subTradeLabel," +
					"Sub_Trade_Channel__c, tolabel(ManagementChannel__c) ManagementChannelLabel, ManagementChannel__c, tolabel(MainChannel__c) mc, DistributorName__c, DistributorCode__c, MainChannel__c, " +
					" Phone, Rating, ShippingStreet, ShippingCity, ShippingState, " +
					"ShippingPostalCode, Near_By_Location__c, ShippingCountry, RecordType.DeveloperName, STD_Customer__c, Type, ShopperProfile__c, toLabel(ShopperProfile__c) ShopperProfileLabel, " +
					"ParentCodeCCI__c from Account where SuppressCode__c NOT IN ('C','D','I','K','X','S','E','F') and RecordType.DeveloperName = 'Outlet' and " +
					"(Seller__r.Code__c = '"+escape(sellerCode)+"' or SalesDeveloper__r.Code__c = '"+escape(sellerCode)+"' or Approver_Sales_Developer__r.Code__c = '"+escape(sellerCode)+"') " +
					(!outletIds.equalsIgnoreCase("") ? "and AccountNumber in ("+outletIds+")" : "") +
					" order by Id desc limit 10000";
	}
	
	/**
	 * lng comes before lat in the parameters, but GEOLOCATION receives lat first. sellerCodes sits
	 * unescaped inside ('...'), so several codes must be joined with ',' — for example, A1','B2
	 * yields in ('A1','B2'). Null or empty drops the seller clause, and the trailing and keeps the
	 * statement valid either way. Up to 250 outlets come back, nearest first.
	 */
	public String getNearestOutletDetail(String sellerCodes, double lng, double lat, float distanceLimit) {
		 return "select Id, AccountNumber, Name, Contact_Person__c, LegalName__c, SuppressCode__c, TaxOffice__c, Seller__r.Name, TradeGroup__c, Mobile__c, MIT__c, Segment__c, VPO__c, OpeningDate__c, toLabel(Trade_Channel__c), " +
					"GPS__c, Seller__r.Id, VATNo__c, tolabel(IncomeLevel__c), toLabel(Business_Type__c), toLabel(Business_Type_Extent__c), tolabel(ClusterCode__c), tolabel(Sub_Trade_Channel__c) subTradeLabel," +
					"Sub_Trade_Channel__c, tolabel(ManagementChannel__c) ManagementChannelLabel, ManagementChannel__c, tolabel(MainChannel__c) mc, DistributorName__c, DistributorCode__c, MainChannel__c, " +
					" Phone, Rating, ShippingStreet, ShippingCity, ShippingState, " +
					"ShippingPostalCode, Near_By_Location__c, ShippingCountry, RecordType.DeveloperName, STD_Customer__c, Type, ShopperProfile__c, toLabel(ShopperProfile__c) ShopperProfileLabel, " +
					"ParentCodeCCI__c from Account where SuppressCode__c NOT IN ('C','D','I','K','X','S','E','F') and RecordType.DeveloperName = 'Outlet' and " +
					(sellerCodes != null && !sellerCodes.isEmpty() ? "(" +
					"Seller__r.Code__c in ('"+sellerCodes+"') or SalesDeveloper__r.Code__c in ('"+sellerCodes+"') or Approver_Sales_Developer__r.Code__c in ('"+sellerCodes+"'))  and" : "") +
					" DISTANCE(GPS__c, GEOLOCATION(" + lat +"," + lng + "), 'km') < " + distanceLimit + " " +
					"order by DISTANCE(GPS__c, GEOLOCATION(" + lat +"," + lng + "), 'km') " +
					"limit 250";
	}

	public String getLocationTimeThreshold() {
		return "select ActivationDurationMinute__c from SystemPreferences__c where name = 'FMT Preferences'";
	}
	
	/**
	 * startDate goes in unquoted, so it must already be a SOQL date literal. DAY_ONLY drops the
	 * time from CreatedDate, so tasks from any hour of that day match.
	 */
	public String getVisitRating (String startDate,String whatId){
		return "select Id,Subject,ActivityDate,Rating__c,CreatedDate,CreatedBy.Name,Status from Task where Subject = 'Evaluation' and DAY_ONLY(CreatedDate) = "+startDate+" and WhatId = '"+escape(whatId)+"'";
	}
	
	/**
	 * Combines getPic's image filter with the same day match as getVisitRating.
	 */
	public String getVisitPic(String startDate, String whatId){
		return "select Id, Name, Body, ContentType, CreatedDate, CreatedBy.Name from Attachment where ContentType like '%image%' and DAY_ONLY(CreatedDate) = "+startDate+" and ParentId = '"+escape(whatId)+"'";
	}
	
	/**
	 * Matches any contact whose code contains sqCode, so more than one row can come back.
	 */
	public String getPresellerMobilePhone(String sqCode) {
		return "Select MobilePhone from Contact where Code__c like '%"+escape(sqCode)+"%'";
	}
	
	/**
	 * Year and month go in unquoted as numbers. The sum covers only this seller's target rows for
	 * that month.
	 */
	public String getOneAsmTarget(String currentYear, String currentMonth, String sellerCode){
		return "select sum(SalesPrediction__c) from ArticleSales__c where Year__c = "+currentYear+" and Month__c = "+currentMonth+" and RecordType.DeveloperName = 'Sales_Target_Details' and Contact__r.Code__c = '"+escape(sellerCode)+"'";
	}
	/**
	 * Sums the targets of every contact whose manager has the given code.
	 */
	public String getAllAsmTarget(String currentYear, String currentMonth, String reportsToSellerCode){
		return "select sum(SalesPrediction__c) from ArticleSales__c where Year__c = "+currentYear+" and Month__c = "+currentMonth+" and RecordType.DeveloperName = 'Sales_Target_Details' and Contact__r.ReportsTo.Code__c = '"+escape(reportsToSellerCode)+"'";
	}
	/**
	 * Sums the targets of every contact in the country.
	 */
	public String getAllSCTarget(String currentYear, String currentMonth, String countryCode){
		return "select sum(SalesPrediction__c) from ArticleSales__c where Year__c = "+currentYear+" and Month__c = "+currentMonth+" and RecordType.DeveloperName = 'Sales_Target_Details' and Contact__r.CountryCode__c = '"+escape(countryCode)+"'";
	}
	
	/**
	 * Grouping by category returns each category once, with its translated label.
	 */
	public String getCategoryNames(){
		return "select Category__c, toLabel(Category__c) CategoryName from Product__c group by Category__c";
	}
	
	/**
	 * Sums committed sales per category for the team under reportsToSellerCode, largest first.
	 * Rows with no SalesCommitted__c are skipped.
	 */
	public String getAllAsmMtdCategory(String currentYear, String currentMonth, String countryCode, String reportsToSellerCode){
		return "SELECT Article__r.Category__c, SUM(RoundedSalesCommitted__c) target FROM ArticleSales__c WHERE SalesCommitted__c != null AND Month__c = " + currentMonth + " AND Year__c = " + currentYear + 
				" AND RecordType.DeveloperName = 'Sales_History' AND Contact__r.CountryCode__c = '" + escape(countryCode) + 
				"' AND Contact__r.ReportsTo.Code__c = '" + escape(reportsToSellerCode) +
				"' GROUP BY Article__r.Category__c order by SUM(RoundedSalesCommitted__c) desc";
	}
	/**
	 * Same as getAllAsmMtdCategory, but filtered by the seller's own code instead of the
	 * manager's.
	 */
	public String getOneAsmMtdCategory(String currentYear, String currentMonth, String countryCode, String sellerCode){
		return "SELECT Article__r.Category__c, SUM(RoundedSalesCommitted__c) target FROM ArticleSales__c WHERE SalesCommitted__c != null AND Month__c = " + currentMonth + " AND Year__c = " + currentYear + 
				" AND RecordType.DeveloperName = 'Sales_History' AND Contact__r.CountryCode__c = '" + escape(countryCode) + 
				"' AND Contact__r.Code__c = '" + escape(sellerCode) +
				"' GROUP BY Article__r.Category__c order by SUM(RoundedSalesCommitted__c) desc";
	}
	/**
	 * Country-wide version of the category totals, with no reporting-line filter.
	 */
	public String getAllScmMtdCategory(String currentYear, String currentMonth, String countryCode){
		return "SELECT Article__r.Category__c, SUM(RoundedSalesCommitted__c) target FROM ArticleSales__c WHERE SalesCommitted__c != null AND Month__c = " + currentMonth + " AND Year__c = " + currentYear + " AND RecordType.DeveloperName = 'Sales_History' AND Contact__r.CountryCode__c = '" + escape(countryCode) + "' GROUP BY Article__r.Category__c order by SUM(RoundedSalesCommitted__c) desc";
	}
	
	/**
	 * stepLang is spliced into a field name, so "EN" selects Step__r.WhatEN__c both as stepName
	 * and in GROUP BY. A non-empty userId limits results to that seller. An empty one switches to
	 * the team under reportsToSellerCode, matched through ReportsToId or ReportsToDistributor__c.
	 * A null userId throws at equalsIgnoreCase, because escape returns null. Scores are averaged
	 * per calendar month and step.
	 */
	public String getCoachingResults(String userId, String reportsToSellerCode, String lastMontStartDate, String lastMontEndDate, String stepLang){
		userId = escape(userId);
		reportsToSellerCode = escape(reportsToSellerCode);
		return "SELECT Avg(Score__c) score, Step__r.What"+stepLang+"__c stepName, CALENDAR_MONTH(Visit__r.StartDate__c) month " +
				"FROM VisitItems__c WHERE RecordType.DeveloperName = 'Coaching' and " + 
				(!userId.equalsIgnoreCase("") ? "Visit__r.Seller__c ='"+userId+"'" : "(Visit__r.Seller__r.ReportsToId ='"+reportsToSellerCode+"' or "+"Visit__r.Seller__r.ReportsToDistributor__c = '"+reportsToSellerCode+"')") + " and " +
				" (CreatedDate = "+lastMontStartDate+" or CreatedDate = "+lastMontEndDate+") and Visit__r.EndDate__c != Null GROUP BY CALENDAR_MONTH(Visit__r.StartDate__c),Step__r.What"+stepLang+"__c";
	}
	/**
	 * Uses the same filters as getCoachingResults, but groups by step alone and adds a count per
	 * step.
	 */
	public String getCoachingFocusedSteps(String userId, String reportsToSellerCode, String lastMontStartDate, String lastMontEndDate, String stepLang){
		userId = escape(userId);
		reportsToSellerCode = escape(reportsToSellerCode);
		return "SELECT Avg(Score__c) score, Count(Id), Step__r.What"+stepLang+"__c stepName " +
				"FROM VisitItems__c WHERE RecordType.DeveloperName = 'Coaching' and " +
				(!userId.equalsIgnoreCase("") ? "Visit__r.Seller__c ='"+userId+"'" : "(Visit__r.Seller__r.ReportsToId ='"+reportsToSellerCode+"' or "+"Visit__r.Seller__r.ReportsToDistributor__c = '"+reportsToSellerCode+"')") + " and " +
				"(CreatedDate = "+lastMontStartDate+" or CreatedDate = "+lastMontEndDate+") and Visit__r.EndDate__c != Null GROUP BY Step__r.What"+stepLang+"__c";
	}
	/**
	 * Same as getCoachingFocusedSteps without the count column.
	 */
	public String getCoachingNumberOfFocusedSteps(String userId, String reportsToSellerCode, String lastMontStartDate, String lastMontEndDate, String stepLang){
		userId = escape(userId);
		reportsToSellerCode = escape(reportsToSellerCode);
		return "SELECT Avg(Score__c) score, Step__r.What"+stepLang+"__c stepName " +
				"FROM VisitItems__c WHERE RecordType.DeveloperName = 'Coaching' and " +
				(!userId.equalsIgnoreCase("") ? "Visit__r.Seller__c ='"+userId+"'" : "(Visit__r.Seller__r.ReportsToId ='"+reportsToSellerCode+"' or "+"Visit__r.Seller__r.ReportsToDistributor__c = '"+reportsToSellerCode+"')") + " and " +
				"(CreatedDate = "+lastMontStartDate+" or CreatedDate = "+lastMontEndDate+") and Visit__r.EndDate__c != Null GROUP BY Step__r.What"+stepLang+"__c";
	}
	/**
	 * Counts coaching visits per seller in the team under reportsToSellerCode. EndDate__c != Null
	 * leaves out visits that are still open.
	 */
	public String getCoachingSessions(String reportsToSellerCode, String lastMontStartDate, String lastMontEndDate){
		return "Select Count(Id) score, Seller__r.Name From Visit__c Where RecordType.DeveloperName = 'Coaching' and " +
				"(Seller__r.ReportsToId ='"+escape(reportsToSellerCode)+"' or Seller__r.ReportsToDistributor__c = '"+escape(reportsToSellerCode)+"')" + 
				" and (CreatedDate = "+lastMontStartDate+" or CreatedDate = "+lastMontEndDate+") and EndDate__c != Null Group By Seller__r.Name";
	}

	/**
	 * ValidForEndDate__c >= today keeps only links whose end date has not passed.
	 */
	public String getTailorMadeReports(String userId) {
		return "select LinkDescription__c, Link__c, OwnerId,CreatedBy.Name, CreatedDate, User__c from Quicklinks__c " +
				"where ValidForEndDate__c >= today and RecordType.DeveloperName = 'CCI_Zoom_Document' and User__c = '"+escape(userId)+"'";
	}

	public String getFeedbackComplaintMail() {
		return "select SupportEmailAddresses__c from SystemPreferences__c where Name = 'FMT Preferences'";
	}

	/**
	 * Days__c INCLUDES matches when the multi-select picklist contains day. With the descending
	 * sort and LIMIT 1, only the newest unread announcement comes back.
	 */
	public String getPromotionLink(String userId, String day) {
		return "SELECT Id, OwnerId, ValidForEndDate__c, Link__c, LinkDescription__c ,Summary__c, CreatedDate FROM Quicklinks__c WHERE " + 
				"RecordType.DeveloperName = 'CCIZOOMAnnouncement' and ValidForEndDate__c >= TODAY and User__c = '" + escape(userId) + "' and IsRead__c = false and Days__c INCLUDES ('"+escape(day)+"') ORDER BY CreatedDate DESC LIMIT 1";
	}

	/**
	 * Reads every language variant of the survey link from the preferences record in one call.
	 */
	public String getSurveyLinksByLang() {
		return "SELECT Id,Name,Link_TR__c,Link_EN__c,Link_AR__c,Link_RU__c from SystemPreferences__c WHERE Name = 'FMT Preferences'";
	}

	public String getUserTimeZone(String relatedUser) {
		return "select TimeZoneSidKey from User where id = '"+escape(relatedUser)+"'";
	}
	
	public String getContactId (String countryCode, String sellerCode) {
		return "select Id, Role__c from Contact where CountryCode__c = '"+escape(countryCode)+"' and Code__c = '"+escape(sellerCode)+"'";
	}
	
	/**
	 * Lists enabled contacts that report to the id directly or through the distributor link, with
	 * the same columns as getContactInfo.
	 */
	public String getReportsToById (String reportsToId) {
		return "SELECT Id, Code__c, CountryCode__c, Role__c, RelatedUser__c, ReportsTo.Name, ReportsTo.Id, Name, ReportsTo.Code__c FROM Contact WHERE " +
				"(ReportsTo.Id ='"+escape(reportsToId)+"' OR ReportsToDistributor__r.Id = '"+escape(reportsToId)+"') and IsDisabled__c = false";
	}
	
	/**
	 * Unlike getLoginValues, this also requires the contact to be enabled.
	 */
	public String getContactInfo (String userId) {
		return "SELECT Id, Code__c, CountryCode__c, Role__c, RelatedUser__c, ReportsTo.Name, ReportsTo.Id, Name, ReportsTo.Code__c FROM Contact WHERE " +
				"RelatedUser__c = '"+escape(userId)+"' and IsDisabled__c = false";
	}
	
	/**
	 * Backslashes are doubled before quotes are escaped. In the other order, the backslash added
	 * before each quote would itself be doubled. For example, O'Brien becomes O\'Brien and a\b
	 * becomes a\\b. null is returned as is, so the calling concatenation writes the text null into
	 * the query.
	 */
	private static String escape(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	/**
	 * The shared instance, which stays null until the first getInstance call.
	 */
	private static QueryService queryService;
	
}
