package app.wakeword;

import app.json.internal.JsonMap;
import app.media.CollectionUtils2;
import app.media2.SpUnitPacker;
import app.result.Failure;
import app.result.ResultKt;
import app.util.StringUtils;

import com.example.ava.microwakeword.Micro;
import com.example.ava.microwakeword.WakeWord;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.r_2;

import java.util.ArrayList;

public abstract class WakeWordParser {
    /**
     * Returns null unless the object has a "micro" object, a non-blank "wake_word" and a non-blank
     * "model". Any exception, including a cast failing on the wrong element type, also yields
     * null.
     */
    public static WakeWord parse(String jsonString) {
        // Used when "type" is absent or not a string.
        String type = "micro";
        Object failure;
        try {
            r_2 json = SpUnitPacker.parse(jsonString).f();
            JsonMap members = json.a;
            r_2 microElement = (r_2) members.get("micro");
            if (microElement != null) {
                o_2 typeElement = json.k("type");
                if (typeElement != null) {
                    String typeValue = typeElement.h();
                    if (typeValue != null) {
                        type = typeValue;
                    }
                }
                o_2 wakeWordElement = json.k("wake_word");
                String wakeWord = wakeWordElement != null ? wakeWordElement.h() : null;
                if (wakeWord != null && !StringUtils.isBlank(wakeWord)) {
                    o_2 authorElement = json.k("author");
                    // Author and website default to empty strings rather than null.
                    String author = "";
                    String authorValue;
                    if (authorElement != null && (authorValue = authorElement.h()) != null) {
                        author = authorValue;
                    }
                    o_2 websiteElement = json.k("website");
                    String website = "";
                    String websiteValue;
                    if (websiteElement != null && (websiteValue = websiteElement.h()) != null) {
                        website = websiteValue;
                    }
                    o_2 modelElement = json.k("model");
                    String modelFile = modelElement != null ? modelElement.h() : null;
                    if (modelFile != null && !StringUtils.isBlank(modelFile)) {
                        // Must be a JSON array if present; each element is read as a string.
                        // Absent means an empty array.
                        n_2 languagesElement = (n_2) members.get("trained_languages");
                        String[] languages;
                        if (languagesElement != null) {
                            int capacity = CollectionUtils2.collectionSizeOrDefault(languagesElement, 10);
                            ArrayList<String> list = new ArrayList<>(capacity);
                            ArrayList elements = languagesElement.a;
                            int size = elements.size();
                            int index = 0;
                            while (index < size) {
                                Object element = elements.get(index);
                                index++;
                                list.add(((o_2) element).h());
                            }
                            languages = list.toArray(new String[0]);
                            if (languages == null) {
                                languages = new String[0];
                            }
                        } else {
                            languages = new String[0];
                        }
                        o_2 versionElement = json.k("version");
                        // Version is top-level; the tuning values below come from the "micro"
                        // object.
                        int version = versionElement != null ? versionElement.d() : 2;
                        o_2 cutoffElement = microElement.k("probability_cutoff");
                        // Defaults: cutoff 0.85, feature step 10, sliding window 5, tensor arena
                        // 30000.
                        float probabilityCutoff = cutoffElement != null ? cutoffElement.b() : 0.85f;
                        o_2 stepSizeElement = microElement.k("feature_step_size");
                        int featureStepSize = stepSizeElement != null ? stepSizeElement.d() : 10;
                        o_2 windowSizeElement = microElement.k("sliding_window_size");
                        int slidingWindowSize = windowSizeElement != null ? windowSizeElement.d() : 5;
                        o_2 arenaSizeElement = microElement.k("tensor_arena_size");
                        int tensorArenaSize = arenaSizeElement != null ? arenaSizeElement.d() : 30000;
                        o_2 elsabexVersionElement = microElement.k("minimum_elsabex_version");
                        String minimumElsabexVersion = "";
                        String elsabexVersionValue;
                        if (elsabexVersionElement != null && (elsabexVersionValue = elsabexVersionElement.h()) != null) {
                            minimumElsabexVersion = elsabexVersionValue;
                        }
                        Micro micro = new Micro(probabilityCutoff, featureStepSize, slidingWindowSize, tensorArenaSize, minimumElsabexVersion);
                        return new WakeWord(type, wakeWord, author, website, modelFile, languages, version, micro);
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            // Exceptions end here and produce null instead of propagating.
            failure = ResultKt.createFailure(th);
        }
        if (!(failure instanceof Failure)) {
            return (WakeWord) failure;
        }
        return null;
    }
}
