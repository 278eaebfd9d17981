/*
 * Wraps a source flow so that collecting it passes every upstream value through a collector picked
 * by kind. Each kind maps to a fixed number handed to MappingCollector, except kind 9, which uses
 * EspStateForwarder. Nothing runs until collect is called, and each call collects the source
 * again.
 */
package app.voiceprint

import app.compat.MappingCollector
import app.entity.EspStateForwarder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow constructor(
      private val source: Flow<Any>,
      private val kind: Int,
   ) : Flow<Any?> {
      override suspend fun collect(collector: FlowCollector<Any?>) {
         // Example: kind 4 uses 6. Kinds 0 to 8 map to 1 and then 3 through 10, kinds 10 to 12 map
         // to 11 through 13, and any unlisted kind uses 16.
         when (kind) {
            0 -> source.collect(MappingCollector(collector, 1))
            1 -> source.collect(MappingCollector(collector, 3))
            2 -> source.collect(MappingCollector(collector, 4))
            3 -> source.collect(MappingCollector(collector, 5))
            4 -> source.collect(MappingCollector(collector, 6))
            5 -> source.collect(MappingCollector(collector, 7))
            6 -> source.collect(MappingCollector(collector, 8))
            7 -> source.collect(MappingCollector(collector, 9))
            8 -> source.collect(MappingCollector(collector, 10))
            9 -> {
               // A new IntRef is created on each collect call, so separate collections never share
               // this state.
               val ref = kotlin.jvm.internal.Ref.IntRef()
               source.collect(EspStateForwarder(ref, collector, 11))
            }
            10 -> source.collect(MappingCollector(collector, 11))
            11 -> source.collect(MappingCollector(collector, 12))
            12 -> source.collect(MappingCollector(collector, 13))
            else -> source.collect(MappingCollector(collector, 16))
         }
      }
   }
