/*
 * Implements one callable class that picks its behavior from an integer id fixed at construction,
 * covering database statement binding, Compose drawing and layout, paging, data store cleanup,
 * frame clock reset and URI opening. The generic invoke casts its argument and the captured value
 * to the types that id expects, then either does the work inline or forwards to a typed overload
 * for statements, strings or completion causes. An id paired with a captured value of another type
 * fails with ClassCastException. Most ids return Unit; predicates return a Boolean, and ids 3, 8,
 * 10 and 15 return a built or resolved value.
 */
package androidx.work

import _COROUTINE.`_BOUNDARY$$ExternalSyntheticOutline0`

import android.os.Build

import androidx.activity.compose.`BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`
import androidx.compose.runtime.Composition
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Snake
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.Density
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.glance.session.InteractiveFrameClock
import androidx.lifecycle.`FlowLiveDataConversions$asFlow$1$2`
import androidx.paging.AccessorState
import androidx.paging.CachedPageEventFlow
import androidx.paging.LoadType

import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import cafe.adriel.voyager.core.screen.Screen

import coil.disk.DiskLruCache

import dataanime.Anime_syncQueries
import dataanime.AnimesQueries
import dataanime.AnimesourcesQueries
import dataanime.EpisodesQueries

import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * One-argument lambda whose body is chosen by [`$r8$classId`]; [`this$0`] holds the captured value.
 */
class `JobListenableFuture$1`(
    @JvmField val `this$0`: Any?,
    @JvmField val `$r8$classId`: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Binds the captured query's key at index 0: ids 25 and 26 read the track query's id, 27 the
     * source query's id, 28 the episode URL as a string, and any other id the anime query's id.
     */
    fun invoke(p1: SqlPreparedStatement) {
        when (`$r8$classId`) {
            25 -> p1.bindLong(0, (`this$0` as Anime_syncQueries.GetTrackByAnimeIdQuery<*>).id)
            26 -> p1.bindLong(0, (`this$0` as Anime_syncQueries.GetTrackByAnimeIdQuery<*>).id)
            27 -> p1.bindLong(0, (`this$0` as AnimesourcesQueries.FindOneQuery<*>).id)
            28 -> p1.bindString(0, (`this$0` as EpisodesQueries.GetEpisodeByUrlQuery<*>).episodeUrl)
            else -> p1.bindLong(0, (`this$0` as AnimesQueries.GetAnimeByIdQuery<*>).id)
        }
    }

    /**
     * Id 20 records the string as a pending table of the open transaction, 21 adds it to a
     * captured set where a duplicate leaves the set unchanged, and any other id (24 from the
     * dispatcher) opens it as a URI.
     */
    fun invoke(p1: String) {
        when (`$r8$classId`) {
            20 -> (`this$0` as AndroidSqliteDriver.Transaction).pendingTables.add(p1)
            21 -> (`this$0` as MutableSet<String>).add(p1)
            else -> (`this$0` as AndroidUriHandler).openUri(p1)
        }
    }

    /**
     * Completion handler in which the code treats a null p1 as normal completion and anything else
     * as the failure or cancellation cause.
     */
    fun invoke(p1: Throwable?) {
        when (`$r8$classId`) {
            0 -> {
                val underlying = (`this$0` as JobListenableFuture).underlying
                if (p1 == null) {
                    // On normal completion the underlying future must already be done; otherwise
                    // require throws IllegalArgumentException.
                    require(underlying.isDone)
                } else if (p1 is CancellationException) {
                    underlying.cancel(true)
                } else {
                    // Other failures are unwrapped one level, so a wrapper with a cause reports
                    // that cause and one without a cause reports itself.
                    underlying.setException(p1.cause ?: p1)
                }
            }
            4 -> {
                val pointerEventHandlerCoroutine =
                    `this$0` as SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>
                // Cancels the pending pointer wait, if any, with the same cause, then clears the
                // field so it is not cancelled twice.
                pointerEventHandlerCoroutine.pointerAwaiter?.cancel(p1)
                pointerEventHandlerCoroutine.pointerAwaiter = null
            }
            13 -> {
                // A failure is published downstream as a Final state before the file is released;
                // on success nothing is published.
                if (p1 != null) {
                    (`this$0` as SingleProcessDataStore<Any?>).downstreamFlow.value = Final(p1)
                }
                val store = `this$0` as SingleProcessDataStore<*>
                // The active-file set lives on SingleProcessDataStore rather than on one store, so
                // removal of this store's absolute path happens under the shared lock, and it runs
                // whether or not the store failed.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            // Sends null without suspending; the trySend result is ignored, so a full or closed
            // channel drops the signal silently.
            14 -> (`this$0` as ProducerScope<Any?>).trySend(null)
            16 -> {
                val interactiveFrameClock = `this$0` as InteractiveFrameClock
                // The rate reset and the clearing of the interactive coroutine happen together
                // under the clock's lock, so code holding the same lock sees both or neither.
                synchronized(interactiveFrameClock.lock) {
                    interactiveFrameClock.currentHz = interactiveFrameClock.baselineHz
                    interactiveFrameClock.interactiveCoroutine = null
                }
            }
            // Emits null without suspending and discards whether tryEmit succeeded.
            18 -> (`this$0` as CachedPageEventFlow<Any>).mutableSharedSrc.tryEmit(null)
            else -> (`this$0` as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
        }
    }

    /**
     * Ids 0, 4, 13, 14, 16, 18 and 19 go to the Throwable overload, where 19 reaches its fallback
     * and resumes the continuation; 20, 21 and 24 go to the String overload; 25 to 28 and any
     * unlisted id, such as 11, go to the statement overload.
     */
    override fun invoke(p1: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            1 -> {
                val scope = p1 as DrawScope
                with(`this$0` as Painter) { scope.onDraw() }
                Unit
            }
            2 -> {
                val vNode = p1 as VNode
                val groupComponent = `this$0` as GroupComponent
                // Marks the node's tint before notifying, so the listener, skipped when none is
                // set, sees the updated state.
                groupComponent.markTintForVNode(vNode)
                groupComponent.invalidateListener?.invoke(vNode)
                Unit
            }
            // Returns a new object built from the captured composition with selector 9 instead of
            // Unit.
            3 -> `BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`(`this$0` as Composition, 9)
            4 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            5 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as SubcomposeLayoutState.PrecomposedSlotHandle
                val layoutNodeSubcompositionsState = `this$0` as LayoutNodeSubcompositionsState
                val index = layoutNodeSubcompositionsState.postLookaheadComposedSlotIds.indexOf(key)
                var disposed = false
                // Disposes a slot whose key is absent from the post-lookahead ids or sits at or
                // past the current index, and returns true for it; with ids [a, b, c] and current
                // index 2, key c and any absent key are disposed while a and b are kept.
                if (index < 0 || index >= layoutNodeSubcompositionsState.currentPostLookaheadIndex) {
                    value.dispose()
                    disposed = true
                }
                disposed
            }
            6 -> {
                (`this$0` as MutableVector<Modifier.Element>).add(p1 as Modifier.Element)
                // Returns true for every element after adding it.
                true
            }
            7 -> {
                val canvas = p1 as Canvas
                val nodeCoordinator = `this$0` as NodeCoordinator
                // An unplaced node skips drawing and records the skip; a placed node draws through
                // its owner's snapshot observer, so state reads made while drawing are observed
                // with onCommitAffectingLayer as the change callback.
                if (!nodeCoordinator.layoutNode.isPlaced) {
                    nodeCoordinator.lastLayerDrawingWasSkipped = true
                } else {
                    // An owner that is not an AndroidComposeView throws ClassCastException here.
                    val owner = Snake.requireOwner(nodeCoordinator.layoutNode) as AndroidComposeView
                    val drawBlock = `FlowLiveDataConversions$asFlow$1$2`(16, nodeCoordinator, canvas)
                    owner.snapshotObserver.observeReads(nodeCoordinator, NodeCoordinator.onCommitAffectingLayer, drawBlock)
                    nodeCoordinator.lastLayerDrawingWasSkipped = false
                }
                Unit
            }
            8 -> `BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`(`this$0` as DisposableSaveableStateRegistry, 10)
            9 -> {
                (p1 as SemanticsPropertyReceiver).role = `this$0` as Role
                Unit
            }
            10 -> {
                val typefaceRequest = p1 as TypefaceRequest
                val fontFamilyResolverImpl = `this$0` as FontFamilyResolverImpl
                (fontFamilyResolverImpl.resolve(TypefaceRequest(null, typefaceRequest.fontWeight,
                    typefaceRequest.fontStyle, typefaceRequest.fontSynthesis,
                    typefaceRequest.resourceLoaderCacheKey)) as TypefaceResult.Immutable).value
            }
            12 -> {
                (`this$0` as LayoutNode).density = p1 as Density
                Unit
            }
            13 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            14 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            15 -> {
                val actionParameters = p1 as ActionParameters
                if (Build.VERSION.SDK_INT < 31) {
                    Collections.unmodifiableMap((actionParameters as MutableActionParameters).map).toMutableMap()
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(`this$0`)
                    throw NullPointerException()
                }
                // On API 31 and later the parameters are returned unchanged.
                actionParameters
            }
            16 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            17 -> {
                val pendingRequest = p1 as AccessorState.PendingRequest<*, *>
                // True when the pending request's load type equals the captured one, making this a
                // predicate over pending requests.
                pendingRequest.loadType == `this$0` as LoadType
            }
            18 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            19 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            20 -> {
                invoke(p1 as String)
                Unit
            }
            21 -> {
                invoke(p1 as String)
                Unit
            }
            // True when the string starts with the captured screen's key.
            22 -> (p1 as String).startsWith((`this$0` as Screen).key)
            23 -> {
                (`this$0` as DiskLruCache).hasJournalErrors = true
                Unit
            }
            24 -> {
                invoke(p1 as String)
                Unit
            }
            25 -> {
                invoke(p1 as SqlPreparedStatement)
                Unit
            }
            26 -> {
                invoke(p1 as SqlPreparedStatement)
                Unit
            }
            27 -> {
                invoke(p1 as SqlPreparedStatement)
                Unit
            }
            28 -> {
                invoke(p1 as SqlPreparedStatement)
                Unit
            }
            else -> {
                invoke(p1 as SqlPreparedStatement)
                Unit
            }
        }
    }
}
