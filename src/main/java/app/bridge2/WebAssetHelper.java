/*
 * Gathers settings and patterns for handling web asset requests: path prefixes that mark asset
 * URLs, request headers to pass through, regexes for the head tag, newer JavaScript syntax and
 * private class fields, a set of pending keys and two lazily built values. Its one static method
 * wraps raw bytes as an uncached JavaScript response open to any origin.
 */
package app.bridge2;

import android.content.Context;
import android.webkit.WebResourceResponse;

import app.ava.factory.SwitchValueFactory;
import app.dispatch.TaskDispatcher;
import kotlin.collections.MapsKt;
import com.example.ava.services.WebViewValueFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.io.ByteArrayInputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WebAssetHelper {
   public static final List assetPathPrefixes = CollectionsKt.listOf(new String[]{"/frontend_es5/", "/frontend_latest/", "/static/"});
   public final Context appContext;
   public final int cacheLimit;
   public final WebViewValueFunction callback;
   /**
    * Created by ConcurrentHashMap.newKeySet, so keys can be added and removed from several threads
    * at once.
    */
   public final ConcurrentHashMap.KeySetView pendingKeys;
   public final Lazy lazyHeadScripts$delegate;
   public final boolean enabled;
   /**
    * Matches an opening head tag in any letter case, with or without attributes; a header tag does
    * not match, because whitespace or the closing bracket must follow the name.
    */
   public static final Regex headTagPattern = new Regex("<head(\\s[^>]*)?>", RegexOption.IGNORE_CASE);
   public static final Set passthroughHeaders = ArraysKt.toSet(new String[]{"accept-encoding", "range", "if-none-match", "if-modified-since"});
   // Logical assignment, static blocks and "#field in" checks
   public static final List unsafeSyntaxPatterns = CollectionsKt.listOf(new Regex[]{new Regex("(\\?\\?=|\\|\\|=|&&=)"),
         new Regex("\\bstatic\\s*\\{"), new Regex("#[A-Za-z_$][A-Za-z0-9_$]*\\s+in\\s")});
   // Private class field declarations such as "#name =" or "#name("
   public static final Regex privateFieldPattern = new Regex("[{};\\s]#([A-Za-z_$][A-Za-z0-9_$]*)\\s*[=;(]");
   /**
    * Has no anchors, so it matches any run of three to eight hex digits inside longer text.
    */
   public static final Regex hexPattern = new Regex("[0-9a-fA-F]{3,8}");
   public final Lazy lazyPatterns$delegate;

   public WebAssetHelper(Context appContext, int cacheLimit, WebViewValueFunction callback) {
      this.appContext = appContext;
      this.cacheLimit = cacheLimit;
      this.callback = callback;
      this.pendingKeys = ConcurrentHashMap.newKeySet();
      this.lazyHeadScripts$delegate = LazyKt.lazy(new TaskDispatcher(this, 6));
      this.enabled = true;
      this.lazyPatterns$delegate = LazyKt.lazy(new SwitchValueFactory(14));
   }

   public static WebResourceResponse buildJsResponse(byte[] bytes) {
      // Cache-Control no-store keeps the response out of caches, and the wildcard origin header
      // permits cross-origin reads.
      Map headers = MapsKt.mapOf(new Pair[]{new Pair("Access-Control-Allow-Origin", "*"), new Pair("Cache-Control", "no-store")});
      ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
      return new WebResourceResponse("application/javascript", "utf-8", 200, "OK", headers, stream);
   }
}
