// Stands in for the wallpaper server (the app's ApiService backend, not part of this program):
// a small loopback HTTP server over a folder of sample wallpapers; every answer is computed from the files.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Folder layout: root/album[/category]/item/ holding preview.* (the preview image) and one file
 * (*.mp4 for a video wallpaper, else an image). Calls:
 * GET /wallpapers?album=&category=&limit=&asc=&sort=title: JSON array of PreviewImage with
 *   X-Preview-Token and X-Download-Token headers;
 * GET /preview/{previewToken}/{hash}: a preview image;
 * GET /file/{hash}?token={downloadToken}: a wallpaper file;
 * GET /{name}.html: a page from root (the privacy policy).
 * Hashes are the SHA-1 of the bytes; an album's tokens are the SHA-1 of its hashes. Any album's
 * preview token opens every album's previews, any album's download token every album's files.
 */
public final class WallpaperServer {
    public static final String DEFAULT_ROOT = "stubs/server/wallpapers";

    private final File root;
    private final HttpServer http;

    private WallpaperServer(File root, int port) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server over root on a loopback port (0: any free port). */
    public static WallpaperServer start(File root, int port) throws IOException {
        WallpaperServer server = new WallpaperServer(root, port);
        server.http.start();
        return server;
    }

    public static WallpaperServer start(int port) throws IOException {
        return start(new File(DEFAULT_ROOT), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's ApiService takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("wallpaper server at " + server.baseUrl());
    }

    // ---- the folder ----

    /** One wallpaper folder. */
    static final class Item {
        String album;
        String name;
        File preview;
        File file;
        boolean video;
        String previewHash;
        String fileHash;
    }

    private List<Item> items(String album, String category) throws IOException {
        File dir = new File(root, album);
        if (category != null && !category.isEmpty() && new File(dir, category).isDirectory()) {
            dir = new File(dir, category);
        }
        return itemsIn(dir, album);
    }

    /** The item folders directly in dir, by name. */
    private static List<Item> itemsIn(File dir, String album) throws IOException {
        List<Item> list = new ArrayList<>();
        File[] folders = dir.listFiles(File::isDirectory);
        if (folders == null) return list;
        Arrays.sort(folders, Comparator.comparing(File::getName));
        for (File folder : folders) {
            File[] files = folder.listFiles(File::isFile);
            if (files == null) continue;
            Arrays.sort(files, Comparator.comparing(File::getName));
            Item item = new Item();
            item.album = album;
            item.name = folder.getName();
            for (File f : files) {
                if (f.getName().startsWith("preview.")) item.preview = f;
                else if (item.file == null) item.file = f;
            }
            if (item.preview == null || item.file == null) continue;
            item.video = item.file.getName().endsWith(".mp4");
            item.previewHash = sha1(Files.readAllBytes(item.preview.toPath()));
            item.fileHash = sha1(Files.readAllBytes(item.file.toPath()));
            list.add(item);
        }
        return list;
    }

    /** Every album and album/category folder's items. */
    private List<List<Item>> groups() throws IOException {
        List<List<Item>> groups = new ArrayList<>();
        File[] albums = root.listFiles(File::isDirectory);
        if (albums == null) return groups;
        for (File album : albums) {
            groups.add(itemsIn(album, album.getName()));
            File[] categories = album.listFiles(File::isDirectory);
            if (categories == null) continue;
            for (File category : categories) groups.add(itemsIn(category, album.getName()));
        }
        return groups;
    }

    private static String token(String kind, List<Item> items) {
        StringBuilder sb = new StringBuilder(kind);
        for (Item item : items) sb.append(item.previewHash).append(item.fileHash);
        return sha1(sb.toString().getBytes(StandardCharsets.UTF_8)).substring(0, 20);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/wallpapers")) {
                albumList(ex, query);
            } else if (path.startsWith("/preview/")) {
                String[] parts = path.substring("/preview/".length()).split("/");
                if (parts.length != 2) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else sendFile(ex, parts[1], parts[0], true);
            } else if (path.startsWith("/file/")) {
                sendFile(ex, path.substring("/file/".length()), query.getOrDefault("token", ""), false);
            } else if (path.endsWith(".html") && !path.contains("..")) {
                File page = new File(root, path.substring(1));
                if (page.isFile()) send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void albumList(HttpExchange ex, Map<String, String> q) throws IOException {
        String album = q.getOrDefault("album", "");
        List<Item> items = items(album, q.get("category"));
        String previewToken = token("preview", items);
        String downloadToken = token("download", items);
        List<Item> sorted = new ArrayList<>(items);
        if ("title".equals(q.get("sort"))) sorted.sort(Comparator.comparing(i -> i.name));
        if ("false".equals(q.get("asc"))) java.util.Collections.reverse(sorted);
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : sorted.size();
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < Math.min(limit, sorted.size()); i++) {
            Item item = sorted.get(i);
            if (i > 0) json.append(',');
            String ext = ext(item.file.getName());
            json.append("{\"ID\":").append(str(item.fileHash.substring(0, 16)))
                .append(",\"UID\":").append(str(album + "-" + item.name))
                .append(",\"Type\":").append(str(item.video ? "video" : "image"))
                .append(",\"Title\":").append(str(item.name))
                .append(",\"FileName\":").append(str(item.name + "_" + item.preview.getName()))
                .append(",\"Hash\":").append(str(item.previewHash))
                .append(",\"Files\":[{\"Name\":").append(str(item.name + "_" + item.file.getName()))
                .append(",\"Hash\":").append(str(item.fileHash))
                .append(",\"Size\":").append(item.file.length())
                .append(",\"FileType\":").append(str(item.video ? "video" : "image"))
                .append(",\"MediaType\":").append(str(ext))
                .append(",\"Mime\":").append(str(mime(ext)))
                .append("}]}");
        }
        json.append(']');
        ex.getResponseHeaders().add("X-Preview-Token", previewToken);
        ex.getResponseHeaders().add("X-Download-Token", downloadToken);
        send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A preview (by preview hash) or a wallpaper file (by file hash), if the token is any album's of its kind. */
    private void sendFile(HttpExchange ex, String hash, String token, boolean preview) throws IOException {
        boolean known = false;
        List<List<Item>> groups = groups();
        boolean handedOut = groups.stream().anyMatch(album -> token(preview ? "preview" : "download", album).equals(token));
        for (List<Item> album : groups) {
            for (Item item : album) {
                if (!(preview ? item.previewHash : item.fileHash).equals(hash)) continue;
                known = true;
                if (!handedOut) continue;
                File f = preview ? item.preview : item.file;
                send(ex, 200, mime(ext(f.getName())), Files.readAllBytes(f.toPath()));
                return;
            }
        }
        send(ex, known ? 403 : 404, "text/plain", (known ? "bad token" : "not found").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    private static String mime(String ext) {
        switch (ext) {
            case "mp4": return "video/mp4";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            default: return "application/octet-stream";
        }
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String sha1(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
