// The host's part of the start command and the tests (stand-in for what Android itself does and
// Robolectric does not): it shows activities, reads and clicks a Compose screen through its
// semantics tree, answers the document picker and VPN consent, and creates and binds the started
// MyVpnService. No app logic lives here.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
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
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

public final class Host {
    private Host() {
    }

    /** Lets the main looper run what is due, frames included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Creates MyVpnService as Android would on startService, and lets bindService reach its binder. */
    public static ServiceController<MyVpnService> provideVpnService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MyVpnService> service = Robolectric.buildService(MyVpnService.class).create();
        Intent intent = new Intent(app, MyVpnService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyVpnService.class),
                service.get().onBind(intent));
        return service;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Every text of the screen in order, a clickable one in brackets. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        if (root == null) {
            return out;
        }
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            String text = text(node);
            if (text.isEmpty()) {
                continue;
            }
            out.add(onClick(node) != null ? "[" + text + "]" : text);
        }
        return out;
    }

    /** Clicks the clickable node whose text is the label; false when there is none. */
    public static boolean click(Activity activity, String label) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        if (root == null) {
            return false;
        }
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            AccessibilityAction<Function0<Boolean>> click = onClick(node);
            if (click != null && label.equals(text(node)) && click.getAction() != null) {
                click.getAction().invoke();
                idle();
                return true;
            }
        }
        return false;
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
            File file = File.createTempFile("picked", ".txt", activity.getCacheDir());
            try (FileOutputStream output = new FileOutputStream(file)) {
                output.write(documentContent.getBytes(StandardCharsets.UTF_8));
            }
            data = new Intent().setData(Uri.fromFile(file));
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
        return request.requestCode;
    }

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
