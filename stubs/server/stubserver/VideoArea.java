package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Ship cameras (part of the stub server): each company's ship tree and cameras (seeded from
 * video.json), the streams started for a camera, and the voice sent to a ship. stream/start is
 * shared with the warnings' live video: this area answers the bodies that name a cameraId and
 * leaves the others to the next area.
 */
public final class VideoArea implements StubServer.Area {
    private static final Pattern PART = Pattern.compile("name=\"?([^\";\\r\\n]+)\"?[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n");
    private final JsonObject seed = StubServer.seed("video.json");
    /** The stream requests answered, in order (LiveRequest bodies). */
    public final List<JsonObject> streams = Collections.synchronizedList(new ArrayList<>());
    /** The voices received: {shipId, shipCatCode, bytes}. */
    public final List<JsonObject> voices = Collections.synchronizedList(new ArrayList<>());

    @Override
    public JsonObject route(StubServer.Call c) throws StubServer.ApiError {
        switch (c.path) {
            case "/api/platform/camera/getTenantShipTree": {
                String tenant = c.tenantId();
                if (!tenant.equals(c.query.get("tenantId"))) {
                    throw new StubServer.ApiError("500", "not your company");
                }
                JsonArray tree = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("ships")) {
                    JsonObject ship = e.getAsJsonObject();
                    if (tenant.equals(str(ship, "tenantId"))) {
                        JsonObject node = ship.deepCopy();
                        node.addProperty("cameraNumber", String.valueOf(cameras(str(ship, "id"), null).size()));
                        tree.add(node);
                    }
                }
                return ok(tree);
            }
            case "/api/platform/camera/getByList":
                return ok(cameras(ship(c, c.query.get("shipId")), c.query.get("installationPointType")));
            case "/api/ffmpeg/stream/start": {
                JsonObject req = c.json();
                String cameraId = str(req, "cameraId");
                if (cameraId.isEmpty()) {
                    return null; // the warnings' request (WarnLiveRequest) names no camera
                }
                JsonObject camera = byId(seed.getAsJsonArray("cameras"), cameraId);
                if (camera == null) {
                    throw new StubServer.ApiError("500", "no such camera");
                }
                ship(c, str(camera, "shipId"));
                String quality = str(req, "streamQuality");
                String type = str(req, "streamType");
                if (!quality.equals("01") && !quality.equals("02")) {
                    throw new StubServer.ApiError("500", "unknown stream quality");
                }
                String path;
                if (type.equals("1")) {
                    path = "live/" + str(camera, "cameraCode") + "/" + quality;
                } else if (type.equals("2")) {
                    long start = time(str(req, "startTime"));
                    long end = time(str(req, "endTime"));
                    if (start >= end) {
                        throw new StubServer.ApiError("500", "invalid time range");
                    }
                    path = "playback/" + str(camera, "cameraCode") + "/" + quality + "?start=" + start + "&end=" + end;
                } else {
                    throw new StubServer.ApiError("500", "unknown stream type");
                }
                streams.add(req);
                JsonObject video = new JsonObject();
                video.addProperty("streamId", "stream-" + streams.size());
                video.addProperty("streamUrl", "rtsp://127.0.0.1:554/" + path);
                return ok(video);
            }
            case "/api/ffmpeg/stream/voiceFoward": {
                String tenant = c.tenantId();
                String boundary = c.body.substring(0, Math.max(0, c.body.indexOf("\r\n")));
                String shipCatCode = null;
                int bytes = -1;
                for (String part : boundary.isEmpty() ? new String[0] : c.body.split(Pattern.quote(boundary))) {
                    Matcher m = PART.matcher(part);
                    if (m.find()) {
                        String content = part.substring(m.end(), Math.max(m.end(), part.length() - 2));
                        if (m.group(1).equals("shipCatCode")) {
                            shipCatCode = content;
                        } else if (m.group(1).equals("pcm")) {
                            bytes = content.length();
                        }
                    }
                }
                if (bytes <= 0) {
                    throw new StubServer.ApiError("500", "no audio");
                }
                for (JsonElement e : seed.getAsJsonArray("cameras")) {
                    JsonObject ship = byId(seed.getAsJsonArray("ships"), str(e.getAsJsonObject(), "shipId"));
                    if (str(e.getAsJsonObject(), "shipcatCode").equals(shipCatCode) && tenant.equals(str(ship, "tenantId"))) {
                        JsonObject voice = new JsonObject();
                        voice.addProperty("shipId", str(ship, "id"));
                        voice.addProperty("shipCatCode", shipCatCode);
                        voice.addProperty("bytes", bytes);
                        voices.add(voice);
                        return ok(null);
                    }
                }
                throw new StubServer.ApiError("500", "no such ship");
            }
            default:
                return null;
        }
    }

    /** The id of a ship of the caller's company. */
    private String ship(StubServer.Call c, String id) throws StubServer.ApiError {
        JsonObject ship = byId(seed.getAsJsonArray("ships"), id == null ? "" : id);
        if (ship == null || !str(ship, "tenantId").equals(c.tenantId())) {
            throw new StubServer.ApiError("500", "no such ship");
        }
        return id;
    }

    /** The cameras of a ship, of one installation point when it is given. */
    private JsonArray cameras(String shipId, String point) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cameras")) {
            JsonObject camera = e.getAsJsonObject();
            if (str(camera, "shipId").equals(shipId) && (point == null || point.isEmpty() || point.equals(str(camera, "installationPoint")))) {
                JsonObject copy = camera.deepCopy();
                copy.addProperty("shipName", str(byId(seed.getAsJsonArray("ships"), shipId), "name"));
                list.add(copy);
            }
        }
        return list;
    }

    private static long time(String text) throws StubServer.ApiError {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text).getTime();
            } catch (ParseException e) {
                // the next pattern
            }
        }
        throw new StubServer.ApiError("500", "invalid time range");
    }
}
