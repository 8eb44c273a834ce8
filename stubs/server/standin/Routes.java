// Part of the stand-in backend (see StandInServer): the paths the app calls, each answer computed from the
// data file and from what the app sent before.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer.Raw;
import standin.StandInServer.Request;

final class Routes {
    /** The key text the app's query encryption uses (AutherService.KEY). */
    private static final String QUERY_KEY = "YOUR_KEY_HERE";

    private final StandInServer s;
    private final JsonObject d;
    /** token -> account uid of the signed-in sessions. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** "uid/profileType" -> entries, newest first. */
    private final Map<String, List<JsonObject>> profileLists = new ConcurrentHashMap<>();
    /** Device ids the account signed in on; besides the data file's boundDevice, they may sign in by themselves. */
    private final java.util.Set<String> boundDevices = ConcurrentHashMap.newKeySet();

    private Routes(StandInServer s) {
        this.s = s;
        this.d = s.data;
    }

    static void register(StandInServer s) {
        new Routes(s).all();
    }

    // ---- envelopes ----
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("msg", "");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> paged(List<? extends JsonElement> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> m = ok(new ArrayList<>(all.subList(from, to)));
        m.put("page", page(pageNo, pageSize, all.size()));
        return m;
    }

    static Map<String, Object> page(int pageNo, int pageSize, int total) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pageNo", pageNo);
        p.put("pageSize", pageSize);
        p.put("totalCount", total);
        p.put("hasNext", (long) pageNo * pageSize < total);
        return p;
    }

    /** The c.config envelope (ResponseDataSingle). */
    static Map<String, Object> single(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("retCode", 0);
        m.put("errCode", 0);
        m.put("message", "");
        m.put("result", result);
        return m;
    }

    /** Mirrors the app's query encryption: the param "data" holds IV || AES-CBC(query) in url-safe Base64. */
    static void decryptQuery(Request r) {
        String data = r.query.remove("data");
        if (data == null) return;
        try {
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(QUERY_KEY.getBytes(StandardCharsets.UTF_8)), 16);
            byte[] all = Base64.getUrlDecoder().decode(data);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            String q = new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.query.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad encrypted query", e);
        }
    }

    // ---- data helpers ----
    JsonArray arr(String key) {
        return d.has(key) ? d.getAsJsonArray(key) : new JsonArray();
    }

    List<JsonObject> objs(String key) {
        List<JsonObject> out = new ArrayList<>();
        arr(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject media(long id) {
        for (JsonObject m : objs("media")) {
            if (m.get("metaId").getAsLong() == id) return m;
        }
        return null;
    }

    /** A media node with its first {@code n} children resolved (children are given as ids in the data). */
    JsonObject node(JsonObject m, int n, int childN) {
        JsonObject out = m.deepCopy();
        out.remove("childIds");
        out.remove("detail");
        List<Long> ids = childIds(m);
        out.addProperty("totalCount", ids.size());
        if (n > 0) {
            JsonArray kids = new JsonArray();
            for (Long id : ids.subList(0, Math.min(n, ids.size()))) {
                JsonObject c = media(id);
                if (c != null) kids.add(node(c, childN, 0));
            }
            out.add("children", kids);
        }
        return out;
    }

    static List<Long> childIds(JsonObject m) {
        List<Long> ids = new ArrayList<>();
        if (m.has("childIds")) m.getAsJsonArray("childIds").forEach(e -> ids.add(e.getAsLong()));
        return ids;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static boolean passes(JsonObject item, String filter, int linked) {
        if (linked == 1 && (!item.has("linked") || item.get("linked").getAsInt() != 1)) return false;
        if (filter == null) return true;
        for (String pair : filter.split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0 || pair.substring(eq + 1).isEmpty()) continue;
            String k = pair.substring(0, eq), v = pair.substring(eq + 1);
            JsonElement f = item.get(k);
            if (f == null || f.isJsonNull()) return false;
            boolean hit = f.isJsonArray()
                    ? f.getAsJsonArray().asList().stream().anyMatch(e -> e.getAsString().equalsIgnoreCase(v))
                    : f.getAsString().equalsIgnoreCase(v);
            if (!hit) return false;
        }
        return true;
    }

    JsonObject account(Request r) {
        String cookie = r.headers.getOrDefault("cookie", "");
        for (String part : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("token") && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
        }
        return null;
    }

    /** The refusal of the stream answers (play sources, play URLs, magnets, cache files), which the app's clients take as a failure. */
    static final Raw REFUSED = new Raw(403, "text/plain", "no signed-in account with a running service".getBytes(StandardCharsets.UTF_8));

    /** Streams go only to a signed-in session (its cookie, or the token the magnet query carries) whose account's service runs. */
    boolean streamsAllowed(Request r) {
        JsonObject acc = account(r);
        if (acc == null) acc = sessions.get(String.valueOf(r.q("token")));
        return acc != null && acc.get("expiredTs").getAsLong() > System.currentTimeMillis();
    }

    // ---- routes ----
    private void all() {
        // config client (AppConfigServiceAPI)
        s.route("/webconfig/mfc-mobile/feedback/issues.json", r -> Raw.json(d.get("feedbackIssues")));
        s.route("/webconfig/mfc-mobile/followus/followus.json", r -> Raw.json(d.get("followUs")));
        s.route("/api/config/subtitle/v1", r -> single(d.get("subtitleConfig")));
        s.route("/webconfig/stb/playerpickernew.json", r -> Raw.json(arr("playerPicker")));
        s.route("/webconfig/stb/playmodeconfig.json", r -> Raw.json(d.get("playModeConfig")));
        // data status and preferences (AutherApi, ProfileApi of c.config)
        s.route("/api/user/qureyPreferences/v1", r -> {
            decryptQuery(r);
            return single(preferences(r.q("type")));
        });
        s.route("/api/profile/preference/queryPreferences/v1", r -> {
            if (r.q("data") == null) return fail("400", "query not encrypted");
            decryptQuery(r);
            s.keep("profilePreferences", r);
            return single(preferences(r.q("type")));
        });
        s.route("/api/user/dataStatus/v1", r -> {
            if (r.q("data") == null) return fail("400", "query not encrypted");
            decryptQuery(r);
            s.keep("dataStatus", r);
            JsonObject st = new JsonObject();
            st.add("dataStatus", d.get("dataStatus"));
            st.add("cloudStatus", arr("cloudStatus"));
            return single(st);
        });
        s.route("/api/ping/v1", r -> {
            if (r.q("data") == null) return fail("400", "query not encrypted");
            decryptQuery(r);
            return ok(null);
        });
        meta();
        media();
        home();
        accountRoutes();
        profile();
        files();
    }

    JsonObject preferences(String type) {
        JsonObject p = new JsonObject();
        p.add("preferences", d.getAsJsonObject("preferences"));
        return p;
    }

    private void meta() {
        s.route("/sdk/playlist/root/v1", r -> {
            int n = r.intQ("pageSize", 10), childN = r.intQ("childPageSize", 15);
            return ok(objs("pages").stream().map(p -> node(p, n, childN)).collect(Collectors.toList()));
        });
        s.route("/sdk/playlist/tree/v1", r -> {
            long nodeId = Long.parseLong(r.q("nodeId"));
            // a node is a playlist or one of the home pages
            JsonObject m = media(nodeId) != null ? media(nodeId)
                    : objs("pages").stream().filter(p -> p.get("metaId").getAsLong() == nodeId).findFirst().orElse(null);
            if (m == null) return fail("404", "no such node");
            int childN = r.q("storey") != null && r.q("storey").equals("2") ? r.intQ("childPageSize", 15) : 0;
            List<JsonObject> kids = childIds(m).stream().map(this::media).filter(x -> x != null)
                    .map(x -> node(x, childN, 0)).collect(Collectors.toList());
            return paged(kids, r.intQ("page", 1), r.intQ("pageSize", 20));
        });
        s.route("/sdk/playlist/detail/v1", r -> {
            JsonObject m = media(Long.parseLong(r.q("playlistId")));
            if (m == null) return fail("404", "no such playlist");
            return playlistPage(m, r.q("filter"), r.intQ("linked", 0), r.intQ("page", 1), r.intQ("pageSize", 20));
        });
        s.route("/sdk/playlist/filter/v1", r -> ok(arr("filters")));
        s.route("/sdk/media/popular/v1", r -> {
            JsonObject popular = new JsonObject();
            popular.addProperty("metaId", 0);
            popular.addProperty("title", "Popular");
            popular.addProperty("metaType", "PLAYLIST");
            JsonArray ids = new JsonArray();
            objs("media").stream().filter(m -> m.has("rating") && !"PLAYLIST".equals(str(m, "metaType")))
                    .sorted((a, b) -> Double.compare(b.get("rating").getAsDouble(), a.get("rating").getAsDouble()))
                    .forEach(m -> ids.add(m.get("metaId")));
            popular.add("childIds", ids);
            return playlistPage(popular, null, r.intQ("linked", 0), r.intQ("page", 1), r.intQ("pageSize", 20));
        });
        s.route("/sdk/media/search/v1", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT);
            boolean kids = "1".equals(r.q("kids"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : objs("media")) {
                String type = str(m, "metaType");
                if (type.equals("PLAYLIST") || type.equals("EPISODE") || type.equals("SEASON")) continue;
                if (kids && !(m.has("kids") && m.get("kids").getAsBoolean())) continue;
                if (!k.isEmpty() && (str(m, "title").toLowerCase(Locale.ROOT).contains(k) || str(m, "originalId").equalsIgnoreCase(k))) {
                    hits.add(node(m, 0, 0));
                }
            }
            for (JsonObject p : objs("people")) {
                if (!k.isEmpty() && !kids && str(p, "name").toLowerCase(Locale.ROOT).contains(k)) {
                    JsonObject hit = new JsonObject();
                    hit.add("metaId", p.get("personId"));
                    hit.add("title", p.get("name"));
                    hit.add("poster", p.get("photoUrl"));
                    hit.add("rating", p.get("rating"));
                    hit.addProperty("metaType", "PERSON");
                    hits.add(hit);
                }
            }
            return ok(hits);
        });
        s.route("/sdk/person/detail/v1", r -> {
            JsonObject p = person(Long.parseLong(r.q("personId")));
            return p == null ? fail("404", "no such person") : ok(p);
        });
        s.route("/sdk/person/filmography/v1", r -> {
            JsonObject p = person(Long.parseLong(r.q("personId")));
            if (p == null) return fail("404", "no such person");
            String type = r.q("videoType");
            int linked = r.intQ("linked", 0);
            List<JsonObject> films = new ArrayList<>();
            p.getAsJsonArray("filmography").forEach(e -> {
                JsonObject m = media(e.getAsLong());
                if (m != null && (type == null || type.equals(str(m, "metaType"))) && passes(m, null, linked)) {
                    films.add(node(m, 0, 0));
                }
            });
            return paged(films, r.intQ("page", 1), r.intQ("pageSize", 20));
        });
    }

    /** The detail page's paths: a video's parts are kept in the data file beside it. */
    private void media() {
        s.route("/sdk/media/detail/v1", r -> {
            JsonObject m = media(Long.parseLong(r.q("videoId")));
            return m == null ? fail("404", "no such video") : ok(node(m, 0, 0));
        });
        s.route("/sdk/media/genres/v1", r -> ok(part(r, "genre").asList().stream().map(g -> {
            JsonObject o = new JsonObject();
            o.add("name", g);
            return o;
        }).collect(Collectors.toList())));
        s.route("/sdk/media/cast/v1", r -> {
            JsonArray persons = new JsonArray();
            for (JsonElement c : part(r, "cast")) {
                JsonObject p = person(c.getAsJsonObject().get("personId").getAsLong());
                JsonObject pb = new JsonObject();
                pb.add("personId", p.get("personId"));
                pb.add("name", p.get("name"));
                pb.add("photo", p.get("photoUrl"));
                pb.add("jobType", c.getAsJsonObject().get("jobType"));
                persons.add(pb);
            }
            JsonObject cast = new JsonObject();
            cast.add("persons", persons);
            return ok(cast);
        });
        s.route("/sdk/media/seasons/v1", r -> ok(childIds(media(Long.parseLong(r.q("seriesId")))).stream().map(id -> {
            JsonObject season = media(id), o = new JsonObject();
            o.addProperty("metaId", id);
            o.add("season", season.get("season"));
            o.addProperty("episodeCount", childIds(season).size());
            return o;
        }).collect(Collectors.toList())));
        s.route("/sdk/media/episodes/v1", r -> {
            List<JsonObject> eps = childIds(media(Long.parseLong(r.q("seasonId")))).stream().map(this::media)
                    .map(e -> node(e, 0, 0)).collect(Collectors.toList());
            eps.sort((a, b) -> Integer.compare(a.get("episode").getAsInt(), b.get("episode").getAsInt()));
            if ("DESC".equals(r.q("order"))) java.util.Collections.reverse(eps);
            return paged(eps, r.intQ("page", 1), r.intQ("pageSize", 100));
        });
        s.route("/sdk/media/trailers/v1", r -> {
            JsonObject m = media(Long.parseLong(r.q("videoId")));
            List<JsonObject> out = new ArrayList<>();
            if (m != null && m.has("trailerKey")) {
                JsonObject t = new JsonObject();
                t.add("key", m.get("trailerKey"));
                t.addProperty("source", "youtube");
                out.add(t);
            }
            return ok(out);
        });
        s.route("/sdk/media/similar/v1", r -> {
            JsonObject m = media(Long.parseLong(r.q("videoId")));
            return ok(m == null ? List.of() : objs("media").stream().filter(x -> x != m && str(x, "metaType").equals(str(m, "metaType"))
                    && x.has("genre") && m.has("genre") && x.getAsJsonArray("genre").asList().stream().anyMatch(m.getAsJsonArray("genre")::contains))
                    .map(x -> node(x, 0, 0)).collect(Collectors.toList()));
        });
        s.route("/sdk/media/artwork/v1", r -> {
            JsonObject m = media(Long.parseLong(r.q("metaId")));
            List<Map<String, String>> art = new ArrayList<>();
            if (m != null && m.has("poster")) art.add(Map.of("type", "poster", "url", str(m, "poster")));
            if (m != null && m.has("backdrop")) art.add(Map.of("type", "backdrop", "url", str(m, "backdrop")));
            return ok(art);
        });
        s.route("/sdk/media/subtitle/setting/v1", r -> {
            s.keep("subtitleSetting", r);
            return ok(null);
        });
        s.route("/sdk/media/parseUrl/v1", r -> {
            String url = r.q("url") == null ? "" : r.q("url");
            int at = url.indexOf("viewkey=");
            return at < 0 ? fail("404", "can't resolve " + url)
                    : ok("http://127.0.0.1:" + StandInServer.PORT + "/files/trailers/" + url.substring(at + 8) + ".mp4");
        });
        s.route("/sdk/media/reviews/v1", r -> ok(part(r, "reviews")));
        s.route("/sdk/media/awards/v1", r -> ok(part(r, "awards")));
        s.route("/sdk/media/parentsGuide/v1", r -> ok(part(r, "parentsGuide")));
        s.route("/sdk/media/synopsis/v1", r -> {
            JsonObject m = media(Long.parseLong(r.q("videoId")));
            if (m == null || !m.has("synopsis")) return ok(null);
            JsonObject o = new JsonObject();
            o.add("synopsis", m.get("synopsis"));
            return ok(o);
        });
        s.route("/sdk/media/playSource/v1", r -> {
            if (!streamsAllowed(r)) return REFUSED;
            JsonObject m = media(Long.parseLong(r.q("videoId")));
            if (m == null || !m.has("sources")) return ok(List.of());
            // the sources grouped by their own audio, then by their own resolution, in the data file's order
            Map<String, Map<String, JsonArray>> audios = new LinkedHashMap<>();
            m.getAsJsonArray("sources").forEach(src -> {
                JsonObject c = src.getAsJsonObject().deepCopy();
                c.addProperty("resId", str(c, "resId") + "-s" + r.intQ("season", 0) + "e" + r.intQ("episode", 0));
                audios.computeIfAbsent(str(c, "audio"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(c, "resolution"), k -> new JsonArray()).add(c);
            });
            List<JsonObject> list = new ArrayList<>();
            audios.forEach((audioName, rezs) -> {
                JsonArray rezList = new JsonArray();
                rezs.forEach((name, clouds) -> {
                    JsonObject rez = new JsonObject();
                    rez.addProperty("name", name);
                    rez.add("clouds", clouds);
                    rezList.add(rez);
                });
                JsonObject audio = new JsonObject();
                audio.addProperty("audioName", audioName);
                audio.add("rezList", rezList);
                list.add(audio);
            });
            return ok(list);
        });
        s.route("/sdk/media/profileInfo/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            JsonObject o = new JsonObject();
            o.addProperty("myRating", ratings.getOrDefault(acc.get("uid").getAsString() + "/" + r.q("videoId"), 0d));
            return ok(o);
        });
        s.route("/sdk/media/rating/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            ratings.put(acc.get("uid").getAsString() + "/" + r.q("videoId"), Double.parseDouble(r.q("rating")));
            return ok(null);
        });
        // the play-URL delegate (sites) and the magnet gateway hand out a stream of the stand-in
        s.route("/api/playMagnetMpq/v5/index.mpq", r -> {
            decryptQuery(r);
            if (!streamsAllowed(r)) return REFUSED;
            String url = "http://127.0.0.1:" + StandInServer.PORT + "/files/magnet/" + r.q("id") + ".mp4";
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("result", "magnet:?" + StandInServer.GSON.toJson(Map.of("url", url, "format", "mp4", "mpq-key", r.query.getOrDefault("fileKey", ""))));
            res.put("serverId", "m1");
            return Raw.json(res);
        });
        s.route("/api/*", r -> {
            if (!r.path.contains("/getPlayUrl/")) return new Raw(404, "text/plain", new byte[0]);
            if (!streamsAllowed(r)) return REFUSED;
            decryptQuery(r);
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("status", 0);
            res.put("serverId", "s1");
            res.put("result", Map.of("url", "http://127.0.0.1:" + StandInServer.PORT + "/files/stream/" + r.q("id") + ".mp4"));
            return res;
        });
        // subtitles of a video (by ttid, season, episode, optional language) and their files
        s.route("/api/subtitle/list/v1", r -> ok(subtitles().stream()
                .filter(x -> str(x, "ttid").equals(r.q("ttid")) && x.get("season").getAsInt() == r.intQ("season", 0)
                        && x.get("episode").getAsInt() == r.intQ("episode", 0) && (r.q("lang") == null || str(x, "language").equals(r.q("lang"))))
                .map(x -> {
                    JsonObject o = x.deepCopy();
                    o.remove("text");
                    return o;
                }).collect(Collectors.toList())));
        s.route("/api/subtitle/file/v1", r -> subtitles().stream().filter(x -> str(x, "id").equals(r.q("id"))).findFirst()
                .map(x -> new Raw(200, "text/plain", str(x, "text").getBytes(StandardCharsets.UTF_8)))
                .orElse(new Raw(404, "text/plain", new byte[0])));
        s.route("/api/feedback/v1", r -> {
            decryptQuery(r);
            s.keep("feedback", r);
            return ok(null);
        });
    }

    private final Map<String, Double> ratings = new ConcurrentHashMap<>();

    List<JsonObject> subtitles() {
        return objs("subtitles");
    }

    JsonArray part(Request r, String key) {
        JsonObject m = media(Long.parseLong(r.q("videoId")));
        return m != null && m.has(key) ? m.getAsJsonArray(key) : new JsonArray();
    }

    /** Notices, splash ads, branding pictures and the newest app version. */
    private void home() {
        s.route("/api/notice/list/v1", r -> ok(objs("notices").stream()
                .filter(n -> str(n, "scene").equals(r.q("scene")) && (!n.has("region") || str(n, "region").equals(r.q("region"))))
                .map(n -> {
                    JsonObject info = new JsonObject();
                    JsonObject notice = n.deepCopy();
                    notice.remove("scene");
                    info.add("noticeDO", notice);
                    return info;
                }).collect(Collectors.toList())));
        s.route("/api/notice/splash/v1", r -> ok(arr("splashAds")));
        s.route("/api/home/branding/v1", r -> ok(arr("brandingPictures")));
        s.route("/api/app/version/v1", r -> {
            s.keep("appVersion", r);
            JsonObject v = d.getAsJsonObject("appVersion");
            return ok("APK".equals(r.q("updateType")) ? v : null);
        });
        s.route("/api/metric/*", r -> {
            s.keep("metric", r);
            return ok(null);
        });
    }

    Map<String, Object> playlistPage(JsonObject m, String filter, int linked, int pageNo, int pageSize) {
        List<JsonObject> items = childIds(m).stream().map(this::media)
                .filter(x -> x != null && passes(x, filter, linked)).map(x -> node(x, 0, 0)).collect(Collectors.toList());
        int from = Math.min(items.size(), (pageNo - 1) * pageSize);
        JsonObject out = node(m, 0, 0);
        JsonArray kids = new JsonArray();
        items.subList(from, Math.min(items.size(), from + pageSize)).forEach(kids::add);
        out.add("children", kids);
        out.addProperty("totalCount", items.size());
        Map<String, Object> res = ok(out);
        res.put("page", page(pageNo, pageSize, items.size()));
        return res;
    }

    JsonObject person(long id) {
        for (JsonObject p : objs("people")) {
            if (p.get("personId").getAsLong() == id) return p;
        }
        return null;
    }

    private void accountRoutes() {
        s.route("/sdk/user/auth/login/v1", r -> {
            JsonObject acc = d.getAsJsonObject("account");
            String type = r.q("loginType");
            boolean okLogin;
            if ("DID_LOGIN".equals(type)) {
                okLogin = acc.has("boundDevice") && str(acc, "boundDevice").equals(r.q("mac"))
                        || boundDevices.contains(String.valueOf(r.q("mac")));
            } else {
                okLogin = str(acc, "account").equalsIgnoreCase(String.valueOf(r.q("account")))
                        && str(acc, "password").equals(r.q("password"));
            }
            if (!okLogin) return fail("1001", "wrong account or password");
            if (r.q("mac") != null) boundDevices.add(r.q("mac"));
            String token = UUID.randomUUID().toString();
            sessions.put(token, acc);
            JsonObject info = new JsonObject();
            info.add("uid", acc.get("uid"));
            info.addProperty("token", token);
            info.addProperty("st", token);
            info.add("accountId", acc.get("uid"));
            info.add("accountType", acc.get("accountType"));
            info.add("subAccountId", acc.get("subAccountId"));
            info.add("expiredTs", acc.get("expiredTs"));
            info.addProperty("activated", true);
            JsonObject stream = new JsonObject();
            stream.addProperty("streamToken", token);
            info.add("streamAuthInfo", stream);
            info.add("userInfo", userInfo(acc));
            return ok(info);
        });
        s.route("/api/account/logout/v1", r -> {
            String cookie = r.headers.getOrDefault("cookie", "");
            sessions.keySet().removeIf(cookie::contains);
            return ok(null);
        });
        s.route("/api/account/userInfo/v1", r -> {
            JsonObject acc = account(r);
            return acc == null ? fail("401", "not signed in") : ok(userInfo(acc));
        });
        s.route("/api/account/shareCode/v1", r -> account(r) == null ? fail("401", "not signed in") : ok(arr("shareCodes")));
        s.route("/api/account/plans/v1", r -> {
            JsonObject renew = new JsonObject();
            renew.add("avaliablePlans", arr("plans"));
            return ok(renew);
        });
        s.route("/api/account/ordersPage/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            JsonObject o = new JsonObject();
            o.addProperty("orderPageUrl", "http://127.0.0.1:" + StandInServer.PORT + "/pages/orders?uid=" + acc.get("uid"));
            return ok(o);
        });
        s.route("/api/account/subscribeEmail/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            if (r.method.equals("POST")) {
                acc.addProperty("email", r.q("email"));
                return ok(null);
            }
            if (!acc.has("email")) return fail("404", "no email subscribed");
            JsonObject o = new JsonObject();
            o.add("email", acc.get("email"));
            return ok(o);
        });
        s.route("/api/account/areas/v1", r -> ok(arr("areas")));
    }

    JsonObject userInfo(JsonObject acc) {
        JsonObject u = new JsonObject();
        u.add("vendor", acc.get("vendor"));
        u.add("userType", acc.get("userType"));
        u.add("userTypeName", acc.get("userTypeName"));
        long expired = acc.get("expiredTs").getAsLong();
        u.addProperty("remainingDays", Math.max(0, (expired - System.currentTimeMillis()) / 86_400_000L));
        u.addProperty("expiredTs", expired);
        u.add("subAccounts", acc.has("subAccounts") ? acc.get("subAccounts") : new JsonArray());
        return u;
    }

    /** A test's own call: makes the data file's account paid until the given time. */
    static void setPaidUntil(StandInServer s, long expiredTs) {
        s.data.getAsJsonObject("account").addProperty("expiredTs", expiredTs);
    }

    private void profile() {
        s.route("/api/profile/list/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            return paged(list(acc, r.q("profileType")), r.intQ("pageNo", 1), r.intQ("pageSize", 20));
        });
        s.route("/api/profile/add/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            JsonObject item = JsonParser.parseString(r.bodyText()).getAsJsonObject();
            String type = r.q("profileType");
            long id = item.get("metaId").getAsLong();
            List<JsonObject> l = list(acc, type);
            l.removeIf(x -> x.get("metaId").getAsLong() == id);
            l.add(0, item);
            if (type.equals("PROFILE_HISTORY") || type.equals("PROFILE_WATCHED")) {
                list(acc, type.equals("PROFILE_HISTORY") ? "PROFILE_WATCHED" : "PROFILE_HISTORY")
                        .removeIf(x -> x.get("metaId").getAsLong() == id);
            }
            return ok(null);
        });
        s.route("/api/profile/delete/v1", r -> {
            JsonObject acc = account(r);
            if (acc == null) return fail("401", "not signed in");
            long id = Long.parseLong(r.q("metaId"));
            List<JsonObject> l = list(acc, r.q("profileType"));
            if (id == 0) l.clear();
            else l.removeIf(x -> x.get("metaId").getAsLong() == id);
            return ok(null);
        });
    }

    List<JsonObject> list(JsonObject acc, String type) {
        return profileLists.computeIfAbsent(acc.get("uid").getAsString() + "/" + type,
                k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private void files() {
        // offline cache files and trailer files: bytes made from the resource name, served with Range
        s.route("/api/cache/file/v1", r -> {
            if (!streamsAllowed(r)) return REFUSED;
            JsonObject f = null;
            for (JsonObject c : objs("cacheFiles")) {
                // the play sources name a resource per episode: "<resId>-s<season>e<episode>"
                if (str(c, "resId").equals(String.valueOf(r.q("resId")).replaceAll("-s\\d+e\\d+$", ""))) f = c;
            }
            return f == null ? new Raw(404, "text/plain", new byte[0]) : bytes(r, f.get("size").getAsInt(), "video/mp4",
                    runtimeOf(r.q("resId") + ".mp4"));
        });
        s.route("/files/*", r -> bytes(r, 256 * 1024, "video/mp4", runtimeOf(r.path)));
        s.route("/watch", r -> {
            String key = r.q("v");
            boolean known = objs("media").stream().anyMatch(m -> str(m, "trailerKey").equals(key));
            if (!known) return new Raw(404, "text/plain", new byte[0]);
            String url = "http://127.0.0.1:" + StandInServer.PORT + "/files/trailers/" + key + "-720.mp4";
            String page = "<html><script>var ytInitialPlayerResponse = {\"streamingData\": {\"formats\": [{\"itag\": 22, \"url\": \""
                    + url + "\", \"mimeType\": \"video/mp4\", \"width\": 1280, \"height\": 720, \"bitrate\": 1500000}]}};</script></html>";
            return new Raw(200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        });
        s.route("/api/trailer/v1/parse", r -> {
            String url = r.q("url") == null ? "" : r.q("url");
            String key = url.contains("v=") ? url.substring(url.indexOf("v=") + 2) : url;
            Map<String, Object> m = new LinkedHashMap<>();
            boolean known = objs("media").stream().anyMatch(x -> str(x, "trailerKey").equals(key));
            m.put("code", known ? 0 : 404);
            m.put("msg", known ? "ok" : "unknown trailer");
            m.put("data", known ? Map.of("url", "http://127.0.0.1:" + StandInServer.PORT + "/files/trailers/" + key + "-720.mp4") : null);
            return m;
        });
        // pictures (one solid PNG) and small web pages the app opens
        s.route("/img/*", r -> new Raw(200, "image/png", PNG));
        s.route("/api/resize/v1", r -> new Raw(200, "image/png", PNG));
        for (String page : new String[] {"/mobile/*", "/appweb/*", "/webconfig/eula/*", "/pages/*", "/web/*"}) {
            s.route(page, r -> new Raw(200, "text/html", ("<html><body><h1>" + r.path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        }
    }

    /**
     * The runtime (ms) the data file gives the video of a stream named after its resource
     * ("<resId>-s<season>e<episode>.mp4": the episode's runtime for a series), or of a trailer stream
     * ("trailers/<key>.mp4", "trailers/<key>-720.mp4": its trailerRuntime), 0 when none.
     */
    long runtimeOf(String path) {
        java.util.regex.Matcher trailer = java.util.regex.Pattern.compile("/trailers/(.+?)(-720)?\\.mp4$").matcher(path);
        if (trailer.find()) {
            for (JsonObject m : objs("media")) {
                if (str(m, "trailerKey").equals(trailer.group(1)) && m.has("trailerRuntime")) return m.get("trailerRuntime").getAsLong() * 60_000L;
            }
            return 0;
        }
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("([^/]+)-s(\\d+)e(\\d+)\\.mp4$").matcher(path);
        if (!name.find()) return 0;
        int season = Integer.parseInt(name.group(2)), episode = Integer.parseInt(name.group(3));
        for (JsonObject m : objs("media")) {
            if (!m.has("sources") || m.getAsJsonArray("sources").asList().stream()
                    .noneMatch(x -> str(x.getAsJsonObject(), "resId").equals(name.group(1)))) continue;
            JsonObject video = m;
            for (Long seasonId : childIds(m)) {
                for (Long episodeId : childIds(media(seasonId))) {
                    JsonObject e = media(episodeId);
                    if (e.get("season").getAsInt() == season && e.get("episode").getAsInt() == episode) video = e;
                }
            }
            return video.has("runtime") ? video.get("runtime").getAsLong() * 60_000L : 0;
        }
        return 0;
    }

    /** ftyp, then moov with an mvhd of the duration (timescale 1000), then an mdat box over the rest of the size. */
    static byte[] mp4Head(long durationMs, int size) {
        // Unlike a real MP4 video, this head's moov box holds only an mvhd and no trak box, so the
        // file declares no audio or video track. The duration in the mvhd is the only media fact
        // it carries, and the mdat bytes after the 140-byte head are the counting pattern that
        // bytes() fills in, not coded frames.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(140);
        b.putInt(16).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0x200);
        b.putInt(116).put("moov".getBytes(StandardCharsets.ISO_8859_1));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.ISO_8859_1)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt((int) durationMs).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int v : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(v);
        b.put(new byte[24]).putInt(2);
        b.putInt(size - 132).put("mdat".getBytes(StandardCharsets.ISO_8859_1));
        return b.array();
    }

    /** A 1x1 grey PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC");

    /** The bytes of a stream; with a duration (ms) they begin with an MP4 head that gives it. */
    static Raw bytes(Request r, int size, String type, long durationMs) {
        byte[] all = new byte[size];
        for (int i = 0; i < size; i++) all[i] = (byte) (i * 31 + r.path.length());
        if (durationMs > 0) {
            byte[] head = mp4Head(durationMs, size);
            System.arraycopy(head, 0, all, 0, head.length);
        }
        String range = r.headers.get("range");
        if (range == null || !range.startsWith("bytes=")) return new Raw(200, type, all);
        // Only the first position of the Range header is read, and a partial answer always runs to
        // the last byte. For example, bytes=0-99 on a 1000-byte stream gets bytes 0 to 999 with
        // Content-Range bytes 0-999/1000. An HTTP server following the standard sends just the
        // requested 0 to 99.
        int start = Integer.parseInt(range.substring(6).split("-")[0]);
        if (start >= size) return new Raw(416, type, new byte[0]);
        Raw part = new Raw(206, type, Arrays.copyOfRange(all, start, size));
        part.headers.put("Content-Range", "bytes " + start + "-" + (size - 1) + "/" + size);
        return part;
    }
}
