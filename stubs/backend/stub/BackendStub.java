/*
 * Stand-in for the app's backend and for the Vimeo API, servers that can't be had here. Written
 * from the app's callers alone (serviceimpl.ApiInterface and the models). It keeps its data in
 * memory, seeded from backend-seed.json (stubs/data), and does the real work of each request.
 * Package activation is a purchase: every code is refused, and a user's package is active only
 * after a test's own call to activatePackage. It listens on a free port of this machine and points
 * the app's base URL settings at itself.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendStub {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final JsonArray users;
    /** Requests received, each as "METHOD path" followed by its body. */
    public final List<String> requests = new ArrayList<>();
    private final AtomicInteger nextUserId = new AtomicInteger(100);

    public BackendStub() throws IOException {
        data = GSON.fromJson(new InputStreamReader(BackendStub.class.getResourceAsStream("/backend-seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        users = data.getAsJsonArray("users");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        System.setProperty("api.base.url", base + "api/");
        System.setProperty("vimeo.base.url", base + "vimeo/");
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes the user's package active, as a paid purchase would; only a test calls this. */
    public synchronized void activatePackage(String userId) {
        JsonObject user = user(userId);
        Calendar calendar = Calendar.getInstance();
        user.addProperty("ActivationDate", format(calendar));
        calendar.add(Calendar.DAY_OF_YEAR, data.getAsJsonObject("package").get("ValidDays").getAsInt());
        user.addProperty("ExpiryDate", format(calendar));
        user.addProperty("ActivationCode", "PKG" + userId);
    }

    public synchronized JsonObject user(String userId) {
        return find(users, "UserId", userId);
    }

    public synchronized int requestCount() {
        return requests.size();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange), StandardCharsets.UTF_8);
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
        JsonObject in = body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        Object reply;
        try {
            reply = path[0].equals("vimeo") ? vimeo(exchange, path) : api(path, in);
        } catch (RuntimeException e) {
            reply = null;
        }
        int status = reply instanceof Integer ? (Integer) reply : reply == null ? 404 : 200;
        byte[] out = status == 200 ? GSON.toJson(reply).getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object vimeo(HttpExchange exchange, String[] path) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any non-empty bearer token is accepted here, whereas the Vimeo API checks the token
        // itself and answers 401 when it is not valid.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
            return 401;
        }
        JsonObject video = data.getAsJsonObject("vimeo").getAsJsonObject(path[2]);
        if (!path[1].equals("videos") || video == null) {
            return null;
        }
        JsonObject file = video.deepCopy();
        // Unlike the Vimeo API, whose video object carries many fields and lists one file per
        // rendition on Vimeo's own hosts, this reply holds only a files array with a single entry,
        // and both of its links point back at this server's /media/ path.
        String link = "http://localhost:" + server.getAddress().getPort() + "/media/" + path[2];
        file.addProperty("link", link);
        file.addProperty("link_secure", link);
        JsonObject reply = new JsonObject();
        reply.add("files", list(file));
        return reply;
    }

    private Object api(String[] path, JsonObject in) {
        String arg = path.length > 2 ? path[2] : null;
        switch (path[1]) {
            case "Login": return login(in);
            case "Device": return store(user(text(in, "UserId")), "Devices", in, in);
            case "AddUser": return addUser(in);
            case "RegisterUser": return registerUser(in);
            case "UserProfile": return profile(user(arg));
            case "State": return data.get("states");
            case "District": return filter("districts", "StateId", arg);
            case "Tahashil": return filter("tahashils", "DistrictId", arg);
            case "Village": return filter("villages", "TahashilId", arg);
            case "Category": return data.get("categories");
            case "Language": return data.get("languages");
            case "VideoFile": return files(user(path[3]), filter("content", "ParentId", arg));
            case "Favourite": return arg == null ? watched("Favourites", in) : files(user(arg), videos(user(arg), "Favourites"));
            case "RecentlyWatch": return arg == null ? watched("Recent", in) : files(user(arg), videos(user(arg), "Recent"));
            case "Refer": return arg == null ? refer(in) : listOf(user(arg), "Referrals");
            case "Feedback": return store(user(text(in, "Id")), "Feedback", in, reply(true, "Thank you for your feedback"));
            case "Branches": return data.get("branches");
            case "ActivePackage": return arg == null ? reply(false, "Invalid activation code") : activation(user(arg));
            default: return null;
        }
    }

    private JsonObject login(JsonObject in) {
        JsonObject user = find(users, "Mobile", text(in, "UserName"));
        JsonObject reply = new JsonObject();
        if (user == null || !user.has("Password") || !text(user, "Password").equals(text(in, "Password"))) {
            reply.addProperty("UserId", "0");
            reply.addProperty("Result", "false");
            return reply;
        }
        for (String key : new String[]{"UserId", "FirstName", "LastName", "Email"}) {
            reply.add(key, user.get(key));
        }
        reply.add("UserName", user.get("Mobile"));
        reply.add("MobNo", user.get("Mobile"));
        reply.addProperty("DateOfBirth", readableDate(text(user, "DateOfBirth")));
        reply.addProperty("IsActive", user.has("ActivationCode"));
        reply.addProperty("ExpiryDate", user.has("ExpiryDate") ? text(user, "ExpiryDate") : "");
        reply.addProperty("Result", "true");
        return reply;
    }

    private JsonObject addUser(JsonObject in) {
        if (find(users, "Mobile", text(in, "Mobile")) != null) {
            return reply(false, "Mobile number already registered");
        }
        JsonObject user = in.deepCopy();
        user.remove("Result");
        user.addProperty("UserId", String.valueOf(nextUserId.getAndIncrement()));
        users.add(user);
        return reply(true, "Registered successfully");
    }

    private JsonObject registerUser(JsonObject in) {
        JsonObject user;
        if (text(in, "UserId").equals("0")) {
            if (find(users, "Mobile", text(in, "Mobile")) != null) {
                return reply(false, "Mobile number already registered");
            }
            user = new JsonObject();
            user.addProperty("UserId", String.valueOf(nextUserId.getAndIncrement()));
            user.add("Mobile", in.get("Mobile"));
            users.add(user);
        } else if ((user = user(text(in, "UserId"))) == null) {
            return reply(false, "User not found");
        }
        for (String key : new String[]{"FirstName", "LastName", "Email", "Password", "DateOfBirth", "DistrictId",
                "TahsilId", "VillageId", "LanguageId"}) {
            user.add(key, in.get(key));
        }
        JsonArray chosen = new JsonArray();
        for (JsonElement parent : in.getAsJsonArray("ParentCatagoryViews")) {
            for (JsonElement child : parent.getAsJsonObject().getAsJsonArray("ChildCatagoryViews")) {
                if (child.getAsJsonObject().get("Selected").getAsBoolean()) {
                    chosen.add(child.getAsJsonObject().get("CategoryId"));
                }
            }
        }
        user.add("Categories", chosen);
        return reply(true, "Profile saved");
    }

    private JsonObject profile(JsonObject user) {
        JsonObject reply = user.deepCopy();
        reply.remove("Categories");
        reply.addProperty("DateOfBirth", readableDate(text(user, "DateOfBirth")));
        JsonArray categories = data.getAsJsonArray("categories").deepCopy();
        for (JsonElement parent : categories) {
            for (JsonElement child : parent.getAsJsonObject().getAsJsonArray("ChildCatagoryViews")) {
                child.getAsJsonObject().addProperty("Selected",
                        user.getAsJsonArray("Categories").contains(child.getAsJsonObject().get("CategoryId")));
            }
        }
        reply.add("ParentCatagoryViews", categories);
        reply.addProperty("Result", "true");
        return reply;
    }

    /** Records a watched or favourite video once per user, the latest first. */
    private JsonObject watched(String list, JsonObject in) {
        JsonArray videoIds = listOf(user(text(in, "UserId")), list);
        JsonElement videoId = GSON.toJsonTree(text(in, "VideoId"));
        videoIds.remove(videoId);
        videoIds.add(videoId);
        return in;
    }

    private JsonArray videos(JsonObject user, String list) {
        JsonArray videoIds = listOf(user, list);
        JsonArray latestFirst = new JsonArray();
        for (int i = videoIds.size() - 1; i >= 0; i--) {
            latestFirst.add(find(data.getAsJsonArray("content"), "Id", videoIds.get(i).getAsString()));
        }
        return latestFirst;
    }

    /** The entries as the user sees them: files of an active package are marked so. */
    private JsonArray files(JsonObject user, JsonArray entries) {
        JsonArray reply = new JsonArray();
        for (JsonElement entry : entries) {
            JsonObject file = entry.getAsJsonObject().deepCopy();
            file.addProperty("PackageActive", user.has("ActivationCode"));
            reply.add(file);
        }
        return reply;
    }

    private JsonObject refer(JsonObject in) {
        JsonObject user = user(text(in, "UserId"));
        JsonObject referral = new JsonObject();
        referral.add("MobileNo", in.get("MobileNo"));
        if (listOf(user, "Referrals").contains(referral)) {
            return reply(false, "This number is already referred");
        }
        return store(user, "Referrals", referral, reply(true, "Referral sent"));
    }

    private JsonObject activation(JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", user.has("ActivationCode"));
        if (user.has("ActivationCode")) {
            reply.add("ActivationCode", user.get("ActivationCode"));
            JsonObject pack = data.getAsJsonObject("package").deepCopy();
            pack.remove("ValidDays");
            pack.add("ActivationDate", user.get("ActivationDate"));
            pack.add("ExpiryDate", user.get("ExpiryDate"));
            reply.add("ActivationPackageLists", list(pack));
        }
        return reply;
    }

    private static JsonObject store(JsonObject user, String list, JsonObject item, JsonObject reply) {
        listOf(user, list).add(item);
        return reply;
    }

    /** The user's list of that name, made empty the first time. */
    private static JsonArray listOf(JsonObject user, String list) {
        if (!user.has(list)) {
            user.add(list, new JsonArray());
        }
        return user.getAsJsonArray(list);
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (text(row.getAsJsonObject(), key).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), key).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray list(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonObject reply(boolean result, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", result);
        reply.addProperty("Message", message);
        return reply;
    }

    /** A stored yyyy-MM-dd date in a form that java.util.Date(String) reads (MM/dd/yyyy). */
    private static String readableDate(String date) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
