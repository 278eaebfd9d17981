/*
 * Carries the XML parser, a shared PathParser and a bitmask of configuration changes gathered
 * while reading vector drawable attributes. Every readFloat call ORs the TypedArray's changing
 * configurations into config, which equality and hashing also use.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/**
 * Wraps the XML parser and the configuration flags collected while inflating
 * Android compat vector drawables.
 */
class AndroidVectorParser(xmlParser: XmlResourceParser) {
    @JvmField val xmlParser: XmlPullParser = xmlParser

    @JvmField var config = 0

    @JvmField val pool = PathParser()

    fun readFloat(sa: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // When the parser lacks the attribute, the default is returned without reading sa, yet its
        // configurations are still recorded.
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, name)) {
            sa.getFloat(index, defaultValue)
        } else defaultValue
        addConfig(sa.changingConfigurations)
        return value
    }

    fun addConfig(configs: Int) {
        // Bitwise OR only accumulates flags, so repeated values leave config unchanged.
        this.config = this.config or configs
    }

    override fun equals(other: Any?) = this === other || (other is AndroidVectorParser &&
        xmlParser == other.xmlParser && config == other.config)

    override fun hashCode() = 31 * xmlParser.hashCode() + config

    override fun toString() = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
