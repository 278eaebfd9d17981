/*
 * Each instance takes a URL string and launches a coroutine on the controller's scope: kind 0 runs
 * PcmFormat, other kinds run SaveRemoteUrlCoroutine, each getting the controller, URL and shared
 * reference.
 */
package app.voice2

import app.voice.PcmFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class UrlRequestHandler(
    private val owner: SatelliteController,
    private val urlRef: Ref.ObjectRef<String>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val url = arg as String
        if (kind != 0) {
            owner.scope.launch(
                block = SaveRemoteUrlCoroutine(owner, url, urlRef)
            )
        } else {
            owner.scope.launch(
                block = PcmFormat(owner, url, urlRef)
            )
        }
    }
}
