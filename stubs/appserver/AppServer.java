/* Stands in for the app's own server (ApiService, not to be had here): a small HTTP server on loopback
 * that keeps users, the plant species catalogue, users' crops and crop logs in memory. */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class AppServer {

    // name, family, colour of the picture, introduction
    private static final String[][] SPECIES = {
            {"Lettuce", "Leafy greens", "7cc35a", "A fast leafy crop with crisp, mild leaves; first leaves can be cut about four weeks after sowing."},
            {"Basil", "Herbs", "3f9b3a", "A warm-loving herb with fragrant leaves; pinch the tips to keep it bushy."},
            {"Mint", "Herbs", "59b98a", "A vigorous herb that likes moist soil; cut it often to keep fresh shoots coming."},
            {"Cherry tomato", "Fruiting vegetables", "e0463a", "Small sweet tomatoes on a climbing plant that wants long days of strong light."},
            {"Strawberry", "Fruits", "d93654", "A low plant with runners; flowers need good light to set sweet fruit."},
            {"Spinach", "Leafy greens", "2f7d32", "A cool-season green with tender leaves, ready in five to six weeks."},
            {"Coriander", "Herbs", "8bc34a", "A quick herb grown for its leaves; it bolts in heat, so sow little and often."},
            {"Parsley", "Herbs", "4caf50", "A slow-starting but long-lived herb; pick the outer stems first."},
            {"Chili pepper", "Fruiting vegetables", "c62828", "A compact pepper plant that needs warmth and plenty of light to ripen its pods."},
            {"Chives", "Herbs", "9ccc65", "Grass-like leaves with a mild onion taste; cut to a few centimetres and they regrow."},
            {"Rocket", "Leafy greens", "689f38", "Peppery leaves ready to pick three to four weeks after sowing."},
            {"Pak choi", "Leafy greens", "aed581", "A mild Asian cabbage with crunchy white stems, ready in about six weeks."},
    };

    private final HttpServer server;
    private final String url;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<Integer, JSONObject> species = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> crops = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> logs = new LinkedHashMap<>();
    private int nextUid = 1, nextCropId = 1, nextLogId = 1;

    /** An app-level refusal: answered as {"code":code,"msg":msg}. */
    private static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (int i = 0; i < SPECIES.length; i++) {
            int id = i + 1;
            try {
                species.put(id, new JSONObject()
                        .put("id", id)
                        .put("botany_name", SPECIES[i][0])
                        .put("floristics", SPECIES[i][1])
                        .put("lang", "en")
                        .put("images", url + "images/" + id + ".png")
                        .put("images_show", url + "images/" + id + ".png")
                        .put("introduce", SPECIES[i][3])
                        .put("botany_introduce_url", url + "floristics/page/" + id));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // No executor: every request runs on the server's one thread, so the maps need no locking.
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return url;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            Matcher m;
            if ((m = Pattern.compile("/images/(\\d+)\\.png").matcher(path)).matches()) {
                send(ex, 200, "image/png", image(speciesOf(Integer.parseInt(m.group(1)))));
            } else if ((m = Pattern.compile("/floristics/page/(\\d+)").matcher(path)).matches()) {
                JSONObject s = speciesOf(Integer.parseInt(m.group(1)));
                String html = "<html><head><meta charset=\"utf-8\"><title>" + s.getString("botany_name") + "</title></head><body><h1>"
                        + s.getString("botany_name") + "</h1><p>" + s.getString("floristics") + "</p><img src=\""
                        + s.getString("images") + "\"><p>" + s.getString("introduce") + "</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", html.getBytes("UTF-8"));
            } else if (path.startsWith("/api/")) {
                json(ex, api(method, path.substring(4), query, body(ex)));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes("UTF-8"));
            }
        } catch (Refusal r) {
            json(ex, reply(r.code, r.getMessage(), null));
        } catch (JSONException | NumberFormatException e) {
            json(ex, reply(400, "Bad request: " + e.getMessage(), null));
        }
    }

    private JSONObject api(String method, String path, Map<String, String> query, JSONObject body) throws Refusal, JSONException {
        Matcher m;
        if (method.equals("POST") && path.equals("/user/register")) {
            JSONObject user = user(required(query.get("account"), "account"));
            user.put("region", query.containsKey("region") ? query.get("region") : "");
            return reply(200, "success", new JSONObject().put("token", user.getString("token")).put("uid", user.getInt("uid")));
        }
        if (method.equals("POST") && path.equals("/user/login/log")) {
            JSONObject user = user(required(body.optString("account"), "account"));
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            return reply(200, "success", new JSONObject().put("token", user.getString("token")).put("uid", user.getInt("uid")));
        }
        if (method.equals("GET") && path.equals("/floristics/list")) {
            return reply(200, "success", page(new ArrayList<>(species.values()), query));
        }
        if (method.equals("GET") && (m = Pattern.compile("/user/floristics/list/([^/]+)").matcher(path)).matches()) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject crop : crops.values()) {
                if (crop.getString("account").equals(m.group(1))
                        && (!query.containsKey("is_pick") || crop.getInt("is_pick") == Integer.parseInt(query.get("is_pick")))) {
                    mine.add(0, crop);
                }
            }
            return reply(200, "success", page(mine, query));
        }
        if (method.equals("POST") && path.equals("/user/floristics/plant")) {
            String account = required(body.optString("account"), "account");
            JSONObject s = speciesOf(body.optInt("floristics_id"));
            int id = nextCropId++;
            JSONObject crop = new JSONObject()
                    .put("id", id)
                    .put("account", account)
                    .put("floristics_id", String.valueOf(s.getInt("id")))
                    .put("botany_nickname", body.optString("botany_nickname", s.getString("botany_name")))
                    .put("botany_images", body.optString("botany_images", s.getString("images")))
                    .put("floristics", s.getString("floristics"))
                    .put("botany_name", s.getString("botany_name"))
                    .put("introduce", s.getString("introduce"))
                    .put("botany_introduce_url", s.getString("botany_introduce_url"))
                    .put("is_pick", 0)
                    .put("pick_date", "")
                    .put("plant_time", body.has("plant_time") ? dateTime(body.getString("plant_time")) : now())
                    .put("created_at", now());
            crops.put(id, crop);
            return reply(200, "Crop added", crop);
        }
        if (method.equals("POST") && (m = Pattern.compile("/user/floristics/modify/(\\d+)").matcher(path)).matches()) {
            JSONObject crop = cropOf(Integer.parseInt(m.group(1)));
            if (body.has("botany_nickname")) crop.put("botany_nickname", body.getString("botany_nickname"));
            if (body.has("botany_images")) crop.put("botany_images", body.getString("botany_images"));
            if (body.has("plant_time")) crop.put("plant_time", dateTime(body.getString("plant_time")));
            if (body.has("is_pick")) {
                crop.put("is_pick", body.getInt("is_pick") == 1 ? 1 : 0);
                crop.put("pick_date", crop.getInt("is_pick") == 1 ? dateTime(body.optString("pick_date", now())) : "");
            }
            return reply(200, "success", crop);
        }
        if (method.equals("GET") && (m = Pattern.compile("/user/floristics/detail/(\\d+)").matcher(path)).matches()) {
            return reply(200, "success", cropOf(Integer.parseInt(m.group(1))));
        }
        if (method.equals("DELETE") && (m = Pattern.compile("/user/floristics/delete/(\\d+)").matcher(path)).matches()) {
            int id = cropOf(Integer.parseInt(m.group(1))).getInt("id");
            crops.remove(id);
            for (Integer logId : new ArrayList<>(logs.keySet())) {
                if (logs.get(logId).getInt("user_floristics_id") == id) logs.remove(logId);
            }
            return reply(200, "Crop deleted", new JSONObject());
        }
        if (method.equals("GET") && (m = Pattern.compile("/user/floristics/log/list/(\\d+)").matcher(path)).matches()) {
            int id = cropOf(Integer.parseInt(m.group(1))).getInt("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject log : logs.values()) {
                if (log.getInt("user_floristics_id") == id) list.add(0, log);
            }
            return reply(200, "success", page(list, query));
        }
        if (method.equals("POST") && path.equals("/user/floristics/log")) {
            int cropId = cropOf(body.optInt("user_floristics_id")).getInt("id");
            int id = nextLogId++;
            JSONObject log = new JSONObject()
                    .put("id", id)
                    .put("user_floristics_id", cropId)
                    .put("content", required(body.optString("content"), "content"))
                    .put("images", body.optString("images"))
                    .put("created_at", now());
            logs.put(id, log);
            return reply(200, "success", log);
        }
        if (method.equals("POST") && (m = Pattern.compile("/user/floristics/log/modify/(\\d+)").matcher(path)).matches()) {
            JSONObject log = logOf(Integer.parseInt(m.group(1)));
            if (body.has("content")) log.put("content", required(body.getString("content"), "content"));
            if (body.has("images")) log.put("images", body.getString("images"));
            return reply(200, "success", log);
        }
        if (method.equals("DELETE") && (m = Pattern.compile("/user/floristics/log/delete/(\\d+)").matcher(path)).matches()) {
            logs.remove(logOf(Integer.parseInt(m.group(1))).getInt("id"));
            return reply(200, "Log deleted", new JSONObject());
        }
        throw new Refusal(404, "No such endpoint: " + method + " /api" + path);
    }

    private JSONObject user(String account) throws JSONException {
        JSONObject user = users.get(account);
        if (user == null) {
            user = new JSONObject().put("uid", nextUid++).put("account", account)
                    .put("token", UUID.randomUUID().toString().replace("-", ""));
            users.put(account, user);
        }
        return user;
    }

    private JSONObject speciesOf(int id) throws Refusal {
        if (!species.containsKey(id)) throw new Refusal(404, "No such plant species");
        return species.get(id);
    }

    private JSONObject cropOf(int id) throws Refusal {
        if (!crops.containsKey(id)) throw new Refusal(404, "No such crop");
        return crops.get(id);
    }

    private JSONObject logOf(int id) throws Refusal {
        if (!logs.containsKey(id)) throw new Refusal(404, "No such log");
        return logs.get(id);
    }

    private static String required(String value, String name) throws Refusal {
        if (value == null || value.trim().isEmpty()) throw new Refusal(400, name + " is required");
        return value;
    }

    private static JSONObject page(List<JSONObject> all, Map<String, String> query) throws JSONException {
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        int limit = Math.max(1, query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10);
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) items.put(all.get(i));
        return new JSONObject().put("items", items).put("total", all.size()).put("page", page).put("limit", limit);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Dates come as "yyyy.MM.dd HH:mm:ss" or "yyyy-MM-dd"; they are kept as "yyyy-MM-dd HH:mm:ss". */
    private static String dateTime(String s) {
        s = s.trim().replace('.', '-');
        return s.contains(" ") ? s : s + " 00:00:00";
    }

    private static byte[] image(JSONObject species) throws JSONException, IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode("#" + SPECIES[species.getInt("id") - 1][2]).getRGB();
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static JSONObject body(HttpExchange ex) throws IOException, JSONException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        String text = new String(out.toByteArray(), "UTF-8").trim();
        return text.startsWith("{") ? new JSONObject(text) : new JSONObject();
    }

    /** Every answer is {"code":..,"msg":..,"data":..}, sent as HTTP 200: the app reads "code" and "msg" only then. */
    private static JSONObject reply(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        if (data != null) map.put("data", data);
        return new JSONObject(map);
    }

    private static void json(HttpExchange ex, JSONObject json) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", json.toString().getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
