// The host's part of the start command and the tests (stand-in for what Android itself does and
// Robolectric does not): it shows activities, reads and clicks a Compose screen through its
// semantics tree, answers the document picker and VPN consent, installs other apps, and creates and binds the started
// MyVpnService. No app logic lives here.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.example.vpn.MyVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public final class Host {
    private Host() {
    }

    /** Lets the main looper run what is due, frames included. */
    public static void idle() {
        // Moves the main looper's clock 500 ms ahead and runs what falls due, where a device's
        // clock runs by itself; a longer delay needs more calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Creates MyVpnService as Android would on startService, and lets bindService reach its binder. */
    public static ServiceController<MyVpnService> provideVpnService() {
        Application app = RuntimeEnvironment.getApplication();
        // Only onCreate runs here, where Android's startService would also call onStartCommand;
        // onBind is called once, so every bindService gets this same binder.
        ServiceController<MyVpnService> service = Robolectric.buildService(MyVpnService.class).create();
        Intent intent = new Intent(app, MyVpnService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyVpnService.class),
                service.get().onBind(intent));
        return service;
    }

    /** Installs an app with the given label on the device (one of the phone's other apps). */
    public static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // As compose-ui-test does: endless frame loops (an open popup polls its position every
        // frame) are cancelled, or no idle() would end while a dropdown menu is open.
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(
                view, NO_ENDLESS_FRAMES, null));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Every text of the screen in order, a clickable one in brackets. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node);
            if (text.isEmpty()) {
                continue;
            }
            out.add(onClick(node) != null ? "[" + text + "]" : text);
        }
        return out;
    }

    /** The shown AlertDialog's items and buttons by label, each with its click (empty when none is shown). */
    public static Map<String, Runnable> dialog() {
        Map<String, Runnable> out = new LinkedHashMap<>();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            CharSequence[] items = shadowOf(dialog).getItems();
            for (int i = 0; items != null && i < items.length; i++) {
                int index = i;
                out.putIfAbsent(String.valueOf(items[i]), () -> shadowOf(dialog).clickOnItem(index));
            }
            for (int which = -1; which >= -3; which--) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    out.putIfAbsent(String.valueOf(button.getText()), button::performClick);
                }
            }
        }
        return out;
    }

    /** Clicks the shown AlertDialog's item or button, else the clickable node, whose text is the label; false when there is none. */
    public static boolean click(Activity activity, String label) {
        Runnable item = dialog().get(label);
        if (item != null) {
            item.run();
            idle();
            return true;
        }
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function0<Boolean>> click = onClick(node);
            if (click != null && label.equals(text(node)) && click.getAction() != null) {
                click.getAction().invoke();
                idle();
                return true;
            }
        }
        return false;
    }

    /** Whether the node whose text is the label is enabled (a user cannot click a disabled one). */
    public static boolean enabled(Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            if (label.equals(text(node))) {
                return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("no \"" + label + "\" in " + texts(activity));
    }

    /**
     * Answers the activity's pending request for a result: a picked document (requests 0 and 1:
     * a file with the given content) or VPN consent (request 3). Returns the request code, or -1.
     */
    public static int answer(Activity activity, String documentContent) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            return -1;
        }
        Intent data = null;
        if (request.requestCode != 3) {
            if (documentContent == null) {
                shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
                idle();
                return request.requestCode;
            }
            // The picked document comes back as a file Uri in the cache folder, where the system
            // picker returns a content Uri from a document provider.
            File file = File.createTempFile("picked", ".txt", activity.getCacheDir());
            try (FileOutputStream output = new FileOutputStream(file)) {
                output.write(documentContent.getBytes(StandardCharsets.UTF_8));
            }
            data = new Intent().setData(Uri.fromFile(file));
        }
        // VPN consent, request 3, is always granted with no data, where the system would first ask
        // the user.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
        return request.requestCode;
    }

    /** Types the text into the screen's index-th text field (its SetText action); false when there is none. */
    public static boolean type(Activity activity, int index, String text) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null && setText.getAction() != null && index-- == 0) {
                setText.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
                idle();
                return true;
            }
        }
        return false;
    }

    /** The semantics nodes of the activity's window, then of its open popups (menus) in their own windows. */
    public static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewRootForTest root = window == decor || window.getApplicationWindowToken() == decor.getApplicationWindowToken()
                    ? composeRoot(window) : null;
            if (root != null) {
                nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true));
            }
        }
        return nodes;
    }

    /**
     * Cancels every infinite animation, which Android would run frame by frame, so such loops end
     * here at once.
     */
    private static final InfiniteAnimationPolicy NO_ENDLESS_FRAMES = new InfiniteAnimationPolicy() {
        @Override
        public <R> Object onInfiniteOperation(Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
            throw new CancellationException("endless frame loops are not run in the host");
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.DefaultImpls.plus(this, context);
        }
    };

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AccessibilityAction<Function0<Boolean>> onClick(SemanticsNode node) {
        // A disabled button keeps its onClick action in the semantics tree, but cannot be clicked.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            return null;
        }
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    }

    private static String text(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.append(out.length() == 0 ? "" : " ").append(text.getText());
            }
        }
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            out.append(out.length() == 0 ? "" : " ").append(edit.getText());
        }
        if (out.length() == 0) {
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getContentDescription());
            if (descriptions != null) {
                out.append(String.join(" ", descriptions));
            }
        }
        return out.toString();
    }
}
