// Stand-in replacement of the business server (see StubServer): parser and evaluator of the API's
// `conditions` and `orderBy` query strings over the store's JSON records.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Conditions are matched here by in-memory predicates over JSON records, not by the business
 * server's own query engine, so results follow this code's rules: field names and text compare
 * without regard to case, a number stored as text compares as a number, a top-level field missing
 * from a record is read from its _info, a left-out value equals false, and a date in brackets, or
 * a bare ten-character date, is read as an instant at UTC.
 */
final class Query {
    private final List<String> toks = new ArrayList<>();
    private final List<Character> kinds = new ArrayList<>(); // w=word s=string d=date o=operator p=punct
    private int pos;

    /** Returns the filter for a conditions string; blank means everything. */
    static Predicate<JsonNode> parse(String cond) {
        if (cond == null || cond.isBlank()) return r -> true;
        Query q = new Query(cond);
        Predicate<JsonNode> p = q.or();
        if (q.pos < q.toks.size()) throw new IllegalArgumentException("unexpected '" + q.toks.get(q.pos) + "' in conditions");
        return p;
    }

    private Query(String s) {
        int i = 0, n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) { i++; continue; }
            if (c == '(' || c == ')' || c == ',') { add(String.valueOf(c), 'p'); i++; }
            else if (c == '\'' || c == '"') {
                StringBuilder b = new StringBuilder(); i++;
                while (i < n && s.charAt(i) != c) { if (s.charAt(i) == '\\' && i + 1 < n) i++; b.append(s.charAt(i++)); }
                add(b.toString(), 's'); i++;
            } else if (c == '[') { int e = s.indexOf(']', i); add(s.substring(i + 1, e).trim(), 'd'); i = e + 1; }
            else if ("=!<>".indexOf(c) >= 0) {
                int e = i + 1; if (e < n && s.charAt(e) == '=') e++;
                add(s.substring(i, e), 'o'); i = e;
            } else {
                int e = i;
                while (e < n && !Character.isWhitespace(s.charAt(e)) && "()',\"=!<>[".indexOf(s.charAt(e)) < 0) e++;
                add(s.substring(i, e), 'w'); i = e;
            }
        }
    }

    private void add(String t, char k) { toks.add(t); kinds.add(k); }
    private boolean kw(String k) { return pos < toks.size() && kinds.get(pos) == 'w' && toks.get(pos).equalsIgnoreCase(k); }
    private boolean is(String t) { return pos < toks.size() && kinds.get(pos) == 'p' && toks.get(pos).equals(t); }

    private Predicate<JsonNode> or() {
        Predicate<JsonNode> p = and();
        while (kw("or")) { pos++; p = p.or(and()); }
        return p;
    }

    private Predicate<JsonNode> and() {
        Predicate<JsonNode> p = unary();
        while (kw("and")) { pos++; p = p.and(unary()); }
        return p;
    }

    private Predicate<JsonNode> unary() {
        if (kw("not")) { pos++; return unary().negate(); }
        if (is("(")) { pos++; Predicate<JsonNode> p = or(); if (is(")")) pos++; return p; }
        String field = toks.get(pos++);
        boolean not = false;
        if (kw("not")) { not = true; pos++; }
        String op = toks.get(pos++).toLowerCase();
        Predicate<JsonNode> p;
        if (op.equals("in")) {
            List<Object> vals = new ArrayList<>();
            pos++; // (
            while (!is(")")) { if (is(",")) { pos++; continue; } vals.add(value()); }
            pos++;
            p = r -> { JsonNode f = get(r, field); return vals.stream().anyMatch(v -> cmp(f, v) == 0); };
        } else {
            String text = toks.get(pos);
            Object v = value();
            p = switch (op) {
                case "like" -> { Pattern re = like(text); yield r -> { JsonNode f = get(r, field); return f != null && re.matcher(f.asText()).matches(); }; }
                case "contains" -> r -> contains(get(r, field), v);
                case "=" -> r -> cmp(get(r, field), v) == 0;
                case "!=" -> r -> cmp(get(r, field), v) != 0;
                case "<" -> r -> ordered(get(r, field), v, c -> c < 0);
                case ">" -> r -> ordered(get(r, field), v, c -> c > 0);
                case "<=" -> r -> ordered(get(r, field), v, c -> c <= 0);
                case ">=" -> r -> ordered(get(r, field), v, c -> c >= 0);
                default -> throw new IllegalArgumentException("unknown operator " + op);
            };
        }
        return not ? p.negate() : p;
    }

    private static final Object NULL = new Object();

    private Object value() {
        char k = kinds.get(pos);
        String t = toks.get(pos++);
        if (k == 's') return t;
        if (k == 'd') return instant(t);
        if (t.equalsIgnoreCase("null")) return NULL;
        if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false")) return Boolean.valueOf(t.toLowerCase());
        try { return Double.valueOf(t); } catch (NumberFormatException e) { return t; }
    }

    private static Pattern like(String v) {
        StringJoiner re = new StringJoiner(".*");
        for (String part : v.split("\\*", -1)) re.add(part.isEmpty() ? "" : Pattern.quote(part));
        return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
    }

    private static boolean contains(JsonNode f, Object v) {
        if (f == null) return false;
        if (f.isArray()) { for (JsonNode e : f) if (cmp(e, v) == 0) return true; return false; }
        return f.asText().toLowerCase().contains(String.valueOf(v instanceof Double d && d == Math.rint(d) ? (Object) d.longValue() : v).toLowerCase());
    }

    private static boolean ordered(JsonNode f, Object v, IntPredicate test) {
        if (f == null || v == NULL) return false;
        return test.test(cmp(f, v));
    }

    /** Compares a record value with a condition value: 0 when equal (names without regard to case). */
    static int cmp(JsonNode f, Object v) {
        if (v == NULL) return f == null ? 0 : 1;
        if (f == null) return v instanceof Boolean b && !b ? 0 : -1; // a flag left out reads as false
        if (v instanceof Instant i) { Instant fi = instant(f.asText()); return fi == null ? 1 : fi.compareTo(i); }
        if (v instanceof Double d) {
            if (f.isNumber()) return Double.compare(f.asDouble(), d);
            try { return Double.compare(Double.parseDouble(f.asText()), d); } catch (NumberFormatException e) { return 1; }
        }
        if (v instanceof Boolean b) return f.asText().equalsIgnoreCase(b.toString()) ? 0 : 1;
        String s = v.toString();
        if (f.isNumber()) try { return Double.compare(f.asDouble(), Double.parseDouble(s)); } catch (NumberFormatException e) { return 1; }
        Instant fi = instant(f.asText()), vi = instant(s);
        if (fi != null && vi != null) return fi.compareTo(vi);
        return f.asText().compareToIgnoreCase(s);
    }

    static Instant instant(String s) {
        try {
            if (s.length() == 10) return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
            return Instant.parse(s);
        } catch (RuntimeException e) { return null; }
    }

    /** Reads a nested path like company/id (keys without regard to case); top-level misses fall back to _info. */
    static JsonNode get(JsonNode r, String path) {
        JsonNode cur = r;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length; i++) {
            JsonNode next = field(cur, parts[i]);
            if (next == null && i == 0) next = field(field(r, "_info"), parts[i]);
            if (next == null || next.isNull()) return null;
            cur = next;
        }
        return cur;
    }

    private static JsonNode field(JsonNode n, String name) {
        if (n == null || !n.isObject()) return null;
        JsonNode v = n.get(name);
        if (v != null) return v;
        for (Iterator<String> it = n.fieldNames(); it.hasNext(); ) { String k = it.next(); if (k.equalsIgnoreCase(name)) return n.get(k); }
        return null;
    }

    /** Comparator for an orderBy string: comma list of `path [asc|desc]`. */
    static Comparator<JsonNode> order(String orderBy) {
        Comparator<JsonNode> c = (a, b) -> 0;
        if (orderBy == null) return c;
        for (String part : orderBy.split(",")) {
            String[] w = part.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            boolean desc = w.length > 1 && w[1].equalsIgnoreCase("desc");
            Comparator<JsonNode> one = (a, b) -> {
                JsonNode x = get(a, w[0]), y = get(b, w[0]);
                if (w[0].endsWith("Flag")) { // a flag the record leaves out sorts as false
                    if (x == null) x = BooleanNode.FALSE;
                    if (y == null) y = BooleanNode.FALSE;
                }
                if (x == null || y == null) return x == y ? 0 : x == null ? 1 : -1;
                if (x.isNumber() && y.isNumber()) return Double.compare(x.asDouble(), y.asDouble());
                return x.asText().compareToIgnoreCase(y.asText());
            };
            c = c.thenComparing(desc ? one.reversed() : one);
        }
        return c;
    }
}
