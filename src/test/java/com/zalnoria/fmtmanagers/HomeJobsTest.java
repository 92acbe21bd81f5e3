package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmenix.announcements.AnnouncementDetailFragment;
import com.pelmenix.announcements.AnnouncementsListFragment;
import com.pelmenix.announcements.AnnouncementsMainDialog;
import com.pelmenix.common.callcenter.detail.CallCenterDetailDialog;
import com.pelmenix.common.callcenter.dialog.CCIDialog;
import com.pelmenix.common.callcenter.selection.CallCenterSelectionDialog;
import com.pelmenix.jobs.JobsMenuFragment;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;
import com.zalnoria.fmtmanagers.ui.activity.AboutActivity;
import com.zalnoria.fmtmanagers.ui.activity.DeeplinkActivity;
import com.zalnoria.fmtmanagers.ui.activity.DocumentViewerActivity;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.activity.PromotionActivity;
import com.zalnoria.fmtmanagers.ui.activity.SupportActivity;
import com.zalnoria.fmtmanagers.ui.fragment.MainMenuContentFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.TeamLiveViewFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.realm.Realm;
import stubserver.StubServers;

/** Home and app-level jobs (dashboard, badges, announcements, promotion/survey, push, deep links, About, Support, Call center). */
public class HomeJobsTest extends AppTestBase {

    // ---- 1. Home dashboard

    @Test
    public void homeGoingBackFromTheDrawerRefreshesTheOutletAndDistributorCaches() {
        MainMenuActivity home = signInToHome(SD_USER);
        assertNotNull(home.findViewById(R.id.background_footer));
        assertNotNull(home.findViewById(R.id.spacer_status));
        SessionConfigManager config = SessionConfigManager.getInstance(home);
        long sevenHoursAgo = System.currentTimeMillis() - 7 * 3600_000L;
        config.setPrefLastRequestTime(sevenHoursAgo);
        GlobalValues.sfUserData.setCustomerDetailList(new java.util.ArrayList<>());
        GlobalValues.sfUserData.setDistDetails(new java.util.ArrayList<>());
        click(home, R.id.container_main_menu, "the refreshed caches", () -> config.getPrefLastRequestTime() != sevenHoursAgo
                && !GlobalValues.sfUserData.getCustomerDetailList().isEmpty() && !GlobalValues.sfUserData.getDistDetails().isEmpty());
    }

    @Test
    public void theCachesAreNotRefreshedWithinSixHours() {
        MainMenuActivity home = signInToHome(SD_USER);
        SessionConfigManager config = SessionConfigManager.getInstance(home);
        long oneHourAgo = System.currentTimeMillis() - 3600_000L;
        config.setPrefLastRequestTime(oneHourAgo);
        click(home, R.id.container_main_menu, "the new home", () -> shown(home, MainMenuContentFragment.class) != null
                && shown(home, MainMenuContentFragment.class).getArguments() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(oneHourAgo, config.getPrefLastRequestTime());
    }

    @Test
    public void aVisitPastItsTimeoutIsClosedWhenHomeOpens() {
        startWorkManager();
        Realm.init(app);
        long started = System.currentTimeMillis() - 7000_000L;
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealm(new ActiveVisitInfo(true, 0L, started, "0011000000ACC01", "ACC-1", "Outlet")));
        signInToHome(SD_USER);
        waitUntil("the timeout alert", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                TextView m = d.findViewById(android.R.id.message);
                if (d instanceof AlertDialog && m != null && app.getString(R.string.VisitTimeoutAlert).equals(m.getText().toString())) return true;
            }
            return false;
        });
        assertTrue(Realm.getDefaultInstance().where(ActiveVisitInfo.class).findAll().isEmpty());
        String ended = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(started + 6900_000L);
        boolean found = false;
        for (VisitHistoryOffline v : Realm.getDefaultInstance().where(VisitHistoryOffline.class).findAll()) {
            if (ended.equals(v.getEndDate__c())) found = true;
        }
        assertTrue("the visit is closed at its timeout, " + ended, found);
    }

    @Test
    public void tilesFollowTheScreenAuthAndTheRole() {
        StubServers.middleware().data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("screenAuthList")
                .asList().removeIf(e -> e.getAsJsonObject().get("componentName").getAsString().matches("frm_team|ctr_live_view"));
        MainMenuActivity home = signInToHome(SD_USER);
        assertFalse(home.findViewById(R.id.btn_team).hasOnClickListeners());
        assertTrue(home.findViewById(R.id.btn_jobs).hasOnClickListeners());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.btn_cci_now).getVisibility());
        assertTrue("SD: coaching tile", home.findViewById(R.id.btn_coaching).hasOnClickListeners());
    }

    // ---- 2. Badges

    @Test
    public void jobBadgesShowOnHomeAndInTheJobsMenu() {
        MainMenuActivity home = signInToHome(SD_USER);
        TextView badge = home.findViewById(R.id.containerBadgeLoaded);
        // the stand-in's counts: unread tasks, new own and team cases, SAP MDG, new-customer and non-purchasing
        // validations, contracts (pica), self-service and POSM approvals
        String sd = "0051000000SD001", contact = "0031000000SD001";
        int total = count("tasks", "OwnerId", sd, "IsRead__c", "false") + count("cases", "OwnerId", sd, "Status", "New")
                + count("cases", "ManagerUserId", sd, "Status", "New") + count("sapMdg") + count("newCustomerValidationTasks", "OwnerId", sd, "Status", "Open")
                + count("nonPurchasingValidationTasks", "OwnerId", sd, "Status", "Open") + 1
                + count("selfServiceApprovals", "ApproverContactId", contact, "Status", "Pending") + count("posmApprovals", "ApproverContactId", contact, "Status", "Pending");
        badge(badge, String.valueOf(total));
        assertTrue("Evreka answer stored", SessionConfigManager.getInstance(home).hasUserEvrekaAuth());
        click(home, R.id.btn_jobs, "the jobs menu", () -> shown(home, JobsMenuFragment.class) != null);
        List<String> menu = texts(shown(home, JobsMenuFragment.class).requireView());
        System.out.println("JOBS: " + menu);
        assertTrue(menu.toString(), menu.contains("2") && menu.contains("1"));
    }

    @Test
    public void badgeTotalsSkipFailedCountsAndAFailedEvrekaCountTurnsTheApprovalsOff() {
        JsonObject routes = StubServers.middleware().data().getAsJsonObject("routes");
        routes.getAsJsonObject("GET /api/v1/notifications/count/sfdc").addProperty("status", 500);
        routes.getAsJsonObject("GET /api/v1/notifications/count/evreka").addProperty("status", 500);
        SessionConfigManager.getInstance(app).setUserEvrekaAuth(true);
        MainMenuActivity home = signInToHome(SD_USER);
        TextView badge = home.findViewById(R.id.containerBadgeLoaded);
        waitUntil("the Evreka access turned off", () -> !SessionConfigManager.getInstance(home).hasUserEvrekaAuth());
        // only SAP MDG and contracts (1) are left
        badge(badge, String.valueOf(count("sapMdg") + 1));
        routes.getAsJsonObject("GET /api/v1/notifications/count/pica").addProperty("status", 500);
        routes.getAsJsonObject("GET /api/v1/notifications/count/sapmdg").addProperty("status", 500);
        click(home, R.id.container_main_menu, "the failed badge", () -> home.findViewById(R.id.containerBadgeFailed).getVisibility() == View.VISIBLE);
    }

    // ---- 3. Announcements

    @Test
    public void theBellListsAnnouncementsAndOpeningOneMarksItRead() {
        JsonObject video = announcement("a0A000000000003").getAsJsonObject("Announcement");
        video.addProperty("DownloadableUrlForAttachmentC", System.getProperty(StubServers.BACKEND_URL_PROPERTY) + video.get("DownloadableUrlForAttachmentC").getAsString());
        MainMenuActivity home = signInToHome(SD_USER);
        dismissPopup(home);
        click(home, R.id.btn_notification, "the announcement list", () -> shown(home, AnnouncementsListFragment.class) != null);
        RecyclerView list = home.findViewById(R.id.rvAnnouncementsList);
        waitUntil("the announcements", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        layOut(list);
        View item = null;
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains("Video briefing")) item = list.getChildAt(i);
        System.out.println("LIST: " + list.getChildCount() + " " + texts(list));
        assertNotNull("the video announcement is listed", item);
        item.performClick();
        waitUntil("the detail", () -> shown(home, AnnouncementDetailFragment.class) != null);
        View detail = shown(home, AnnouncementDetailFragment.class).requireView();
        assertTrue(texts(detail).contains("Video briefing"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vvPlayer).getVisibility());
        waitUntil("marked read", () -> announcement("a0A000000000003").get("Read").getAsBoolean());
        detail.findViewById(R.id.btnDownload).performClick();
        waitUntil("the file to share", () -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && Intent.ACTION_CHOOSER.equals(i.getAction());
        });
    }

    @Test
    public void thePrioritisedPopupIsShownOnce() {
        MainMenuActivity home = signInToHome(SD_USER);
        assertTrue(dismissPopup(home).contains("Summer campaign"));
        assertTrue(announcement("a0A000000000001").get("Read").getAsBoolean());
        click(home, R.id.container_main_menu, "the new home", () -> shown(home, MainMenuContentFragment.class) != null
                && shown(home, MainMenuContentFragment.class).getArguments() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("AnnouncementsMainDialog"));
    }

    // ---- 4. Promotion and survey

    @Test
    public void todaysPromotionOpensAtStartAndDontShowAgainMarksItRead() {
        MainMenuActivity home = signInToHome(ASM_USER);
        PromotionActivity promotion = next(PromotionActivity.class);
        assertEquals("https://promo.example/summer-campaign", promotion.getIntent().getStringExtra("URL"));
        promotion.findViewById(R.id.text_dont_show).performClick();
        assertTrue(promotion.isFinishing());
        waitUntil("the promotion marked read", () -> {
            String json = salesforceQuery("SELECT Id FROM Quicklinks__c WHERE Id = 'a0Q1000000ANN01' and IsRead__c = true");
            return json.contains("a0Q1000000ANN01");
        });
        assertNotNull(home);
    }

    @Test
    public void withoutAPromotionTheSurveyLinkOfTheCountryIsTaken() {
        GlobalValues.surveyUrl = null;
        signInToHome(SD_USER);
        waitUntil("the survey link", () -> GlobalValues.surveyUrl != null);
        assertEquals("https://survey.example/fmt?lang=tr", GlobalValues.surveyUrl);
        assertEquals("a0S1000000PRF01", GlobalValues.surveyId);
    }

    // ---- 5. Push and deep links

    @Test
    public void aSalesPushIsPostedAndTappingItOpensTheLiveView() {
        MainMenuActivity home = signInToHome(SD_USER);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Notification n = push("sales");
        assertEquals("channel_id_sales", n.getChannelId());
        assertEquals("Sales update", n.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(DeeplinkActivity.class.getName(), tap.getComponent().getClassName());
        launch(DeeplinkActivity.class, tap);
        waitUntil("the live view", () -> shown(home, TeamLiveViewFragment.class) != null);
    }

    @Test
    public void pushCategoriesChooseTheChannel() {
        MainMenuActivity home = signInToHome(SD_USER);
        dismissPopup(home);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals("channel_id_default", push("something-else").getChannelId());
        assertEquals("channel_id_main", push("announcement").getChannelId());
    }

    @Test
    public void aContractsLinkOpensTheContractsInTheDocumentViewer() {
        signInToHome(SD_USER);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://contracts.example/contract?id=C-001")).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("the manifest routes the link", target);
        assertEquals(DeeplinkActivity.class.getName(), target.activityInfo.name);
        launch(DeeplinkActivity.class, link.setClassName(app, DeeplinkActivity.class.getName()));
        DocumentViewerActivity viewer = nextSkipping(DocumentViewerActivity.class);
        WebView web = viewer.findViewById(R.id.webView);
        waitUntil("the contracts page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://contracts.example/app?id=C-001", shadowOf(web).getLastLoadedUrl());
    }

    // ---- 6. About, Support, Call center

    @Test
    public void aboutAndSupportOpenTheirPages() {
        MainMenuActivity home = signInToHome(SD_USER);
        drawerGroup(home, R.string.AboutCCI);
        AboutActivity about = next(AboutActivity.class);
        assertEquals("https://portal.example/s/article/about", shadowOf((WebView) about.findViewById(R.id.webview_about)).getLastLoadedUrl());
        drawerGroup(home, R.string.dt_service_center);
        SupportActivity support = next(SupportActivity.class);
        WebView web = findWebView(support.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://servicedesk.example/"));
    }

    @Test
    public void callCenterCallsOrMailsTheCentreOfTheCountry() {
        MainMenuActivity home = signInToHome(SD_USER);
        drawerGroup(home, R.string.CallCenter);
        CallCenterDetailDialog detail = dialog(home, CallCenterDetailDialog.class);
        assertTrue(texts(detail.requireView()).toString(), texts(detail.requireView()).contains("TR Call Center"));
        detail.requireView().findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("tel:+900000000000"), call.getData());
        detail.requireView().findViewById(R.id.btn_send_mail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // no Outlook on the device: after the warning, the store is offered
        dialog(home, CCIDialog.class).requireView().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CCIDialog download = lastDialog(home, CCIDialog.class);
        download.requireView().findViewById(R.id.btn_positive).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(store.getData().toString(), store.getData().toString().contains("com.microsoft.office.outlook"));
    }

    @Test
    public void withSeveralCentresTheUserPicksOneFirst() {
        JsonObject user = StubServers.middleware().data().getAsJsonArray("users").get(0).getAsJsonObject();
        user.getAsJsonArray("callCenterList").add(JsonParser.parseString(
                "{\"countryCode\":\"AZ\",\"phoneNumber\":\"+994000000000\",\"mailAddress\":\"callcenter.az@example.com\",\"personName\":\"AZ Call Center\"}"));
        MainMenuActivity home = signInToHome(SD_USER);
        // the app may hold any List there, not only an ArrayList
        GlobalValues.callCenterData = List.copyOf(GlobalValues.callCenterData);
        drawerGroup(home, R.string.CallCenter);
        CallCenterSelectionDialog selection = dialog(home, CallCenterSelectionDialog.class);
        RecyclerView rv = selection.requireView().findViewById(R.id.rv_call_centers);
        layOut(rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CallCenterDetailDialog detail = dialog(home, CallCenterDetailDialog.class);
        detail.requireView().findViewById(R.id.btn_call).performClick();
        assertEquals(Uri.parse("tel:+994000000000"), shadowOf(app).getNextStartedActivity().getData());
    }

    // ---- helpers

    private void badge(TextView badge, String count) {
        try {
            waitUntil("the home badge " + count, () -> badge.getVisibility() == View.VISIBLE && count.equals(badge.getText().toString()));
        } catch (AssertionError e) {
            throw new AssertionError("badge: " + badge.getText() + " visible " + (badge.getVisibility() == View.VISIBLE), e);
        }
    }

    private static int count(String collection, String... fieldValues) {
        int n = 0;
        for (com.google.gson.JsonElement e : StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray(collection)) {
            boolean all = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                com.google.gson.JsonElement v = e.getAsJsonObject().get(fieldValues[i]);
                all &= v != null && !v.isJsonNull() && fieldValues[i + 1].equalsIgnoreCase(v.getAsString());
            }
            if (all) n++;
        }
        return n;
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 3000);
    }

    private List<String> dismissPopup(MainMenuActivity home) {
        waitUntil("the announcement popup", () -> home.getSupportFragmentManager().findFragmentByTag("AnnouncementsMainDialog") != null);
        AnnouncementsMainDialog popup = (AnnouncementsMainDialog) home.getSupportFragmentManager().findFragmentByTag("AnnouncementsMainDialog");
        waitUntil("the popup marked read", () -> announcement("a0A000000000001").get("Read").getAsBoolean());
        List<String> shown = texts(popup.requireView());
        popup.requireView().findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    private JsonObject announcement(String id) {
        for (com.google.gson.JsonElement e : StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray("announcements")) {
            if (id.equals(e.getAsJsonObject().getAsJsonObject("Announcement").get("Id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no announcement " + id);
    }

    private Notification push(String category) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> before = new java.util.ArrayList<>(shadowOf(nm).getAllNotifications());
        Map<String, String> data = new HashMap<>();
        data.put("category", category);
        data.put("header", "Sales update");
        data.put("title", "Daily sales are in");
        MobileSyncSDKManager.getInstance().getPushNotificationReceiver().onPushMessageReceived(data);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> added = new java.util.ArrayList<>(shadowOf(nm).getAllNotifications());
        added.removeAll(before);
        assertEquals(1, added.size());
        return added.get(0);
    }

    private String salesforceQuery(String soql) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(StubServers.BACKEND_URL_PROPERTY) + "/salesforce/services/data/v52.0/query?q="
                    + java.net.URLEncoder.encode(soql, "UTF-8")).openConnection();
            c.setRequestProperty("Authorization", "Bearer sf-access-asm");
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The next started activity of the given class, passing over the app's own re-entry into the main menu. */
    private <T extends android.app.Activity> T nextSkipping(Class<T> expected) {
        Intent[] found = new Intent[1];
        waitUntil(expected.getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return launch(expected, found[0]);
    }

    private <T extends DialogFragment> T dialog(MainMenuActivity home, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> lastDialog(home, type) != null);
        return lastDialog(home, type);
    }

    private static <T extends DialogFragment> T lastDialog(MainMenuActivity home, Class<T> type) {
        T found = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) found = type.cast(f);
        }
        return found;
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
