package app.support

// The members of app.support.AvaHelpers that reach library internals (Gson's record reflection helper,
// Compose's painterResource, Image and vector parsing, material-icons vectors and graphics caches,
// androidx.tracing's hidden Trace members, CameraX's quirk settings loader, Material's end-icon tint,
// emoji2's font metadata reader, GeckoView's async codec wrappers, Guava's Ints, and Compose's drag
// and drop event), moved here unchanged. Out of the build: the real libraries hold them.

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.MediaCodec
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.DragEvent
import android.view.SoundEffectConstants
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import audio.EqualizerSettings
import clip.ClipModifiers
import codec.AsyncCodec
import codec.LegacyAsyncCodec
import codec.PollerHandler
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.VelravoSettings
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import compat.StringConcat
import composition.CompositeKeyHashes
import draganddrop.DragAndDropEvent
import drawing.DrawContext
import errors.ResourceLoadException
import flatbuffers.MetadataTable
import graphics.Brush
import graphics.ColorFilter
import graphics.Colors
import graphics.GraphicsCanvas
import graphics.ImageBitmap
import graphics.ShaderBrush
import graphics.SolidColor
import imagelayout.ContentDescriptionSemantics
import imagelayout.ImageMeasurePolicy
import imagelayout.ImageRestartBlock
import inspect.ClassInspector
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Collections
import lists.ListAccess
import locals.UiLocals
import logging.CameraLog
import mediacodec.LollipopAsyncCodec
import app.modmanager.ModManager
import node.NodeSetters
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import painter.BitmapPainter
import painter.Painter
import preconditions.Preconditions
import primitives.CharDigits
import primitives.IntArrayView
import quirks.Quirk
import quirks.QuirkSettings
import resourcecache.ImageVectorCache
import ui.imagecache.ImageVectorEntry
import resourcecache.ImageVectorKey
import resourcecache.ResourceIdCache
import resources.R
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionHelpers
import runtime.RememberSentinel
import scale.ContentScale
import scale.ContentScales
import semantics.Semantics
import strings.Formatting
import tracing.TraceApi29
import typedarrays.TypedArrayUtils
import ui.Alignment
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import vector.GroupParams
import vector.HorizontalTo
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.PathNodes
import vector.RelativeHorizontalTo
import vector.RelativeVerticalTo
import vector.VectorGroup
import vector.VectorPainters
import vector.VectorPath
import vectorparse.VectorAttrs
import vectorparse.VectorParser

abstract class AvaHelpersLibrary : ClassInspector {

    companion object {
        @JvmField var cachedImageBitmap: ImageBitmap? = null
        @JvmField var cachedCanvas: GraphicsCanvas? = null
        @JvmField var cachedDrawScope: DrawContext? = null
        @JvmField var visibilityIcon: ImageVector? = null
        @JvmField var visibilityOffIcon: ImageVector? = null
        @JvmField var removeIcon: ImageVector? = null
        @JvmField var addIcon: ImageVector? = null

        @JvmField var traceTagApp: Long = 0L
        @JvmField var isTagEnabledMethod: Method? = null
        @JvmField var traceCounterMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // From API 29 the public API is used. Earlier levels reach hidden Trace members by
            // reflection.
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            try {
                // The tag and method are looked up once and cached in the companion fields.
                if (isTagEnabledMethod == null) {
                    val traceTagAppField =
                        Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagApp = traceTagAppField.getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                logReflectionError("isTagEnabled", e)
                return false
            }
        }

        @JvmStatic
        fun setTraceCounter(value: Int, counterName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(value, truncateTraceName(counterName))
                return
            }
            val name = truncateTraceName(counterName)
            try {
                if (traceCounterMethod == null) {
                    traceCounterMethod = Trace::class.java.getMethod(
                        "traceCounter",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    )
                }
                traceCounterMethod!!.invoke(null, traceTagApp, name, value)
            } catch (e: Exception) {
                logReflectionError("traceCounter", e)
            }
        }

        @JvmStatic
        fun loadQuirkNames(
            context: Context,
            metaData: Bundle,
            key: String,
        ): Array<String> {
            // A key absent from the metadata is not an error and yields no names.
            if (!metaData.containsKey(key)) {
                return arrayOf<String>()
            }

            val resId = metaData.getInt(key, -1)
            // A key present but not holding an int resource reads as -1. It is logged and treated
            // as empty.
            if (resId == -1) {
                CameraLog.warn("QuirkSettingsLoader", "Resource ID not found for key: $key")
                return arrayOf<String>()
            }

            try {
                return context.resources.getStringArray(resId)
            } catch (e: Resources.NotFoundException) {
                CameraLog.warn(
                    "QuirkSettingsLoader",
                    "Quirk class names resource not found: $resId",
                    e,
                )
                return arrayOf<String>()
            }
        }

        @JvmStatic
        fun loadQuirkClasses(classNames: Array<String>): HashSet<Class<*>> {
            val set = HashSet<Class<*>>()
            // Names that do not resolve, or whose class does not implement Quirk, are dropped with
            // a warning. Duplicates collapse in the set.
            for (name in classNames) {
                var cls: Class<*>?
                try {
                    cls = Class.forName(name)
                    if (!Quirk::class.java.isAssignableFrom(cls)) {
                        CameraLog.warn("QuirkSettingsLoader", "$name does not implement the Quirk interface.")
                        cls = null
                    }
                } catch (e: ClassNotFoundException) {
                    CameraLog.warn("QuirkSettingsLoader", "Class not found: $name", e)
                    cls = null
                }
                if (cls != null) {
                    set.add(cls)
                }
            }
            return set
        }

        @JvmStatic
        fun loadQuirkSettings(context: Context, metaData: Bundle): QuirkSettings {
            // Quirks default to enabled when the metadata does not say otherwise.
            val defaultEnabled = metaData.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true)
            val forceEnabled = loadQuirkNames(context, metaData, "androidx.camera.core.quirks.FORCE_ENABLED")
            val forceDisabled = loadQuirkNames(context, metaData, "androidx.camera.core.quirks.FORCE_DISABLED")
            CameraLog.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:")
            CameraLog.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = $defaultEnabled")
            CameraLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabled))
            CameraLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabled))
            val enabledClasses = loadQuirkClasses(forceEnabled)
            // Copies into fresh sets, so the settings object does not share the loader's sets.
            val enabledCopy = HashSet(enabledClasses)
            val disabledClasses = loadQuirkClasses(forceDisabled)
            val disabledCopy = HashSet(disabledClasses)
            return QuirkSettings(defaultEnabled, enabledCopy, disabledCopy)
        }

        /**
         * Loads a painter for a drawable resource: vector XML is parsed into a cached
         * image vector, anything else is decoded as a bitmap.
         */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
            val composerImpl = composer as ComposerImpl
            val context = composerImpl.consume(UiLocals.context) as Context
            composerImpl.consume(UiLocals.configuration)
            val resources = context.resources
            val idCache = composerImpl.consume(UiLocals.resourceIdCache) as ResourceIdCache
            // The resolved TypedValue for each id is kept in a shared cache. The lock keeps
            // concurrent lookups from filling the same slot twice. Passing true makes getValue
            // follow resource references to the final value.
            val value: TypedValue = synchronized(idCache) {
                var cached = idCache.map.get(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    val map = idCache.map
                    val index = map.findInsertIndex(id)
                    map.keys[index] = id
                    map.values[index] = cached
                }
                cached
            }
            val string = value.string
            // Only a resource whose resolved file name ends in ".xml" is parsed as a vector.
            // Anything else goes through the bitmap branch below.
            if (string != null && string.endsWith(".xml")) {
                composerImpl.startReplaceGroup(-803043333)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composerImpl.consume(UiLocals.imageVectorCache) as ImageVectorCache
                val key = ImageVectorKey(theme, id)
                // Vectors are cached by theme and id, so one drawable under two themes resolves
                // its attributes separately.
                val reference = vectorCache.map.get(key) as WeakReference<*>?
                var entry: ImageVectorEntry? = if (reference != null) {
                    reference.get() as ImageVectorEntry?
                } else {
                    null
                }
                // A missing entry, or one the WeakReference has already let go, is parsed again
                // from the XML.
                if (entry == null) {
                    val xml = resources.getXml(id)
                    var next = xml.next()
                    // Skips the prolog and comments up to the first start tag. A document with no
                    // elements throws.
                    while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                        next = xml.next()
                    }
                    if (next != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Any XML root other than "vector" is rejected, so other drawable XML types
                    // cannot be loaded here.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attrs = Xml.asAttributeSet(xml)
                    val parser = VectorParser(xml)
                    val array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, VectorAttrs.vector)
                    parser.updateConfig(array.changingConfigurations)
                    // autoMirrored is read only when the attribute is literally present on the
                    // tag. Otherwise it stays false.
                    val autoMirror = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    parser.updateConfig(array.changingConfigurations)
                    val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // A zero or negative viewport would make path coordinates unscalable, so
                    // parsing stops here.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    val width = array.getDimension(3, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val tint: Long
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        // A tint given as a theme attribute reference is left unspecified rather
                        // than resolved.
                        if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                            tint = Colors.unspecified
                        } else {
                            val list = TypedArrayUtils.getTintColorStateList(array, xml, theme)
                            parser.updateConfig(array.changingConfigurations)
                            // Only the default color of a tint state list is kept, so
                            // state-dependent tints collapse to a single color.
                            tint = if (list != null) Brush.colorFromArgb(list.defaultColor) else Colors.unspecified
                        }
                    } else {
                        tint = Colors.unspecified
                    }
                    val tintModeAttr = array.getInt(6, -1)
                    parser.updateConfig(array.changingConfigurations)
                    // Unlisted or missing tint modes fall back to 5.
                    val tintBlendMode = when (tintModeAttr) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // Pixel dimensions are divided by density to get dp. For example, 72px at
                    // density 3.0 gives 24.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    array.recycle()
                    val builder = ImageVectorBuilder(
                        null, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                        tint, tintBlendMode, autoMirror, 1
                    )
                    // Groups opened by clip-path elements that must be closed with the enclosing group
                    var nestedClipPaths = 0
                    while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                        (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
                    ) {
                        val xmlParser = parser.parser
                        val pathParser = parser.pathParser
                        val eventType = xmlParser.eventType
                        if (eventType != XmlPullParser.START_TAG) {
                            if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                                // Closing a group also closes every clip-path group opened since
                                // the last group end. For example, one clip-path inside the group
                                // means two pops.
                                val groupsToClose = nestedClipPaths + 1
                                for (index in 0 until groupsToClose) {
                                    val nodes = builder.nodes
                                    if (builder.isConsumed) {
                                        Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // Each pop turns the open group's parameters into a finished
                                    // VectorGroup that is appended to its enclosing group.
                                    val popped = nodes.removeAt(nodes.size - 1) as GroupParams
                                    val children = (ListAccess.fromEnd(1, nodes) as GroupParams).children
                                    children.add(
                                        VectorGroup(
                                            popped.name, popped.rotation, popped.pivotX, popped.pivotY,
                                            popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                                            popped.clipPathData, popped.children
                                        )
                                    )
                                }
                                nestedClipPaths = 0
                            }
                        } else {
                            when (xmlParser.name) {
                                "group" -> {
                                    val groupArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, VectorAttrs.group)
                                    parser.updateConfig(groupArray.changingConfigurations)
                                    val rotation = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                    val pivotX = groupArray.getFloat(1, 0.0f)
                                    parser.updateConfig(groupArray.changingConfigurations)
                                    val pivotY = groupArray.getFloat(2, 0.0f)
                                    parser.updateConfig(groupArray.changingConfigurations)
                                    val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                    val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                    val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                    val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                    val groupName = groupArray.getString(0)
                                    parser.updateConfig(groupArray.changingConfigurations)
                                    val name = groupName ?: ""
                                    groupArray.recycle()
                                    if (builder.isConsumed) {
                                        Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    val group = GroupParams(
                                        name, rotation, pivotX, pivotY, scaleX, scaleY,
                                        translateX, translateY, emptyList<Any?>(), 512
                                    )
                                    builder.nodes.add(group)
                                }
                                "path" -> {
                                    val pathArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, VectorAttrs.path)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    // pathData must be present as an android-namespace attribute.
                                    // A path without it throws instead of drawing nothing.
                                    if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                        throw IllegalArgumentException("No path data available")
                                    }
                                    val pathName = pathArray.getString(0)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    val name = pathName ?: ""
                                    val pathString = pathArray.getString(2)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    // A missing path string yields an empty node list.
                                    val pathData: List<Any?> = if (pathString == null) {
                                        emptyList()
                                    } else {
                                        val parsed = ArrayList<Any?>()
                                        pathParser.parseInto(pathString, parsed)
                                        parsed
                                    }
                                    val fillColor = TypedArrayUtils.getComplexColor(pathArray, parser.parser, theme, "fillColor", 1)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                    val lineCap = TypedArrayUtils.getNamedInt(pathArray, parser.parser, "strokeLineCap", 8, -1)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    // Only cap values 1 and 2 are kept. Any other value, including
                                    // the missing -1, becomes 0.
                                    val strokeCap = when (lineCap) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    val lineJoin = TypedArrayUtils.getNamedInt(pathArray, parser.parser, "strokeLineJoin", 9, -1)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    // Only join values 1 and 2 are kept. Any other value,
                                    // including the missing -1, becomes 0.
                                    val strokeJoin = when (lineJoin) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    val miterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                    val strokeColor = TypedArrayUtils.getComplexColor(pathArray, parser.parser, theme, "strokeColor", 3)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                    val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                    val trimEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                    val trimOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                    val trimStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                    val fillTypeAttr = TypedArrayUtils.getNamedInt(pathArray, parser.parser, "fillType", 13, 0)
                                    parser.updateConfig(pathArray.changingConfigurations)
                                    pathArray.recycle()
                                    // A brush is made only when there is a shader or a non-zero
                                    // color, and a shader wins over the color. Color 0 with no
                                    // shader means no fill at all.
                                    val fillShader = fillColor.shader as Shader?
                                    val fill: Brush? = if (fillShader != null || fillColor.color != 0) {
                                        if (fillShader != null) {
                                            ShaderBrush(fillShader)
                                        } else {
                                            SolidColor(Brush.colorFromArgb(fillColor.color))
                                        }
                                    } else {
                                        null
                                    }
                                    val strokeShader = strokeColor.shader as Shader?
                                    val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                        if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Brush.colorFromArgb(strokeColor.color))
                                    } else {
                                        null
                                    }
                                    // Any non-zero fillType attribute maps to 1.
                                    val fillType = if (fillTypeAttr == 0) 0 else 1
                                    if (builder.isConsumed) {
                                        Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    (ListAccess.fromEnd(1, builder.nodes) as GroupParams).children.add(
                                        VectorPath(
                                            name, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha,
                                            strokeWidth, strokeCap, strokeJoin, miterLimit, trimStart, trimEnd, trimOffset
                                        )
                                    )
                                }
                                "clip-path" -> {
                                    val clipArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, VectorAttrs.clipPath)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val clipName = clipArray.getString(0)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val name = clipName ?: ""
                                    val pathString = clipArray.getString(1)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val pathData: List<Any?> = if (pathString == null) {
                                        emptyList()
                                    } else {
                                        val parsed = ArrayList<Any?>()
                                        pathParser.parseInto(pathString, parsed)
                                        parsed
                                    }
                                    clipArray.recycle()
                                    if (builder.isConsumed) {
                                        Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // A clip-path becomes an untransformed group that carries the
                                    // clip data. It is counted so the enclosing group's end tag
                                    // pops it as well.
                                    val group = GroupParams(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512)
                                    builder.nodes.add(group)
                                    nestedClipPaths++
                                }
                            }
                        }
                        xml.next()
                    }
                    val imageVector = builder.build()
                    entry = ImageVectorEntry(imageVector, changingConfigurations)
                    // Stored weakly, so the entry lives only while something else holds it. After
                    // that, the next call parses again.
                    vectorCache.map.put(key, WeakReference(entry))
                }
                val vectorPainter = VectorPainters.rememberVectorPainter(entry.imageVector, composerImpl)
                composerImpl.end(false)
                return vectorPainter
            }
            composerImpl.startReplaceGroup(-802887899)
            val theme = context.theme
            val idChanged = composerImpl.changed(string) or
                (((changed and 0xe) xor 6) > 4 && composerImpl.changed(id) || (changed and 6) == 4)
            val invalid = composerImpl.changed(theme) or idChanged
            var remembered = composerImpl.rememberedValue()
            // The bitmap is reloaded on first composition, or when the resource string, theme or
            // id has changed.
            if (invalid || remembered === RememberSentinel.empty) {
                try {
                    // A drawable that is not a BitmapDrawable fails the cast. Like any load error,
                    // it is rethrown with the resource string.
                    val drawable = resources.getDrawable(id, null)
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    remembered = ImageBitmap(bitmap)
                } catch (e: Exception) {
                    throw ResourceLoadException("Error attempting to load resource: $string", e)
                }
                composerImpl.updateRememberedValue(remembered)
            }
            val imageBitmap = remembered as ImageBitmap
            val width = imageBitmap.bitmap.width
            // Width goes in the high 32 bits and height in the low 32. For example, 48x32 packs as
            // (48 shl 32) or 32.
            val size = (imageBitmap.bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val bitmapPainter = BitmapPainter(imageBitmap, size)
            composerImpl.end(false)
            return bitmapPainter
        }

        /**
         * Lays out a painter, adding content description semantics when a description is given.
         */
        @JvmStatic
        fun image(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: ColorFilter?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1142754848)
            var dirty = (if (composerImpl.changedInstance(painter)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val alignmentDefaulted = defaults and 8
            var currentAlignment = alignment
            if (alignmentDefaulted != 0) {
                dirty = dirty or 0xc00
            } else {
                dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
            }
            val scaleDefaulted = defaults and 0x10
            var currentScale = contentScale
            if (scaleDefaulted != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefaulted = defaults and 0x20
            dirty = (if (alphaDefaulted != 0) dirty or 0x30000 else dirty or (if (composerImpl.changed(alpha)) 131072 else 65536)) or
                (if (composerImpl.changed(colorFilter)) 1048576 else 524288)
            var currentAlpha = alpha
            // Defaults are resolved only when the body runs. The restart block still receives the
            // defaults mask and applies them again on recomposition.
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (alignmentDefaulted != 0) {
                    currentAlignment = Alignments.center
                }
                if (scaleDefaulted != 0) {
                    currentScale = ContentScales.fit
                }
                if (alphaDefaulted != 0) {
                    currentAlpha = 1.0f
                }
                var semanticsModifier: Modifier = ModifierCompanion.instance
                if (contentDescription != null) {
                    composerImpl.startReplaceGroup(1040425059)
                    // The semantics object is rebuilt only when the description changed or nothing
                    // has been remembered yet.
                    val descriptionChanged = (dirty and 0x70) == 32
                    var remembered = composerImpl.rememberedValue()
                    if (descriptionChanged || remembered === RememberSentinel.empty) {
                        remembered = ContentDescriptionSemantics(contentDescription, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    semanticsModifier = Semantics.semantics(semanticsModifier, false, remembered as ContentDescriptionSemantics)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1040583841)
                    composerImpl.end(false)
                }
                val paintModifier = androidx.compose.ui.draw.a_2.d(
                    ClipModifiers.clipToBounds(modifier.then(semanticsModifier)),
                    painter, currentAlignment, currentScale, currentAlpha, colorFilter, 2
                )
                val compositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
                val materialized = ModifierMaterializer.materialize(paintModifier, composerImpl)
                val locals = composerImpl.currentCompositionLocalMap()
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                // A new layout node is created on first insertion. Otherwise the existing node is
                // reused and only its setters run.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                CompositionHelpers.set(NodeSetters.setMeasurePolicy, ImageMeasurePolicy.instance, composerImpl)
                CompositionHelpers.set(NodeSetters.setLocals, locals, composerImpl)
                CompositionHelpers.set(NodeSetters.setModifier, materialized, composerImpl)
                val setHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is pushed on insertion, or whenever it differs from the
                // stored value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    CompositeKeyHashes.update(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ImageRestartBlock(
                    painter, contentDescription, modifier, currentAlignment, currentScale,
                    currentAlpha, colorFilter, changed, defaults
                )
            }
        }

        @JvmStatic
        fun bitmapImage(
            bitmap: ImageBitmap,
            contentDescription: String?,
            modifier: Modifier,
            filterQuality: Int,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val alignment = Alignments.center
            // With the scale default bit set the image fits, otherwise it fills its bounds. The
            // alignment is always centred.
            val contentScale = if ((defaults and 0x10) != 0) ContentScales.fit else ContentScales.fillBounds
            var quality = filterQuality
            // Filter quality falls back to 1 when its default bit is set.
            if ((defaults and 0x80) != 0) {
                quality = 1
            }
            val composerImpl = composer as ComposerImpl
            val bitmapChanged = composerImpl.changed(bitmap)
            var remembered = composerImpl.rememberedValue()
            // The painter and its filter quality are rebuilt only when the bitmap changes or
            // nothing is remembered yet.
            if (bitmapChanged || remembered === RememberSentinel.empty) {
                val source = bitmap.bitmap
                // Same packing as in painterResource: width high, height low.
                val size = (source.width.toLong() shl 32) or (source.height.toLong() and 0xffffffffL)
                val bitmapPainter = BitmapPainter(bitmap, size)
                bitmapPainter.filterQuality = quality
                composerImpl.updateRememberedValue(bitmapPainter)
                remembered = bitmapPainter
            }
            image(
                remembered as BitmapPainter, contentDescription, modifier, alignment, contentScale,
                1.0f, null, composerImpl, changed and 0x3ffff0, 0
            )
        }

        @JvmStatic
        fun applyEndIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            endIconTintList: ColorStateList?,
            endIconTintMode: android.graphics.PorterDuff.Mode?
        ) {
            val icon = iconView.drawable
            var wrapped = icon
            if (icon != null) {
                // mutate() keeps the tint from reaching other users of the same drawable.
                wrapped = DrawableWrapping.wrap(icon).mutate()
                // A stateful tint list is resolved once against the layout's states followed by
                // the icon's, and applied as a single fixed color.
                if (endIconTintList != null && endIconTintList.isStateful) {
                    val baseStates = textInputLayout.getDrawableState()
                    val iconStates = iconView.getDrawableState()
                    val mergedStates = Arrays.copyOf(baseStates, baseStates.size + iconStates.size)
                    System.arraycopy(iconStates, 0, mergedStates, baseStates.size, iconStates.size)
                    var color = endIconTintList.getColorForState(mergedStates, endIconTintList.defaultColor)
                    val tinted = ColorStateList.valueOf(color)
                    wrapped.setTintList(tinted)
                } else {
                    wrapped.setTintList(endIconTintList)
                }
                if (endIconTintMode != null) {
                    wrapped.setTintMode(endIconTintMode)
                }
            }
            // The drawable is set only when wrapping produced a different instance, which avoids a
            // needless reset.
            if (iconView.drawable !== wrapped) {
                iconView.setImageDrawable(wrapped)
            }
        }

        @JvmStatic
        fun refreshIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?
        ) {
            val icon = iconView.drawable
            // Only stateful tint lists need re-resolving. Non-stateful ones keep their current
            // tint.
            if (iconView.drawable != null && tintList != null && tintList.isStateful) {
                val baseStates = textInputLayout.getDrawableState()
                val iconStates = iconView.getDrawableState()
                val mergedStates = Arrays.copyOf(baseStates, baseStates.size + iconStates.size)
                System.arraycopy(iconStates, 0, mergedStates, baseStates.size, iconStates.size)
                val color = tintList.getColorForState(mergedStates, tintList.defaultColor)
                val wrapped = DrawableWrapping.wrap(icon).mutate()
                wrapped.setTintList(ColorStateList.valueOf(color))
                iconView.setImageDrawable(wrapped)
            }
        }

        /**
         * Finds the emoji metadata flatbuffer inside the font's "meta" table.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(mapped: MappedByteBuffer): MetadataTable {
            // Works on a duplicate so the caller's position and byte order stay as they were,
            // while the font bytes themselves are shared. The OpenType header is big-endian, which
            // is why the order is set right after.
            val buffer = mapped.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte sfnt version to reach the 16-bit table count.
            buffer.position(buffer.position() + 4)
            // The count is an unsigned 16-bit value, so it is masked to 0..65535 before the range
            // check.
            val tableCount = buffer.short.toInt() and 0xffff
            // More than 100 tables is treated as unreadable input. This also stops a corrupt count
            // from driving a long scan of the directory.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips searchRange, entrySelector and rangeShift (three 16-bit fields) to land on the
            // first 16-byte table record.
            buffer.position(buffer.position() + 6)
            var entryIndex = 0
            var tableIndex = 0
            var metaOffset: Long
            while (true) {
                if (tableIndex >= tableCount) {
                    // -1 marks "no meta table". The code after the loop then falls through to the
                    // IOException.
                    metaOffset = -1L
                    break
                }
                // Each table record holds a tag, a checksum, an offset and a length. Only the tag
                // and the offset are kept.
                val tag = buffer.int
                buffer.position(buffer.position() + 4)
                // Offsets are unsigned 32-bit values, so they are widened to Long and masked. An
                // offset such as 0x80000000 then stays positive.
                metaOffset = buffer.int.toLong() and 0xffffffffL
                buffer.position(buffer.position() + 4)
                // "meta" table tag
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // Moves to the meta table's offset, which counts from the start of the buffer
                // rather than from the current position.
                val skip = (metaOffset - buffer.position()).toInt()
                buffer.position(buffer.position() + skip)
                // Skips the meta header's version, flags and reserved fields (12 bytes) to reach
                // the data map count.
                buffer.position(buffer.position() + 12)
                val entryCount = buffer.int.toLong() and 0xffffffffL
                while (entryIndex < entryCount) {
                    val tag = buffer.int
                    // A data map's offset counts from the start of the meta table. That is why
                    // metaOffset is added when seeking.
                    val dataOffset = buffer.int.toLong() and 0xffffffffL
                    // Reads past the data length, which is not needed because the flatbuffer
                    // carries its own sizes.
                    buffer.int
                    // "Emji" or "emji" entry tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++
                        continue
                    }
                    buffer.position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // Flatbuffer contents are little-endian, unlike the big-endian font tables
                    // read up to here.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int of a flatbuffer is the offset from its start to the root
                    // table.
                    val rootOffset = buffer.getInt(buffer.position())
                    val position = buffer.position() + rootOffset
                    table.buffer = buffer
                    table.position = position
                    // A table begins with a signed offset back to its vtable. For example, a root
                    // at 120 holding 20 puts the vtable at 100.
                    val vtableStart = position - buffer.getInt(position)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            // Reached when there is no meta table, or when none of its data maps carries an emoji
            // tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createAsyncCodec(codecName: String): AsyncCodec {
            // From API 22 the Lollipop wrapper is used. Earlier levels get a MediaCodec plus a
            // dedicated poller thread.
            if (Build.VERSION.SDK_INT >= 22) {
                return LollipopAsyncCodec(codecName)
            }
            val legacy = LegacyAsyncCodec()
            // createByCodecName throws if no codec has that name.
            legacy.codec = MediaCodec.createByCodecName(codecName)
            val threadName = StringConcat.concat(codecName, " buffer poller")
            // A codec whose poller is already set is returned without starting a second thread.
            if (legacy.poller != null) {
                Log.e("GeckoAsyncCodecAPIv16", "poller already initialized")
                return legacy
            }
            val thread = HandlerThread(threadName)
            thread.start()
            legacy.poller = PollerHandler(legacy, thread.looper)
            return legacy
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is IntArrayView) {
                // A view copies only its own start..end window of the backing array.
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val result = IntArray(length)
            for (index in 0 until length) {
                // A null element throws and a non-Number fails the cast. Fractional numbers are
                // truncated by toInt().
                val item = boxed[index]!!
                result[index] = (item as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun asIntList(vararg values: Int): List<*> {
            if (values.isEmpty()) {
                // An empty argument list returns the shared immutable empty list.
                return Collections.EMPTY_LIST
            }
            return IntArrayView(0, values.size, values)
        }

        /**
         * Parses a base-10 integer, returning null when the text is not a number or does not fit an int.
         */
        @JvmStatic
        fun tryParseInt(string: String): Int? {
            // Digits are accumulated as a negative Long. The negative range is one larger than the
            // positive range, so every valid magnitude fits before the sign is applied.
            val parsed: Long? = run {
                if (string.isEmpty()) {
                    return@run null
                }
                var start = 0
                // Only '-' is treated as a sign. A lone "-" and an empty string both return null.
                if (string[0] == '-') {
                    start = 1
                }
                if (start == string.length) {
                    return@run null
                }
                var index = start + 1
                val first = string[start]
                // Characters at or above U+0080 never count as digits, so non-ASCII digit forms
                // are rejected.
                val firstDigit: Int = if (first < '\u0080') CharDigits.values[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) {
                    return@run null
                }
                // For example, "-12" builds -1 and then -12, and is returned as is. "12" builds
                // the same -12 and is negated to 12.
                var accumulator = -firstDigit.toLong()
                val radix = 10L
                val limit = Long.MIN_VALUE / radix
                while (index < string.length) {
                    val c = string[index]
                    index++
                    val digit: Int = if (c < '\u0080') CharDigits.values[c.code].toInt() else -1
                    // An accumulator below Long.MIN_VALUE / 10 would overflow when multiplied by
                    // 10, so the text is rejected first.
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        return@run null
                    }
                    val scaled = accumulator * radix
                    // Subtracting the digit would pass Long.MIN_VALUE, so this case is treated as
                    // overflow too.
                    if (scaled < digit + Long.MIN_VALUE) {
                        return@run null
                    }
                    accumulator = scaled - digit
                }
                if (start != 0) {
                    accumulator
                } else if (accumulator == Long.MIN_VALUE) {
                    // A positive value whose magnitude equals Long.MIN_VALUE cannot be negated, so
                    // it is rejected.
                    null
                } else {
                    -accumulator
                }
            }
            // The result must also survive a round trip through Int. "2147483648" parses as a Long
            // but returns null here.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            // A min above the fixed upper bound throws instead of producing an empty range.
            if (!(min <= 1073741823)) {
                val message = Formatting.lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                throw IllegalArgumentException(message)
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        fun dragPosition(event: DragAndDropEvent): Long {
            val dragEvent = event.dragEvent as DragEvent
            val x = dragEvent.x
            val y = dragEvent.y
            // x goes in the high 32 bits and y in the low 32, using raw float bits rather than
            // rounded values.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun filledRemoveIcon(): ImageVector {
            // The icon is built once and then returned from the cached field.
            val cached = removeIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.black)
            val nodes = ArrayList<Any?>(32)
            // A horizontal bar from x 5 to 19, between y 11 and 13, in the 24-unit viewport.
            nodes.add(MoveTo(19.0f, 13.0f))
            nodes.add(HorizontalTo(5.0f))
            nodes.add(RelativeVerticalTo(-2.0f))
            nodes.add(RelativeHorizontalTo(14.0f))
            nodes.add(RelativeVerticalTo(2.0f))
            nodes.add(PathNodes.close)
            ImageVectorBuilder.addPath(builder, nodes, fill, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            removeIcon = icon
            return icon
        }
    }

    abstract fun isSupported(clazz: Class<*>): Boolean

    abstract fun getDeclaredNames(clazz: Class<*>): Array<String>

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    abstract fun findFieldAccessor(clazz: Class<*>, field: Field): Method?
}
