// Stand-in for the Salesforce org (not served): records per object from a JSON data file
// (salesforce-data.json: {"oauth": {username: {"accessToken","refreshToken"}}, "<Object>": [records]}).
// Serves POST /services/oauth2/token (password and refresh_token grants), and for signed-in callers
// (Authorization: Bearer) GET /services/data/<v>/query?q=<SOQL> (see Soql), POST .../sobjects/<Type>,
// PATCH .../sobjects/<Type>/<Id>, GET .../sobjects/Attachment/<Id>/Body and POST .../composite/tree/<Type>.
// Writes change the in-memory records, so later queries see them. String field values "$YEAR" and
// "$MONTH" become the current year/month numbers ("$MONTH_NAME" its English name) and "$TODAY[+-n][suffix]" the date n days from today
// (plus the suffix, e.g. "T09:00:00.000+0000"), so date-filtered queries keep finding the sample data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SalesforceStub implements HttpHandler, Soql.Store {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern DATA_PATH = Pattern.compile("^/services/data/(v[0-9.]+)(/.*)$");
    private static final Map<String, String> KEY_PREFIXES = Map.of("Account", "001", "Note", "002", "Contact", "003",
            "User", "005", "RecordType", "012", "Task", "00T", "Attachment", "00P", "Case", "500");
    private static final DateTimeFormatter SF_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx");

    private final Map<String, List<JsonObject>> objects = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, JsonObject> byId = new HashMap<>();
    private final JsonObject oauth;
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private long seq;

    public SalesforceStub(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        oauth = data.has("oauth") ? data.remove("oauth").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject rec = r.getAsJsonObject();
                JsonObject attributes = new JsonObject();
                attributes.addProperty("type", e.getKey());
                rec.add("attributes", attributes);
                for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
                    JsonElement v = f.getValue();
                    if (v.isJsonPrimitive() && v.getAsString().startsWith("$")) f.setValue(relative(v.getAsString()));
                }
                list.add(rec);
                if (rec.has("Id")) byId.put(rec.get("Id").getAsString(), rec);
            }
            objects.put(e.getKey(), list);
        }
        for (String username : oauth.keySet()) {
            JsonObject user = userByName(username);
            JsonObject tokens = oauth.getAsJsonObject(username);
            if (user == null) continue;
            if (tokens.has("accessToken")) accessTokens.put(tokens.get("accessToken").getAsString(), id(user));
            if (tokens.has("refreshToken")) refreshTokens.put(tokens.get("refreshToken").getAsString(), id(user));
        }
    }

    static JsonElement relative(String value) {
        LocalDate today = LocalDate.now();
        if (value.equals("$YEAR")) return new JsonPrimitive(today.getYear());
        if (value.equals("$MONTH")) return new JsonPrimitive(today.getMonthValue());
        if (value.equals("$MONTH_NAME")) return new JsonPrimitive(today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US));
        Matcher m = Pattern.compile("^\\$TODAY([+-]\\d+)?(.*)$").matcher(value);
        if (!m.matches()) return new JsonPrimitive(value);
        return new JsonPrimitive(today.plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + m.group(2));
    }

    static String typeOf(JsonObject rec) {
        JsonElement a = rec == null ? null : rec.get("attributes");
        return a != null && a.isJsonObject() && a.getAsJsonObject().has("type") ? a.getAsJsonObject().get("type").getAsString() : null;
    }

    @Override
    public List<JsonObject> records(String objectType) {
        List<JsonObject> list = objects.get(objectType);
        if (list == null) throw new IllegalArgumentException("sObject type '" + objectType + "' is not supported.");
        return list;
    }

    @Override
    public JsonObject byId(String id) {
        return byId.get(id);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/salesforce(?=/)", "");
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/services/oauth2/token") && method.equals("POST")) {
                token(ex, MiddlewareStub.parseQuery(new String(body, StandardCharsets.UTF_8)));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String userId = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7).trim()) : null;
            if (userId == null) {
                sendJson(ex, 401, error("INVALID_SESSION_ID", "Session expired or invalid"));
                return;
            }
            Matcher m = DATA_PATH.matcher(path);
            String[] seg = m.matches() ? m.group(2).substring(1).split("/") : new String[0];
            String api = m.matches() ? "/services/data/" + m.group(1) : "";
            if (method.equals("GET") && seg.length == 1 && (seg[0].equals("query") || seg[0].equals("queryAll"))) {
                String q = MiddlewareStub.parseQuery(ex.getRequestURI().getRawQuery()).get("q");
                if (q == null) throw new IllegalArgumentException("No query given (q)");
                sendJson(ex, 200, Soql.run(q, this, api));
            } else if (method.equals("POST") && seg.length == 2 && seg[0].equals("sobjects")) {
                JsonObject rec = create(seg[1], JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(), userId);
                JsonObject out = new JsonObject();
                out.addProperty("id", id(rec));
                out.addProperty("success", true);
                out.add("errors", new JsonArray());
                sendJson(ex, 201, out);
            } else if (method.equals("PATCH") && seg.length == 3 && seg[0].equals("sobjects")) {
                JsonObject rec = byId.get(seg[2]);
                if (rec == null || !seg[1].equalsIgnoreCase(typeOf(rec))) {
                    sendJson(ex, 404, error("NOT_FOUND", "The requested resource does not exist"));
                    return;
                }
                JsonObject fields = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                    if (!f.getKey().equals("Id") && !f.getKey().equals("attributes")) rec.add(f.getKey(), f.getValue());
                }
                rec.addProperty("LastModifiedDate", now());
                send(ex, 204, null, null);
            } else if (method.equals("GET") && seg.length == 4 && seg[0].equals("sobjects") && seg[3].equals("Body")) {
                JsonObject rec = byId.get(seg[2]);
                JsonElement data = rec == null ? null : Soql.raw(rec, "Body");
                if (data == null || data.isJsonNull()) {
                    sendJson(ex, 404, error("NOT_FOUND", "The requested resource does not exist"));
                    return;
                }
                JsonElement type = Soql.raw(rec, "ContentType");
                send(ex, 200, type == null || type.isJsonNull() ? "application/octet-stream" : type.getAsString(),
                        Base64.getMimeDecoder().decode(data.getAsString()));
            } else if (method.equals("POST") && seg.length == 3 && seg[0].equals("composite") && seg[1].equals("tree")) {
                JsonArray results = new JsonArray();
                JsonObject tree = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement r : tree.getAsJsonArray("records")) {
                    JsonObject fields = r.getAsJsonObject();
                    JsonElement attributes = fields.get("attributes");
                    JsonObject result = new JsonObject();
                    if (attributes != null && attributes.isJsonObject()) result.add("referenceId", attributes.getAsJsonObject().get("referenceId"));
                    result.addProperty("id", id(create(seg[2], fields, userId)));
                    results.add(result);
                }
                JsonObject out = new JsonObject();
                out.addProperty("hasErrors", false);
                out.add("results", results);
                sendJson(ex, 201, out);
            } else {
                sendJson(ex, 404, error("NOT_FOUND", "The requested resource does not exist: " + method + " " + path));
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            sendJson(ex, 400, error("MALFORMED_QUERY", String.valueOf(e.getMessage())));
        } catch (Exception e) {
            sendJson(ex, 500, error("UNKNOWN_EXCEPTION", String.valueOf(e)));
        }
    }

    /** OAuth token endpoint: password grant by user name (no password check) or refresh_token grant. */
    private void token(HttpExchange ex, Map<String, String> form) throws IOException {
        JsonObject user = null;
        if ("password".equals(form.get("grant_type")) && form.get("username") != null) {
            user = userByName(form.get("username"));
        } else if ("refresh_token".equals(form.get("grant_type")) && form.get("refresh_token") != null) {
            user = byId.get(refreshTokens.get(form.get("refresh_token")));
        }
        if (user == null) {
            JsonObject out = new JsonObject();
            out.addProperty("error", "invalid_grant");
            out.addProperty("error_description", "authentication failure");
            sendJson(ex, 400, out);
            return;
        }
        String username = user.get("Username").getAsString();
        JsonObject fixed = oauth.has(username) ? oauth.getAsJsonObject(username) : new JsonObject();
        String access = fixed.has("accessToken") ? fixed.get("accessToken").getAsString() : "sf-access-" + (++seq);
        String refresh = fixed.has("refreshToken") ? fixed.get("refreshToken").getAsString() : "sf-refresh-" + (++seq);
        accessTokens.put(access, id(user));
        refreshTokens.put(refresh, id(user));
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        out.addProperty("instance_url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/salesforce");
        out.addProperty("id", id(user));
        out.addProperty("token_type", "Bearer");
        out.add("first_name", user.get("FirstName"));
        out.add("last_name", user.get("LastName"));
        out.add("display_name", user.get("Name"));
        out.addProperty("username", username);
        sendJson(ex, 200, out);
    }

    private JsonObject create(String type, JsonObject fields, String userId) {
        JsonObject rec = new JsonObject();
        JsonObject attributes = new JsonObject();
        attributes.addProperty("type", type);
        rec.add("attributes", attributes);
        String prefix = KEY_PREFIXES.get(type);
        List<JsonObject> list = objects.computeIfAbsent(type, t -> new ArrayList<>());
        if (prefix == null) prefix = list.isEmpty() || !list.get(0).has("Id") ? "a0Z" : id(list.get(0)).substring(0, 3);
        String id;
        do id = prefix + String.format("9%011d", ++seq); while (byId.containsKey(id));
        rec.addProperty("Id", id);
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (!f.getKey().equals("Id") && !f.getKey().equals("attributes")) rec.add(f.getKey(), f.getValue());
        }
        String now = now();
        rec.addProperty("CreatedDate", now);
        rec.addProperty("LastModifiedDate", now);
        rec.addProperty("CreatedById", userId);
        if (!rec.has("OwnerId")) rec.addProperty("OwnerId", userId);
        list.add(rec);
        byId.put(id, rec);
        return rec;
    }

    private JsonObject userByName(String username) {
        for (JsonObject u : objects.getOrDefault("User", List.of())) {
            if (u.has("Username") && u.get("Username").getAsString().equalsIgnoreCase(username)) return u;
        }
        return null;
    }

    private static String id(JsonObject rec) {
        return rec.get("Id").getAsString();
    }

    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(SF_DATE_TIME);
    }

    private static JsonArray error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("errorCode", code);
        JsonArray out = new JsonArray();
        out.add(e);
        return out;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
