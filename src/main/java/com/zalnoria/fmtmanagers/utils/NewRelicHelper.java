package com.zalnoria.fmtmanagers.utils;

import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's user-action events (screen opened, visit started/ended, ...) to New Relic.
 */
public class NewRelicHelper {

    /** New Relic event type under which all user actions are recorded. */
    private static final String USER_ACTION_EVENT_TYPE = "UserAction";

    private static NewRelicHelper instance;

    private NewRelicHelper() {
    }

    public static synchronized NewRelicHelper getInstance() {
        if (instance == null) {
            instance = new NewRelicHelper();
        }
        return instance;
    }

    /**
     * Records one user action as a custom event named actionName, with the optional attributes,
     * and leaves a breadcrumb of the same name.
     */
    public void recordUserActionEvent(String actionName, Map<String, Object> attributes) {
        Map<String, Object> eventAttributes = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
        NewRelic.recordCustomEvent(USER_ACTION_EVENT_TYPE, actionName, eventAttributes);
        NewRelic.recordBreadcrumb(actionName, eventAttributes);
    }
}
