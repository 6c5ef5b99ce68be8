/*
 * Wraps an existing Window.Callback so that every callback is forwarded to it unchanged. Alongside
 * forwarding, it feeds each touch event to a GestureDetector and logs attach, detach and focus
 * changes. The detector is built once at construction from the given view. Touch events reach the
 * detector first and the delegate second, but only the delegate's return value decides whether the
 * event counts as handled, so gesture tracking never alters normal dispatch.
 */
package jalvadex.window

import android.os.Build
import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi
import com.yt.mylibrary.utils.LogUtil

class WindowCallbackProxy(
    view: View?,
    callback: Window.Callback
) : Window.Callback {

    /**
     * The wrapped callback; each override ends by calling it, so the window keeps its original
     * behaviour.
     */
    private val delegate: Window.Callback
    private val gestureDetector: GestureDetector

    companion object {
        private const val TAG = "CallbackProxy"
    }

    init {
        delegate = callback
        // The nullable view is handed straight to GestureDetectorProvider; the proxy keeps no
        // reference to it.
        gestureDetector = GestureDetectorProvider.buildGestureDetector(view)
    }

    /**
     * Most overrides below are pure pass-throughs that return the delegate's result unchanged.
     */
    override fun onSearchRequested(): Boolean {
        return delegate.onSearchRequested()
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
        return delegate.onWindowStartingActionMode(callback)
    }

    /**
     * The API-level annotations mirror when these Window.Callback methods exist, for example M for
     * the SearchEvent and typed ActionMode variants.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
        return delegate.onSearchRequested(searchEvent)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback,
        type: Int
    ): ActionMode? {
        return delegate.onWindowStartingActionMode(callback, type)
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        return delegate.dispatchGenericMotionEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return delegate.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        return delegate.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return delegate.dispatchPopulateAccessibilityEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored, so a recognised gesture does not consume the event.
        // The delegate still receives every touch.
        gestureDetector.onTouchEvent(event)
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        return delegate.dispatchTrackballEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        delegate.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        delegate.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        // Logged before delegating, so the line appears even if the delegate throws.
        LogUtil.d(TAG,"onAttachedToWindow")
        delegate.onAttachedToWindow()
    }

    override fun onContentChanged() {
        delegate.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return delegate.onCreatePanelMenu(featureId, menu)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return delegate.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        LogUtil.d(TAG,"onDetachedFromWindow")
        delegate.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return delegate.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return delegate.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        delegate.onPanelClosed(featureId, menu)
    }

    /**
     * Requires API level O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        delegate.onPointerCaptureChanged(hasCapture)
    }

    /**
     * The view argument may be null and is passed on as-is.
     */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return delegate.onPreparePanel(featureId, view, menu)
    }

    /**
     * Requires API level N.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onProvideKeyboardShortcuts(
        data: List<KeyboardShortcutGroup>,
        menu: Menu?,
        deviceId: Int
    ) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId)
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        delegate.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Logs only that focus changed, not the hasFocus value; the value is still forwarded.
        LogUtil.d(TAG,"onWindowFocusChanged")
        delegate.onWindowFocusChanged(hasFocus)
    }
}
