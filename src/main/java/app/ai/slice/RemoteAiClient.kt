package app.ai.slice

import app.schema.BoolType
import app.schema.EnumType
import app.schema.NumRangeType
import app.schema.ObjType
import app.schema.ToolDef
import com.example.ava.settings.RemoteAiKind
import com.example.ava.settings.RemoteAiProfile
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** One entry of a remote AI conversation, independent of the provider. */
sealed class AiTurn {
    data class User(val text: String) : AiTurn()
    data class Assistant(val text: String, val calls: List<Call>) : AiTurn()
    data class ToolResult(val call: Call, val output: String) : AiTurn()
}

/** A provider's answer: its raw text (reasoning tags included) and the tool calls it asks for. */
data class AiReply(val text: String, val calls: List<Call>, val usage: Usage?)

/**
 * The provider clients: one request per turn in the shape of the profile's kind (Claude messages,
 * OpenAI chat completions, OpenAI Responses, Ollama chat), sent to the profile's base URL.
 */
class RemoteAiClient(
    private val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .build(),
) {
    suspend fun send(profile: RemoteAiProfile, system: String, turns: List<AiTurn>, tools: List<ToolDef>): AiReply {
        val base = profile.baseUrl.trim().trimEnd('/')
        val (path, body) = when (RemoteAiKindSwitchMap.`$SwitchMap$com$example$ava$settings$RemoteAiKind`[profile.kind.ordinal]) {
            1 -> "/v1/messages" to claudeRequest(profile, system, turns, tools)
            3 -> "/v1/responses" to responsesRequest(profile, system, turns, tools)
            4 -> "/api/chat" to ollamaRequest(profile, system, turns, tools)
            else -> "/v1/chat/completions" to chatRequest(profile, system, turns, tools)
        }
        val url = if (profile.kind != RemoteAiKind.OLLAMA && base.endsWith("/v1")) base + path.removePrefix("/v1") else base + path
        val builder = Request.Builder().url(url).post(body.toString().toRequestBody("application/json".toMediaType()))
        if (profile.token.isNotBlank()) {
            if (profile.kind == RemoteAiKind.CLAUDE) {
                builder.header("x-api-key", profile.token).header("anthropic-version", "2023-06-01")
            } else {
                builder.header("Authorization", "Bearer ${profile.token}")
            }
        }
        val json = withContext(Dispatchers.IO) {
            try {
                http.newCall(builder.build()).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) throw AiIoException("HTTP ${response.code} from $url", IOException(text.take(200)))
                    JSONObject(text)
                }
            } catch (e: AiIoException) {
                throw e
            } catch (e: IOException) {
                throw AiIoException("remote AI unreachable: $url", e)
            }
        }
        return when (profile.kind) {
            RemoteAiKind.CLAUDE -> claudeReply(json)
            RemoteAiKind.OPENAI_RESPONSES -> responsesReply(json)
            RemoteAiKind.OLLAMA -> ollamaReply(json)
            RemoteAiKind.OPENAI -> chatReply(json)
        }
    }

    companion object {
        /** JSON schema of a tool's parameters. */
        fun parameterSchema(tool: ToolDef): JSONObject {
            val props = JSONObject()
            for (param in tool.params) {
                val schema = when (val type = param.type) {
                    is BoolType -> JSONObject().put("type", "boolean")
                    is NumRangeType -> JSONObject().put("type", "number")
                    is ObjType -> JSONObject().put("type", "object")
                    is EnumType -> JSONObject().put("type", "string").put("enum", JSONArray(type.values))
                    else -> JSONObject().put("type", "string")
                }
                props.put(param.name, schema.put("description", param.description))
            }
            val required = JSONArray(tool.params.filter { it.required }.map { it.name })
            return JSONObject().put("type", "object").put("properties", props).put("required", required)
        }

        private fun chatMessages(system: String, turns: List<AiTurn>, argumentsAsText: Boolean): JSONArray {
            val out = JSONArray()
            if (system.isNotBlank()) out.put(JSONObject().put("role", "system").put("content", system))
            for (turn in turns) when (turn) {
                is AiTurn.User -> out.put(JSONObject().put("role", "user").put("content", turn.text))
                is AiTurn.Assistant -> {
                    val msg = JSONObject().put("role", "assistant").put("content", turn.text)
                    if (turn.calls.isNotEmpty()) {
                        msg.put("tool_calls", JSONArray(turn.calls.map { call ->
                            JSONObject().put("id", call.id).put("type", "function").put(
                                "function",
                                JSONObject().put("name", call.name)
                                    .put("arguments", if (argumentsAsText) call.arguments.toString() else call.arguments),
                            )
                        }))
                    }
                    out.put(msg)
                }
                is AiTurn.ToolResult -> out.put(
                    JSONObject().put("role", "tool").put("tool_call_id", turn.call.id).put("content", turn.output),
                )
            }
            return out
        }

        private fun functionTools(tools: List<ToolDef>): JSONArray = JSONArray(tools.map { tool ->
            JSONObject().put("type", "function").put(
                "function",
                JSONObject().put("name", tool.name).put("description", tool.description).put("parameters", parameterSchema(tool)),
            )
        })

        fun chatRequest(profile: RemoteAiProfile, system: String, turns: List<AiTurn>, tools: List<ToolDef>): JSONObject {
            val body = JSONObject().put("model", profile.model).put("messages", chatMessages(system, turns, true))
            if (tools.isNotEmpty()) body.put("tools", functionTools(tools))
            return body
        }

        fun ollamaRequest(profile: RemoteAiProfile, system: String, turns: List<AiTurn>, tools: List<ToolDef>): JSONObject {
            val body = JSONObject().put("model", profile.model).put("stream", false).put("messages", chatMessages(system, turns, false))
            if (tools.isNotEmpty()) body.put("tools", functionTools(tools))
            return body
        }

        fun responsesRequest(profile: RemoteAiProfile, system: String, turns: List<AiTurn>, tools: List<ToolDef>): JSONObject {
            val input = JSONArray()
            for (turn in turns) when (turn) {
                is AiTurn.User -> input.put(JSONObject().put("role", "user").put("content", turn.text))
                is AiTurn.Assistant -> {
                    if (turn.text.isNotBlank()) input.put(JSONObject().put("role", "assistant").put("content", turn.text))
                    for (call in turn.calls) input.put(
                        JSONObject().put("type", "function_call").put("call_id", call.id).put("name", call.name)
                            .put("arguments", call.arguments.toString()),
                    )
                }
                is AiTurn.ToolResult -> input.put(
                    JSONObject().put("type", "function_call_output").put("call_id", turn.call.id).put("output", turn.output),
                )
            }
            val body = JSONObject().put("model", profile.model).put("input", input)
            if (system.isNotBlank()) body.put("instructions", system)
            if (tools.isNotEmpty()) body.put("tools", JSONArray(tools.map { tool ->
                JSONObject().put("type", "function").put("name", tool.name).put("description", tool.description)
                    .put("parameters", parameterSchema(tool))
            }))
            return body
        }

        fun claudeRequest(profile: RemoteAiProfile, system: String, turns: List<AiTurn>, tools: List<ToolDef>): JSONObject {
            val messages = JSONArray()
            for (turn in turns) when (turn) {
                is AiTurn.User -> messages.put(JSONObject().put("role", "user").put("content", turn.text))
                is AiTurn.Assistant -> {
                    val content = JSONArray()
                    if (turn.text.isNotBlank()) content.put(JSONObject().put("type", "text").put("text", turn.text))
                    for (call in turn.calls) content.put(
                        JSONObject().put("type", "tool_use").put("id", call.id).put("name", call.name).put("input", call.arguments),
                    )
                    messages.put(JSONObject().put("role", "assistant").put("content", content))
                }
                is AiTurn.ToolResult -> messages.put(
                    JSONObject().put("role", "user").put(
                        "content",
                        JSONArray().put(
                            JSONObject().put("type", "tool_result").put("tool_use_id", turn.call.id).put("content", turn.output),
                        ),
                    ),
                )
            }
            val body = JSONObject().put("model", profile.model).put("max_tokens", 1024).put("messages", messages)
            if (system.isNotBlank()) body.put("system", system)
            if (tools.isNotEmpty()) body.put("tools", JSONArray(tools.map { tool ->
                JSONObject().put("name", tool.name).put("description", tool.description).put("input_schema", parameterSchema(tool))
            }))
            return body
        }

        private fun arguments(value: Any?): JSONObject = when (value) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrDefault(JSONObject())
            else -> JSONObject()
        }

        fun chatReply(json: JSONObject): AiReply {
            val message = json.optJSONArray("choices")?.optJSONObject(0)?.optJSONObject("message") ?: JSONObject()
            val calls = ArrayList<Call>()
            val array = message.optJSONArray("tool_calls") ?: JSONArray()
            for (i in 0 until array.length()) {
                val call = array.optJSONObject(i) ?: continue
                val fn = call.optJSONObject("function") ?: continue
                calls.add(Call(call.optString("id", "call_$i"), fn.optString("name"), arguments(fn.opt("arguments"))))
            }
            val usage = json.optJSONObject("usage")?.let { Usage(it.optInt("prompt_tokens"), it.optInt("completion_tokens"), 0) }
            val content = if (message.isNull("content")) "" else message.optString("content")
            return AiReply(content, calls, usage)
        }

        fun ollamaReply(json: JSONObject): AiReply {
            val message = json.optJSONObject("message") ?: JSONObject()
            val calls = ArrayList<Call>()
            val array = message.optJSONArray("tool_calls") ?: JSONArray()
            for (i in 0 until array.length()) {
                val fn = array.optJSONObject(i)?.optJSONObject("function") ?: continue
                calls.add(Call("call_$i", fn.optString("name"), arguments(fn.opt("arguments"))))
            }
            return AiReply(message.optString("content"), calls, Usage(json.optInt("prompt_eval_count"), json.optInt("eval_count"), 0))
        }

        fun responsesReply(json: JSONObject): AiReply {
            val text = StringBuilder()
            val calls = ArrayList<Call>()
            val output = json.optJSONArray("output") ?: JSONArray()
            for (i in 0 until output.length()) {
                val item = output.optJSONObject(i) ?: continue
                when (item.optString("type")) {
                    "function_call" -> calls.add(Call(item.optString("call_id"), item.optString("name"), arguments(item.opt("arguments"))))
                    "message" -> {
                        val content = item.optJSONArray("content") ?: continue
                        for (j in 0 until content.length()) text.append(content.optJSONObject(j)?.optString("text").orEmpty())
                    }
                }
            }
            val usage = json.optJSONObject("usage")?.let { Usage(it.optInt("input_tokens"), it.optInt("output_tokens"), 0) }
            return AiReply(text.toString(), calls, usage)
        }

        fun claudeReply(json: JSONObject): AiReply {
            val text = StringBuilder()
            val calls = ArrayList<Call>()
            val content = json.optJSONArray("content") ?: JSONArray()
            for (i in 0 until content.length()) {
                val block = content.optJSONObject(i) ?: continue
                when (block.optString("type")) {
                    "text" -> text.append(block.optString("text"))
                    "tool_use" -> calls.add(Call(block.optString("id"), block.optString("name"), block.optJSONObject("input") ?: JSONObject()))
                }
            }
            val usage = json.optJSONObject("usage")?.let { Usage(it.optInt("input_tokens"), it.optInt("output_tokens"), 0) }
            return AiReply(text.toString(), calls, usage)
        }
    }
}
