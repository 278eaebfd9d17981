// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.util.Log
import app.voice2.ErrorMessage
import com.example.ava.settings.resolvedPath
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Suspend lambda shared by several flow operators; [caseIndex] selects which body runs.
 * [input] holds the first argument (or the caught throwable), [captured] the second
 * argument (or the captured owner).
 */
internal class ElsaBexRequestLambda(
	arity: Int,
	val caseIndex: Int,
	completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

	/**
	 * For cases 0 and 7 this is the owner passed to the secondary constructor and carried into
	 * each new instance; for the other cases invoke sets it on the new instance to the call's
	 * second argument.
	 */
	var captured: Any? = null

	/**
	 * Holds the call's first argument, or the throwable for cases 0 and 7, so that invokeSuspend
	 * can read it back with a cast.
	 */
	var input: Any? = null

	/**
	 * Fixes the arity at 3, matching the three arguments invoke receives.
	 */
	constructor(captured: Any, completion: Continuation<Any?>?, caseIndex: Int) :
		this(3, caseIndex, completion) {
		this.captured = captured
	}

	/**
	 * Each call builds a fresh instance with the same caseIndex, stores the arguments in that
	 * instance's fields and runs invokeSuspend at once with a successful Unit result. The
	 * receiving instance's own fields stay unchanged, and o2 is always used as the completion.
	 */
	override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = when (caseIndex) {
		0 -> {
			// In this case the throwable is the second argument and the first is not read.
			val e = o1 as Throwable
			val lambda = ElsaBexRequestLambda(captured as app.voice2.SatelliteController, o2 as Continuation<Any?>?, 0)
			lambda.input = e
			// The branch result is discarded, so this case returns Unit unless invokeSuspend
			// throws.
			lambda.invokeSuspend(Result.success(Unit))
			Unit
		}
		1 -> {
			val lambda = ElsaBexRequestLambda(3, 1, o2 as Continuation<Any?>?)
			lambda.input = o as app.voiceprint.SettingsSnapshot
			lambda.captured = o1 as app.voiceprint.DetectionState
			lambda.invokeSuspend(Result.success(Unit))
		}
			2 -> {
				val lambda = ElsaBexRequestLambda(3, 2, o2 as Continuation<Any?>?)
				lambda.input = o as app.voice2.AudioHardwareConfig
				lambda.captured = o1 as app.voice2.DetectorConfig
				lambda.invokeSuspend(Result.success(Unit))
			}
		3 -> {
			val lambda = ElsaBexRequestLambda(3, 3, o2 as Continuation<Any?>?)
			lambda.input = o as app.voice2.AudioHardwareConfig
			lambda.captured = o1 as com.example.ava.settings.RecordingPath
			lambda.invokeSuspend(Result.success(Unit))
		}
		4 -> {
			val lambda2 = ElsaBexRequestLambda(3, 4, o2 as Continuation<Any?>?)
			lambda2.input = o as app.voice2.AudioHardwareConfig
			lambda2.captured = o1 as com.example.ava.settings.SoftwareAecStrength
			lambda2.invokeSuspend(Result.success(Unit))
		}
		5 -> {
			val lambda2 = ElsaBexRequestLambda(3, 5, o2 as Continuation<Any?>?)
			lambda2.input = o as app.voice2.AudioHardwareConfig
			lambda2.captured = o1 as com.example.ava.settings.SoftwareAecRoom
			lambda2.invokeSuspend(Result.success(Unit))
		}
		6 -> {
			val lambda3 = ElsaBexRequestLambda(3, 6, o2 as Continuation<Any?>?)
			lambda3.input = o as com.example.ava.settings.LocalLlmSettings
			lambda3.captured = o1 as app.ava.work.HaManager
			lambda3.invokeSuspend(Result.success(Unit))
		}
		7 -> {
			val e2 = o1 as Throwable
			val lambda4 = ElsaBexRequestLambda(captured as server.ClientConnection, o2 as Continuation<Any?>?, 7)
			lambda4.input = e2
			lambda4.invokeSuspend(Result.success(Unit))
			Unit
		}
		else -> {
			// Any caseIndex outside 0 to 7 builds a case-8 instance, so both arguments must then
			// be sets or the casts fail.
			val lambda5 = ElsaBexRequestLambda(3, 8, o2 as Continuation<Any?>?)
			lambda5.input = o as Set<*>
			lambda5.captured = o1 as Set<*>
			lambda5.invokeSuspend(Result.success(Unit))
		}
	}

	/**
	 * throwOnFailure rethrows a failed resume result before any branch works. No branch suspends,
	 * so each one returns its value directly.
	 */
	public override fun invokeSuspend(o: Result<Any?>): Any? = when (caseIndex) {
		0 -> {
			val e = input as Throwable
			o.throwOnFailure()
			// Only ServerErrorException is turned into an ErrorMessage on the controller's state;
			// any other throwable is rethrown to the caller.
			if (e is server.ServerErrorException) {
				Log.e("ElsaBexDevice", "Server error: ${e.message}", e)
				val _state = (captured as app.voice2.SatelliteController).state
				// A null message, for example, shows as "Unknown error".
				val _error = e.message ?: "Unknown error"
				_state.value = ErrorMessage(_error)
				Unit
			} else {
				throw e
			}
		}
		1 -> {
			val settings = input as app.voiceprint.SettingsSnapshot
			val deviceInfo = captured as app.voiceprint.DetectionState
			o.throwOnFailure()
			// When settings are disabled the result is the literal "disabled", whatever the
			// detection state holds.
			if (!settings.enabled) "disabled" else app.voiceprint.StatusFormatter.format(deviceInfo)
		}
		2 -> {
			val hw = input as app.voice2.AudioHardwareConfig
			val detector = captured as app.voice2.DetectorConfig
			o.throwOnFailure()
			hw to detector
		}
			3 -> {
				val hw = input as app.voice2.AudioHardwareConfig
				val recordingPath = captured as com.example.ava.settings.RecordingPath
				o.throwOnFailure()
				// copy replaces only recordingPath; every other hardware field keeps its value.
				hw.copy(recordingPath = recordingPath)
			}
			4 -> {
				val hw = input as app.voice2.AudioHardwareConfig
				val strength = captured as com.example.ava.settings.SoftwareAecStrength
				o.throwOnFailure()
				// Both suppression levels come from the same strength value and are written
				// together.
				hw.copy(
					softwareAecSuppressDb = strength.suppressDb,
					softwareAecSuppressActiveDb = strength.suppressActiveDb,
				)
			}
			5 -> {
				val hw = input as app.voice2.AudioHardwareConfig
				val room = captured as com.example.ava.settings.SoftwareAecRoom
				o.throwOnFailure()
				hw.copy(
					softwareAecFilterLengthMs = room.filterLengthMs,
				)
			}
		6 -> {
			val ava = input as com.example.ava.settings.LocalLlmSettings
			val ha = captured as app.ava.work.HaManager
			o.throwOnFailure()
			// The path is resolved from the settings first, then paired with the manager.
			val path = ava.resolvedPath()
			path to ha
		}
		7 -> {
			val e2 = input as Throwable
			o.throwOnFailure()
			// An IOException ends in Unit rather than a rethrow, so the read failure is absorbed
			// here and only the log level varies.
			if (e2 is java.io.IOException) {
				// A set closed flag means the socket ended after a close, so it is logged at debug
				// level only.
				if (!(captured as server.ClientConnection).closed.get()) {
					// The warning needs both an active noiseSession and this exact message; any
					// other IOException on an open connection is logged as an error.
					if ((captured as server.ClientConnection).noiseSession != null && e2.message == "EOF reading indicator") {
						Log.w("ClientConnection", "Peer closed after Noise handshake, before the next API frame. Home Assistant likely rejected our handshake reply (InvalidTag / wrong PSK). This core path does not pass expected_name / expected_mac.")
					} else {
						Log.e("ClientConnection", "IOException reading from socket: ${e2.message}", e2)
					}
				} else {
					Log.d("ClientConnection", "Connection closed (expected)")
				}
				Unit
			} else {
				// Every non-IO throwable is logged and then rethrown.
				Log.e("ClientConnection", "Non-IO error in readMessages", e2)
				throw e2
			}
		}
		else -> {
			val requested = input as Set<*>
			val signature = captured as Set<*>
			o.throwOnFailure()
			// The requested set comes first in the pair, the signature set second.
			requested to signature
		}
	}
}
