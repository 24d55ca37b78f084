package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The profile and feedback endpoints and the images the server serves: uploaded
 * attachments (attachment/upload stores the file and answers its URL), the default head image
 * (user/addHeadImageByUserName), the Work tab's banners (plain placeholders); the feedback type
 * tree (complaint/query) and the questions sent (complaint/add). Seeded from person.json.
 */
public final class PersonArea implements StubServer.Area {
    private final StubServer server;
    private final JsonObject seed = StubServer.seed("person.json");
    private final Map<String, byte[]> files = new HashMap<>(); // path -> bytes
    /** The questions sent, as sent, with the sender's userId and tenantId. */
    public final List<JsonObject> questions = new ArrayList<>();

    PersonArea(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        switch (call.method + " " + call.path) {
            case "POST /api/im/attachment/upload":
                call.userId();
                return StubServer.ok(upload(call.body));
            case "GET /api/im/user/addHeadImageByUserName":
                call.userId();
                for (JsonElement user : server.seed.getAsJsonArray("users")) {
                    if (StubServer.str(user.getAsJsonObject(), "userName").equals(call.query.get("userName"))) {
                        return StubServer.ok(new JsonPrimitive(server.baseUrl() + StubServer.str(seed, "defaultHeadImage")));
                    }
                }
                throw new StubServer.ApiError("500", "user not found");
            case "GET /api/shipCompany/complaint/query":
                call.userId();
                return StubServer.ok(seed.getAsJsonArray("complaintTypes"));
            case "POST /api/shipCompany/complaint/add":
                JsonObject question = call.json();
                for (String key : new String[]{"complaintDesc", "problemType", "complaintType"}) {
                    if (StubServer.str(question, key).isEmpty()) {
                        throw new StubServer.ApiError("500", key + " is required");
                    }
                }
                question.addProperty("userId", call.userId());
                question.addProperty("tenantId", call.tenantId());
                questions.add(question);
                return StubServer.ok(null);
            default:
                return null;
        }
    }

    /** Stores the multipart body's "file" part; answers UploadResponse{img_id, fileName, url}. */
    private JsonObject upload(String body) throws StubServer.ApiError {
        String delimiter = body.substring(0, Math.max(body.indexOf("\r\n"), 0));
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int end = part.indexOf("\r\n\r\n");
            String head = end < 0 ? "" : part.substring(0, end);
            int name = head.indexOf("filename=\"");
            if (head.contains("name=\"file\"") && name >= 0) {
                String fileName = head.substring(name + 10, head.indexOf('"', name + 10));
                String id = String.valueOf(files.size() + 1);
                String path = "files/" + id + "-" + fileName;
                files.put("/" + path, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject answer = new JsonObject();
                answer.addProperty("img_id", id);
                answer.addProperty("fileName", fileName);
                answer.addProperty("url", server.baseUrl() + path);
                return answer;
            }
        }
        throw new StubServer.ApiError("500", "no file");
    }

    @Override
    public byte[] file(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        JsonArray banners = server.seed.getAsJsonArray("banners");
        for (int i = 0; i < banners.size(); i++) {
            if (path.equals("/" + StubServer.str(banners.get(i).getAsJsonObject(), "imageUrl"))) {
                return placeholder(i % 2 == 0 ? new Color(0x2F6BFF) : new Color(0x1BA784));
            }
        }
        return path.equals("/" + StubServer.str(seed, "defaultHeadImage")) ? placeholder(Color.GRAY) : null;
    }

    /** A plain image of one colour. */
    private static byte[] placeholder(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
