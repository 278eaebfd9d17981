/*
 * Reads a wake word manifest from JSON into a WakeWord with nested Micro detector settings.
 * Identity fields such as type, wake_word, author, model and version come from the top level, and
 * detector tuning comes from the "micro" object, with defaults for anything optional. The result
 * is null if the micro object, a non-blank wake_word or a non-blank model is lacking, and also if
 * any exception is raised while reading.
 */
package app.wakeword;

import app.media2.SpUnitPacker;

import com.example.ava.microwakeword.Micro;
import com.example.ava.microwakeword.WakeWord;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class WakeWordParser {
    public static WakeWord parse(String jsonString) {
        // Default type when the manifest gives none.
        String type = "micro";
        Object failure;
        try {
            // Input that is not a JSON object makes getAsJsonObject throw, which ends in null.
            JsonObject json = SpUnitPacker.parse(jsonString).getAsJsonObject();
            Map<String, JsonElement> members = json.asMap();
            // A micro value that is not an object fails this cast and also ends in null.
            JsonObject microElement = (JsonObject) members.get("micro");
            if (microElement != null) {
                JsonElement typeElement = json.get("type");
                if (typeElement != null) {
                    String typeValue = typeElement.getAsString();
                    if (typeValue != null) {
                        type = typeValue;
                    }
                }
                JsonElement wakeWordElement = json.get("wake_word");
                String wakeWord = wakeWordElement != null ? wakeWordElement.getAsString() : null;
                // A null, empty or whitespace-only wake_word rejects the manifest.
                if (wakeWord != null && !StringsKt.isBlank(wakeWord)) {
                    JsonElement authorElement = json.get("author");
                    // Author and website default to empty strings.
                    String author = "";
                    String authorValue;
                    if (authorElement != null && (authorValue = authorElement.getAsString()) != null) {
                        author = authorValue;
                    }
                    JsonElement websiteElement = json.get("website");
                    String website = "";
                    String websiteValue;
                    if (websiteElement != null && (websiteValue = websiteElement.getAsString()) != null) {
                        website = websiteValue;
                    }
                    JsonElement modelElement = json.get("model");
                    String modelFile = modelElement != null ? modelElement.getAsString() : null;
                    if (modelFile != null && !StringsKt.isBlank(modelFile)) {
                        // trained_languages must be an array of strings, and when absent it
                        // becomes an empty array.
                        JsonArray languagesElement = (JsonArray) members.get("trained_languages");
                        String[] languages;
                        if (languagesElement != null) {
                            // Only a capacity hint, since the list grows as needed.
                            int capacity = CollectionsKt.collectionSizeOrDefault(languagesElement, 10);
                            ArrayList<String> list = new ArrayList<>(capacity);
                            List<JsonElement> elements = languagesElement.asList();
                            int size = elements.size();
                            int index = 0;
                            while (index < size) {
                                Object element = elements.get(index);
                                index++;
                                list.add(((JsonElement) element).getAsString());
                            }
                            languages = list.toArray(new String[0]);
                            if (languages == null) {
                                languages = new String[0];
                            }
                        } else {
                            languages = new String[0];
                        }
                        JsonElement versionElement = json.get("version");
                        // The manifest version defaults to 2 when absent.
                        int version = versionElement != null ? versionElement.getAsInt() : 2;
                        JsonElement cutoffElement = microElement.get("probability_cutoff");
                        // Detector defaults are a cutoff of 0.85, a step size of 10, a window of
                        // 5, an arena of 30000 and an empty minimum version.
                        float probabilityCutoff = cutoffElement != null ? cutoffElement.getAsFloat() : 0.85f;
                        JsonElement stepSizeElement = microElement.get("feature_step_size");
                        int featureStepSize = stepSizeElement != null ? stepSizeElement.getAsInt() : 10;
                        JsonElement windowSizeElement = microElement.get("sliding_window_size");
                        int slidingWindowSize = windowSizeElement != null ? windowSizeElement.getAsInt() : 5;
                        JsonElement arenaSizeElement = microElement.get("tensor_arena_size");
                        int tensorArenaSize = arenaSizeElement != null ? arenaSizeElement.getAsInt() : 30000;
                        JsonElement elsabexVersionElement = microElement.get("minimum_elsabex_version");
                        String minimumElsabexVersion = "";
                        String elsabexVersionValue;
                        if (elsabexVersionElement != null && (elsabexVersionValue = elsabexVersionElement.getAsString()) != null) {
                            minimumElsabexVersion = elsabexVersionValue;
                        }
                        // Example: {"wake_word":"hey","model":"m.tflite","micro":{}} gives type
                        // "micro", an empty author, website and language list, version 2 and all
                        // detector defaults.
                        Micro micro = new Micro(probabilityCutoff, featureStepSize, slidingWindowSize, tensorArenaSize, minimumElsabexVersion);
                        return new WakeWord(type, wakeWord, author, website, modelFile, languages, version, micro);
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        // The caught value is always a Failure, so an exception makes parse return null.
        if (!(failure instanceof Result.Failure)) {
            return (WakeWord) failure;
        }
        return null;
    }
}
