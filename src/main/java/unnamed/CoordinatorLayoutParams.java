/*
 * Layout parameters for CoordinatorLayout children: size and margins from the platform base class,
 * plus gravity, anchor, keyline and inset-edge settings, a behavior and two per-child flags. The
 * XML constructor reads these from styled attributes. When a behavior attribute is present, it
 * resolves the class name, takes the constructor from a per-thread cache or loads it, and creates
 * the behavior. The other constructors start every coordinator field at its default. A behavior
 * that is set gets attachTo(this) as the last step of XML construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Returned by isBlocking for type 0.
     */
    public boolean didBlockInteraction;
    /**
     * Returned by isBlocking for type 1.
     */
    public boolean didAcceptNestedScroll;
    public LayoutBehavior behavior;
    /**
     * True whenever the XML has a behavior attribute at all, even if its value is empty and
     * behavior stays null.
     */
    public boolean behaviorResolved = false;
    public int gravity;
    public int anchorGravity;
    /**
     * -1 is the default when no keyline is given.
     */
    public int keyline;
    /**
     * -1 is the default when no anchor id is given.
     */
    public int anchorId;
    public View anchorView;
    public View dodgeView;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int offsetX;
    public int offsetY;
    /**
     * Created in every constructor and never reassigned.
     */
    public final Rect insetRect;

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // Indices read below are positions in LAYOUT_ATTRS, as the code maps them: 0 gravity, 1
        // anchor id, 2 anchor gravity, 3 behavior class name, 4 dodge inset edges, 5 inset edge, 6
        // keyline, each with the same default the other constructors use.
        int[] attrsMap = LayoutStyleables.LAYOUT_ATTRS;
        TypedArray ta = context.obtainStyledAttributes(
            attrs,
            attrsMap);
        this.gravity = ta.getInteger(0, 0);
        this.anchorId = ta.getResourceId(1, -1);
        this.anchorGravity = ta.getInteger(2, 0);
        this.keyline = ta.getInteger(6, -1);
        this.insetEdge = ta.getInt(5, 0);
        this.dodgeInsetEdges = ta.getInt(4, 0);
        this.behaviorResolved = ta.hasValue(3);
        if (this.behaviorResolved) {
            String className = ta.getString(3);
            String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            LayoutBehavior parsed;
            // An empty or missing class name leaves behavior null instead of failing.
            if (TextUtils.isEmpty(className)) {
                parsed = null;
            } else {
                // Relative names resolve against the app package, bare names against the widget package
                if (className.startsWith(".")) {
                    // Example: ".MyBehavior" in package p.q becomes "p.q.MyBehavior", and
                    // "MyBehavior" becomes WIDGET_PACKAGE_NAME + ".MyBehavior"; a name that
                    // already contains a dot, without a leading dot, is used unchanged.
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0) {
                    String defaultPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        className = defaultPackage + "." + className;
                    }
                }
                try {
                    // Constructors are cached per thread in a map keyed by the full class name, so
                    // each thread runs reflection for a given class only once; the map is created
                    // on first use.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(className);
                    if (constructor == null) {
                        // The class is loaded through the app's class loader without being
                        // initialized yet, and it must have a public constructor that matches
                        // CONSTRUCTOR_PARAMS; newInstance then receives the context and the
                        // attribute set.
                        constructor = Class.forName(className, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(className, constructor);
                    }
                    parsed = (LayoutBehavior) constructor.newInstance(context, attrs);
                } catch (Exception ex) {
                    // Any failure in loading, constructor lookup, construction or the cast to
                    // LayoutBehavior is rethrown as an unchecked exception naming the class.
                    throw new RuntimeException("Could not inflate Behavior subclass ".concat(className), ex);
                }
            }
            this.behavior = parsed;
        }

        // Recycled only after every read, including the behavior name; attachTo runs after this,
        // when all fields have been assigned.
        ta.recycle();
        if (this.behavior != null) {
            this.behavior.attachTo(this);
        }

    }

    /**
     * Returns the matching flag for type 0 or 1; any other type gives false.
     */
    public final boolean isBlocking(int type) {
        switch (type) {
            case 0:
                return this.didBlockInteraction;
            case 1:
                return this.didAcceptNestedScroll;
            default:
                return false;
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        // Only size and margins come from p; the coordinator fields, behavior included, start at
        // their defaults and are not copied.
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        // This super call copies only width and height, so the margins start at zero.
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

}
