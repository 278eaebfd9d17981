package app.modmanager

import android.content.Context

class ServiceSetupLambda(
    private val variant: Int,
    private val binding: ModBinding,
    private val context: Context
) : suspend (Map<*, *>) -> Unit {

    // Each variant forwards the parameters to a different service of the bound mod.
    override suspend fun invoke(params: Map<*, *>) {
        // Any variant other than 0 or 1, including negatives, selects adv_svc_v1.
        val name = when (variant) {
            0 -> "setup_svc_v0"
            1 -> "adv_svc"
            else -> "adv_svc_v1"
        }
        invokeModService(binding, context, name, params)
    }
}
