/*
 * Drives the shared callable JobListenableFuture$1 branch by branch. Its integer id picks a
 * behaviour, the target is what that behaviour acts on, and the argument to invoke is its input.
 * Each test checks one id against stub targets, with Robolectric supplying the application.
 */
package androidx.work

import android.content.Intent
import android.graphics.Typeface
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Density
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.glance.action.MutableActionParameters
import androidx.glance.session.InteractiveFrameClock
import androidx.paging.AccessorState
import androidx.paging.CachedPageEventFlow
import androidx.paging.LoadType
import cafe.adriel.voyager.core.screen.Screen
import coil.disk.DiskLruCache
import java.io.File
import java.io.IOException
import java.util.AbstractMap.SimpleEntry
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobListenableFutureTest {
    /**
     * Builds a new callable on every call, so only the target's state carries over between calls.
     */
    private fun lambda(target: Any?, id: Int, arg: Any?) = `JobListenableFuture$1`(target, id).invoke(arg)

    /**
     * Returns the cause of the ExecutionException that get must throw.
     */
    private fun failureOf(future: JobListenableFuture) =
        assertThrows(ExecutionException::class.java) { future.underlying.get() }.cause

    @Test
    fun tablesGoIntoAPlainSet() {
        // Id 21 adds the string to the target set.
        assertEquals(setOf("animes"), mutableSetOf<String>().also { lambda(it, 21, "animes") })
    }

    @Test
    fun linksOpenAViewActivity() {
        val application = RuntimeEnvironment.getApplication()
        // Id 24 opens the string as a URI, and Robolectric records the resulting ACTION_VIEW
        // activity.
        lambda(AndroidUriHandler(application), 24, "https://example.org/a")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/a", intent.dataString)
    }

    @Test
    fun jobCompletionSettlesTheFuture() {
        val done = JobListenableFuture().apply { underlying.set(1) }
        // Id 0 with null accepts a future that is already settled and keeps its value.
        lambda(done, 0, null)
        assertEquals(1, done.underlying.get())
        // On an unsettled future, the null case throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { lambda(JobListenableFuture(), 0, null) }
        // A CancellationException cancels the future rather than failing it.
        val cancelled = JobListenableFuture().also { lambda(it, 0, CancellationException()) }
        assertTrue(cancelled.underlying.isCancelled)
        val cause = IOException()
        // A RuntimeException is unwrapped, so the future fails with the inner IOException, just as
        // when the IOException is passed directly.
        assertSame(cause, failureOf(JobListenableFuture().also { lambda(it, 0, RuntimeException(cause)) }))
        assertSame(cause, failureOf(JobListenableFuture().also { lambda(it, 0, cause) }))
    }

    @Test
    fun pointerHandlerDoneCancelsTheAwaiter() {
        val handler = PointerEventHandlerCoroutine<Unit>()
        // Unconfined runs the coroutine up to its suspension before launch returns, so
        // pointerAwaiter is already set here.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            suspendCancellableCoroutine<Unit> { handler.pointerAwaiter = it }
        }
        // Id 4 cancels the stored continuation, and the job with it, then clears the field.
        lambda(handler, 4, CancellationException("done"))
        assertTrue(job.isCancelled)
        assertNull(handler.pointerAwaiter)
    }

    @Test
    fun dataStoreDonePublishesFinalOnFailureAndReleasesTheFile() {
        val file = File("settings.preferences")
        val store = SingleProcessDataStore<Any?>(file)
        // Id 13 with null publishes nothing but frees the path. Without that, the init check of
        // the second store on the same file would throw.
        lambda(store, 13, null)
        assertNull(store.downstreamFlow.value)
        val failure = IOException()
        val again = SingleProcessDataStore<Any?>(file)
        // A failure is published as Final with that exact exception, and the path is freed again.
        lambda(again, 13, failure)
        assertSame(failure, (again.downstreamFlow.value as Final).finalException)
        assertFalse(file.absolutePath in SingleProcessDataStore.activeFiles)
    }

    @Test
    fun channelSignalSendsNull() = runBlocking {
        // Id 14 sends null on the producer's channel.
        val channel = produce<Any?> { lambda(this, 14, null) }
        assertNull(channel.receive())
    }

    @Test
    fun frameClockDoneReturnsToTheBaseline() {
        // Inside apply, this is the clock, used only as a non-null marker.
        val clock = InteractiveFrameClock(60).apply { currentHz = 120; interactiveCoroutine = this }
        // Id 16 restores baselineHz, taking 120 back to 60, and clears the marker.
        lambda(clock, 16, null)
        assertEquals(60, clock.currentHz)
        assertNull(clock.interactiveCoroutine)
    }

    @Test
    fun pagingFlowDoneEmitsNull() {
        // Id 18 emits null, and replay 1 keeps it even with no collectors.
        val flow = CachedPageEventFlow<Any>().also { lambda(it, 18, null) }
        assertEquals(listOf(null), flow.mutableSharedSrc.replayCache)
    }

    @Test
    fun resumeResumesWithUnit() {
        var resumed = false
        CoroutineScope(Dispatchers.Unconfined).launch {
            // Id 19 resumes with Unit at once, so the rest of the coroutine runs inline before the
            // assertion.
            suspendCancellableCoroutine<Unit> { lambda(it, 19, null) }
            resumed = true
        }
        assertTrue(resumed)
    }

    @Test
    fun painterDrawsIntoTheScope() {
        var drawnIn: DrawScope? = null
        val painter = object : Painter() {
            override fun DrawScope.onDraw() { drawnIn = this }
        }
        // Id 1 runs onDraw with the argument as its receiver.
        assertSame(DrawScope().also { lambda(painter, 1, it) }, drawnIn)
    }

    @Test
    fun vectorNodeIsTintedBeforeTheListenerHears() {
        val group = GroupComponent()
        // No listener is set yet, so a null invalidateListener is skipped.
        lambda(group, 2, VNode())
        var tintedFirst = false
        group.invalidateListener = { tintedFirst = it in group.tintedNodes }
        // Id 2 marks the tint before notifying, so the listener already finds the node in
        // tintedNodes.
        lambda(group, 2, VNode())
        assertTrue(tintedFirst)
    }

    @Test
    fun disposalObjectsDisposeTheirTarget() {
        // Ids 3 and 8 each return a result whose dispose disposes the target.
        val composition = Composition().also { (lambda(it, 3, null) as DisposableEffectResult).dispose() }
        val registry = DisposableSaveableStateRegistry().also { (lambda(it, 8, null) as DisposableEffectResult).dispose() }
        assertTrue(composition.disposed && registry.disposed)
    }

    @Test
    fun slotsFromTheIndexOnAndUnknownOnesAreDisposed() {
        val state = LayoutNodeSubcompositionsState()
        state.postLookaheadComposedSlotIds.addAll(listOf("a", "b", "c"))
        // With ids a, b, c and index 1, id 5 keeps a, which comes before the index. It disposes b,
        // c and the unknown id, and returns whether it disposed.
        state.currentPostLookaheadIndex = 1
        val disposed = listOf("a", "b", "c", "unknown").map {
            val handle = PrecomposedSlotHandle()
            val result = lambda(state, 5, SimpleEntry(it, handle))
            assertEquals(handle.disposed, result)
            result
        }
        assertEquals(listOf(false, true, true, true), disposed)
    }

    @Test
    fun modifierIsAdded() {
        val vector = MutableVector<Modifier.Element>()
        val element = Modifier.Element()
        // Id 6 adds the element and returns true, as add does.
        assertEquals(true to listOf(element), lambda(vector, 6, element) to vector)
    }

    @Test
    fun layerDrawSkipsAnUnplacedNodeAndDrawsAPlacedOne() {
        val unplaced = NodeCoordinator(LayoutNode())
        // Id 7 on an unplaced node records a skipped draw and draws nothing.
        lambda(unplaced, 7, Canvas())
        assertTrue(unplaced.lastLayerDrawingWasSkipped)
        assertNull(unplaced.drawnOn)
        val owner = AndroidComposeView()
        val placed = NodeCoordinator(LayoutNode().apply { isPlaced = true; this.owner = owner })
        // Preset to true so the assertion proves that the placed case clears it.
        placed.lastLayerDrawingWasSkipped = true
        val canvas = Canvas()
        // A placed node with an owner draws inside its owner's snapshot observer, with the
        // coordinator as the observed target.
        lambda(placed, 7, canvas)
        assertFalse(placed.lastLayerDrawingWasSkipped)
        assertSame(canvas, placed.drawnOn)
        assertSame(placed, owner.snapshotObserver.observed)
    }

    @Test
    fun roleIsSet() {
        val role = Role()
        // Id 9 sets the target role on the receiver passed as the argument.
        assertSame(role, SemanticsPropertyReceiver().also { lambda(role, 9, it) }.role)
    }

    @Test
    fun fallbackFontDropsOnlyTheFamily() {
        val resolver = FontFamilyResolverImpl()
        val request = TypefaceRequest("serif", 700, 1, 0, "key")
        // Id 10 resolves the request with fontFamily set to null, so only that copy is cached.
        assertTrue(lambda(resolver, 10, request) is Typeface)
        assertEquals(setOf(request.copy(fontFamily = null)), resolver.cache.keys)
    }

    @Test
    fun densityIsSet() {
        val density = Density()
        // Id 12 sets the argument as the node's density.
        assertSame(density, LayoutNode().also { lambda(it, 12, density) }.density)
    }

    @Test
    fun glanceParametersAreReturnedAsGiven() {
        val parameters = MutableActionParameters(mutableMapOf())
        // Id 15 returns the same parameters instance and needs no target.
        assertSame(parameters, lambda(null, 15, parameters))
    }

    @Test
    fun loadTypeMatchesThePendingRequest() {
        // Id 17 compares the request's loadType with the target's.
        assertEquals(true, lambda(LoadType.APPEND, 17, AccessorState.PendingRequest<Any, Any>(LoadType.APPEND)))
        assertEquals(false, lambda(LoadType.APPEND, 17, AccessorState.PendingRequest<Any, Any>(LoadType.PREPEND)))
    }

    @Test
    fun screenKeysMatchTheStart() {
        assertEquals(true, lambda(Screen("home"), 22, "home/1"))
        // Id 22 checks that the string starts with the key; only containing it is not enough.
        assertEquals(false, lambda(Screen("home"), 22, "settings/home"))
    }

    @Test
    fun diskCacheMarksJournalErrors() {
        // Id 23 sets hasJournalErrors.
        assertTrue(DiskLruCache().also { lambda(it, 23, null) }.hasJournalErrors)
    }
}
