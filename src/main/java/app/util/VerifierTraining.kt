package app.util

import app.detection.AudioFrame
import app.detection.VetoScores
import app.detection.WakeWordVerifier
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sqrt

/** Wake-word verifier training: logistic weights over stored samples and their cross-validation. */
object VerifierTraining {
    /**
     * Class-balanced logistic regression trained with full-batch Adam on standardized features,
     * regularized towards [trainingDropout] when given. Returns weights over the raw features.
     */
    @JvmStatic
    fun trainLogisticWeights(
        samples: ArrayList<AudioFrame>,
        trainingDropout: WakeWordVerifier?,
        numWeights: Int,
    ): WakeWordVerifier {
        val n = samples.size
        val mean = DoubleArray(numWeights)
        val std = DoubleArray(numWeights)
        for (sample in samples) {
            val s = sample.samples
            for (k in 0 until numWeights) mean[k] += s[k].toDouble()
        }
        for (k in 0 until numWeights) mean[k] /= n
        for (sample in samples) {
            val s = sample.samples
            for (k in 0 until numWeights) {
                val d = s[k] - mean[k]
                std[k] += d * d
            }
        }
        for (k in 0 until numWeights) std[k] = sqrt(std[k] / n) + LINEAR_STD_EPSILON
        val X = Array(n) { DoubleArray(numWeights) }
        for (i in 0 until n) {
            val row = DoubleArray(numWeights)
            for (k in 0 until numWeights) {
                row[k] = (samples[i].samples[k] - mean[k]) / std[k]
            }
            X[i] = row
        }

        // Prior weights and bias expressed in the standardized feature space.
        val scaledWakeWeights = DoubleArray(numWeights)
        var b: Double
        if (trainingDropout != null) {
            val prevWeights = trainingDropout.weights
            // Maps the prior into the standardized space so that both give the same logit. With x
            // = x' * std + mean, the weight becomes w * std and the bias becomes bias + sum(w *
            // mean).
            for (k in 0 until numWeights) scaledWakeWeights[k] = prevWeights[k] * std[k]
            b = trainingDropout.bias.toDouble()
            for (k in 0 until numWeights) b += prevWeights[k] * mean[k]
        } else {
            b = 0.0
        }

        var positives = 0
        for (sample in samples) {
            if (sample.speech) positives++
        }
        val total = n.toDouble()
        val halfTotal = 0.5 * total
        // Each class carries half the total weight, so both classes must be present or one weight
        // becomes infinite. For example, with n = 40 and 10 positives, posWeight = 2 and negWeight
        // = 20 / 30 ≈ 0.667.
        val posWeight = halfTotal / positives
        val negWeight = halfTotal / (n - positives)
        // The penalty pulls the weights towards the prior, or towards zero without one, and
        // weakens as samples grow. For example, n = 50 gives 0.5. The bias is never penalized.
        val regularization = 1.0 / (0.04 * total)

        val w = scaledWakeWeights.copyOf()
        val mw = DoubleArray(numWeights)
        val vw = DoubleArray(numWeights)
        val gw = DoubleArray(numWeights)
        var mb = 0.0
        var vb = 0.0
        val adamCorrectionEps = 1e-8
        for (gStep in 1..LINEAR_ADAM_STEPS) {
            gw.fill(0.0)
            var rowVar = 0.0
            for (nr in X.indices) {
                val row = X[nr]
                var z = b
                for (k in 0 until numWeights) z += w[k] * row[k]
                // Logistic-loss gradient for one row, scaled by its class weight and averaged over
                // n. The summed error also serves as the bias gradient.
                val err = (1.0 / (exp(-z) + 1.0) - if (samples[nr].speech) 1.0 else 0.0) *
                    (if (samples[nr].speech) posWeight else negWeight) / total
                for (k in 0 until numWeights) gw[k] += err * row[k]
                rowVar += err
            }
            for (k in 0 until numWeights) gw[k] += (w[k] - scaledWakeWeights[k]) * (2.0 * regularization)

            val beta1 = 0.9; val beta2 = 0.999
            val bc1 = 1.0 - beta1.pow(gStep.toDouble())
            val bc2 = 1.0 - beta2.pow(gStep.toDouble())
            // Adam bias correction is folded into the step size as lr * sqrt(1 - beta2^t) / (1 -
            // beta1^t). The loop always runs exactly LINEAR_ADAM_STEPS full-batch steps, with no
            // early stop.
            val adamLr = LINEAR_LR * sqrt(bc2) / bc1
            for (k in 0 until numWeights) {
                mw[k] = beta1 * mw[k] + (1.0 - beta1) * gw[k]
                vw[k] = beta2 * vw[k] + (1.0 - beta2) * gw[k] * gw[k]
                w[k] -= adamLr * mw[k] / (sqrt(vw[k]) + adamCorrectionEps)
            }
            val gb = rowVar
            mb = beta1 * mb + (1.0 - beta1) * gb
            vb = beta2 * vb + (1.0 - beta2) * gb * gb
            b -= adamLr * mb / (sqrt(vb) + adamCorrectionEps)
        }
        val weights = FloatArray(numWeights)
        // Undoes the standardization: weights become w / std and the bias drops sum(w * mean /
        // std). The result then applies to raw features.
        for (k in 0 until numWeights) {
            weights[k] = (w[k] / std[k]).toFloat()
            b -= w[k] * mean[k] / std[k]
        }
        return WakeWordVerifier(weights, b.toFloat())
    }

    /** Four-fold cross-validation of [trainLogisticWeights]; null with too few samples. */
    @JvmStatic
    fun computeSplitStats(
        samples: List<AudioFrame>,
        trainingDropout: WakeWordVerifier?,
        veto: Int,
        posPassThreshold: Float,
    ): VetoScores? {
        val usable = samples.filter { it.samples.size == veto }
        val positives = usable.filter { it.speech }
        val negatives = usable.filter { !it.speech }
        // With at least 6 positives and 3 negatives, every training split keeps both classes and
        // every fold has a positive to test.
        if (positives.size < 6 || negatives.size < 3) return null
        val numPriorFolds = 4
        // Folds are assigned by index modulo 4 within each class, with no shuffling. Each fold
        // holds about a quarter of each class, and the result depends on sample order. For
        // example, 8 positives and 4 negatives give two positives and one negative per fold.
        val posFold = IntArray(positives.size) { index -> index % numPriorFolds }
        val negFold = IntArray(negatives.size) { index -> index % numPriorFolds }
        var cvPosTotal = 0
        var cvPosPass = 0
        var cvNegTotal = 0
        var cvNegVeto = 0
        var priorNegVeto = 0
        for (fold in 0 until numPriorFolds) {
            val train = ArrayList<AudioFrame>()
            val test = ArrayList<AudioFrame>()
            for (pi in positives.indices) (if (posFold[pi] == fold) test else train).add(positives[pi])
            for (ni in negatives.indices) (if (negFold[ni] == fold) test else train).add(negatives[ni])
            if (train.isEmpty() || train.none { it.speech } || train.all { it.speech } || test.isEmpty()) continue
            val model = trainLogisticWeights(train, trainingDropout, veto)
            for (sample in test) {
                val scores = sample.samples
                val passes = model.predict(scores) >= posPassThreshold
                if (sample.speech) {
                    cvPosTotal++
                    if (passes) cvPosPass++
                    continue
                }
                cvNegTotal++
                if (!passes) cvNegVeto++
                if (trainingDropout != null && trainingDropout.predict(scores) < posPassThreshold) {
                    priorNegVeto++
                }
            }
        }
        if (cvPosTotal == 0 || cvNegTotal == 0) return null
        return VetoScores(
            positives.size,
            negatives.size,
            cvPosPass / cvPosTotal.toFloat(),
            cvNegVeto / cvNegTotal.toFloat(),
            priorNegVeto / cvNegTotal.toFloat(),
        )
    }
}

private const val LINEAR_LR = 0.05
private const val LINEAR_ADAM_STEPS = 300
private const val LINEAR_STD_EPSILON = 1e-3
