package app.voice2

import X5.F_2
import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction(val variant:Int, val scope:F_2) {
    // Both variants run the same suspending call.
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        scope.o()
}
