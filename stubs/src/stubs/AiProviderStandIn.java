// Stand-in for the remote AI providers (outside services, not rebuilt): a small loopback HTTP server
// that answers the request shapes of the app's remote AI client (app.ai.slice.RemoteAiClient):
// OpenAI chat completions (/v1/chat/completions), OpenAI Responses (/v1/responses), Claude messages
// (/v1/messages) and Ollama chat (/api/chat). When tools are offered it calls them in turn, one per
// request, the next one after the tool results that came back; then it answers with text that starts
// with a <think> block.
// A profile's base URL setting points at it: http://127.0.0.1:<port>.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AiProviderStandIn implements AutoCloseable {
    /** Arguments the tool call carries, by parameter name; other string parameters get "". */
    public final Map<String, Object> toolArguments = new LinkedHashMap<>();
    /** Each request as "METHOD path body". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private int calls;

    public AiProviderStandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        toolArguments.put("domain", "light");
        toolArguments.put("service", "turn_on");
        toolArguments.put("entity_id", "light.kitchen");
        Thread t = new Thread(this::acceptLoop, "ai-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> handle(s), "ai-stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            String[] lines = readHead(in).split("\r\n");
            String[] request = lines[0].split(" ");
            int length = 0;
            for (int i = 1; i < lines.length; i++) {
                if (lines[i].toLowerCase().startsWith("content-length:")) length = Integer.parseInt(lines[i].substring(15).trim());
            }
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            received.add(request[0] + " " + request[1] + " " + body);
            String path = request[1];
            String answer;
            if (path.endsWith("/models") || path.endsWith("/api/tags")) {
                answer = "{\"object\":\"list\",\"data\":[{\"id\":\"stand-in\"}],\"models\":[{\"name\":\"stand-in\"}]}";
            } else if (request[0].equals("POST")) {
                JSONObject req = new JSONObject(body.isEmpty() ? "{}" : body);
                if (path.endsWith("/chat/completions")) answer = chat(req);
                else if (path.endsWith("/responses")) answer = responses(req);
                else if (path.endsWith("/messages")) answer = claude(req);
                else if (path.endsWith("/api/chat")) answer = ollama(req);
                else answer = null;
            } else {
                answer = null;
            }
            int status = answer == null ? 404 : 200;
            byte[] bytes = (answer == null ? "{\"error\":{\"message\":\"not found\"}}" : answer).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (Exception ignored) {
        }
    }

    /** Name and parameter names of the offered tool at [index], or null past the last. */
    private static String[] toolAt(JSONArray tools, int index) throws Exception {
        if (tools == null || tools.length() <= index) return null;
        JSONObject tool = tools.optJSONObject(index);
        JSONObject fn = tool.optJSONObject("function") != null ? tool.optJSONObject("function") : tool;
        JSONObject schema = fn.optJSONObject("parameters") != null ? fn.optJSONObject("parameters") : fn.optJSONObject("input_schema");
        JSONObject props = schema == null ? null : schema.optJSONObject("properties");
        String[] out = new String[1 + (props == null ? 0 : props.length())];
        out[0] = fn.optString("name");
        int i = 1;
        if (props != null) for (java.util.Iterator<String> it = props.keys(); it.hasNext(); ) out[i++] = it.next();
        return out;
    }

    private JSONObject arguments(String[] tool) throws Exception {
        JSONObject args = new JSONObject();
        for (int i = 1; i < tool.length; i++) args.put(tool[i], toolArguments.getOrDefault(tool[i], ""));
        return args;
    }

    private synchronized String callId() {
        return "call_" + (++calls);
    }

    private static String reply(String toolResult, String lastUser) {
        String text = toolResult != null ? "Done. The tool answered: " + toolResult : "Stand-in answer to: " + lastUser;
        return "<think>The user asked something; I answer briefly.</think>" + text;
    }

    private static String text(Object content) {
        if (content instanceof String) return (String) content;
        if (content instanceof JSONArray) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ((JSONArray) content).length(); i++) {
                JSONObject block = ((JSONArray) content).optJSONObject(i);
                if (block != null) sb.append(block.optString("text", block.optString("content", "")));
            }
            return sb.toString();
        }
        return "";
    }

    private String chat(JSONObject req) throws Exception {
        JSONArray messages = req.optJSONArray("messages");
        String toolResult = null;
        int results = 0;
        String lastUser = "";
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if (m.optString("role").equals("tool")) { toolResult = text(m.opt("content")); results++; }
            if (m.optString("role").equals("user")) lastUser = text(m.opt("content"));
        }
        String[] tool = toolAt(req.optJSONArray("tools"), results);
        JSONObject message = new JSONObject().put("role", "assistant");
        String finish;
        if (tool != null) {
            message.put("content", JSONObject.NULL).put("tool_calls", new JSONArray().put(new JSONObject()
                    .put("id", callId()).put("type", "function")
                    .put("function", new JSONObject().put("name", tool[0]).put("arguments", arguments(tool).toString()))));
            finish = "tool_calls";
        } else {
            message.put("content", reply(toolResult, lastUser));
            finish = "stop";
        }
        return new JSONObject().put("id", "chatcmpl-stand-in").put("object", "chat.completion").put("model", req.optString("model"))
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", finish)))
                .put("usage", new JSONObject().put("prompt_tokens", 10).put("completion_tokens", 5).put("total_tokens", 15))
                .toString();
    }

    private String responses(JSONObject req) throws Exception {
        Object input = req.opt("input");
        String toolResult = null;
        int results = 0;
        String lastUser = input instanceof String ? (String) input : "";
        if (input instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) input).length(); i++) {
                JSONObject item = ((JSONArray) input).getJSONObject(i);
                if (item.optString("type").equals("function_call_output")) { toolResult = item.optString("output"); results++; }
                if (item.optString("role").equals("user")) lastUser = text(item.opt("content"));
            }
        }
        String[] tool = toolAt(req.optJSONArray("tools"), results);
        JSONArray output = new JSONArray();
        if (tool != null) {
            output.put(new JSONObject().put("type", "function_call").put("id", "fc_stand_in").put("call_id", callId())
                    .put("name", tool[0]).put("arguments", arguments(tool).toString()));
        } else {
            output.put(new JSONObject().put("type", "message").put("role", "assistant").put("content",
                    new JSONArray().put(new JSONObject().put("type", "output_text").put("text", reply(toolResult, lastUser)))));
        }
        return new JSONObject().put("id", "resp_stand_in").put("object", "response").put("status", "completed")
                .put("output", output).put("usage", new JSONObject().put("input_tokens", 10).put("output_tokens", 5)).toString();
    }

    private String claude(JSONObject req) throws Exception {
        JSONArray messages = req.optJSONArray("messages");
        String toolResult = null;
        int results = 0;
        String lastUser = "";
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            Object content = m.opt("content");
            if (content instanceof JSONArray) {
                for (int j = 0; j < ((JSONArray) content).length(); j++) {
                    JSONObject block = ((JSONArray) content).getJSONObject(j);
                    if (block.optString("type").equals("tool_result")) { toolResult = text(block.opt("content")); results++; }
                }
            }
            if (m.optString("role").equals("user") && toolResult == null) lastUser = text(content);
        }
        String[] tool = toolAt(req.optJSONArray("tools"), results);
        JSONArray content = new JSONArray();
        String stop;
        if (tool != null) {
            content.put(new JSONObject().put("type", "tool_use").put("id", callId()).put("name", tool[0]).put("input", arguments(tool)));
            stop = "tool_use";
        } else {
            content.put(new JSONObject().put("type", "text").put("text", reply(toolResult, lastUser)));
            stop = "end_turn";
        }
        return new JSONObject().put("id", "msg_stand_in").put("type", "message").put("role", "assistant").put("model", req.optString("model"))
                .put("content", content).put("stop_reason", stop)
                .put("usage", new JSONObject().put("input_tokens", 10).put("output_tokens", 5)).toString();
    }

    private String ollama(JSONObject req) throws Exception {
        JSONArray messages = req.optJSONArray("messages");
        String toolResult = null;
        int results = 0;
        String lastUser = "";
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if (m.optString("role").equals("tool")) { toolResult = m.optString("content"); results++; }
            if (m.optString("role").equals("user")) lastUser = m.optString("content");
        }
        String[] tool = toolAt(req.optJSONArray("tools"), results);
        JSONObject message = new JSONObject().put("role", "assistant");
        if (tool != null) {
            message.put("content", "").put("tool_calls", new JSONArray().put(new JSONObject()
                    .put("function", new JSONObject().put("name", tool[0]).put("arguments", arguments(tool)))));
        } else {
            message.put("content", reply(toolResult, lastUser));
        }
        return new JSONObject().put("model", req.optString("model")).put("message", message).put("done", true)
                .put("prompt_eval_count", 10).put("eval_count", 5).toString();
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 11435;
        try (AiProviderStandIn server = new AiProviderStandIn(port)) {
            System.out.println("AI provider stand-in on " + server.baseUrl());
            Thread.currentThread().join();
        }
    }
}
