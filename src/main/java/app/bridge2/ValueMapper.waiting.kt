// Out of the build (build-excludes.txt): kinds 1, 9, 28 and the last of app.bridge2.ValueMapper, moved
// unchanged: they wait on NameRegistry.knownNames, app.network.HostAddress and MicroWakeWord's
// mapScore and mapFeature, which exist nowhere.
package app.bridge2

import app.network.HostAddress
import com.example.ava.microwakeword.MicroWakeWord

/** The waiting kinds of [ValueMapper], under the same kind numbers. */
class ValueMapperWaiting(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            1 -> {
                val name = p1 as String
                val prefix = name.substringBefore('<', name)
                NameRegistry.knownNames.contains(prefix.substringBefore(':', prefix))
            }
            9 -> {
                val address = p1 as HostAddress
                "${address.host}:${address.port}"
            }
            28 -> MicroWakeWord.mapScore(p1 as Float)
            else -> MicroWakeWord.mapFeature(p1 as Float)
        }
    }
}
