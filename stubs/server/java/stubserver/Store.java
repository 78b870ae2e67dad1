// Stand-in replacement of the business server (see StubServer): the in-memory store loaded from
// stubs/server/data.json, the table of API paths to collections, and the rules applied on writes.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.*;
import com.flipkart.zjsonpatch.CompatibilityFlags;
import com.flipkart.zjsonpatch.JsonPatch;
import java.nio.file.*;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Records live only in this in-memory tree read from the data file, unlike the business server's
 * stored data, and nothing in this class writes them back. Reference names, derived fields, linked
 * records and totals come from this class's own rules in fill and after, on load, insert and
 * patch, so replies follow these rules rather than the server's business logic.
 */
public final class Store {
    static final ObjectMapper M = new ObjectMapper();

    /** API path (below apis/3.0/, `*` = id of a parent) -> collection, parent fields per `*`, fixed condition. */
    static final String[][] ROUTES = {
        {"sales/activities", "activities"}, {"sales/activities/statuses", "activityStatuses"}, {"sales/activities/types", "activityTypes"},
        {"procurement/catalog", "catalog"},
        {"company/companies", "companies"}, {"company/companies/*/sites", "sites", "company/id"},
        {"company/companies/*/notes", "companyNotes", "company/id"}, {"company/companies/*/teams", "companyTeams", "company/id"},
        {"company/companies/types", "companyTypes"}, {"company/companies/statuses", "companyStatuses"},
        {"company/companies/info/types", "companyTypes"}, {"company/marketDescriptions", "marketDescriptions"},
        {"company/noteTypes", "companyNoteTypes"}, {"company/states", "states"}, {"company/countries", "countries"},
        {"company/configurations", "configurations"}, {"company/configurations/types", "configurationTypes"},
        {"company/configurations/statuses", "configurationStatuses"},
        {"company/configurations/types/*/questions", "configurationTypeQuestions", "configurationTypeId"},
        {"company/configurations/types/*/questions/*/values", "configurationTypeQuestionValues", ",questionId"},
        {"company/contacts", "contacts"}, {"company/contacts/relationships", "contactRelationships"}, {"company/contacts/types", "contactTypes"},
        {"system/documents", "documents"},
        {"expense/entries", "expenseEntries"}, {"expense/entries/*/audits", "expenseEntryAudits", "entryId"},
        {"expense/reports", "expenseReports"},
        {"expense/info/taxTypes", "expenseTaxTypes"}, {"expense/types", "expenseTypes"}, {"expense/paymentTypes", "paymentTypes"},
        {"system/members", "members"}, {"system/info/members", "memberInfo"}, {"service/scheduling/members/info", "memberInfo"},
        {"system/myCompany/crm", "crm"}, {"system/myCompany/other", "myCompanyOther"},
        {"procurement/manufacturers", "manufacturers"}, {"procurement/products", "products"},
        {"procurement/products/*/pickingShippingDetails", "pickingShippingDetails", "productItem/id"},
        {"procurement/products/*/components", "productComponents", "parentProductItem/id"},
        {"procurement/onhandserialnumbers", "onHandSerialNumbers"},
        {"procurement/warehouses", "warehouses"}, {"procurement/warehouseBins", "warehouseBins"},
        {"project/tickets", "tickets", null, "recordType = 'ProjectTicket'"},
        {"project/tickets/*/notes", "ticketNotes", "ticketId"}, {"project/tickets/*/configurations", "ticketConfigurations", "ticketId"},
        {"sales/opportunities", "opportunities"}, {"sales/opportunities/*/notes", "opportunityNotes", "opportunityId"},
        {"sales/opportunities/ratings", "opportunityRatings"}, {"sales/stages", "opportunityStages"},
        {"sales/opportunities/statuses", "opportunityStatuses"}, {"sales/opportunities/types", "opportunityTypes"},
        {"sales/probabilities", "salesProbabilities"},
        {"schedule/entries", "scheduleEntries"}, {"schedule/details", "scheduleDetails"}, {"schedule/types", "scheduleTypes"},
        {"schedule/calendars", "calendars"},
        {"service/serviceSignoff", "signOffs"}, {"service/boards", "boards"},
        {"service/boards/*/subtypes", "boardSubtypes", "board/id"}, {"service/boards/*/types", "boardTypes", "board/id"},
        {"service/boards/*/typeSubTypeItemAssociations", "boardItemAssociations", "board/id"},
        {"service/boards/*/statuses", "boardStatuses", "boardId"},
        {"service/locations", "serviceLocations"}, {"service/priorities", "priorities"},
        {"system/inOutBoards", "inOutBoards"}, {"system/departments", "departments"}, {"system/mySecurity", "security"},
        {"system/inOutTypes", "inOutTypes"}, {"system/locations", "locations"},
        {"system/locations/*/workRoles", "locationWorkRoles", "location/id"},
        {"system/userDefinedFields", "userDefinedFields"}, {"system/info/standardNotes", "standardNotes"},
        {"service/tickets", "tickets"}, {"service/tickets/*/tasks", "tasks", "ticketId"},
        {"service/tickets/*/notes", "ticketNotes", "ticketId"}, {"service/tickets/*/configurations", "ticketConfigurations", "ticketId"},
        {"time/workTypes", "workTypes"}, {"time/chargeCodes", "chargeCodes"},
        {"time/entries", "timeEntries"}, {"time/entries/*/audits", "timeEntryAudits", "entryId"}, {"time/sheets", "timeSheets"},
    };

    /** Reference field -> collection it points to ("collection.field" first, then "field"). */
    static final Map<String, String> REFS = new HashMap<>();
    static {
        String[] pairs = ("company companies,contact contacts,site sites,board boards,priority priorities,member members,owner members,"
            + "assignTo members,assignedBy members,installedBy members,primarySalesRep members,secondarySalesRep members,closedBy members,"
            + "workType workTypes,workRole workRoles,location locations,department departments,country countries,paymentMethod paymentTypes,"
            + "inOutType inOutTypes,where serviceLocations,serviceLocation serviceLocations,manufacturer manufacturers,vendor companies,"
            + "catalogItem catalog,warehouse warehouses,warehouseBin warehouseBins,opportunity opportunities,ticket tickets,"
            + "expenseReport expenseReports,timeSheet timeSheets,relationship contactRelationships,rating opportunityRatings,"
            + "stage opportunityStages,probability salesProbabilities,subType boardSubtypes,subtype boardSubtypes,item boardItems,"
            + "defaultLocation locations,defaultDepartment departments,serviceDefaultBoard boards,serviceDefaultLocation locations,"
            + "serviceDefaultDepartment departments,calendar calendars,signOffReference signOffs,"
            + "defaultContact contacts,market marketDescriptions,classification classifications,productItem products,"
            + "tickets.status boardStatuses,tickets.type boardTypes,activities.status activityStatuses,activities.type activityTypes,"
            + "configurations.status configurationStatuses,configurations.type configurationTypes,opportunities.status opportunityStatuses,"
            + "opportunities.type opportunityTypes,companies.status companyStatuses,companyNotes.type companyNoteTypes,"
            + "opportunityNotes.type companyNoteTypes,expenseEntries.type expenseTypes,scheduleEntries.type scheduleTypes,"
            + "contacts.company companies,scheduleEntries.status scheduleStatuses,opportunities.priority opportunityPriorities").split(",");
        for (String p : pairs) { String[] kv = p.split(" "); REFS.put(kv[0], kv[1]); }
    }

    /** Fields a POST must carry, per collection. */
    static final Map<String, String[]> REQUIRED = Map.of(
        "scheduleEntries", new String[]{"member"}, "tickets", new String[]{"summary", "board", "company"},
        "companies", new String[]{"identifier", "name"}, "contacts", new String[]{"firstName"});

    final ObjectNode root;
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> next = new HashMap<>();

    Store(Path dataFile) throws Exception {
        root = (ObjectNode) M.readTree(dataFile.toFile());
        relDates(root);
        ObjectNode cols = (ObjectNode) root.get("collections");
        for (Iterator<String> it = cols.fieldNames(); it.hasNext(); ) {
            String name = it.next();
            for (JsonNode r : cols.get(name)) {
                ObjectNode o = (ObjectNode) r;
                if (o.has("$content")) files.put("documents/" + o.get("id").asInt(), o.get("$content").asText().getBytes());
                if (!o.has("_info")) o.set("_info", info(null, true));
            }
        }
        List<String> names = new ArrayList<>();
        cols.fieldNames().forEachRemaining(names::add);
        for (String name : names) for (int i = 0; i < col(name).size(); i++) fill(name, (ObjectNode) col(name).get(i), null);
    }

    public ObjectNode settings() { return (ObjectNode) root.get("settings"); }

    synchronized ArrayNode col(String name) {
        ObjectNode cols = (ObjectNode) root.get("collections");
        if (!cols.has(name)) cols.set(name, M.createArrayNode());
        return (ArrayNode) cols.get(name);
    }

    /** Records of a collection; memberInfo is a view built from members. */
    public synchronized List<ObjectNode> list(String name) {
        if (name.equals("memberInfo")) return stream("members").map(m -> {
            ObjectNode v = M.createObjectNode();
            for (String k : new String[]{"id", "identifier", "firstName", "middleInitial", "lastName", "licenseClass", "inactiveFlag", "photo", "_info"})
                if (m.has(k)) v.set(k, m.get(k));
            v.put("fullName", fullName(m));
            if (m.has("officeEmail")) v.set("defaultEmail", m.get("officeEmail"));
            return v;
        }).collect(Collectors.toList());
        return stream(name).collect(Collectors.toList());
    }

    private Stream<ObjectNode> stream(String name) {
        return StreamSupport.stream(col(name).spliterator(), false).map(n -> (ObjectNode) n);
    }

    synchronized List<ObjectNode> query(String name, Predicate<JsonNode> where) {
        return list(name).stream().filter(where).collect(Collectors.toList());
    }

    /** Finds by numeric id, or by identifier when the key isn't a number. */
    public synchronized ObjectNode find(String name, String key) { return find(list(name), key); }

    static ObjectNode find(List<ObjectNode> rows, String key) {
        for (ObjectNode r : rows) {
            JsonNode ident = r.get("identifier");
            if (r.path("id").asText().equals(key) || key.matches(".*\\D.*") && ident != null && ident.asText().equalsIgnoreCase(key)) return r;
        }
        return null;
    }

    ObjectNode find(String name, int id) { return id <= 0 ? null : find(name, String.valueOf(id)); }

    synchronized ObjectNode insert(String name, ObjectNode rec, String member, boolean keepId) {
        int id = keepId && rec.path("id").asInt() > 0 ? rec.get("id").asInt() : nextId(name);
        rec.remove(List.of("_info", "id"));
        ObjectNode body = rec.deepCopy();
        rec.removeAll().put("id", id).setAll(body);
        rec.set("_info", info(member, true));
        col(name).add(rec);
        fill(name, rec, member);
        if (name.equals("tickets") && !rec.path("initialDescription").asText("").isBlank()) // as the real server: the ticket's first note
            insert("ticketNotes", M.createObjectNode().put("ticketId", id).put("text", rec.get("initialDescription").asText()).put("detailDescriptionFlag", true), member, false);
        return rec;
    }

    /**
     * Ids are counted per collection from the largest id in memory at first use and then kept in
     * next, so after a restart numbering starts again from the data file's records.
     */
    int nextId(String name) {
        int n = next.computeIfAbsent(name, k -> stream(k).mapToInt(r -> r.path("id").asInt()).max().orElse(0)) + 1;
        next.put(name, n);
        return n;
    }

    synchronized ObjectNode patch(String name, ObjectNode rec, JsonNode ops, String member) {
        JsonNode cur = rec.deepCopy();
        for (JsonNode op : ops) {
            String value = op.path("value").asText();
            ObjectNode prob = op.path("path").asText().replaceFirst("^/", "").equals("probability/name") // the app sends a probability by its name
                ? query("salesProbabilities", x -> x.path("name").asText().equals(value)).stream().findFirst().orElse(null) : null;
            if (prob != null) op = M.createObjectNode().put("op", "replace").put("path", "/probability").set("value", ref(prob, "salesProbabilities"));
            ArrayNode one = M.createArrayNode().add(op);
            try {
                cur = JsonPatch.apply(one, cur, EnumSet.of(CompatibilityFlags.MISSING_VALUES_AS_NULLS, CompatibilityFlags.REMOVE_NONE_EXISTING_ARRAY_ELEMENT, CompatibilityFlags.ALLOW_MISSING_TARGET_OBJECT_ON_REPLACE));
            } catch (RuntimeException e) { // a target under a parent the stored record leaves out
                if (op.path("op").asText().equals("remove")) continue;
                String[] parts = op.path("path").asText().replaceFirst("^/", "").split("/");
                ObjectNode p = (ObjectNode) cur;
                for (int i = 0; i < parts.length - 1; i++) p = p.get(parts[i]) instanceof ObjectNode o ? o : p.putObject(parts[i]);
                p.set(parts[parts.length - 1], op.get("value"));
            }
        }
        ObjectNode res = (ObjectNode) cur;
        if (name.equals("tickets")) { // a new site or contact brings its own name, address, phone and e-mail (see fill)
            if (rec.path("site").path("id").asInt() != res.path("site").path("id").asInt()) res.remove(List.of("siteName", "addressLine1", "addressLine2", "city", "zip", "stateIdentifier"));
            if (rec.path("contact").path("id").asInt() != res.path("contact").path("id").asInt()) res.remove(List.of("contactName", "contactPhoneNumber", "contactEmailAddress"));
        }
        res.put("id", rec.get("id").asInt());
        ObjectNode inf = info(member, false);
        if (rec.get("_info") instanceof ObjectNode old) { old.setAll(inf); inf = old; }
        res.set("_info", inf);
        rec.removeAll();
        rec.setAll(res);
        fill(name, rec, member);
        return rec;
    }

    synchronized boolean delete(String name, ObjectNode rec) {
        ArrayNode a = col(name);
        for (int i = 0; i < a.size(); i++) if (a.get(i) == rec) { a.remove(i); after(name, rec); return true; }
        return false;
    }

    private static ObjectNode info(String member, boolean created) {
        ObjectNode i = M.createObjectNode();
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        i.put("lastUpdated", now);
        if (member != null) i.put("updatedBy", member);
        if (created) { i.put("dateEntered", now); if (member != null) i.put("enteredBy", member); }
        return i;
    }

    static String fullName(JsonNode m) {
        return (m.path("firstName").asText("") + " " + m.path("lastName").asText("")).trim();
    }

    ObjectNode memberRef(String identifier) {
        ObjectNode m = find("members", identifier);
        return m == null ? null : ref(m, "members");
    }

    private ObjectNode ref(ObjectNode target, String col) {
        ObjectNode r = M.createObjectNode();
        r.put("id", target.get("id").asInt());
        if (target.has("identifier")) r.set("identifier", target.get("identifier"));
        String name = col.equals("members") || col.equals("contacts") ? fullName(target)
            : target.has("name") ? target.get("name").asText() : target.has("summary") ? target.get("summary").asText() : target.path("description").asText(null);
        if (name != null) r.put("name", name);
        if (target.has("sortOrder")) r.set("sort", target.get("sortOrder"));
        return r;
    }

    /** Fills reference names from the store and applies the derived rules of a collection. */
    private void fill(String name, ObjectNode rec, String member) {
        for (Iterator<Map.Entry<String, JsonNode>> it = rec.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            String target = REFS.getOrDefault(name + "." + e.getKey(), REFS.get(e.getKey()));
            if (target == null || !(e.getValue() instanceof ObjectNode o) || o.path("id").asInt() <= 0) continue;
            ObjectNode t = find(target, o.get("id").asInt());
            if (t != null) o.setAll(ref(t, target));
        }
        switch (name) {
            case "tickets" -> {
                ObjectNode board = find("boards", rec.path("board").path("id").asInt());
                if (board != null) rec.put("recordType", board.path("projectFlag").asBoolean() ? "ProjectTicket" : "ServiceTicket");
                if (rec.path("status").path("id").asInt() <= 0 && board != null)
                    query("boardStatuses", r -> r.path("boardId").asInt() == board.get("id").asInt() && r.path("defaultFlag").asBoolean())
                        .stream().findFirst().ifPresent(s -> rec.set("status", ref(s, "boardStatuses")));
                ObjectNode status = find("boardStatuses", rec.path("status").path("id").asInt());
                if (status != null) rec.put("closedFlag", status.path("closedStatus").asBoolean());
                for (String f : new String[]{"automaticEmailContactFlag", "automaticEmailResourceFlag", "automaticEmailCcFlag"}) if (!rec.has(f)) rec.put(f, false);
                ObjectNode contact = find("contacts", rec.path("contact").path("id").asInt()), site = find("sites", rec.path("site").path("id").asInt());
                if (contact != null && !rec.hasNonNull("contactName")) {
                    rec.put("contactName", fullName(contact));
                    for (JsonNode c : contact.path("communicationItems"))
                        if (c.path("defaultFlag").asBoolean()) rec.put(c.path("communicationType").asText().equals("Email") ? "contactEmailAddress" : "contactPhoneNumber", c.path("value").asText());
                }
                if (site != null && !rec.hasNonNull("siteName")) {
                    rec.put("siteName", site.path("name").asText());
                    for (String k : new String[]{"addressLine1", "addressLine2", "city", "zip"}) if (site.has(k)) rec.set(k, site.get(k));
                    if (site.has("state")) rec.set("stateIdentifier", site.get("state"));
                }
            }
            case "activities" -> {
                ObjectNode who = find("members", rec.path("assignTo").path("id").asInt()), st = find("activityStatuses", rec.path("status").path("id").asInt());
                if (who == null || !rec.has("dateStart")) break;
                ObjectNode type = query("scheduleTypes", x -> x.path("identifier").asText().equals("C")).get(0);
                ObjectNode e = query("scheduleEntries", x -> x.path("objectId").asInt() == rec.get("id").asInt() && x.path("type").path("id").asInt() == type.get("id").asInt())
                    .stream().findFirst().orElse(null);
                ObjectNode v = M.createObjectNode().put("objectId", rec.get("id").asInt()).put("name", rec.path("name").asText());
                v.set("type", ref(type, "scheduleTypes"));
                v.set("member", ref(who, "members"));
                v.set("dateStart", rec.get("dateStart"));
                if (rec.has("dateEnd")) v.set("dateEnd", rec.get("dateEnd"));
                v.put("doneFlag", st != null && st.path("closedFlag").asBoolean());
                if (e == null) insert("scheduleEntries", v, member, false); else e.setAll(v);
            }
            case "companies" -> {
                int id = rec.get("id").asInt();
                if (rec.has("addressLine1") && query("sites", x -> x.path("company").path("id").asInt() == id).isEmpty()) {
                    ObjectNode site = M.createObjectNode().put("name", "Main").put("primaryAddressFlag", true).put("defaultBillingFlag", true).put("defaultShippingFlag", true);
                    for (String k : new String[]{"addressLine1", "addressLine2", "city", "state", "zip", "country", "phoneNumber"}) if (rec.has(k)) site.set(k, rec.get(k));
                    site.putObject("company").put("id", id);
                    insert("sites", site, member, false);
                }
            }
            case "contacts" -> {
                for (JsonNode c : rec.path("communicationItems")) {
                    ObjectNode t = find("communicationTypes", c.path("type").path("id").asInt());
                    if (t != null && c instanceof ObjectNode ci) {
                        ci.set("type", ref(t, "communicationTypes"));
                        ci.put("communicationType", t.path("emailFlag").asBoolean() ? "Email" : t.path("faxFlag").asBoolean() ? "Fax" : "Phone");
                    }
                }
                ObjectNode co = find("companies", rec.path("company").path("id").asInt());
                if (co != null && co.path("defaultContact").path("id").asInt() <= 0) {
                    co.set("defaultContact", ref(rec, "contacts"));
                    rec.put("defaultFlag", true);
                }
            }
            case "opportunities" -> { // the list's default for what is left out or sent as id 0
                for (String f : new String[]{"priority", "stage", "status"}) {
                    String c = REFS.getOrDefault(name + "." + f, REFS.get(f));
                    if (rec.path(f).path("id").asInt() <= 0) query(c, x -> x.path("defaultFlag").asBoolean()).stream().findFirst().ifPresent(d -> rec.set(f, ref(d, c)));
                }
            }
            case "products" -> {
                ObjectNode item = find("catalog", rec.path("catalogItem").path("id").asInt());
                if (item != null) for (String k : new String[]{"price", "cost"}) if (!rec.hasNonNull(k) && item.has(k)) rec.set(k, item.get(k));
            }
            case "pickingShippingDetails" -> {
                if (!rec.has("lineNumber")) rec.put("lineNumber", query(name, x -> x.path("productItem").path("id").asInt() == rec.path("productItem").path("id").asInt()).size());
            }
            case "timeEntries", "expenseEntries" -> {
                boolean time = name.equals("timeEntries");
                if (!rec.hasNonNull("member") && member != null) rec.set("member", memberRef(member));
                if (!rec.hasNonNull("status")) rec.put("status", "Open");
                if (!rec.hasNonNull("billableOption")) { // as the real server: the work type's, else Billable
                    ObjectNode wt = time ? find("workTypes", rec.path("workType").path("id").asInt()) : null;
                    rec.put("billableOption", wt != null && wt.hasNonNull("billTime") ? wt.get("billTime").asText() : "Billable");
                }
                if (!rec.hasNonNull("company")) {
                    String type = rec.path("chargeToType").asText();
                    ObjectNode ch = find(type.endsWith("Ticket") ? "tickets" : type.equals("Activity") ? "activities" : "-", rec.path("chargeToId").asInt());
                    if (ch != null && ch.has("company")) rec.set("company", ch.get("company").deepCopy());
                    else if (find("companies", 1) != null) rec.set("company", ref(find("companies", 1), "companies")); // own company, for charge codes
                }
                if (time && rec.has("timeStart") && rec.has("timeEnd") && !rec.hasNonNull("actualHours")) {
                    double h = Duration.between(Query.instant(rec.get("timeStart").asText()), Query.instant(rec.get("timeEnd").asText())).toMinutes() / 60.0;
                    rec.put("actualHours", Math.max(0, h - rec.path("hoursDeduct").asDouble(0)));
                }
                String when = rec.path(time ? "timeStart" : "date").asText(null);
                if (when != null && rec.has("member")) rec.set(time ? "timeSheet" : "expenseReport", ref(period(time ? "timeSheets" : "expenseReports", rec.get("member"), Query.instant(when)), time ? "timeSheets" : "expenseReports"));
                after(name, rec);
            }
            case "scheduleEntries" -> {
                String kind = rec.path("type").path("identifier").asText();
                ObjectNode t = kind.equals("S") || kind.equals("P") ? find("tickets", rec.path("objectId").asInt()) : null;
                if (t != null) {
                    if (!rec.has("name")) rec.put("name", t.path("summary").asText());
                    String who = rec.path("member").path("identifier").asText("");
                    List<String> res = new ArrayList<>(Arrays.asList(t.path("resources").asText("").split(",\\s*")));
                    res.removeIf(String::isEmpty);
                    if (!who.isEmpty() && res.stream().noneMatch(who::equalsIgnoreCase)) { res.add(who); t.put("resources", String.join(", ", res)); }
                    if (rec.path("ownerFlag").asBoolean() && rec.has("member")) t.set("owner", rec.get("member").deepCopy());
                }
            }
            case "ticketNotes", "opportunityNotes", "companyNotes" -> {
                if (!rec.has("member") && member != null) rec.set("member", memberRef(member));
                if (!rec.hasNonNull("dateCreated")) rec.set("dateCreated", rec.path("_info").path("dateEntered"));
                if (!rec.has("createdBy") && member != null) rec.put("createdBy", member);
            }
            case "timeSheets", "expenseReports" -> {
                Instant s = Query.instant(rec.path("dateStart").asText());
                if (rec.path("year").asInt() <= 0 && s != null) {
                    LocalDate d = s.atZone(ZoneOffset.UTC).toLocalDate();
                    rec.put("year", d.get(IsoFields.WEEK_BASED_YEAR)).put("period", d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
                }
            }
            case "ticketConfigurations" -> {
                ObjectNode c = find("configurations", rec.path("id").asInt());
                if (c != null) rec.setAll(ref(c, "configurations"));
            }
            default -> { }
        }
    }

    /** Keeps the totals of time sheets and expense reports in step with their entries. */
    private void after(String name, ObjectNode rec) {
        boolean time = name.equals("timeEntries");
        if (!time && !name.equals("expenseEntries")) return;
        String link = time ? "timeSheet" : "expenseReport";
        ObjectNode p = find(time ? "timeSheets" : "expenseReports", rec.path(link).path("id").asInt());
        if (p == null) return;
        double sum = stream(name).filter(e -> e.path(link).path("id").asInt() == p.get("id").asInt())
            .mapToDouble(e -> e.path(time ? "actualHours" : "amount").asDouble()).sum();
        p.put(time ? "hours" : "total", sum);
    }

    /** The member's weekly time sheet or expense report holding the instant; made when missing. */
    private ObjectNode period(String name, JsonNode member, Instant at) {
        int mid = member.path("id").asInt();
        for (ObjectNode p : list(name)) {
            Instant s = Query.instant(p.path("dateStart").asText()), e = Query.instant(p.path("dateEnd").asText());
            if (p.path("member").path("id").asInt() == mid && s != null && e != null && !at.isBefore(s) && at.isBefore(e.plus(1, ChronoUnit.DAYS))) return p;
        }
        LocalDate mon = at.atZone(ZoneOffset.UTC).toLocalDate().with(DayOfWeek.MONDAY);
        ObjectNode p = M.createObjectNode();
        p.set("member", member.deepCopy());
        p.put("dateStart", mon + "T00:00:00Z").put("dateEnd", mon.plusDays(6) + "T00:00:00Z").put("status", "Open");
        p.put(name.equals("timeSheets") ? "deadline" : "dueDate", mon.plusDays(7) + "T00:00:00Z");
        return insert(name, p, null, false);
    }

    /**
     * Matching strings are resolved once, at load, against the current UTC day, so the sample
     * dates move with the day the stub starts instead of staying fixed as stored dates would.
     */
    private static final Pattern REL = Pattern.compile("@([dw])([+-]\\d+)?(?:([+-]\\d+)d)?(?:T(\\d\\d):(\\d\\d))?");

    /** Data-file dates written relative to today: @d+N (days), @w-N (Mondays) then optional ±Nd, optional Thh:mm (UTC). */
    private static void relDates(JsonNode n) {
        if (n instanceof ObjectNode o) {
            for (Iterator<Map.Entry<String, JsonNode>> it = o.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                Matcher m = e.getValue().isTextual() ? REL.matcher(e.getValue().asText()) : null;
                if (m != null && m.matches()) {
                    LocalDate d = LocalDate.now(ZoneOffset.UTC);
                    int k = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                    d = m.group(1).equals("d") ? d.plusDays(k) : d.with(DayOfWeek.MONDAY).plusWeeks(k);
                    if (m.group(3) != null) d = d.plusDays(Integer.parseInt(m.group(3)));
                    LocalDateTime t = m.group(4) == null ? d.atStartOfDay() : d.atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
                    e.setValue(TextNode.valueOf(t.toInstant(ZoneOffset.UTC).toString()));
                } else relDates(e.getValue());
            }
        } else if (n instanceof ArrayNode a) a.forEach(Store::relDates);
    }

    /** The reply copy of a record: no null values, no server-only `$` keys. */
    static JsonNode out(JsonNode n) {
        if (n instanceof ObjectNode o) {
            ObjectNode c = M.createObjectNode();
            o.fields().forEachRemaining(e -> { if (!e.getValue().isNull() && !e.getKey().startsWith("$")) c.set(e.getKey(), out(e.getValue())); });
            return c;
        }
        if (n instanceof ArrayNode a) { ArrayNode c = M.createArrayNode(); a.forEach(x -> c.add(out(x))); return c; }
        return n;
    }
}
