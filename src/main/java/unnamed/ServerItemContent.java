/*
 * Composes one row of a lazy server list for the server at the given index. The row holds the
 * remembered serverId content with its click action, then a country flag image or a blank space of
 * the same size, then the localized country name, then rttText, with fixed spacers between the
 * parts. Whether the server is allowed under the app's current port443Mode controls the enabled
 * argument, the flag's transparency, the text color and what the click actions capture. Click
 * actions sit in composer slots and are rebuilt only when the values they capture change, so the
 * order of composer calls must stay fixed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;

import com.example.vpn.MyApplication;
import com.example.vpn.NativeFuncs$Companion;
import com.example.vpn.SelectServerActivity;

import kotlin.Unit;

public final class ServerItemContent implements ContentFunction4 {
    /**
     * Read by item index; an index outside the array throws.
     */
    public final ServerEntry[] servers;
    public final SelectServerActivity activity;
    /**
     * Country-name text color used when the server is not allowed.
     */
    public final long accentColor;

    public ServerItemContent(ServerEntry[] servers, SelectServerActivity activity, long accentColor) {
        this.servers = servers;
        this.activity = activity;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object lazyContext, Comparable indexObj, Object composer, Object flagsObj) {
        LazyItemScope itemScope = (LazyItemScope) lazyContext;
        int index = (Integer) indexObj;
        ComposerScope c = (ComposerScope) composer;
        int flags = (Integer) flagsObj;
        int none = SelectServerActivity.NONE;
        itemScope.getClass();
        // The index has the two-bit group 48: 32 when it changed since the last composition, 16
        // when it did not.
        if ((flags & 48) == 0) {
            flags |= c.changed(index) ? 32 : 16;
        }

        // Skipping requires the bits in 145 to equal 144: index unchanged (16), bit 128 set by the
        // caller, and bit 0 clear.
        if (c.shouldExecute(flags & 1, (flags & 145) != 144)) {
            MyApplication.settingsSerializer.getClass();
            MyApplication application = MyApplication.instance;
            application.getClass();
            // Row background follows the app's dark-theme state at the time of composition.
            long rowBackground = application.isDarkThemeActive() ? ThemeColors.DARK_ROW_BACKGROUND : ThemeColors.LIGHT_ROW_BACKGROUND;
            BorderShape spring = AnimationSpecs.SPRING;
            SolidColorBrush backgroundColor = new SolidColorBrush(rowBackground);
            BorderModifier background = new BorderModifier(1.0F, backgroundColor, spring);
            LayoutResult rowMeasure = LayoutMeasure.measure(AnimationSpecs.MEASURE_SPEC, AlignmentSpec.CENTER, c, 0);
            int keyHash = Long.hashCode(c.currentKey);
            CompositionLocalMap locals = c.currentLocals();
            ModifierChain rowModifier = LayoutInfo.applyModifier(c, background);
            ContentStyle.DEFAULT.getClass();
            NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
            // Opens a reusable node: while inserting, a new node is emitted from the factory,
            // otherwise the existing node is reused; either way the properties below are written
            // to it.
            c.startReusableNode();
            if (c.inserting) {
                c.emitNode(nodeFactory);
            } else {
                c.useNode();
            }

            ContentCompose.set(ContentDefaults.MEASURE_POLICY, c, rowMeasure);
            ContentCompose.set(ContentDefaults.LOCALS, c, locals);
            ContentKey setKeyHash = ContentDefaults.KEY;
            // The key hash is written only on insert or when the slot holds a different value.
            if (c.inserting || !ObjectsCompat.equalsKey(c.nextSlot(), keyHash)) {
                HashUtil.update(keyHash, c, keyHash, setKeyHash);
            }

            ContentCompose.set(ContentDefaults.MODIFIER, c, rowModifier);
            SizeSpec base = SizeSpec.DEFAULT;
            // SizeBuilder spacers of 5, 10, 50 and 5 appear in that order across the row.
            ContentCompose.emit(c, SizeBuilder.build(base, 5.0F));
            ServerEntry server = this.servers[index];
            String serverId = server.serverId;
            String countryCode = server.countryCode;
            String rttText = server.rttText;
            NativeFuncs$Companion nativeFuncs = NativeFuncsHolder.companion;
            MyApplication app = MyApplication.instance;
            app.getClass();
            // Recomputed on every composition from the app's current port443Mode, not remembered.
            boolean allowed = nativeFuncs.does443ModeAllowServerGuiThread(serverId, app.port443Mode);
            // If serverId, countryCode or activity differ, changed is true and the name click
            // action is rebuilt.
            boolean changed = c.changed(serverId) | c.changed(countryCode);
            SelectServerActivity activity = this.activity;
            changed |= c.changedInstance(activity);
            Object onClick = c.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (changed || onClick == empty) {
                // Unlike the flag and country actions, this action is built with true instead of
                // allowed.
                onClick = new ServerRowAction(true, serverId, countryCode, activity, (byte) 3);
                c.updateValue(onClick);
            }

            Components.rememberOnClick(
                (ClockSource) onClick,
                SlotSpec.slot(0.16F), allowed, null, null,
                null, null,
                Components.rememberLambda(1288397014, new ServerNameContent(serverId, (byte) 2), c),
                c, 805306368, 504
            );
            ContentCompose.emit(c, SizeBuilder.build(base, 10.0F));
            int flagRes;
            // ResourceHelper's known resources are tried first; otherwise the country code is
            // looked up as a raw resource name in the activity's package, for example "xy" finds
            // raw resource "xy", and 0 means it was not found.
            Integer knownRes = ResourceHelper.findResource(countryCode);
            if (knownRes != null) {
                flagRes = knownRes;
            } else {
                Context appContext = activity.getApplicationContext();
                appContext.getClass();
                String packageName = activity.getPackageName();
                packageName.getClass();
                flagRes = appContext.getResources().getIdentifier(countryCode, "raw", packageName);
            }

            // Distinct replaceable group keys keep the spacer branch and the image branch in
            // separate slot groups, so switching between them does not reuse the other branch's
            // slots.
            if (flagRes == 0) {
                c.startReplaceableGroup(-143753713);
                ContentCompose.emit(c, SizeBuilder.build(base, 50.0F));
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-143620010);
                Painter flag = ResourceHelper.painterResource(flagRes, c);
                ModifierChain flagModifier = SizeBuilder.build(base, 50.0F);
                // The flag is fully opaque when allowed and drawn at 0.2 alpha otherwise.
                flagModifier = KeyEventUtils.alpha(flagModifier, allowed ? 1.0F : 0.2F).then(new ModifierFactory());
                // The flag and country actions also capture allowed, so they are rebuilt when it
                // flips.
                boolean flagChanged = c.changed(allowed);
                flagChanged |= c.changed(serverId);
                flagChanged |= c.changed(countryCode);
                flagChanged |= c.changedInstance(activity);
                Object flagClick = c.nextSlot();
                if (flagChanged || flagClick == empty) {
                    flagClick = new ServerRowAction(allowed, serverId, countryCode, activity, (byte) 0);
                    c.updateValue(flagClick);
                }

                flagModifier = AnimationSpecs.clickable(flagModifier, null, (ClockSource) flagClick, 7);
                ContentCompose.image(flag, null, flagModifier, null, null, 0.0F, c, 56, 120);
                c.endGroup(false);
            }

            ContentCompose.emit(c, SizeBuilder.build(base, 5.0F));
            ModifierChain countryModifier = SlotSpec.slot(0.25F).then(new ModifierFactory());
            boolean countryChanged = c.changed(allowed);
            countryChanged |= c.changed(serverId);
            countryChanged |= c.changed(countryCode);
            countryChanged |= c.changedInstance(activity);
            Object countryClick = c.nextSlot();
            if (countryChanged || countryClick == empty) {
                countryClick = new ServerRowAction(allowed, serverId, countryCode, activity, (byte) 1);
                c.updateValue(countryClick);
            }

            countryModifier = AnimationSpecs.clickable(countryModifier, null, (ClockSource) countryClick, 7);
            application = MyApplication.instance;
            application.getClass();
            String countryName = application.localizeCountry(countryCode);
            long textColor;
            // Allowed servers use ThemeColors.ACCENT; the others use the accentColor passed to the
            // constructor.
            if (allowed) {
                textColor = ThemeColors.ACCENT;
            } else {
                textColor = this.accentColor;
            }

            ContentRenderer.text(countryName, countryModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262136);
            ModifierChain rttModifier = SlotSpec.slot(0.08F).then(new ModifierFactory());
            // The rttText click action depends only on serverId.
            boolean rttChanged = c.changed(serverId);
            Object rttClick = c.nextSlot();
            if (rttChanged || rttClick == empty) {
                rttClick = new ServerIdLambda(serverId, (byte) 9);
                c.updateValue(rttClick);
            }

            rttModifier = AnimationSpecs.clickable(rttModifier, null, (ClockSource) rttClick, 7);
            ContentRenderer.text(rttText, rttModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262140);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }

        // Returns Unit whether the row was composed or skipped.
        return Unit.INSTANCE;
    }

}
