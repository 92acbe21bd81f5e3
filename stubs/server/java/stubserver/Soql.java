// Stand-in part of the Salesforce org stand-in (not served): reads and runs the SOQL the app sends
// against the in-memory records. Supports SELECT lists with dotted relationship fields, aliases,
// toLabel (label = value), DISTANCE/GEOLOCATION, DAY_ONLY, CALENDAR_MONTH/YEAR, COUNT/SUM/AVG/MIN/MAX
// with GROUP BY; WHERE with = != <> < > <= >=, [NOT] IN, LIKE, INCLUDES/EXCLUDES, AND/OR/NOT and
// parentheses, date/datetime values and date literals (TODAY, THIS_MONTH, LAST_N_DAYS:n, ...);
// ORDER BY (ASC/DESC, NULLS FIRST/LAST), LIMIT, OFFSET. No sub-queries, HAVING or semi-joins.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class Soql {
    /** What the reader needs from the record store. */
    interface Store {
        List<JsonObject> records(String objectType);
        JsonObject byId(String id);
    }

    private static final Set<String> AGGREGATES = Set.of("COUNT", "COUNT_DISTINCT", "SUM", "AVG", "MIN", "MAX");
    private static final Set<String> KEYWORDS = Set.of("FROM", "WHERE", "GROUP", "ORDER", "LIMIT", "OFFSET", "HAVING");
    private static final Object NONE = new Object();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX]");

    private abstract static class Expr {}
    private static final class Field extends Expr { final String[] path; Field(String p) { path = p.split("\\."); } }
    private static final class Lit extends Expr { final Object value; Lit(Object v) { value = v; } }
    private static final class Func extends Expr {
        final String name; final List<Expr> args;
        Func(String n, List<Expr> a) { name = n; args = a; }
    }
    /** A time span [from, to) in epoch millis: a date, datetime or date literal. */
    private static final class Range { final long from, to; Range(long f, long t) { from = f; to = t; } }
    private record Item(Expr expr, String alias) {}
    private record Order(Expr expr, boolean desc, boolean nullsFirst) {}

    private final Store store;
    private final List<String> toks;
    private int pos;

    private Soql(String soql, Store store) {
        this.store = store;
        this.toks = tokenize(soql);
    }

    /** Runs the query; returns {"totalSize","done","records"}. Throws IllegalArgumentException for what it cannot read. */
    static JsonObject run(String soql, Store store, String apiPath) {
        return new Soql(soql, store).execute(apiPath);
    }

    private JsonObject execute(String apiPath) {
        expect("SELECT");
        List<Item> select = new ArrayList<>();
        do {
            Expr e = parseExpr();
            String alias = pos < toks.size() && isIdent(peek()) && !peek().contains(".")
                    && !KEYWORDS.contains(peek().toUpperCase(Locale.ROOT)) ? next() : null;
            select.add(new Item(e, alias));
        } while (accept(","));
        expect("FROM");
        String from = next();
        Predicate<JsonObject> where = accept("WHERE") ? parseOr() : r -> true;
        List<Expr> groupBy = new ArrayList<>();
        if (accept("GROUP")) {
            expect("BY");
            do groupBy.add(parseExpr()); while (accept(","));
        }
        List<Order> orderBy = new ArrayList<>();
        if (accept("ORDER")) {
            expect("BY");
            do {
                Expr e = parseExpr();
                boolean desc = accept("DESC");
                if (!desc) accept("ASC");
                boolean nullsFirst = true;
                if (accept("NULLS")) nullsFirst = accept("FIRST") || !expect("LAST");
                orderBy.add(new Order(e, desc, nullsFirst));
            } while (accept(","));
        }
        int limit = accept("LIMIT") ? Integer.parseInt(next()) : Integer.MAX_VALUE;
        int offset = accept("OFFSET") ? Integer.parseInt(next()) : 0;
        if (pos < toks.size()) throw new IllegalArgumentException("Unexpected token '" + peek() + "'");

        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.records(from)) if (where.test(r)) rows.add(r);

        boolean aggregate = !groupBy.isEmpty() || select.stream().anyMatch(i -> isAggregate(i.expr()));
        List<List<JsonObject>> groups = new ArrayList<>();
        if (aggregate) {
            Map<List<String>, List<JsonObject>> byKey = new LinkedHashMap<>();
            for (JsonObject r : rows) {
                List<String> key = new ArrayList<>();
                for (Expr g : groupBy) key.add(String.valueOf(eval(g, List.of(r))).toLowerCase(Locale.ROOT));
                byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
            }
            groups.addAll(byKey.values());
            if (groupBy.isEmpty() && groups.isEmpty()) groups.add(new ArrayList<>());
        } else {
            for (JsonObject r : rows) groups.add(List.of(r));
        }
        if (!orderBy.isEmpty()) groups.sort(comparator(orderBy));
        List<List<JsonObject>> page = groups.subList(Math.min(offset, groups.size()), (int) Math.min(groups.size(), (long) offset + limit));

        JsonObject result = new JsonObject();
        JsonArray records = new JsonArray();
        boolean countOnly = select.size() == 1 && select.get(0).expr() instanceof Func f
                && f.name.equals("COUNT") && f.args.isEmpty() && groupBy.isEmpty();
        if (countOnly) {
            result.addProperty("totalSize", rows.size());
        } else {
            for (List<JsonObject> g : page) records.add(aggregate ? aggregateRow(select, g) : recordRow(select, g.get(0), apiPath));
            result.addProperty("totalSize", records.size());
        }
        result.addProperty("done", true);
        result.add("records", records);
        return result;
    }

    // ---------------------------------------------------------------- output

    private JsonObject recordRow(List<Item> select, JsonObject rec, String apiPath) {
        JsonObject out = new JsonObject();
        out.add("attributes", attributes(rec, apiPath));
        int expr = 0;
        for (Item item : select) {
            Expr e = item.expr();
            if (item.alias() == null && e instanceof Field f) {
                putPath(out, rec, f.path, apiPath);
            } else if (item.alias() == null && e instanceof Func fn && fn.args.size() == 1 && fn.args.get(0) instanceof Field a
                    && Set.of("TOLABEL", "FORMAT", "CONVERTCURRENCY").contains(fn.name)) {
                putPath(out, rec, a.path, apiPath);
            } else {
                out.add(item.alias() != null ? item.alias() : "expr" + expr++, toJson(eval(e, List.of(rec))));
            }
        }
        return out;
    }

    private JsonObject aggregateRow(List<Item> select, List<JsonObject> group) {
        JsonObject out = new JsonObject();
        JsonObject attributes = new JsonObject();
        attributes.addProperty("type", "AggregateResult");
        out.add("attributes", attributes);
        int expr = 0;
        for (Item item : select) {
            String name = item.alias() != null ? item.alias()
                    : item.expr() instanceof Field f ? f.path[f.path.length - 1] : "expr" + expr++;
            out.add(name, toJson(eval(item.expr(), group)));
        }
        return out;
    }

    /** Copies a (dotted) field into out, nesting related records under their relationship names. */
    private void putPath(JsonObject out, JsonObject rec, String[] path, String apiPath) {
        int i = path.length > 1 && path[0].equalsIgnoreCase(SalesforceStub.typeOf(rec)) ? 1 : 0;
        JsonObject dst = out, src = rec;
        for (; i < path.length - 1; i++) {
            JsonObject related = related(src, path[i]);
            String key = keyOf(dst, path[i]);
            if (related == null) {
                if (!dst.has(key)) dst.add(key, JsonNull.INSTANCE);
                return;
            }
            JsonElement have = dst.get(key);
            if (have == null || !have.isJsonObject()) {
                JsonObject next = new JsonObject();
                next.add("attributes", attributes(related, apiPath));
                dst.add(key, next);
                have = next;
            }
            dst = have.getAsJsonObject();
            src = related;
        }
        String name = keyOf(src, path[path.length - 1]);
        JsonElement value = polymorphicType(path) ? new JsonPrimitive(SalesforceStub.typeOf(src)) : raw(src, name);
        if (name.equalsIgnoreCase("Body") && "Attachment".equals(SalesforceStub.typeOf(src)) && value != null && !value.isJsonNull()) {
            value = new JsonPrimitive(apiPath + "/sobjects/Attachment/" + raw(src, "Id").getAsString() + "/Body");
        }
        dst.add(name, value == null ? JsonNull.INSTANCE : value.deepCopy());
    }

    private static JsonObject attributes(JsonObject rec, String apiPath) {
        JsonObject a = new JsonObject();
        String type = SalesforceStub.typeOf(rec);
        if (type == null) return a;
        a.addProperty("type", type);
        JsonElement id = raw(rec, "Id");
        if (id != null && id.isJsonPrimitive()) a.addProperty("url", apiPath + "/sobjects/" + type + "/" + id.getAsString());
        return a;
    }

    private static JsonElement toJson(Object v) {
        if (v == null || v instanceof Range || v instanceof double[]) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e.deepCopy();
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(String.valueOf(v));
    }

    // ---------------------------------------------------------------- records and fields

    /** The record at the end of a relationship: a nested object, or the record a lookup field names. */
    private JsonObject related(JsonObject rec, String relationship) {
        JsonElement nested = raw(rec, relationship);
        if (nested != null && nested.isJsonObject()) return nested.getAsJsonObject();
        String lookup = relationship.toLowerCase(Locale.ROOT).endsWith("__r")
                ? relationship.substring(0, relationship.length() - 1) + "c" : relationship + "Id";
        JsonElement id = raw(rec, lookup);
        return id != null && id.isJsonPrimitive() ? store.byId(id.getAsString()) : null;
    }

    /** A field by case-insensitive name. */
    static JsonElement raw(JsonObject rec, String name) {
        if (rec == null) return null;
        JsonElement v = rec.get(name);
        if (v != null) return v;
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    /** What.Type, Who.Type, Owner.Type: the object type of a polymorphic lookup's record. */
    private static boolean polymorphicType(String[] path) {
        return path.length >= 2 && path[path.length - 1].equalsIgnoreCase("Type")
                && Set.of("what", "who", "owner").contains(path[path.length - 2].toLowerCase(Locale.ROOT));
    }

    private static String keyOf(JsonObject rec, String name) {
        if (rec.has(name)) return name;
        for (String k : rec.keySet()) if (k.equalsIgnoreCase(name)) return k;
        return name;
    }

    private Object fieldValue(JsonObject rec, String[] path) {
        int i = path.length > 1 && path[0].equalsIgnoreCase(SalesforceStub.typeOf(rec)) ? 1 : 0;
        JsonObject cur = rec;
        for (; i < path.length - 1 && cur != null; i++) cur = related(cur, path[i]);
        if (cur == null) return null;
        return polymorphicType(path) ? SalesforceStub.typeOf(cur) : toJava(raw(cur, path[path.length - 1]));
    }

    private static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject() || e.isJsonArray()) return e;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble();
        return p.getAsString().isEmpty() ? null : p.getAsString();
    }

    // ---------------------------------------------------------------- evaluation

    private static boolean isAggregate(Expr e) {
        return e instanceof Func f && (AGGREGATES.contains(f.name) || f.args.stream().anyMatch(Soql::isAggregate));
    }

    private Object eval(Expr e, List<JsonObject> rows) {
        if (e instanceof Lit l) return l.value;
        if (e instanceof Field f) return rows.isEmpty() ? null : fieldValue(rows.get(0), f.path);
        Func f = (Func) e;
        if (AGGREGATES.contains(f.name)) {
            List<Object> values = new ArrayList<>();
            for (JsonObject r : rows) {
                Object v = f.args.isEmpty() ? Boolean.TRUE : eval(f.args.get(0), List.of(r));
                if (v != null) values.add(v);
            }
            switch (f.name) {
                case "COUNT": return values.size();
                case "COUNT_DISTINCT": {
                    Set<String> distinct = new HashSet<>();
                    for (Object v : values) distinct.add(String.valueOf(v).toLowerCase(Locale.ROOT));
                    return distinct.size();
                }
                case "MIN": case "MAX": {
                    Object best = null;
                    for (Object v : values) if (best == null || (compare(v, best) < 0) == f.name.equals("MIN")) best = v;
                    return best;
                }
                default: {
                    if (values.isEmpty()) return null;
                    double sum = 0;
                    for (Object v : values) sum += number(v);
                    return f.name.equals("SUM") ? sum : sum / values.size();
                }
            }
        }
        Object a = f.args.isEmpty() ? null : eval(f.args.get(0), rows);
        switch (f.name) {
            case "TOLABEL": case "FORMAT": case "CONVERTCURRENCY":
                return a;
            case "DAY_ONLY": {
                Long t = millis(a);
                return t == null ? null : Instant.ofEpochMilli(t).atZone(ZONE).toLocalDate().toString();
            }
            case "CALENDAR_MONTH": case "CALENDAR_YEAR": case "DAY_IN_MONTH": {
                Long t = millis(a);
                if (t == null) return null;
                LocalDate d = Instant.ofEpochMilli(t).atZone(ZONE).toLocalDate();
                return f.name.equals("CALENDAR_MONTH") ? d.getMonthValue() : f.name.equals("CALENDAR_YEAR") ? d.getYear() : d.getDayOfMonth();
            }
            case "GEOLOCATION":
                return new double[]{number(a), number(eval(f.args.get(1), rows))};
            case "DISTANCE": {
                double[] p = geo(f.args.get(0), a, rows);
                double[] q = (double[]) eval(f.args.get(1), rows);
                if (p == null || q == null) return null;
                String unit = f.args.size() > 2 ? String.valueOf(eval(f.args.get(2), rows)) : "km";
                return haversineKm(p, q) * (unit.equalsIgnoreCase("mi") ? 0.621371 : 1);
            }
            default:
                throw new IllegalArgumentException("Unsupported function " + f.name);
        }
    }

    /** A geolocation field: {"latitude","longitude"}, or its X__Latitude__s / X__Longitude__s parts. */
    private double[] geo(Expr arg, Object value, List<JsonObject> rows) {
        if (value instanceof JsonObject o && raw(o, "latitude") != null && raw(o, "longitude") != null) {
            return new double[]{raw(o, "latitude").getAsDouble(), raw(o, "longitude").getAsDouble()};
        }
        if (value instanceof double[] d) return d;
        if (arg instanceof Field f && !rows.isEmpty()) {
            String[] path = f.path.clone();
            String base = path[path.length - 1].replaceFirst("(?i)__c$", "");
            path[path.length - 1] = base + "__Latitude__s";
            Object lat = fieldValue(rows.get(0), path);
            path[path.length - 1] = base + "__Longitude__s";
            Object lng = fieldValue(rows.get(0), path);
            if (lat != null && lng != null) return new double[]{number(lat), number(lng)};
        }
        return null;
    }

    static double haversineKm(double[] p, double[] q) {
        double dLat = Math.toRadians(q[0] - p[0]), dLng = Math.toRadians(q[1] - p[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(p[0])) * Math.cos(Math.toRadians(q[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static double number(Object v) {
        return v instanceof Number n ? n.doubleValue() : Double.parseDouble(String.valueOf(v));
    }

    private static boolean isNumeric(Object v) {
        if (v instanceof Number) return true;
        if (!(v instanceof String s)) return false;
        try { Double.parseDouble(s); return true; } catch (NumberFormatException e) { return false; }
    }

    private static int compare(Object a, Object b) {
        if ((a instanceof Number || b instanceof Number) && isNumeric(a) && isNumeric(b)) return Double.compare(number(a), number(b));
        Long ta = a instanceof String ? millis(a) : null, tb = b instanceof String ? millis(b) : null;
        if (ta != null && tb != null) return Long.compare(ta, tb);
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    private Comparator<List<JsonObject>> comparator(List<Order> orderBy) {
        return (x, y) -> {
            for (Order o : orderBy) {
                Object a = eval(o.expr(), x), b = eval(o.expr(), y);
                int c;
                if (a == null || b == null) {
                    c = a == b ? 0 : (a == null) == o.nullsFirst() ? -1 : 1;
                } else {
                    c = compare(a, b);
                    if (o.desc()) c = -c;
                }
                if (c != 0) return c;
            }
            return 0;
        };
    }

    /** A date or datetime value (string or range start) in epoch millis, or null. */
    private static Long millis(Object v) {
        if (v instanceof Range r) return r.from;
        if (!(v instanceof String s) || s.length() < 10 || !s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return null;
        try {
            if (s.length() == 10) return LocalDate.parse(s).atStartOfDay(ZONE).toInstant().toEpochMilli();
            try {
                return OffsetDateTime.parse(s, DATE_TIME).toInstant().toEpochMilli();
            } catch (Exception noOffset) {
                return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s).atZone(ZONE).toInstant().toEpochMilli();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean test(Object a, String op, Object b) {
        if (b instanceof Range r) {
            Long t = millis(a);
            boolean in = t != null && t >= r.from && t < r.to;
            if (op.equals("!=") || op.equals("<>")) return !in;
            if (t == null) return false;
            switch (op) {
                case "=": return in;
                case "<": return t < r.from;
                case "<=": return t < r.to;
                case ">": return t >= r.to;
                case ">=": return t >= r.from;
                default: throw new IllegalArgumentException("Unsupported operator " + op);
            }
        }
        boolean eq = a == null || b == null ? a == b : compare(a, b) == 0;
        switch (op) {
            case "=": return eq;
            case "!=": case "<>": return !eq;
        }
        if (a == null || b == null) return false;
        int c = compare(a, b);
        switch (op) {
            case "<": return c < 0;
            case "<=": return c <= 0;
            case ">": return c > 0;
            case ">=": return c >= 0;
            default: throw new IllegalArgumentException("Unsupported operator " + op);
        }
    }

    private static boolean includes(Object a, List<Object> values) {
        if (a == null) return false;
        Set<String> have = new HashSet<>();
        for (String s : String.valueOf(a).split(";")) have.add(s.trim().toLowerCase(Locale.ROOT));
        for (Object v : values) {
            Set<String> want = new HashSet<>();
            for (String s : String.valueOf(v).split(";")) want.add(s.trim().toLowerCase(Locale.ROOT));
            if (have.containsAll(want)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- parsing

    private Predicate<JsonObject> parseOr() {
        Predicate<JsonObject> p = parseAnd();
        while (accept("OR")) p = p.or(parseAnd());
        return p;
    }

    private Predicate<JsonObject> parseAnd() {
        Predicate<JsonObject> p = parseNot();
        while (accept("AND")) p = p.and(parseNot());
        return p;
    }

    private Predicate<JsonObject> parseNot() {
        if (accept("NOT")) return parseNot().negate();
        if (accept("(")) {
            Predicate<JsonObject> p = parseOr();
            expect(")");
            return p;
        }
        Expr left = parseExpr();
        String op = next().toUpperCase(Locale.ROOT);
        boolean negate = op.equals("NOT");
        if (negate) op = next().toUpperCase(Locale.ROOT);
        Predicate<JsonObject> p;
        switch (op) {
            case "IN": {
                List<Object> values = parseList();
                p = r -> {
                    Object a = eval(left, List.of(r));
                    for (Object v : values) if (test(a, "=", v)) return true;
                    return false;
                };
                break;
            }
            case "INCLUDES": case "EXCLUDES": {
                List<Object> values = parseList();
                boolean inc = op.equals("INCLUDES");
                p = r -> includes(eval(left, List.of(r)), values) == inc;
                break;
            }
            case "LIKE": {
                Pattern pattern = like(String.valueOf(literal(parseExpr())));
                p = r -> {
                    Object a = eval(left, List.of(r));
                    return a != null && pattern.matcher(String.valueOf(a)).matches();
                };
                break;
            }
            default: {
                if (!op.matches("=|!=|<>|<|<=|>|>=")) throw new IllegalArgumentException("Unexpected '" + op + "'");
                String cmp = op;
                Object value = literal(parseExpr());
                p = r -> test(eval(left, List.of(r)), cmp, value);
            }
        }
        return negate ? p.negate() : p;
    }

    private List<Object> parseList() {
        expect("(");
        List<Object> values = new ArrayList<>();
        if (!accept(")")) {
            do values.add(literal(parseExpr())); while (accept(","));
            expect(")");
        }
        return values;
    }

    private static Object literal(Expr e) {
        if (!(e instanceof Lit l)) throw new IllegalArgumentException("A value was expected");
        return l.value;
    }

    private static Pattern like(String pattern) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    private Expr parseExpr() {
        String t = next();
        if (t.startsWith("'")) return new Lit(t.substring(1));
        if (isIdent(t) && accept("(")) {
            List<Expr> args = new ArrayList<>();
            if (!accept(")")) {
                do args.add(parseExpr()); while (accept(","));
                expect(")");
            }
            return new Func(t.toUpperCase(Locale.ROOT), args);
        }
        Object lit = literalValue(t);
        if (lit != NONE) return new Lit(lit);
        if (!isIdent(t)) throw new IllegalArgumentException("Unexpected '" + t + "'");
        return new Field(t);
    }

    private static Object literalValue(String t) {
        String u = t.toUpperCase(Locale.ROOT);
        if (u.equals("NULL")) return null;
        if (u.equals("TRUE") || u.equals("FALSE")) return Boolean.valueOf(u.equals("TRUE"));
        if (t.matches("-?\\d+(\\.\\d+)?")) return Double.parseDouble(t);
        if (t.matches("\\d{4}-\\d{2}-\\d{2}")) {
            LocalDate d = LocalDate.parse(t);
            return days(d, d.plusDays(1));
        }
        if (t.matches("\\d{4}-\\d{2}-\\d{2}T.*")) {
            Long m = millis(t);
            if (m == null) throw new IllegalArgumentException("Bad datetime " + t);
            return new Range(m, m + 1);
        }
        LocalDate today = LocalDate.now(ZONE), month = today.withDayOfMonth(1);
        String[] parts = u.split(":");
        int n = parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 0;
        switch (parts[0]) {
            case "TODAY": return days(today, today.plusDays(1));
            case "YESTERDAY": return days(today.minusDays(1), today);
            case "TOMORROW": return days(today.plusDays(1), today.plusDays(2));
            case "THIS_MONTH": return days(month, month.plusMonths(1));
            case "LAST_MONTH": return days(month.minusMonths(1), month);
            case "NEXT_MONTH": return days(month.plusMonths(1), month.plusMonths(2));
            case "THIS_YEAR": return days(today.withDayOfYear(1), today.withDayOfYear(1).plusYears(1));
            case "LAST_N_DAYS": return days(today.minusDays(n), today.plusDays(1));
            case "NEXT_N_DAYS": return days(today.plusDays(1), today.plusDays(n + 1));
            case "LAST_N_MONTHS": return days(month.minusMonths(n), month);
            case "NEXT_N_MONTHS": return days(month.plusMonths(1), month.plusMonths(n + 1));
            default: return NONE;
        }
    }

    private static Range days(LocalDate from, LocalDate to) {
        return new Range(from.atStartOfDay(ZONE).toInstant().toEpochMilli(), to.atStartOfDay(ZONE).toInstant().toEpochMilli());
    }

    private static boolean isIdent(String t) {
        return !t.isEmpty() && (Character.isLetter(t.charAt(0)) || t.charAt(0) == '_');
    }

    private String peek() {
        return pos < toks.size() ? toks.get(pos) : "";
    }

    private String next() {
        if (pos >= toks.size()) throw new IllegalArgumentException("Unexpected end of query");
        return toks.get(pos++);
    }

    private boolean accept(String word) {
        if (pos < toks.size() && toks.get(pos).equalsIgnoreCase(word)) {
            pos++;
            return true;
        }
        return false;
    }

    private boolean expect(String word) {
        if (!accept(word)) throw new IllegalArgumentException("Expected " + word + " but found '" + peek() + "'");
        return true;
    }

    /** Words, numbers, dates, operators, punctuation; string literals come back as "'" + content. */
    private static List<String> tokenize(String s) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'') {
                StringBuilder b = new StringBuilder("'");
                for (i++; i < s.length() && s.charAt(i) != '\''; i++) {
                    char d = s.charAt(i);
                    if (d == '\\' && i + 1 < s.length()) {
                        char e = s.charAt(++i);
                        d = e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e;
                    }
                    b.append(d);
                }
                if (i >= s.length()) throw new IllegalArgumentException("Unterminated string");
                i++;
                out.add(b.toString());
            } else if ("(),".indexOf(c) >= 0) {
                out.add(String.valueOf(c));
                i++;
            } else if ("=!<>".indexOf(c) >= 0) {
                int j = i + 1;
                if (j < s.length() && (s.charAt(j) == '=' || (c == '<' && s.charAt(j) == '>'))) j++;
                out.add(s.substring(i, j));
                i = j;
            } else {
                int j = i;
                while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || "_.:+-".indexOf(s.charAt(j)) >= 0)) j++;
                if (j == i) throw new IllegalArgumentException("Unexpected '" + c + "' in query");
                out.add(s.substring(i, j));
                i = j;
            }
        }
        return out;
    }
}
