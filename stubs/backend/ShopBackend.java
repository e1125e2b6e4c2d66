package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the shop's PHP backend (not the real server): serves on loopback the mobilev2/
 * scripts the app calls, from state seeded from a data file, and the images/ beside that file.
 * start() points the app's SITE_URL setting, the system property rentevel.site_url, at it.
 */
public class ShopBackend {

    /** Product ids in each user's wishlist; "guest" for requests without user_id. */
    public static final Map<String, List<String>> wishlists = new HashMap<>();
    /** The form fields of the last script request. */
    public static Map<String, String> lastRequest;

    private static final Map<String, String[]> products = new HashMap<>();
    private static List<String> pincodes;
    private static File images;
    private static HttpServer server;
    private static String address;

    /** Seeds the state from the data file and, the first time, starts the server. */
    public static synchronized void start(String dataFile) throws IOException {
        Properties data = new Properties();
        try (Reader reader = new FileReader(dataFile)) {
            data.load(reader);
        }
        wishlists.clear();
        products.clear();
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("product.")) {
                products.put(key.substring(8), data.getProperty(key).split("\\|"));
            } else if (key.startsWith("wishlist.")) {
                wishlists.put(key.substring(9), list(data.getProperty(key)));
            }
        }
        pincodes = list(data.getProperty("pincodes", ""));
        images = new File(new File(dataFile).getParentFile(), "images");
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ShopBackend::handle);
            server.start();
            address = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
            System.setProperty("rentevel.site_url", address);
        }
    }

    private static List<String> list(String ids) {
        return new ArrayList<>(Arrays.asList(ids.isEmpty() ? new String[0] : ids.split(",")));
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File image = new File(images, new File(path).getName());
        byte[] body = null;
        try {
            if (path.equals("/mobilev2/app_wishlist.php")) {
                body = wishlist(form(exchange)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/mobilev2/app_check_pincode.php")) {
                body = pincode(form(exchange)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/images/") && image.isFile()) {
                body = Files.readAllBytes(image.toPath());
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** Reads form fields leniently: the app's bodies end in '&'. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        lastRequest = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                lastRequest.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
            }
        }
        return lastRequest;
    }

    private static JSONObject answer(boolean success, Object data) throws JSONException {
        return new JSONObject().put("success", success ? 1 : 0).put("data", data);
    }

    // flag 1 lists the user's wishlist, flag 3 removes prod_id from it
    private static JSONObject wishlist(Map<String, String> form) throws JSONException {
        List<String> wishlist = wishlists.computeIfAbsent(form.getOrDefault("user_id", "guest"), user -> new ArrayList<>());
        String flag = form.get("flag");
        if ("1".equals(flag)) {
            JSONArray items = new JSONArray();
            for (String id : wishlist) {
                String[] product = products.get(id);
                items.put(new JSONObject().put("id", id).put("name", product[0]).put("price", product[1])
                        .put("sprice", product[2]).put("image", address + "images/" + product[3]));
            }
            return answer(!wishlist.isEmpty(), items);
        }
        if ("3".equals(flag)) {
            String id = form.get("prod_id");
            boolean removed = wishlist.remove(id);
            return answer(removed, new JSONObject().put("msg", removed
                    ? products.get(id)[0] + " removed from your wishlist" : "This product is not in your wishlist"));
        }
        return answer(false, new JSONObject().put("msg", "Unknown flag " + flag));
    }

    private static JSONObject pincode(Map<String, String> form) throws JSONException {
        String pincode = form.getOrDefault("pincode", "");
        boolean served = pincodes.contains(pincode);
        return answer(served, new JSONObject().put("msg", served ? "We deliver to pincode " + pincode
                : "Sorry, we do not deliver to pincode " + pincode));
    }
}
