// The data behind ShopServer, the WooCommerce / WordPress stand-in: loads stubs/shop-data.json (its "{base}"
// placeholder replaced by the server's base URL) and answers each route from it the way WooCommerce REST v3 and
// the WordPress REST API do (filters, ordering, paging, error bodies), keeping what is written in memory.
// Not thread-safe by itself: ShopServer calls it while holding its lock.
package shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Reads the JSON file once, then answers every WooCommerce and WordPress route from the lists it
 * keeps in memory. wc and wp choose a handler by method and path segments. Read routes filter and
 * sort a copy of a list and cut one page from it with page(). Write routes check the request body
 * and change the lists in place. Any error is thrown as a Fail, whose body() builds the WordPress
 * error object.
 */
class ShopData {

    /** An error answered as WordPress does: {"code", "message", "data": {"status", ...}}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        JsonObject data;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        JsonObject body() {
            JsonObject d = data != null ? data : new JsonObject();
            d.addProperty("status", status);
            return obj("code", code, "message", getMessage(), "data", d);
        }
    }

    /** A response body; total/pages (X-WP-Total, X-WP-TotalPages) are set for lists only. */
    static final class Reply {
        final int status;
        final JsonElement body;
        int total = -1;
        int pages;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final ZoneId LOCAL = ZoneId.of("Africa/Algiers");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final List<String> ORDER_STATUSES = Arrays.asList("pending", "processing", "on-hold", "completed",
            "cancelled", "refunded", "failed", "trash");
    private static final Set<String> CUSTOMER_READ_ONLY = new HashSet<>(Arrays.asList("id", "date_created",
            "date_created_gmt", "date_modified", "date_modified_gmt", "role", "username", "password",
            "is_paying_customer", "avatar_url", "_links"));

    private final String base;
    private final Collator collator = Collator.getInstance(Locale.FRENCH);
    private final List<JsonObject> categories;
    private final List<JsonObject> products;
    private final Map<Integer, List<JsonObject>> variations = new LinkedHashMap<>();
    private final List<JsonObject> reviews;
    private final List<JsonObject> customers;
    private final List<JsonObject> orders;
    private final List<JsonObject> zones;
    private final List<JsonObject> banners;
    private int nextReview;
    private int nextCustomer;
    private int nextOrder;

    ShopData(Path file, String base) throws IOException {
        this.base = base;
        collator.setStrength(Collator.PRIMARY);
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base);
        JsonObject root = new Gson().fromJson(text, JsonObject.class);
        categories = items(root, "categories");
        products = items(root, "products");
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("variations").entrySet()) {
            variations.put(Integer.parseInt(e.getKey()), list(e.getValue().getAsJsonArray()));
        }
        reviews = items(root, "reviews");
        customers = items(root, "customers");
        orders = items(root, "orders");
        zones = items(root, "shipping_zones");
        banners = items(root, "banners");
        // A category's count is its published products, a product's rating what its reviews give.
        for (JsonObject c : categories) {
            c.addProperty("count", products.stream().filter(p -> str(p, "status").equals("publish")
                    && items(p, "categories").stream().anyMatch(x -> id(x) == id(c))).count());
        }
        products.forEach(this::rate);
        nextReview = maxId(reviews) + 1;
        nextCustomer = maxId(customers) + 1;
        nextOrder = maxId(orders) + 1;
    }

    // region Routes

    Reply wc(String method, String[] r, Map<String, String> q, JsonObject body) {
        boolean get = method.equals("GET");
        String first = r.length > 0 ? r[0] : "";
        if (first.equals("products")) {
            if (r.length == 1 && get) {
                return page(products(q), q, 10);
            } else if (r.length == 2 && r[1].equals("categories") && get) {
                return page(categories(q), q, 10);
            } else if (r.length == 2 && r[1].equals("reviews") && get) {
                return page(reviews(q), q, 10);
            } else if (r.length == 2 && r[1].equals("reviews") && method.equals("POST")) {
                return new Reply(201, postReview(body));
            } else if (r.length == 2 && isId(r[1]) && get) {
                return new Reply(200, product(r[1]));
            } else if (r.length == 3 && isId(r[1]) && r[2].equals("variations") && get) {
                product(r[1]);
                return page(variations.getOrDefault(Integer.parseInt(r[1]), new ArrayList<>()), q, 10);
            }
        } else if (first.equals("orders")) {
            if (r.length == 1 && get) {
                return page(orders(q), q, 10);
            } else if (r.length == 1 && method.equals("POST")) {
                return new Reply(201, postOrder(body));
            } else if (r.length == 2 && isId(r[1]) && get) {
                return new Reply(200, order(r[1]));
            } else if (r.length == 2 && isId(r[1]) && method.equals("DELETE")) {
                return new Reply(200, deleteOrder(order(r[1]), bool(q, "force", false)));
            }
        } else if (first.equals("customers")) {
            if (r.length == 1 && get) {
                return page(customers(q), q, 10);
            } else if (r.length == 1 && method.equals("POST")) {
                return new Reply(201, postCustomer(body));
            } else if (r.length == 2 && isId(r[1]) && get) {
                return new Reply(200, customer(r[1]));
            } else if (r.length == 2 && isId(r[1]) && Arrays.asList("PATCH", "PUT", "POST").contains(method)) {
                return new Reply(200, patchCustomer(customer(r[1]), body));
            }
        } else if (first.equals("shipping") && r.length >= 2 && r[1].equals("zones") && get) {
            if (r.length == 2) {
                // Zone 0 first, as WooCommerce lists it, then by order; each without its methods.
                JsonArray out = new JsonArray();
                zones.stream().sorted(Comparator.comparing((JsonObject z) -> id(z) != 0).thenComparingInt(z -> num(z, "order").intValue()))
                        .forEach(z -> out.add(obj("id", z.get("id"), "name", z.get("name"), "order", z.get("order"))));
                return new Reply(200, out);
            } else if (r.length == 4 && isId(r[2]) && r[3].equals("methods")) {
                return new Reply(200, found(zones, r[2], "woocommerce_rest_shipping_zone_invalid", "Invalid resource id.").get("methods"));
            }
        }
        throw noRoute();
    }

    Reply wp(String method, String[] r, Map<String, String> q) {
        if (r.length == 1 && r[0].equals("banners") && method.equals("GET")) {
            List<JsonObject> list = new ArrayList<>(banners);
            list.sort(order(Comparator.comparing((JsonObject b) -> str(b, "date")), "desc"));
            return page(list, q, 10);
        }
        throw noRoute();
    }

    private JsonObject product(String id) {
        return found(products, id, "woocommerce_rest_product_invalid_id", "Invalid ID.");
    }

    private JsonObject order(String id) {
        return found(orders, id, "woocommerce_rest_shop_order_invalid_id", "Invalid ID.");
    }

    private JsonObject customer(String id) {
        return found(customers, id, "woocommerce_rest_invalid_id", "Invalid resource ID.");
    }

    /** The object with this id, else WooCommerce's 404. */
    private static JsonObject found(List<JsonObject> list, String id, String code, String message) {
        JsonObject o = find(list, Integer.parseInt(id));
        if (o == null) {
            throw new Fail(404, code, message);
        }
        return o;
    }

    static Fail noRoute() {
        return new Fail(404, "rest_no_route", "No route was found matching the URL and request method.");
    }

    // endregion

    // region Reads

    private List<JsonObject> products(Map<String, String> q) {
        String status = q.getOrDefault("status", "any");
        Set<Integer> cats = q.containsKey("category") ? withChildren(ids(q.get("category"))) : null;
        List<Integer> include = ids(q.getOrDefault("include", ""));
        // Only the product name is searched here. WordPress's search, which WooCommerce's product
        // listing uses, also matches the content and the excerpt.
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        Boolean onSale = q.containsKey("on_sale") ? bool(q, "on_sale", false) : null;
        List<JsonObject> out = products.stream()
                .filter(p -> status.equals("any") || status.equals(str(p, "status")))
                .filter(p -> cats == null || items(p, "categories").stream().anyMatch(c -> cats.contains(id(c))))
                .filter(p -> include.isEmpty() || include.contains(id(p)))
                .filter(p -> str(p, "name").toLowerCase(Locale.ROOT).contains(search))
                .filter(p -> onSale == null || onSale == p.get("on_sale").getAsBoolean())
                .collect(Collectors.toList());
        String order = direction(q);
        String orderby = q.getOrDefault("orderby", "date");
        Comparator<JsonObject> by;
        switch (orderby) {
            // No product is edited here, so each was last modified when it was created.
            case "date": case "modified": by = Comparator.comparing(p -> str(p, "date_created")); break;
            case "id": by = Comparator.comparingInt(ShopData::id); break;
            case "include": by = Comparator.comparingInt(p -> include.indexOf(id(p))); order = "asc"; break;
            case "title": by = Comparator.comparing(p -> str(p, "name"), collator); break;
            case "slug": by = Comparator.comparing(p -> str(p, "slug"), collator); break;
            case "menu_order": by = Comparator.comparingInt(p -> num(p, "menu_order").intValue()); break;
            // WooCommerce sorts by popularity and by rating highest first, whatever order says.
            case "popularity": by = Comparator.comparingInt(p -> num(p, "total_sales").intValue()); order = "desc"; break;
            case "rating":
                by = Comparator.comparingDouble((JsonObject p) -> Double.parseDouble(str(p, "average_rating")))
                        .thenComparingInt(p -> num(p, "rating_count").intValue());
                order = "desc";
                break;
            case "price":
                // Variable products sort by their lowest price going up and their highest going down.
                boolean asc = order.equals("asc");
                by = Comparator.comparingDouble(p -> price(p, asc));
                break;
            default:
                throw invalidParam("orderby", "orderby is not one of date, id, include, title, slug, price, popularity, rating, modified and menu_order.");
        }
        out.sort(order(by.thenComparingInt(ShopData::id), order));
        return out;
    }

    private double price(JsonObject p, boolean lowest) {
        List<JsonObject> vs = variations.getOrDefault(id(p), new ArrayList<>());
        List<Double> prices = vs.isEmpty() ? Arrays.asList(money(str(p, "price")))
                : vs.stream().map(v -> money(str(v, "price"))).collect(Collectors.toList());
        return lowest ? prices.stream().min(Double::compare).get() : prices.stream().max(Double::compare).get();
    }

    private Set<Integer> withChildren(List<Integer> ids) {
        Set<Integer> out = new HashSet<>(ids);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : categories) {
                if (out.contains(num(c, "parent").intValue()) && out.add(id(c))) {
                    grew = true;
                }
            }
        }
        return out;
    }

    private List<JsonObject> categories(Map<String, String> q) {
        Integer parent = q.containsKey("parent") ? intParam(q, "parent", 0) : null;
        List<JsonObject> out = categories.stream()
                .filter(c -> parent == null || num(c, "parent").intValue() == parent)
                .collect(Collectors.toList());
        // By name, as WooCommerce lists terms unless told otherwise.
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "name"), collator).thenComparingInt(ShopData::id));
        return out;
    }

    private List<JsonObject> reviews(Map<String, String> q) {
        List<Integer> product = ids(q.getOrDefault("product", ""));
        List<JsonObject> out = reviews.stream()
                .filter(r -> product.isEmpty() || product.contains(num(r, "product_id").intValue()))
                .collect(Collectors.toList());
        out.sort(order(Comparator.comparing((JsonObject r) -> str(r, "date_created")).thenComparingInt(ShopData::id), direction(q)));
        return out;
    }

    private List<JsonObject> customers(Map<String, String> q) {
        String email = q.get("email");
        List<JsonObject> out = customers.stream()
                .filter(c -> email == null || email.equalsIgnoreCase(str(c, "email")))
                .collect(Collectors.toList());
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "username"), collator).thenComparingInt(ShopData::id));
        return out;
    }

    private List<JsonObject> orders(Map<String, String> q) {
        Integer customer = q.containsKey("customer") ? intParam(q, "customer", 0) : null;
        List<String> status = Arrays.asList(q.getOrDefault("status", "any").split(","));
        List<JsonObject> out = orders.stream()
                .filter(o -> customer == null || num(o, "customer_id").intValue() == customer)
                .filter(o -> status.contains(str(o, "status")) || (status.contains("any") && !str(o, "status").equals("trash")))
                .collect(Collectors.toList());
        out.sort(order(Comparator.comparing((JsonObject o) -> str(o, "date_created")).thenComparingInt(ShopData::id), direction(q)));
        return out;
    }

    // endregion

    // region Writes

    private JsonObject postReview(JsonObject b) {
        requireParams(b, "product_id", "review", "reviewer", "reviewer_email", "rating");
        int productId = intValue(b, "product_id", 0);
        int rating = intValue(b, "rating", 0);
        String email = str(b, "reviewer_email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw invalidParam("reviewer_email", "Invalid email address.");
        }
        if (rating < 0 || rating > 5) {
            throw invalidParam("rating", "rating must be between 0 (inclusive) and 5 (inclusive)");
        }
        JsonObject p = find(products, productId);
        if (p == null) {
            throw new Fail(404, "woocommerce_rest_product_invalid_id", "Invalid product ID.");
        }
        String text = str(b, "review").trim();
        String avatar = base + "/img/avatar.png?s=";
        JsonObject r = obj("id", nextReview++, "date_created", now(), "product_id", productId,
                "reviewer", str(b, "reviewer").trim(), "reviewer_email", email,
                "review", text.startsWith("<p>") ? text : "<p>" + text + "</p>\n", "rating", rating,
                "reviewer_avatar_urls", obj("24", avatar + 24, "48", avatar + 48, "96", avatar + 96));
        reviews.add(r);
        rate(p);
        return r;
    }

    /** As WooCommerce: rating_count and average_rating (2 decimals) over the product's reviews rated above 0. */
    private void rate(JsonObject p) {
        List<Integer> ratings = reviews.stream().filter(r -> num(r, "product_id").intValue() == id(p))
                .map(r -> num(r, "rating").intValue()).filter(x -> x > 0).collect(Collectors.toList());
        p.addProperty("rating_count", ratings.size());
        p.addProperty("average_rating", String.format(Locale.ROOT, "%.2f",
                ratings.isEmpty() ? 0 : ratings.stream().mapToInt(Integer::intValue).average().getAsDouble()));
    }

    private JsonObject postCustomer(JsonObject b) {
        requireParams(b, "email");
        String email = str(b, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw invalidParam("email", "Invalid email address.");
        }
        if (customers.stream().anyMatch(c -> email.equalsIgnoreCase(str(c, "email")))) {
            throw new Fail(400, "registration-error-email-exists",
                    "An account is already registered with your email address. <a href=\"#\" class=\"showlogin\">Please log in.</a>");
        }
        String username = str(b, "username").trim();
        if (isUsername(username)) {
            throw new Fail(400, "registration-error-username-exists", "An account is already registered with that username. Please choose another.");
        }
        if (username.isEmpty()) {
            // From the email's local part, with a number added while it is taken.
            String stem = email.substring(0, email.indexOf('@')).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9 _.\\-@]", "");
            username = stem;
            for (int n = 1; isUsername(username); n++) {
                username = stem + n;
            }
        }
        JsonObject c = obj("id", nextCustomer++, "email", email, "first_name", "", "last_name", "",
                "username", username, "billing", address());
        merge(c, b, CUSTOMER_READ_ONLY);
        c.addProperty("email", email);
        customers.add(c);
        return c;
    }

    private boolean isUsername(String name) {
        return !name.isEmpty() && customers.stream().anyMatch(c -> str(c, "username").equalsIgnoreCase(name));
    }

    private JsonObject patchCustomer(JsonObject c, JsonObject b) {
        merge(c, b, CUSTOMER_READ_ONLY);
        return c;
    }

    private JsonObject postOrder(JsonObject b) {
        int customerId = intValue(b, "customer_id", 0);
        if (customerId != 0 && find(customers, customerId) == null) {
            throw new Fail(400, "woocommerce_rest_invalid_customer_id", "Customer ID is invalid.");
        }
        String status = str(b, "status").isEmpty() ? "pending" : str(b, "status");
        if (!ORDER_STATUSES.contains(status)) {
            throw invalidParam("status", "status is not one of " + String.join(", ", ORDER_STATUSES) + ".");
        }
        JsonArray lines = new JsonArray();
        double linesTotal = 0;
        for (JsonObject in : items(b, "line_items")) {
            JsonObject line = lineItem(in);
            linesTotal += money(str(line, "total"));
            lines.add(line);
        }
        JsonArray shipping = new JsonArray();
        double shippingTotal = 0;
        for (JsonObject in : items(b, "shipping_lines")) {
            double total = money(str(in, "total"));
            shippingTotal += total;
            shipping.add(obj("method_title", str(in, "method_title"), "method_id", str(in, "method_id"), "total", format(total)));
        }
        JsonArray meta = new JsonArray();
        for (JsonObject m : items(b, "meta_data")) {
            meta.add(obj("key", str(m, "key"), "value", m.has("value") ? m.get("value") : ""));
        }
        int id = nextOrder++;
        JsonObject o = obj("id", id, "status", status, "date_created", now(), "total", format(linesTotal + shippingTotal),
                "customer_id", customerId, "customer_note", str(b, "customer_note"), "billing", address(),
                "payment_method", str(b, "payment_method"), "payment_method_title", str(b, "payment_method_title"),
                "meta_data", meta, "line_items", lines, "shipping_lines", shipping);
        if (b.has("billing") && b.get("billing").isJsonObject()) {
            merge(o.getAsJsonObject("billing"), b.getAsJsonObject("billing"), new HashSet<>());
        }
        orders.add(o);
        return o;
    }

    /** A line filled from its product, or from its variation when variation_id > 0; stock is left as it is. */
    private JsonObject lineItem(JsonObject in) {
        int productId = intValue(in, "product_id", 0);
        int variationId = intValue(in, "variation_id", 0);
        int quantity = intValue(in, "quantity", 1);
        JsonObject p = find(products, productId);
        if (p == null) {
            throw new Fail(400, "woocommerce_rest_invalid_product_id", "Product ID provided does not match this product.");
        }
        JsonObject v = variationId > 0 ? find(variations.getOrDefault(productId, new ArrayList<>()), variationId) : null;
        if (variationId > 0 && v == null) {
            throw new Fail(400, "woocommerce_rest_invalid_variation_id", "Variation ID provided does not match this product.");
        }
        if (quantity <= 0) {
            throw new Fail(400, "woocommerce_rest_invalid_product_quantity", "Product quantity must be a positive float.");
        }
        double price = money(str(v != null ? v : p, "price"));
        String options = items(v, "attributes").stream().map(a -> str(a, "option")).collect(Collectors.joining(", "));
        JsonObject image = v != null && v.get("image").isJsonObject() ? v.getAsJsonObject("image")
                : items(p, "images").isEmpty() ? null : items(p, "images").get(0);
        return obj("name", str(p, "name") + (v != null ? " - " + options : ""),
                "product_id", productId, "variation_id", variationId, "quantity", quantity, "total", format(price * quantity),
                "sku", v != null && !str(v, "sku").isEmpty() ? str(v, "sku") : str(p, "sku"), "image", obj("src", str(image, "src")));
    }

    private JsonObject deleteOrder(JsonObject o, boolean force) {
        if (force) {
            orders.remove(o);
            return o;
        }
        if (str(o, "status").equals("trash")) {
            throw new Fail(410, "woocommerce_rest_already_trashed", "The shop order has already been deleted.");
        }
        o.addProperty("status", "trash");
        return o;
    }

    // endregion

    // region Helpers

    /** Merges src into target: objects present in both (billing, shipping) key by key, nulls and read-only keys skipped. */
    private static void merge(JsonObject target, JsonObject src, Set<String> readOnly) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (readOnly.contains(e.getKey()) || e.getValue().isJsonNull()) {
                continue;
            }
            JsonElement old = target.get(e.getKey());
            if (e.getValue().isJsonObject() && old != null && old.isJsonObject()) {
                for (Map.Entry<String, JsonElement> inner : e.getValue().getAsJsonObject().entrySet()) {
                    if (!inner.getValue().isJsonNull()) {
                        old.getAsJsonObject().add(inner.getKey(), inner.getValue());
                    }
                }
            } else {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    /** An empty billing address with the keys the app reads. */
    private static JsonObject address() {
        JsonObject a = new JsonObject();
        Stream.of("first_name", "last_name", "address_1", "state", "country", "phone").forEach(k -> a.addProperty(k, ""));
        return a;
    }

    /** The shop's local time now. */
    private static String now() {
        return LocalDateTime.now(LOCAL).withNano(0).format(DATE);
    }

    private static Reply page(List<JsonObject> all, Map<String, String> q, int defaultPerPage) {
        int perPage = intParam(q, "per_page", defaultPerPage);
        int page = intParam(q, "page", 1);
        if (perPage < 1 || perPage > 100) {
            throw invalidParam("per_page", "per_page must be between 1 (inclusive) and 100 (inclusive)");
        }
        if (page < 1) {
            throw invalidParam("page", "page must be greater than or equal to 1");
        }
        JsonArray out = new JsonArray();
        int from = (int) Math.min(all.size(), (long) (page - 1) * perPage);
        all.subList(from, Math.min(all.size(), from + perPage)).forEach(out::add);
        Reply r = new Reply(200, out);
        r.total = all.size();
        r.pages = (all.size() + perPage - 1) / perPage;
        return r;
    }

    private static <T> Comparator<T> order(Comparator<T> by, String order) {
        return order.equals("asc") ? by : by.reversed();
    }

    private static String direction(Map<String, String> q) {
        String order = q.getOrDefault("order", "desc");
        if (!order.equals("asc") && !order.equals("desc")) {
            throw invalidParam("order", "order is not one of asc and desc.");
        }
        return order;
    }

    private static Fail invalidParam(String name, String detail) {
        Fail f = new Fail(400, "rest_invalid_param", "Invalid parameter(s): " + name);
        f.data = obj("params", obj(name, detail));
        return f;
    }

    /** Absent, null or blank parameters answer as WordPress does for required ones. */
    private static void requireParams(JsonObject b, String... keys) {
        List<String> missing = Arrays.stream(keys).filter(k -> str(b, k).trim().isEmpty()).collect(Collectors.toList());
        if (!missing.isEmpty()) {
            Fail f = new Fail(400, "rest_missing_callback_param", "Missing parameter(s): " + String.join(", ", missing));
            JsonArray params = new JsonArray();
            missing.forEach(params::add);
            f.data = obj("params", params);
            throw f;
        }
    }

    /** An object from key / value pairs; values may be JsonElement, Number, Boolean, String or null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw invalidParam(name, name + " is not of type integer.");
        }
    }

    private static boolean bool(Map<String, String> q, String name, boolean fallback) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) {
            return fallback;
        }
        // This check is case-sensitive, so "TRUE" is refused here. WordPress lowercases the string
        // before it checks for true, false, 1 and 0.
        if (!v.matches("true|false|1|0")) {
            throw invalidParam(name, name + " is not of type boolean.");
        }
        return v.equals("true") || v.equals("1");
    }

    private static int intValue(JsonObject o, String key, int fallback) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            throw invalidParam(key, key + " is not of type integer.");
        }
    }

    /** Ids from "[1, 2]", "1,2" or "1". */
    private static List<Integer> ids(String s) {
        return Pattern.compile("\\d+").matcher(s).results().map(m -> Integer.parseInt(m.group())).collect(Collectors.toList());
    }

    /**
     * Only one to nine digits count as an id here, so a longer number falls through to
     * rest_no_route. WooCommerce's routes take any run of digits as the id and answer with that
     * route's invalid-id 404 instead.
     */
    private static boolean isId(String s) {
        return s.matches("\\d{1,9}");
    }

    private static List<JsonObject> items(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? list(o.getAsJsonArray(key)) : new ArrayList<>();
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        return list.stream().filter(o -> id(o) == id).findFirst().orElse(null);
    }

    private static int maxId(List<JsonObject> list) {
        return list.stream().mapToInt(ShopData::id).max().orElse(0);
    }

    private static int id(JsonObject o) {
        return o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Number num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsNumber();
    }

    private static double money(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    // endregion
}
