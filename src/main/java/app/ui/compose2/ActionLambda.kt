/*
 * Runs one of several unrelated actions, chosen by kind, and reads its inputs from target, source
 * and extra by casting each slot to the type that kind expects. A kind paired with the wrong
 * arguments therefore fails with a ClassCastException only when invoke runs. The actions build a
 * list item provider, pager content, a resolver value or a parsed message, find a Java generic
 * supertype, compute bring-into-view bounds, run a placement pass, draw, remove listeners, open
 * links, start bottom-sheet coroutines, store a shape outline or settle pending scroll requests.
 */
package app.ui.compose2

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.Shape
import app.chart.pie.SheetExpandCoroutine
import app.sync.ComputedState
import app.sync.MutableState
import arrays.ArrayFunctions
import collection.VectorList
import coroutines.CoroutineBuilders
import coroutinescope.ScopeImpl
import declarations.DeclarationOwner
import descriptors.ClassInfo
import deserialization.ProtoLoader
import drawing.ShapeNode
import functions.IndexedContent
import functions.Producer
import functions.Transform
import geometry.Rect
import gestures.ScrollAnimation
import gestures.ScrollContainerNode
import gestures.ScrollSpec
import gestures.ViewRequest
import graphics.Canvas
import introspection.ClassImpl
import introspection.ReflectionError
import introspection.ReflectionUtils
import introspection.TypeImpl
import javaloading.LazyResolver
import javaloading.ResolverTask
import javastructure.JavaElement
import layer.GraphicsLayer
import lazylayout.IndexedIntervals
import lazypager.PagerContent
import links.ActionLink
import links.AnnotatedRange
import links.LinkAnnotation
import links.UrlLink
import material.SheetHideCallback
import material.SheetHideCoroutine
import material.SheetShowCoroutine
import material.SheetState
import material.SheetValue
import pooling.PoolListener
import protobuf.MessageParser
import protoconfig.SerializerSettings
import ranges.IndexRange
import resolution.ResolverComponents
import scroll.ResponderNode
import storage.LazyValue
import text.TextLinkScope
import types.TypeInfo
import ui.node.DrawScopeImpl
import ui.node.LayoutCoordinator
import ui.node.LayoutDelegate
import ui.node.LayoutNode
import ui.node.MeasurePassDelegate
import ui.node.NodeCoordinator
import ui.platform.ComposeView
import ui.platform.DisposeListener
import ui.platform.UriHandler
import unit.IntSizes
import viewpool.PoolSupport
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.util.NoSuchElementException

/**
 * The three slots mean different things for each kind, and the instance holds no other state, so
 * every call to invoke recomputes its result from the current slot values.
 */
class ActionLambda(
    val target: Any?,
    val source: Any?,
    val extra: Any?,
    val kind: Int
) : Producer {

    /**
     * Builds the bring-into-view bounds action, kind 3, and keeps the node, coordinator and
     * provider in the slots that branch reads.
     */
    constructor(node: ResponderNode, coordinator: NodeCoordinator, provider: Producer) : this(node, coordinator, provider, 3)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val value = (target as ComputedState).value as LazyListScope
                val state = source as HealthListState
                // The key map is built from the range now held in the state's position together
                // with the list content, and it is rebuilt on every invoke.
                val keyMap = IndexedIntervals(state.position.rangeState.value as IndexRange, value)
                // extra must be the ListItemScope that the list kind of ContentLambda later passes
                // to each item's content.
                ItemProvider(state, value, extra as ListItemScope, keyMap)
            }
            // Both states are read when invoke runs, and the number returned by the producer in
            // extra is truncated to Int.
            1 -> PagerContent(
                (target as MutableState).value as IndexedContent,
                (source as MutableState).value as Transform,
                ((extra as Producer).invoke() as Number).toInt()
            )
            2 -> {
                // Only a class classifier can be mapped to a Java class, so any other classifier
                // for the supertype raises a ReflectionError.
                val classifier = (target as TypeInfo).typeConstructor().descriptor()
                if (classifier !is ClassInfo) {
                    throw ReflectionError("Supertype not a class: $classifier")
                }
                val superClass = ReflectionUtils.toJavaClass(classifier)
                val type = source as TypeImpl
                // A null from toJavaClass means the classifier has no Java class, and the error
                // names the type that asked for it.
                if (superClass == null) {
                    throw ReflectionError("Unsupported superclass of $type: $classifier")
                }
                val child = extra as ClassImpl
                // If the Java superclass of child is exactly the resolved class, its generic
                // superclass is used; otherwise the class has to be one of the directly
                // implemented interfaces.
                val isDirectSuperclass = child.jClass.superclass == superClass
                val jClass = child.jClass
                val genericSuperclass: Type
                if (isDirectSuperclass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    // Java reflection returns interfaces and genericInterfaces in the same
                    // declaration order, so the position found here selects the matching generic
                    // form. For example, a class implementing A and B whose supertype is B gives
                    // index 1 and genericInterfaces[1].
                    val index = ArrayFunctions.indexOf(interfaces, superClass)
                    // getInterfaces lists only directly declared interfaces, so an interface that
                    // is inherited through another type gives a negative index and an error.
                    if (index < 0) {
                        throw ReflectionError("No superclass of $type in Java reflection for $classifier")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                // The result is a java.lang.reflect.Type, which is a ParameterizedType when the
                // supertype carries type arguments.
                genericSuperclass
            }
            3 -> {
                var bounds: Rect? = null
                val coordinator = source as NodeCoordinator
                val provider = extra as Producer
                val node = target as ResponderNode
                // A null local rectangle makes the action return null without checking the
                // viewport.
                val rect = ResponderNode.localRect(node, coordinator, provider)
                if (rect != null) {
                    val container = node.scrollNode
                    // A packed size of 0L means zero width and zero height, and this is taken as
                    // the container not yet being placed.
                    if (IntSizes.areEqual(container.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed x and y of the offset
                    bounds = rect.translate(
                        container.scrollOffsetFor(rect, container.viewportSize) xor (Long.MIN_VALUE or 0x80000000L)
                    )
                }
                // The result is the rectangle shifted opposite to the offset from scrollOffsetFor,
                // or null.
                bounds
            }
            4 -> {
                // Resets the place order of the children, places them and then
                // marks the children that were not placed again
                val delegate = target as MeasurePassDelegate
                val layoutDelegate = delegate.layoutDelegate
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.layoutNode.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    // The loop stops at the vector's size and not at the end of its backing array;
                    // the later loops over the children work the same way.
                    val content = children.content
                    var index = 0
                    do {
                        // The !! requires every child to have a measure pass delegate.
                        val child = (content[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
                        // previousPlaceOrder keeps the order from the last pass, and Int.MAX_VALUE
                        // in placeOrder is what the later check reads as not placed in this pass.
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        // Only children in place state 2 move to state 3; children in any other
                        // state keep it.
                        if (child.placeState == 2) {
                            child.placeState = 3
                        }
                    } while (++index < childCount)
                }
                val ownDelegate = delegate.layoutDelegate
                val linesVector = ownDelegate.layoutNode.childrenVector()
                val linesCount = linesVector.size
                if (linesCount > 0) {
                    val content = linesVector.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
                        // usedInLayout starts false for every child, and the last loop copies the
                        // value it holds after placement into previousUsedInLayout.
                        child.alignmentLines.usedInLayout = false
                    } while (++index < linesCount)
                }
                val lookahead = delegate.innerCoordinator().lookahead
                val parentDelegate = extra as LayoutDelegate
                // With a lookahead, the lookahead delegate of each child of the node in extra
                // takes the lookahead's placingForAlignment value while placeChildren runs, and is
                // set back to false after it. Children without a lookahead delegate are skipped.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val list = parentDelegate.layoutNode.childrenList() as VectorList
                    val size = list.vector.size
                    for (i in 0 until size) {
                        val childLookahead = ((list.get(i) as LayoutNode).nodeChain.outerCoordinator as NodeCoordinator).lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                }
                (source as LayoutCoordinator).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookahead != null) {
                    val list = parentDelegate.layoutNode.childrenList() as VectorList
                    val size = list.vector.size
                    for (i in 0 until size) {
                        val childLookahead = ((list.get(i) as LayoutNode).nodeChain.outerCoordinator as NodeCoordinator).lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val node = ownDelegate.layoutNode
                val placedVector = node.childrenVector()
                val placedCount = placedVector.size
                if (placedCount > 0) {
                    val content = placedVector.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child is marked only if its order is still Int.MAX_VALUE and differs
                        // from the previous order. Previous 2 with current MAX_VALUE marks it,
                        // while a child that was already at MAX_VALUE in the last pass is not
                        // marked again.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                val finalVector = node.childrenVector()
                val finalCount = finalVector.size
                if (finalCount > 0) {
                    val content = finalVector.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
                        val lines = child.alignmentLines
                        // This keeps the pass's usage after the next run of this kind clears
                        // usedInLayout again.
                        lines.previousUsedInLayout = lines.usedInLayout
                    } while (++index < finalCount)
                }
                Unit
            }
            5 -> {
                val paint = NodeCoordinator.sharedPaint
                val canvas = source as Canvas
                // A null layer is passed to draw as it is.
                val layer = extra as GraphicsLayer?
                (target as NodeCoordinator).draw(canvas, layer)
                Unit
            }
            6 -> {
                val view: View = target as ComposeView
                // Removes the attach-state listener from the view, then removes the pool listener
                // from the view's pool holder.
                view.removeOnAttachStateChangeListener(source as DisposeListener)
                val listener = extra as PoolListener
                PoolSupport.holderOf(view).listeners.remove(listener)
                Unit
            }
            7 -> {
                val annotation = (source as AnnotatedRange).item as LinkAnnotation
                val uriHandler = extra as UriHandler
                target as TextLinkScope
                // Only UrlLink annotations reach the URI handler.
                if (annotation is UrlLink) {
                    try {
                        uriHandler.openUri(annotation.url)
                    } catch (e: IllegalArgumentException) {
                        // A URI that cannot be handled is ignored.
                    }
                } else if (annotation is ActionLink) {
                    // Only URL links are opened here.
                }
                Unit
            }
            8 -> {
                // The expand coroutine starts in the scope from target only while the boolean
                // state in source is true; otherwise nothing is launched.
                if ((source as MutableState).value as Boolean) {
                    val expand = SheetExpandCoroutine(extra as ModalBottomSheetState, null)
                    CoroutineBuilders.launch(target as ScopeImpl, null, 0, expand, 3)
                }
                Unit
            }
            9 -> {
                val sheetState = target as SheetState
                // confirmChange is asked whether the move to Hidden is allowed. If it returns
                // false, no coroutine starts and the callback holding the producer in extra is
                // never attached.
                if ((sheetState.swipeState.confirmChange as Transform).invoke(SheetValue.Hidden) as Boolean) {
                    // SheetHideCallback is attached to the launched job, so it runs when the hide
                    // coroutine completes and receives the sheet state and the producer.
                    val hide = SheetHideCoroutine(sheetState, null)
                    CoroutineBuilders.launch(source as ScopeImpl, null, 0, hide, 3)
                        .invokeOnCompletion(SheetHideCallback(sheetState, extra as Producer, 0))
                }
                Unit
            }
            10 -> {
                // The check here is for Expanded on the sheet in target, while the show coroutine
                // drives the sheet in extra; these may be different objects.
                if (((target as SheetState).swipeState.confirmChange as Transform).invoke(SheetValue.Expanded) as Boolean) {
                    val show = SheetShowCoroutine(extra as SheetState, null)
                    CoroutineBuilders.launch(source as ScopeImpl, null, 0, show, 3)
                }
                // Returns true whether or not the show coroutine was launched.
                true
            }
            11 -> {
                val resolver = target as LazyResolver
                // The storage manager from the resolver's components backs the LazyValue, and the
                // task captures the resolver, the Java element and the owning declaration.
                val storage = (resolver.context.components as ResolverComponents).storageManager
                val task = ResolverTask(resolver, source as JavaElement, extra as DeclarationOwner)
                LazyValue(storage, task)
            }
            12 -> {
                val shape: Shape = (source as ShapeNode).shape
                val scope = extra as DrawScopeImpl
                // The outline is rebuilt on every invoke for the current canvas size and layout
                // direction, then stored in the target's field a, which replaces any earlier
                // value.
                val outline = shape.createOutline(scope.canvasScope.size, scope.layoutDirection, scope)
                (target as kotlin.jvm.internal.v_2).a = outline
                Unit
            }
            13 -> {
                val node = target as ScrollContainerNode
                val queue = node.pendingRequests
                // Resumes the requests whose bounds are already visible, newest first
                while (queue.requests.isNotEmpty()) {
                    val requests = queue.requests
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = requests.size - 1
                    // A request whose bounds producer returns null counts as visible and is
                    // resumed. The first request from the end whose bounds are not visible stops
                    // the loop, and it stays queued with all older ones. For example, in [A, B, C]
                    // with B and C visible and A not, C and then B resume and A stays.
                    val bounds = (requests.content[last] as ViewRequest).bounds.invoke() as Rect?
                    if (if (bounds == null) false else !node.isVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (requests.removeAt(requests.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking stays on until the focused bounds exist and are visible in the
                // viewport.
                if (node.trackFocus) {
                    val focused = node.focusedBounds()
                    if (focused != null && node.isVisible(focused, node.viewportSize)) {
                        node.trackFocus = false
                    }
                }
                // The scroll delta is computed from the spec only after the queue is settled, and
                // it becomes the animation's new target.
                val delta = ScrollContainerNode.scrollDelta(node, extra as ScrollSpec)
                (source as ScrollAnimation).target = delta
                Unit
            }
            else -> {
                // Any kind not matched above, including negative ones, parses a message from the
                // byte stream in source, using the extension table from the loader's serializer
                // settings.
                val settings = ((extra as ProtoLoader).components.config as SerializerSettings).extensionTable
                val stream = source as ByteArrayInputStream
                (target as MessageParser).parseFrom(stream, settings)
            }
        }
    }
}
