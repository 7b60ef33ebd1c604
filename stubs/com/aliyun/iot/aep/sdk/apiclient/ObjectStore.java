/* Stand-in for the IoT cloud's object storage (not to be had here), where the app uploads its avatar: an HTTPS
   server on loopback that takes the multipart form POST signed by /living/user/avatar/upload/signature/get and
   serves each stored file back at https://host/key. Its certificate is made with the JDK's keytool when the store
   first starts and becomes this JVM's trusted store, as a device trusts the real store's certificate. */
package com.aliyun.iot.aep.sdk.apiclient;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ObjectStore {
    private static final String ACCESS_KEY = "avatar-uploader";
    private static ObjectStore instance;

    private final HttpsServer server;
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    /** Policies signed and not used yet, with the key each one allows. */
    private final Map<String, String> policies = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public static synchronized ObjectStore get() throws IOException, GeneralSecurityException {
        if (instance == null) {
            instance = new ObjectStore();
        }
        return instance;
    }

    private ObjectStore() throws IOException, GeneralSecurityException {
        File dir = Files.createTempDirectory("objectstore").toFile();
        char[] password = UUID.randomUUID().toString().toCharArray();
        File keys = new File(dir, "store.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "store", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", keys.getPath(),
                "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).redirectOutput(new File(dir, "keytool.out")).start();
        try {
            keytool.waitFor();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password);
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("store", keyStore.getCertificate("store"));
        File trust = new File(dir, "trusted.p12");
        try (FileOutputStream out = new FileOutputStream(trust)) {
            trusted.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    /** What a client needs to upload one file under this key: the form fields and the store's host. */
    public synchronized JSONObject sign(String key) throws JSONException {
        // The policy carries only the key condition and no expiration, which a policy for the real
        // object store must include.
        String conditions = new JSONObject().put("conditions", new JSONArray().put(new JSONArray().put("eq").put("$key").put(key))).toString();
        String policy = Base64.getEncoder().encodeToString(conditions.getBytes(StandardCharsets.UTF_8));
        policies.put(policy, key);
        return new JSONObject()
                .put("accessKey", ACCESS_KEY)
                .put("policy", policy)
                .put("signature", signature(policy))
                .put("dir", key)
                .put("host", "127.0.0.1:" + server.getAddress().getPort());
    }

    private String signature(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        if (ex.getRequestMethod().equals("GET")) {
            byte[] file = files.get(key);
            send(ex, file == null ? 404 : 200, file == null ? "Not found".getBytes(StandardCharsets.UTF_8) : file);
            return;
        }
        Map<String, String> form = form(ex);
        String policy = form.get("policy");
        String allowed = policy == null ? null : policies.get(policy);
        if (!ACCESS_KEY.equals(form.get("OSSAccessKeyId")) || allowed == null || !allowed.equals(form.get("key"))
                || !signature(policy).equals(form.get("Signature")) || !form.containsKey("file")) {
            send(ex, 403, "Access denied".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // A policy is forgotten once its upload succeeds, so posting again with the same policy
        // gets 403; the real store keeps no list of signed policies and accepts one until it
        // expires.
        policies.remove(policy);
        files.put(allowed, form.get("file").getBytes(StandardCharsets.ISO_8859_1));
        send(ex, 204, null);
    }

    /** The fields of a multipart form, each value kept byte for byte (as ISO-8859-1 text). */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=(\\S+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) {
            return form;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : new String(body.toByteArray(), StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary.group(1)))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher field = name.matcher(part.substring(0, Math.max(start, 0)));
            if (start >= 0 && field.find() && part.endsWith("\r\n")) {
                form.put(field.group(1), part.substring(start + 4, part.length() - 2));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        // A stored file is always served as image/jpeg, whatever was uploaded, while the real
        // store answers with the content type kept with the object.
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "image/jpeg" : "text/plain");
        ex.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }
}
