/*
 * Stand-in for the company API server (comm.php), which cannot be had here. It answers each TOS
 * that the app sends (named in the "TOS" header, with a JSON body) from its own state, loaded from
 * a JSON data file (stubs/host/data.json unless another path is given). EDIT_AREA, WITHDRAW and
 * EDIT_PERSONAL change that state, and later answers show the change. It listens on a free
 * loopback port; the app reaches it through the system property "daeriya.api.base".
 */
package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    public static final String DEFAULT_DATA = "stubs/host/data.json";
    private static final Gson GSON = new Gson();

    private final JsonObject state;
    /** The last request body of each TOS, for a check of what the app sent. */
    public final Map<String, JsonObject> lastRequests = new ConcurrentHashMap<>();
    private final HttpServer http;

    public ApiServer(String dataFile) throws IOException {
        state = GSON.fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The address to give the app, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = null;
        try {
            answer = answer(exchange.getRequestHeaders().getFirst("TOS"), GSON.fromJson(body, JsonObject.class));
        } catch (RuntimeException e) {
            // a body that is no JSON object, or a field of the wrong kind: answered as a bad request
        }
        byte[] out = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 400 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized JsonObject answer(String tos, JsonObject request) {
        lastRequests.put(String.valueOf(tos), request);
        JsonObject member = state.getAsJsonObject("member");
        JsonObject answer = new JsonObject();
        switch (String.valueOf(tos)) {
            case "INIT":
                return state.getAsJsonObject("init");
            case "DEPOSIT_INFO":
                answer.add("total_deposit", member.get("total_deposit"));
                answer.add("userLevel", member.get("userLevel"));
                return answer;
            case "EDIT_AREA":
                for (String key : new String[]{"area_id", "area_phone"}) {
                    member.add(key, request.get(key));
                    answer.add(key, request.get(key));
                }
                return answer;
            case "DEPOSIT_LIST_NEW":
                answer.add("list", state.get("deposits"));
                return answer;
            case "WITHDRAW_LIST":
                answer.add("list", state.get("withdrawals"));
                return answer;
            case "WITHDRAW":
                return withdraw(member, request);
            case "PERSONAL_INFO":
                return member.getAsJsonObject("info");
            case "EDIT_PERSONAL":
                JsonObject info = member.getAsJsonObject("info");
                for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
                    if (info.has(entry.getKey())) info.add(entry.getKey(), entry.getValue());
                }
                return result("Y", "회원정보가 수정되었습니다.");
            case "GET_FIND_STORE":
                return findStores(request);
            default:
                return null;
        }
    }

    // Accepted when 0 < amount <= the balance: the balance drops and the list gains a row.
    private JsonObject withdraw(JsonObject member, JsonObject request) {
        long amount;
        try {
            amount = Long.parseLong(request.get("amount").getAsString().trim());
        } catch (RuntimeException e) {
            return result("N", "출금 금액을 입력해 주세요.");
        }
        long balance = member.get("total_deposit").getAsLong();
        if (amount <= 0 || amount > balance) {
            return result("N", "출금 가능 금액을 넘었습니다.");
        }
        member.addProperty("total_deposit", String.valueOf(balance - amount));
        JsonObject row = new JsonObject();
        row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.addProperty("money", String.valueOf(amount));
        row.addProperty("state", "신청");
        state.getAsJsonArray("withdrawals").add(row);
        return result("Y", "출금 신청이 접수되었습니다.");
    }

    // Stores of the category, nearest to the given location first.
    private JsonObject findStores(JsonObject request) {
        String category = request.get("category").getAsString();
        double lat = request.get("lat").getAsDouble();
        double lon = request.get("lon").getAsDouble();
        // each store's distance is worked out once, kept beside it for the sort
        ArrayList<Map.Entry<Double, JsonObject>> stores = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (category.equals(store.get("category").getAsString())) {
                stores.add(new AbstractMap.SimpleEntry<>(distanceKm(lat, lon, store), store));
            }
        }
        stores.sort(Map.Entry.comparingByKey());
        JsonArray list = new JsonArray();
        for (Map.Entry<Double, JsonObject> store : stores) {
            JsonObject row = new JsonObject();
            row.add("name", store.getValue().get("name"));
            row.add("phone", store.getValue().get("phone"));
            row.addProperty("distance", String.format("%.1fkm", store.getKey()));
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    // Great-circle distance (haversine) from the given point to the store.
    private static double distanceKm(double lat, double lon, JsonObject store) {
        double storeLat = store.get("lat").getAsDouble();
        double dLat = Math.toRadians(storeLat - lat);
        double dLon = Math.toRadians(store.get("lon").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(storeLat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject result(String result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        return answer;
    }
}
