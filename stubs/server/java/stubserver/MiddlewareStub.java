// Stand-in for the company middleware REST server (not served): answers the RetrofitService paths
// from a JSON data file (middleware-data.json), filtered by query parameters, body and the caller's
// token; write routes change the in-memory records so later reads see them.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Data file: {"users": [...], "loginResponse": template, "tokens": {token: {"user": username, "expired": bool}},
 * "collections": {name: [records]}, "routes": {"METHOD /path": route}}.
 * A route: {"list": collection, "filter": {requestKey: recordField}, "near": {...}, "write": {...}, "lookup": {...}, "drop": {...},
 * "response": template}. "near": {"latitude": requestKey, "longitude": requestKey, "km": requestKey, "field": recordField}
 * keeps the records whose position ({"latitude","longitude"}) lies within km of the request's position.
 * requestKey is a query/body key, "@user.field" (the caller's user) or "=literal"; a missing or empty request
 * value puts no constraint; a comma-separated value is a list of values. "write": {"op": "update"|"insert", "match": {requestKey: recordField},
 * "set": {requestKey or "=json literal" or "requestKey==value" (true when equal): recordField (dotted: into nested objects)}};
 * "refuse" (see refused) answers an update with an error. "lookup": {"list": collection, "by": recordField, "field": field,
 * "set": {recordField: field}} copies into an inserted record fields of the record of the collection it names.
 * "drop": {"list": collection, "from": requestKey, "key": itemKey, "field": field}: the nested objects (at any depth of
 * the collection's records) whose field holds one of the request's values are removed, and the objects left with
 * an emptied list with them. The "users" collection is the data's users. Template strings: "$LIST", "$FIRST", "$COUNT",
 * "$FIRST.field", "$RECORDS" (the records envelope as a JSON string), "$LIST_JSON" (the list as a JSON string), "$GZIP_LIST" (base64 of 4 bytes + gzip JSON),
 * "$TOKEN", "$USER.field", "$COUNT:collection:field=value,..." (values may be @user.x), "$WORKING_DAYS" (Monday to Friday
 * days of the current month).
 * Default template: "$LIST". Paths are matched without a leading "/middleware". Record strings "$TODAY[+-n][suffix]",
 * "$YEAR" and "$MONTH" become dates relative to today, as in SalesforceStub.
 */
public final class MiddlewareStub implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int tokenSeq;
    private JsonObject lastLogin;

    public MiddlewareStub(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        if (data.has("tokens")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("tokens").entrySet()) {
                tokens.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        if (data.has("collections")) dates(data.getAsJsonObject("collections"));
    }

    /** Record strings "$TODAY[+-n][suffix]", "$YEAR", "$MONTH" become dates relative to today (as in SalesforceStub). */
    private static void dates(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) dates(item);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("\\$(TODAY|YEAR|MONTH).*")) f.setValue(SalesforceStub.relative(v.getAsString()));
            else dates(v);
        }
    }

    /** The data in use (tests may change it to set up a case). */
    public JsonObject data() {
        return data;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/middleware(?=/)", "");
            String method = ex.getRequestMethod();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            if (rawBody.trim().startsWith("{")) body = JsonParser.parseString(rawBody).getAsJsonObject();

            if (path.equals("/Login")) { login(ex, body); return; }
            if (path.equals("/GetTokenByRefreshToken")) { refresh(ex); return; }

            JsonObject user = null;
            String token = ex.getRequestHeaders().getFirst("Token");
            if (token != null && !token.isEmpty()) {
                JsonObject t = tokens.get(token);
                if (t == null || (t.has("expired") && t.get("expired").getAsBoolean())) {
                    send(ex, 401, error("401", "Token is expired or invalid"));
                    return;
                }
                user = findUser(t.get("user").getAsString());
            }
            JsonObject route = data.getAsJsonObject("routes").getAsJsonObject(method + " " + path);
            if (route == null) { send(ex, 404, error("404", "No route " + method + " " + path)); return; }

            Map<String, JsonElement> request = new HashMap<>();
            for (Map.Entry<String, String> q : query.entrySet()) request.put(q.getKey(), new JsonPrimitive(q.getValue()));
            for (Map.Entry<String, JsonElement> b : body.entrySet()) request.put(b.getKey(), b.getValue());

            List<JsonObject> matches = new ArrayList<>();
            if (route.has("list")) {
                JsonArray list = collection(route.get("list").getAsString());
                JsonObject filter = route.has("filter") ? route.getAsJsonObject("filter") : new JsonObject();
                JsonObject write = route.has("write") ? route.getAsJsonObject("write") : null;
                if (write != null && "insert".equals(write.get("op").getAsString())) {
                    JsonObject record = new JsonObject();
                    record.addProperty("Id", "a0X" + System.nanoTime());
                    apply(record, write.getAsJsonObject("set"), request, user);
                    if (route.has("lookup")) lookup(record, route.getAsJsonObject("lookup"));
                    list.add(record);
                    matches.add(record);
                } else {
                    JsonObject match = write != null ? write.getAsJsonObject("match") : filter;
                    for (JsonElement e : list) {
                        if (e.isJsonObject() && matches(e.getAsJsonObject(), match, request, user)
                                && (!route.has("near") || near(e.getAsJsonObject(), route.getAsJsonObject("near"), request, user))) matches.add(e.getAsJsonObject());
                    }
                    if (write != null && refused(route, matches, ex)) return;
                    if (write != null) for (JsonObject r : matches) apply(r, write.getAsJsonObject("set"), request, user);
                }
            }
            if (route.has("drop")) drop(route.getAsJsonObject("drop"), request);
            JsonElement template = route.has("response") ? route.get("response") : new JsonPrimitive("$LIST");
            send(ex, route.has("status") ? route.get("status").getAsInt() : 200, render(template, matches, user, null));
        } catch (Exception e) {
            send(ex, 500, error("500", String.valueOf(e)));
        }
    }

    /** Route "refuse": {"when": {recordField: value}, "status": n, "code": c, "message": m}: an update of such a record gets that error. */
    private static boolean refused(JsonObject route, List<JsonObject> matches, HttpExchange ex) throws IOException {
        if (!route.has("refuse")) return false;
        JsonObject refuse = route.getAsJsonObject("refuse");
        for (JsonObject record : matches) {
            boolean all = true;
            for (Map.Entry<String, JsonElement> w : refuse.getAsJsonObject("when").entrySet()) all &= w.getValue().equals(field(record, w.getKey()));
            if (!all) continue;
            send(ex, refuse.get("status").getAsInt(), error(refuse.get("code").getAsString(), refuse.get("message").getAsString()));
            return true;
        }
        return false;
    }

    /** Route "near": the record's position lies within the request's distance (km) of the request's position. */
    private boolean near(JsonObject record, JsonObject near, Map<String, JsonElement> request, JsonObject user) {
        List<String> lat = values(near.get("latitude").getAsString(), request, user), lng = values(near.get("longitude").getAsString(), request, user);
        List<String> km = values(near.get("km").getAsString(), request, user);
        if (lat.isEmpty() || lng.isEmpty() || km.isEmpty()) return true;
        JsonElement pos = field(record, near.get("field").getAsString());
        if (pos == null || !pos.isJsonObject()) return false;
        double[] at = {pos.getAsJsonObject().get("latitude").getAsDouble(), pos.getAsJsonObject().get("longitude").getAsDouble()};
        return Soql.haversineKm(at, new double[]{Double.parseDouble(lat.get(0)), Double.parseDouble(lng.get(0))}) <= Double.parseDouble(km.get(0));
    }

    /** Route "lookup": fields of the record that the inserted record names, copied into it. */
    private void lookup(JsonObject record, JsonObject lookup) {
        JsonElement by = field(record, lookup.get("by").getAsString());
        if (by == null || by.isJsonNull()) return;
        for (JsonElement e : collection(lookup.get("list").getAsString())) {
            if (!by.equals(field(e.getAsJsonObject(), lookup.get("field").getAsString()))) continue;
            for (Map.Entry<String, JsonElement> s : lookup.getAsJsonObject("set").entrySet()) {
                JsonElement v = field(e.getAsJsonObject(), s.getValue().getAsString());
                if (v != null) put(record, s.getKey(), v);
            }
            return;
        }
    }

    /** Route "drop": removes the nested objects named by the request from the collection's records. */
    private void drop(JsonObject drop, Map<String, JsonElement> request) {
        List<String> ids = new ArrayList<>();
        JsonElement items = request.get(drop.get("from").getAsString());
        if (items != null && items.isJsonArray()) for (JsonElement i : items.getAsJsonArray()) {
            JsonElement id = i.isJsonObject() ? i.getAsJsonObject().get(drop.get("key").getAsString()) : i;
            if (id != null && id.isJsonPrimitive()) ids.add(id.getAsString());
        }
        for (JsonElement record : collection(drop.get("list").getAsString())) {
            for (Map.Entry<String, JsonElement> f : record.getAsJsonObject().entrySet()) dropNested(f.getValue(), drop.get("field").getAsString(), ids);
        }
    }

    /** True when the element is to go: it holds one of the ids, or a list of it was emptied. */
    private static boolean dropNested(JsonElement e, String field, List<String> ids) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            boolean had = a.size() > 0;
            for (int i = a.size() - 1; i >= 0; i--) if (dropNested(a.get(i), field, ids)) a.remove(i);
            return had && a.size() == 0;
        }
        if (!e.isJsonObject()) return false;
        if (containsValue(ids, e.getAsJsonObject().get(field))) return true;
        boolean emptied = false;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) emptied |= f.getValue().isJsonArray() && dropNested(f.getValue(), field, ids);
        return emptied;
    }

    private void login(HttpExchange ex, JsonObject body) throws IOException {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            boolean named = false;
            for (Map.Entry<String, JsonElement> b : body.entrySet()) {
                if (!b.getValue().isJsonPrimitive()) continue;
                String v = b.getValue().getAsString();
                if (v.equalsIgnoreCase(u.get("username").getAsString()) || v.equals(u.get("userId").getAsString())) named = true;
            }
            boolean passwordOk = !u.has("password") || !body.has("password") || u.get("password").equals(body.get("password"));
            // the app logs in with its Salesforce session: it must be the user's
            if (body.has("sessionId") && u.has("sfAccessToken") && !u.get("sfAccessToken").equals(body.get("sessionId"))) passwordOk = false;
            if (named && passwordOk) {
                String token = issue(u);
                lastLogin = u;
                JsonElement template = data.get("loginResponse");
                send(ex, 200, render(template, List.of(), u, token));
                return;
            }
        }
        send(ex, 401, error("401", "Invalid username or password"));
    }

    private void refresh(HttpExchange ex) throws IOException {
        String refreshToken = ex.getRequestHeaders().getFirst("RefreshToken");
        JsonObject user = null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (refreshToken != null && u.has("sfRefreshToken") && refreshToken.equals(u.get("sfRefreshToken").getAsString())) user = u;
        }
        if (user == null && refreshToken != null && !refreshToken.isEmpty()) user = lastLogin;
        if (user == null) { send(ex, 401, error("401", "Invalid refresh token")); return; }
        JsonObject out = new JsonObject();
        out.addProperty("jwtMiddlewareToken", issue(user));
        out.addProperty("salesforceAccessToken", user.has("sfAccessToken") ? user.get("sfAccessToken").getAsString() : "sf-" + tokenSeq);
        send(ex, 200, out);
    }

    private String issue(JsonObject user) {
        String token = "mw-" + (++tokenSeq) + "-" + user.get("username").getAsString();
        JsonObject t = new JsonObject();
        t.addProperty("user", user.get("username").getAsString());
        tokens.put(token, t);
        return token;
    }

    private JsonObject findUser(String username) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray collection(String name) {
        if (name.equals("users")) return data.getAsJsonArray("users");
        JsonObject all = data.getAsJsonObject("collections");
        if (!all.has(name)) all.add(name, new JsonArray());
        return all.getAsJsonArray(name);
    }

    /** Request value(s) for a key: "@user.x", a query/body value, or the items of a body array. */
    private List<String> values(String key, Map<String, JsonElement> request, JsonObject user) {
        List<String> out = new ArrayList<>();
        JsonElement v = key.startsWith("=") ? new JsonPrimitive(key.substring(1))
                : key.startsWith("@user.") ? (user == null ? null : field(user, key.substring(6))) : request.get(key);
        if (v == null || v.isJsonNull()) return out;
        if (v.isJsonArray()) {
            for (JsonElement item : v.getAsJsonArray()) if (item.isJsonPrimitive()) out.add(item.getAsString());
        } else if (v.isJsonPrimitive()) {
            for (String part : v.getAsString().split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private boolean matches(JsonObject record, JsonObject filter, Map<String, JsonElement> request, JsonObject user) {
        for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
            List<String> wanted = values(f.getKey(), request, user);
            if (wanted.isEmpty()) continue;
            JsonElement actual = field(record, f.getValue().getAsString());
            if (!containsValue(wanted, actual)) return false;
        }
        return true;
    }

    private static boolean containsValue(List<String> wanted, JsonElement actual) {
        if (actual == null || actual.isJsonNull()) return false;
        if (actual.isJsonArray()) {
            for (JsonElement a : actual.getAsJsonArray()) if (containsValue(wanted, a)) return true;
            return false;
        }
        for (String w : wanted) if (actual.isJsonPrimitive() && w.equalsIgnoreCase(actual.getAsString())) return true;
        return false;
    }

    private void apply(JsonObject record, JsonObject set, Map<String, JsonElement> request, JsonObject user) {
        if (set == null) return;
        for (Map.Entry<String, JsonElement> s : set.entrySet()) {
            String key = s.getKey();
            String[] equal = key.split("==", 2);
            JsonElement value = key.startsWith("=") ? JsonParser.parseString(key.substring(1))
                    : equal.length == 2 ? new JsonPrimitive(request.containsKey(equal[0]) && equal[1].equals(request.get(equal[0]).getAsString()))
                    : key.startsWith("@user.") ? (user == null ? null : field(user, key.substring(6))) : request.get(key);
            if (value == null || value.isJsonNull()) continue;
            put(record, s.getValue().getAsString(), value);
        }
    }

    /** Sets a (dotted: nested) field of the record. */
    private static void put(JsonObject record, String dotted, JsonElement value) {
        String[] path = dotted.split("\\.");   // "a.b" writes into the nested object a
        JsonObject target = record;
        for (int i = 0; i < path.length - 1; i++) {
            if (!target.has(path[i]) || !target.get(path[i]).isJsonObject()) target.add(path[i], new JsonObject());
            target = target.getAsJsonObject(path[i]);
        }
        target.add(path[path.length - 1], value.deepCopy());
    }

    private static JsonElement field(JsonObject record, String dotted) {
        JsonElement cur = record;
        for (String part : dotted.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    private JsonElement render(JsonElement t, List<JsonObject> matches, JsonObject user, String token) throws IOException {
        if (t.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) out.add(e.getKey(), render(e.getValue(), matches, user, token));
            return out;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) out.add(render(e, matches, user, token));
            return out;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
        String s = t.getAsString();
        JsonArray list = new JsonArray();
        matches.forEach(list::add);
        switch (s) {
            case "$LIST": return list;
            case "$FIRST": return matches.isEmpty() ? JsonNull.INSTANCE : matches.get(0);
            case "$COUNT": return new JsonPrimitive(matches.size());
            case "$WORKING_DAYS": {
                java.time.YearMonth month = java.time.YearMonth.now();
                int n = 0;
                for (int d = 1; d <= month.lengthOfMonth(); d++) if (month.atDay(d).getDayOfWeek().getValue() <= 5) n++;
                return new JsonPrimitive(n);
            }
            case "$TOKEN": return token == null ? JsonNull.INSTANCE : new JsonPrimitive(token);
            case "$LIST_JSON": return new JsonPrimitive(GSON.toJson(list));
            case "$RECORDS": {
                JsonObject env = new JsonObject();
                env.add("records", list);
                env.addProperty("IsSuccess", true);
                env.addProperty("Message", "");
                return new JsonPrimitive(GSON.toJson(env));
            }
            case "$GZIP_LIST": {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bytes.write(new byte[4]);
                try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                    gz.write(GSON.toJson(list).getBytes(StandardCharsets.UTF_8));
                }
                return new JsonPrimitive(Base64.getEncoder().encodeToString(bytes.toByteArray()));
            }
            default:
        }
        if (s.startsWith("$FIRST.") || s.startsWith("$USER.")) {
            JsonObject from = s.startsWith("$USER.") ? user : matches.isEmpty() ? null : matches.get(0);
            JsonElement v = from == null ? null : field(from, s.substring(s.indexOf('.') + 1));
            return v == null ? JsonNull.INSTANCE : v;
        }
        if (s.startsWith("$COUNT:")) {
            String[] parts = s.split(":", 3);
            JsonObject filter = new JsonObject();
            Map<String, JsonElement> literal = new HashMap<>();
            if (parts.length > 2 && !parts[2].isEmpty()) for (String cond : parts[2].split(",")) {
                String[] kv = cond.split("=", 2);
                String key = kv[1].startsWith("@user.") ? kv[1] : "#" + kv[0];
                literal.put("#" + kv[0], new JsonPrimitive(kv[1]));
                filter.addProperty(key, kv[0]);
            }
            int n = 0;
            for (JsonElement e : collection(parts[1])) if (matches(e.getAsJsonObject(), filter, literal, user)) n++;
            return new JsonPrimitive(n);
        }
        return t;
    }

    private static JsonObject error(String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("errorCode", code);
        err.addProperty("errorMessage", message);
        JsonObject out = new JsonObject();
        out.add("data", JsonNull.INSTANCE);
        out.addProperty("isSuccessful", false);
        out.addProperty("message", message);
        out.add("error", err);
        return out;
    }

    /** The pairs of a query string or a form body, decoded. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
