/*
 * Synthesizes MotionEvents into app views from screen coordinates. sendTapAt and sendSimpleTap
 * each dispatch a complete DOWN/UP pair. startTouchGesture, moveDrag and endDrag split one gesture
 * across calls, are expected in that order, and share its view, down time and last point through
 * the object's fields. moveDrag first offers the point to AppWindowService. buildScrollScript only
 * returns JavaScript text for the caller to run in a page.
 */
package com.example.ava.touchpad

import android.os.Build
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import com.example.ava.services.AppWindowService

/** Delivers pointer input to the hosted app with a touch event. */
object TouchInjector {
    /**
     * State of the one gesture in progress: activeView receives the moves and the final UP,
     * downTime is shared by all its events, and lastX and lastY hold its last view-local point.
     */
    var activeView: View? = null
    var downTime: Long = 0
    var lastX = 0f
    var lastY = 0f

    fun sendTapAt(view: View, x: Float, y: Float): Boolean {
        if (!view.isAttachedToWindow) return false
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        // Screen coordinates become view-local, and points outside the view's bounds are refused
        // before any event is built.
        val vx = x - loc[0]
        val vy = y - loc[1]
        if (vx < 0 || vy < 0 || vx > view.width || vy > view.height) return false
        val now = SystemClock.uptimeMillis()
        val pp = arrayOf(
            MotionEvent.PointerProperties().apply {
                id = 0
                toolType = MotionEvent.TOOL_TYPE_MOUSE
            },
        )
        val pc = arrayOf(
            MotionEvent.PointerCoords().apply {
                this.x = vx
                this.y = vy
                pressure = 1f
                size = 1f
            },
        )
        // One mouse pointer: the DOWN carries BUTTON_SECONDARY and the UP carries none, and the UP
        // is stamped 16 ms after the DOWN.
        val down = MotionEvent.obtain(
            now,
            now,
            MotionEvent.ACTION_DOWN,
            1,
            pp,
            pc,
            0,
            MotionEvent.BUTTON_SECONDARY,
            1f,
            1f,
            0,
            0,
            InputDevice.SOURCE_MOUSE,
            0,
        )
        val up = MotionEvent.obtain(
            now,
            now + 16,
            MotionEvent.ACTION_UP,
            1,
            pp,
            pc,
            0,
            0,
            1f,
            1f,
            0,
            0,
            InputDevice.SOURCE_MOUSE,
            0,
        )
        // Only the result of the DOWN is returned; both events are recycled after dispatch.
        val handled = view.dispatchTouchEvent(down)
        view.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
        // Opening the context menu at a point needs API 24 (N); older versions only get the two
        // events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.showContextMenu(vx, vy)
        }
        return handled
    }

    /** Taps without opening a context menu. */
    fun sendSimpleTap(view: View, x: Float, y: Float): Boolean {
        if (!view.isAttachedToWindow) return false
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val vx = x - loc[0]
        val vy = y - loc[1]
        if (vx < 0 || vy < 0 || vx > view.width || vy > view.height) return false
        val now = SystemClock.uptimeMillis()
        @Suppress("DEPRECATION")
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0)
        @Suppress("DEPRECATION")
        val up = MotionEvent.obtain(now, now + 16, MotionEvent.ACTION_UP, vx, vy, 0)
        val handled = view.dispatchTouchEvent(down)
        view.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
        return handled
    }

    fun startTouchGesture(target: View, x: Float, y: Float): Boolean {
        // Returns false without touching the current gesture when the target is detached or has no
        // size.
        val point = clampToView(target, x, y) ?: return false
        val previous = activeView
        // An unfinished gesture is closed with an UP at its last point before the new DOWN, so the
        // earlier view is not left mid-gesture.
        if (previous != null) {
            activeView = null
            dispatchMotion(previous, MotionEvent.ACTION_UP, downTime, SystemClock.uptimeMillis(), lastX, lastY)
        }
        activeView = target
        downTime = SystemClock.uptimeMillis()
        lastX = point.first
        lastY = point.second
        return dispatchMotion(target, MotionEvent.ACTION_DOWN, downTime, downTime, lastX, lastY)
    }

    /**
     * Moves the drag through [AppWindowService] when it takes the movement,
     * otherwise through the view of the active gesture.
     */
    fun moveDrag(x: Float, y: Float) {
        if (AppWindowService.nudgePadContentDrag(x, y)) return
        val target = activeView ?: return
        // Points past the view's edge are clamped to it rather than dropped, so a drag can run
        // along the border.
        val point = clampToView(target, x, y) ?: return
        lastX = point.first
        lastY = point.second
        dispatchMotion(target, MotionEvent.ACTION_MOVE, downTime, SystemClock.uptimeMillis(), lastX, lastY)
    }

    @JvmStatic
    fun endDrag() {
        // The AppWindowService drag is ended even when no view gesture is active.
        AppWindowService.endPadContentDrag()
        val target = activeView ?: return
        activeView = null
        dispatchMotion(target, MotionEvent.ACTION_UP, downTime, SystemClock.uptimeMillis(), lastX, lastY)
    }

    /**
     * Builds a script that scrolls the page by the given deltas.
     *
     * The script reuses the last scroller while it still overflows, then tries
     * Home Assistant's view container, and otherwise takes the last overflowing
     * element of a walk through the document and its shadow roots. Non-finite
     * deltas are sent as 0.
     */
    fun buildScrollScript(x: Float, y: Float): String {
        val sx = if (x.isFinite()) x.toDouble() else 0.0
        val sy = if (y.isFinite()) y.toDouble() else 0.0
        // The direction follows the larger delta, and a tie goes vertical: dx 3, dy -3 scrolls
        // vertically. An element counts as scrollable only with more than 2 px of overflow and,
        // unless it is the document root, an auto, scroll or overlay overflow style. The chosen
        // element is cached on window for the next call, and the script returns true unless no
        // element was found.
        return """
            (function(dx,dy){
              function overflowed(el,vert){
                if(!el||el.nodeType!==1) return false;
                var st;
                try{st=window.getComputedStyle(el);}catch(e){return false;}
                if(!st) return false;
                var ox=st.overflowX, oy=st.overflowY;
                var root=el===document.scrollingElement||el===document.documentElement||el===document.body;
                if(vert){
                  if(!(oy==='auto'||oy==='scroll'||oy==='overlay'||root)) return false;
                  return el.scrollHeight>el.clientHeight+2;
                }
                if(!(ox==='auto'||ox==='scroll'||ox==='overlay'||root)) return false;
                return el.scrollWidth>el.clientWidth+2;
              }
              function pierce(sel,root){
                var n=(root||document).querySelector(sel);
                return n&&n.shadowRoot?n.shadowRoot:n;
              }
              function haTarget(vert){
                var n=pierce('home-assistant');
                if(!n) return null;
                n=pierce('home-assistant-main',n)||n;
                n=pierce('ha-drawer',n)||n;
                var root=pierce('hui-root',n)||pierce('ha-panel-lovelace',n)||n;
                var hit=root&&(root.querySelector('#view')||root.querySelector('.content')||root.querySelector('hui-view'));
                if(hit&&overflowed(hit,vert)) return hit;
                return (root&&overflowed(root,vert))?root:null;
              }
              function walk(node,vert,acc){
                if(!node) return;
                if(node.nodeType===1){
                  if(overflowed(node,vert)) acc.push(node);
                  if(node.shadowRoot) walk(node.shadowRoot,vert,acc);
                }
                var kids=node.children;
                if(!kids) return;
                for(var i=0;i<kids.length;i++) walk(kids[i],vert,acc);
              }
              var vert=Math.abs(dy)>=Math.abs(dx);
              var cached=window.__avaPadScroller;
              var t=cached&&cached.isConnected&&overflowed(cached,vert)?cached:null;
              if(!t) t=haTarget(vert);
              if(!t){
                var acc=[];
                walk(document.documentElement,vert,acc);
                t=acc.length?acc[acc.length-1]:(document.scrollingElement||document.documentElement);
              }
              if(!t) return false;
              window.__avaPadScroller=t;
              if(t.scrollBy) t.scrollBy(dx,dy);
              else {t.scrollLeft+=dx;t.scrollTop+=dy;}
              try{window.__avaScrollGate&&window.__avaScrollGate.mark&&window.__avaScrollGate.mark();}catch(e){}
              return true;
            })($sx,$sy)
        """.trimIndent()
    }

    fun clampToView(view: View, x: Float, y: Float): Pair<Float, Float>? {
        // Null for a detached or zero-sized view; otherwise the point is made view-local and
        // clamped to 0..width and 0..height: with the view at x 100 and width 300, screen x 450
        // becomes 300.
        if (!view.isAttachedToWindow || view.width <= 0 || view.height <= 0) return null
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        return (x - loc[0]).coerceIn(0f, view.width.toFloat()) to
            (y - loc[1]).coerceIn(0f, view.height.toFloat())
    }

    fun dispatchMotion(view: View, action: Int, down: Long, now: Long, x: Float, y: Float): Boolean {
        // Returns false for a detached view without building an event; the event is recycled after
        // dispatch.
        if (!view.isAttachedToWindow) return false
        val event = MotionEvent.obtain(down, now, action, x, y, 0)
        val handled = view.dispatchTouchEvent(event)
        event.recycle()
        return handled
    }
}
