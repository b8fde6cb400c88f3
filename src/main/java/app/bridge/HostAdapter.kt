/*
 * Acts as a single adapter for many callback interfaces: a reCAPTCHA continuation, stream setup,
 * token-refresh backoff and crash breadcrumbs, plus layout bounds, fling decay, spring animation,
 * annotation visiting and class lookup. Each constructor sets kind and fills payload with the
 * object one group of methods needs, and those methods cast payload back to that type. Calling a
 * method whose payload type does not match the constructor used throws ClassCastException. Only
 * the kind constructor, onFailure and toString branch on kind. The other methods rely on payload
 * alone.
 */
package app.bridge

import analyticsevents.AnalyticsEventReceiver
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import animation.AnimVector
import animation.ArcSegment
import animation.DecaySpec
import animation.FloatAnimations
import animation.FloatSpec
import animation.SpringSpec
import animation.VectorSpec
import auth.RecaptchaConfigException
import auth.RefreshCallback
import auth.TokenRefresher
import binaryclass.ArgumentVisitor
import binaryclass.ArrayArgumentVisitor
import collections.CollectionHelpers
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.e_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import constants.ClassLiteral
import containers.KeyedStore
import core.StoreProviderImpl
import core.VectorizedFloatSpec
import crash.BreadcrumbHandler
import crash.BreadcrumbTask
import crashanalytics.BreadcrumbSource
import descriptors.ClassInfo
import descriptors.DescriptorSource
import encoding.BaseCodec
import firebase.NetworkException
import fling.Deceleration
import fling.FlingDefaults
import fling.FlingMath
import fling.FlingSpline
import headerreader.HeaderArrayVisitor
import hooks.Hook
import insets.ViewCompatHelper
import javapackage.JavaPackageFragment
import lookup.LookupSource
import names.ClassKey
import names.Identifier
import org.json.JSONException
import org.json.JSONObject
import providers.PackageFragmentProvider
import providers.ViewOpsCompat
import recycler.BoundsCallback
import recycler.ItemLayoutParams
import recycler.LayoutManager
import reflectjava.JavaClassModel
import rpc.RpcMetadata
import storage.StorageHelpers
import text.TextJoin
import tracing.PerfTrace
import transport.ClientStream
import transport.StreamState
import units.ScreenDensity
import viewmodel.DefaultExtras
import widget.CompositeHelper
import java.io.InputStream
import java.util.concurrent.CountDownLatch

class HostAdapter : DescriptorSource, ArgumentVisitor, e_2, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, BoundsCallback, Continuation<Any?, Any?>, Hook, BreadcrumbSource, AnalyticsEventReceiver,
    DecaySpec, FloatAnimations, VectorSpec {

    @JvmField
    val kind: Int

    /**
     * Mutable after construction: setListener replaces it and takeStream clears it, so a stream
     * can be taken only once.
     */
    @JvmField
    var payload: Any? = null

    /**
     * payload starts null, so onEvent drops events until setListener stores a handler.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Lets the caller supply payload directly, for methods that cast it to a stream, layout
     * manager, refresh callback, reCAPTCHA action, input stream, handler or package fragment
     * provider.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(packageFragment: JavaPackageFragment) {
        kind = 8
        payload = packageFragment
    }

    constructor(density: ScreenDensity) {
        kind = 25
        // The four decay methods read this FlingMath, built from the default friction and the
        // given density.
        payload = FlingMath(FlingDefaults.friction, density)
    }

    /**
     * Builds one row of ArcSegments for each gap between consecutive labels, so n = labels.size -
     * 1. Each segment joins the coordinate pair at a given offset in this point's axes to the same
     * pair in the next point's axes.
     */
    constructor(groups: IntArray, labels: FloatArray, axes: Array<FloatArray>) {
        kind = 27
        val n = labels.size - 1
        val built = arrayOfNulls<Array<ArcSegment?>>(n)
        var lastMode = 1
        var lineWidth = 1
        for (point in 0 until n) {
            // The group code picks the segment mode. For example, groups [1, 3, 3] give widths 1,
            // 2, 1, because code 3 toggles from the last mode 1 or 2. Codes 0, 4 and 5 set 3, 4
            // and 5 without changing lastMode. Any other code keeps the previous width.
            when (groups[point]) {
                0 -> lineWidth = 3
                1 -> {
                    lastMode = 1
                    lineWidth = lastMode
                }
                2 -> {
                    lastMode = 2
                    lineWidth = lastMode
                }
                3 -> {
                    // Mode 3 flips between 1 and 2 on each use.
                    lastMode = if (lastMode != 1) 1 else 2
                    lineWidth = lastMode
                }
                4 -> lineWidth = 4
                5 -> lineWidth = 5
            }
            val values = axes[point]
            val bar = values.size / 2
            // Rounds up: 4 values give 2 segments, taking pairs at offsets 0 and 2.
            val lines = values.size % 2 + bar
            val series = arrayOfNulls<ArcSegment>(lines)
            for (line in 0 until lines) {
                val offset = line * 2
                series[line] = ArcSegment(
                    lineWidth, labels[point], labels[point + 1],
                    axes[point][offset], axes[point][offset + 1],
                    axes[point + 1][offset], axes[point + 1][offset + 1]
                )
            }
            built[point] = series
        }
        payload = built
    }

    constructor(helper: CompositeHelper) {
        kind = 7
        val entries = helper.entries
        // Copies the entries into a String array; in kind 7, toString prints them as key/value
        // pairs.
        payload = entries.toArray(arrayOfNulls<String>(entries.size))
    }

    constructor(view: View) {
        kind = 26
        // On API 30 and later, ViewCompatHelper is used and its view field is set explicitly.
        // Earlier versions get ViewOpsCompat.
        if (Build.VERSION.SDK_INT >= 30) {
            val compat = ViewCompatHelper(view, 23)
            compat.view = view
            payload = compat
        } else {
            payload = ViewOpsCompat(view, 23)
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultCreationExtras: DefaultExtras) {
        kind = 6
        val provider = StoreProviderImpl(store, factory, defaultCreationExtras)
        payload = provider
    }

    constructor(kind: Int) {
        this.kind = kind
        // Every kind other than 13 and 21 gets a latch of count 1, which onSuccess, onCanceled and
        // kind-12 onFailure release once.
        payload = when (kind) {
            13 -> SparseIntArray()
            21 -> KeyedStore()
            else -> CountDownLatch(1)
        }
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) {
        kind = 29
        // Without a threshold, a kind-28 adapter is used, whose get() returns the same spring for
        // every dimension. The durationNanos, endVelocity and value/velocity methods delegate to
        // the wrapping VectorizedFloatSpec.
        val animations: FloatAnimations =
            if (threshold != null) CompositeHelper(dampingRatio, stiffness, threshold) else HostAdapter(dampingRatio, stiffness)
        payload = VectorizedFloatSpec(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 28
        payload = SpringSpec(dampingRatio, stiffness, 0.01F)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, name: String): String {
            val root = JSONObject()
            val args = JSONObject()
            for (key in bundle.keySet()) {
                args.put(key, bundle.get(key))
            }
            root.put("name", name)
            root.put("parameters", args)
            return root.toString()
        }

        @JvmStatic
        fun countRows(height: Int, itemHeight: Int): Int {
            var acc = 0
            var rows = 0
            for (i in 0 until height) {
                acc += 1
                if (acc == itemHeight) {
                    rows += 1
                    acc = 0
                } else if (acc > itemHeight) {
                    rows += 1
                    acc = 1
                }
            }
            return if (acc + 1 > itemHeight) rows + 1 else rows
        }
    }

    /**
     * A child's end edge is its right edge, plus the right decoration inset, plus its right
     * margin; childStart subtracts the matching left values.
     */
    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.right + (view.layoutParams as ItemLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Builds the path "/" plus the method's full name. If there are payload bytes, it switches the
     * stream to GET and appends them base64-encoded after "?", then marks the stream ready.
     */
    fun startRequest(metadata: RpcMetadata, payloadBytes: ByteArray?) {
        PerfTrace.startTask()
        try {
            var path = "/" + ((payload as ClientStream).method.fullName as String)
            // Payload bytes are sent in the query string of a GET request.
            if (payloadBytes != null) {
                (payload as ClientStream).useGet = true
                path = path + "?" + BaseCodec.base64.encode(payloadBytes)
            }
            // streamReady runs while holding the stream state's lock.
            synchronized((payload as ClientStream).state.lock) {
                StreamState.streamReady((payload as ClientStream).state, metadata, path)
            }
        } catch (e: Throwable) {
            // If the trace call in the handler itself fails, that error is attached as suppressed,
            // so the original exception is the one that propagates.
            try {
                PerfTrace.impl.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        PerfTrace.impl.javaClass
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (payload as VectorizedFloatSpec).durationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (payload as VectorizedFloatSpec).endVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (payload as VectorizedFloatSpec).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * The parent's end is its width minus its right padding; parentStart is just the left padding.
     */
    override fun parentEnd(): Int {
        val manager = payload as LayoutManager
        return manager.layoutWidth - manager.rightPadding()
    }

    /**
     * The duration in milliseconds is exp(deceleration / (rate - 1)) * 1000. It is truncated to
     * whole milliseconds before being scaled to nanoseconds, so the result is always a multiple of
     * 1,000,000.
     */
    override fun decayDurationNanos(initialVelocity: Float): Long {
        return (Math.exp((payload as FlingMath).deceleration(initialVelocity) / (Deceleration.rate - 1.0)) * 1000.0)
            .toLong() * 1000000L
    }

    /**
     * The distance is friction * coefficient * exp(rate / (rate - 1) * deceleration), signed by
     * the velocity. A zero velocity has signum 0, so it returns initialValue unchanged.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val fling = payload as FlingMath
        val deceleration = fling.deceleration(initialVelocity)
        val rate = Deceleration.rate
        val scale = (fling.friction * fling.coefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun childAt(index: Int): View? {
        return (payload as LayoutManager).childAt(index)
    }

    override fun get(index: Int): FloatSpec {
        return payload as SpringSpec
    }

    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.left - (view.layoutParams as ItemLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (payload as VectorizedFloatSpec).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Progress is elapsed milliseconds over the fling duration, and it is not capped at 1. For
     * example, 50,000,000 ns with a 200 ms duration gives 0.25. A zero duration treats the fling
     * as finished, with progress 1.
     */
    override fun decayValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (payload as FlingMath).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F
        return Math.signum(info.initialVelocity) * info.distance * FlingSpline.position(progress).distanceCoefficient + initialValue
    }

    override fun absVelocityThreshold(): Float {
        return 0.0F
    }

    /**
     * The annotation-visitor callbacks here ignore their arguments; only visitArray returns a
     * visitor.
     */
    override fun visitEnd() {}

    override fun visitEnum(name: Identifier?, enumClassId: ClassKey?, enumEntryName: Identifier?) {}

    override fun visitAnnotation(name: Identifier?, classId: ClassKey?): ArgumentVisitor? {
        return null
    }

    override fun parentStart(): Int {
        return (payload as LayoutManager).leftPadding()
    }

    /**
     * Releases the latch so a thread waiting on the task can continue, whatever the outcome.
     */
    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Kind 12 only releases its latch. Other kinds act only on NetworkException, rescheduling the
     * token refresh; any other failure is ignored.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            12 -> {
                (payload as CountDownLatch).countDown()
                return
            }
            else -> {
                if (e is NetworkException) {
                    val logger = TokenRefresher.logger
                    logger.logMessage("Failure to refresh token; scheduling refresh after failure")
                    val refresher = (payload as RefreshCallback).refresher as TokenRefresher
                    val delay = refresher.delaySeconds.toInt()
                    // Double the delay while it is below 960 seconds, keep 960, otherwise start over at 30.
                    refresher.delaySeconds =
                        if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                            if (delay != 960) 30L else 960L
                        } else {
                            2L * refresher.delaySeconds
                        }
                    val currentTimeMillis = System.currentTimeMillis()
                    // For example, a delay of 480 becomes 960, so the next refresh is now +
                    // 960,000 ms. The same delay is posted to the handler, so the logged time
                    // matches the scheduled run.
                    refresher.nextRefreshTime = refresher.delaySeconds * 1000L + currentTimeMillis
                    logger.logMessage(TextJoin.prefixed(refresher.nextRefreshTime, "Scheduling refresh for "))
                    refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L)
                }
                return
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (payload as CountDownLatch).countDown()
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral?) {}

    /**
     * A null handler turns breadcrumb forwarding off again.
     */
    override fun setListener(handler: BreadcrumbHandler?) {
        payload = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Each event becomes a "$A$:"-prefixed JSON breadcrumb, stamped with milliseconds since the
     * core started, and is queued on the common worker. An event that cannot be serialized is
     * logged and dropped.
     */
    override fun onEvent(bundle: Bundle, name: String) {
        val handler = payload as BreadcrumbHandler?
        if (handler != null) {
            try {
                val message = "\$A\$:" + bundleToJson(bundle, name)
                val core = handler.core
                val elapsed = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(BreadcrumbTask(core, elapsed, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun decayVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (payload as FlingMath).flingInfo(initialVelocity)
        val duration = info.duration
        val spline = FlingSpline.position(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F)
        // Multiplying by 1000 turns distance per millisecond of duration into a per-second
        // velocity.
        return Math.signum(info.initialVelocity) * spline.velocityCoefficient * info.distance / duration * 1000.0F
    }

    /**
     * Only an array argument named "b" gets a visitor, and it is handed this adapter; any other
     * name is skipped.
     */
    override fun visitArray(name: Identifier): ArrayArgumentVisitor? {
        if ("b" == name.asString()) {
            return HeaderArrayVisitor(this, 2)
        }
        return null
    }

    /**
     * A successful task yields the client, which then executes the stored action. A reCAPTCHA
     * config error is logged and turned into a successful placeholder result, so the chain
     * continues. Any other exception becomes a failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return (task.result as RecaptchaTasksClient).executeTask(payload as RecaptchaAction)
        }
        val exception = task.exception
        Preconditions.checkNotNull(exception)
        if (exception is RecaptchaConfigException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
            }
            return Tasks.forResult("")
        }
        return Tasks.forException<Any>(exception!!)
    }

    override fun toString(): String {
        // In kind 7, items are printed in pairs, so ["a","1","b","2"] gives "a: 1\nb: 2\n" and an
        // unpaired last item is dropped. In kind 8, the fragment is printed with the keys of its
        // binary-class map.
        when (kind) {
            7 -> {
                val sb = StringBuilder()
                val items = payload as Array<String?>
                for (n in 0 until (items.size / 2)) {
                    sb.append(skipNulls(items, n * 2))
                    sb.append(": ")
                    sb.append(skipNulls(items, (n * 2) + 1))
                    sb.append("\n")
                }
                return sb.toString()
            }
            8 -> {
                val fragment = payload as JavaPackageFragment
                return fragment.toString() + ": " +
                    (StorageHelpers.getValue(fragment.binaryClasses, JavaPackageFragment.properties[0]) as Map<*, *>).keys
            }
            else -> return super.toString()
        }
    }

    private fun skipNulls(arr: Array<String?>, index: Int): String? {
        // An index outside the array returns null, which StringBuilder appends as "null".
        if (index < 0 || index >= arr.size) return null
        return arr[index]
    }

    override fun visit(name: Identifier?, value: Any?) {}

    /**
     * Hands the stream to the caller and clears payload, so a second call returns null.
     */
    fun takeStream(): InputStream? {
        val stream = payload as InputStream?
        payload = null
        return stream
    }

    /**
     * Nested classes resolve recursively. For Outer.Inner, it first finds Outer, then looks up
     * "Inner" in Outer's inner scope. A missing outer, or a classifier that is not a ClassInfo,
     * gives null.
     */
    fun getKey(javaClass: JavaClassModel): ClassInfo? {
        val fqName = javaClass.fqName()
        val klass: Class<*> = javaClass.klass
        val declaringClass = klass.declaringClass
        var result: ClassInfo? = null
        val outer: JavaClassModel? = if (declaringClass != null) JavaClassModel(declaringClass) else null
        if (outer != null) {
            val outerInfo = getKey(outer)
            val scope = outerInfo?.innerScope()
            val classifier = scope?.classifier(Identifier.identifier(klass.simpleName), LookupSource.FROM_JAVA_LOADER)
            return if (classifier is ClassInfo) classifier else result
        }
        // A top-level class is looked up by simple name in the first package fragment for its
        // parent package name. If there is no fragment, it returns null.
        val parentName = fqName.parent()
        val fragment = CollectionHelpers.firstOrNull(
            (payload as PackageFragmentProvider).packageFragments(parentName)
        ) as JavaPackageFragment?
        if (fragment != null) {
            val scope = fragment.packageScope.javaScope
            result = scope.findClass(Identifier.identifier(klass.simpleName), javaClass)
        }
        return result
    }
}
