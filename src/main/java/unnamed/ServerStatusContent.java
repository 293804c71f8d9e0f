/*
 * Builds a connection status screen as one composable body. A full-size column holds a header row,
 * and inside it a centered column shows the selected server, the access key, a three-cell status
 * row, the status and block messages and two action surfaces; two containers built around a
 * Scroller follow in the root column. Data comes from the VpnConnectionConfig given at
 * construction and from fields of the MyApplication singleton, read each time the body runs. Each
 * startNode is closed by endGroup(true) and each startGroup by endGroup(false), so these calls
 * must stay balanced and in this order. Remembered objects sit in composer slots that nextSlot
 * reads in sequence, so adding, removing or reordering a slot read shifts every later one.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;

import com.example.vpn.MyApplication;

import kotlin.Unit;

public final class ServerStatusContent implements ContentFunction {
    /**
     * Chooses the branch taken in invoke. The two-argument constructor sets 0, which builds the
     * full screen. The three-argument constructor sets 1, and any value other than 0 reaches the
     * default branch, which draws only the footer.
     */
    public final byte mode;
    /**
     * In mode 0 the header row uses this modifier as given, the server column uses it aligned to
     * the center, and the three status cells take weighted forms of it. In mode 1 it is passed
     * straight to the footer.
     */
    public final ModifierChain modifier;
    /**
     * Supplies the key id, context, language, IP address, split-tunnel data and messages shown on
     * screen. The StatusLambda, ActionCallback, ClickCallback and DetailLambda instances built
     * during composition also capture it.
     */
    public final VpnConnectionConfig state;

    /**
     * Sets mode 0, so invoke builds the full status screen rather than the footer.
     */
    public ServerStatusContent(ModifierChain modifier, VpnConnectionConfig state) {
        this.mode = 0;
        this.modifier = modifier;
        this.state = state;
    }

    /**
     * obj must be the composer and obj2 the boxed int of changed flags; the casts throw if a
     * caller passes other types. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ModifierChain modifier = this.modifier;
        switch (mode) {
            case 0:
                {
                    // Key id, context and language are read once from config. The context serves
                    // only the raw-resource icon lookup, and the language selects every localized
                    // message below.
                    VpnConnectionConfig config = this.state;
                    String keyId = config.keyId;
                    Context context = config.context;
                    String language = config.language;
                    ComposerScope composer = (ComposerScope) obj;
                    int changedFlags = (Integer) obj2;
                    ComposerMarker noneMarker = ComposerMarker.NONE;
                    // The body runs only when the composer says it must. For example, changedFlags
                    // 3 passes 1 and true, while changedFlags 2 passes 0 and false, leaving the
                    // choice to the composer. Otherwise the else branch skips to the group end.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Root column
                        ModifierChain rootModifier = SizeBuilder.fillMax(SizeBuilder.BASE);
                        VerticalArrangement topArrangement = ContentArrangement.TOP;
                        AlignType startAlignment = AlignmentSpec.START;
                        // The root layout stacks children from the top with start alignment and
                        // fills the maximum size from the base modifier.
                        LayoutHolder rootPolicy = ContentLayouts.create(topArrangement, startAlignment, composer, 0);
                        // The composite key hash marks this node's position. It is written into
                        // the node only when the node is new or the stored value differs.
                        int rootHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap rootLocals = composer.currentLocals();
                        ModifierChain rootMaterialized = LayoutInfo.wrap(composer, rootModifier);
                        NodeDefaults.INSTANCE.getClass();
                        NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
                        // A new node is made from the factory only while the composer is
                        // inserting, that is the first time this position is composed; on
                        // recomposition the existing node is reused. Every nested layout below
                        // repeats this pattern and then sets policy, locals, hash and modifier in
                        // the same order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentKey layoutKey = ContentDefaults.LAYOUT_KEY;
                        ContentCompose.set(layoutKey, composer, rootPolicy);
                        ContentKey measureKey = ContentDefaults.MEASURE_KEY;
                        ContentCompose.set(measureKey, composer, rootLocals);
                        ContentKey hashKey = ContentDefaults.HASH_KEY;
                        // When the stored slot already equals rootHash, the hash write is skipped,
                        // so an unchanged node is not touched on each recomposition.
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), rootHash)) {
                            ComposeHelpers.startHashed(rootHash, composer, rootHash, hashKey);
                        }
                        ContentKey modifierKey = ContentDefaults.MODIFIER_KEY;
                        ContentCompose.set(modifierKey, composer, rootMaterialized);

                        // Header row
                        HorizontalArrangement startArrangement = ContentArrangement.START;
                        AlignKey topAlignment = AlignmentSpec.TOP;
                        LayoutMeasure headerPolicy = RowLayouts.create(startArrangement, topAlignment, composer, 0);
                        int headerHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap headerLocals = composer.currentLocals();
                        // Unlike the root, the header row is materialized from the caller's
                        // modifier without changes.
                        ModifierChain headerMaterialized = LayoutInfo.wrap(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, headerPolicy);
                        ContentCompose.set(measureKey, composer, headerLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), headerHash)) {
                            ComposeHelpers.startHashed(headerHash, composer, headerHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, headerMaterialized);

                        // Server column
                        Placement centerPlacement = SizeBuilder.CENTER;
                        // The server column centers its children horizontally and is itself placed
                        // at the center of the header row.
                        ModifierChain serverColumnModifier = modifier.align(centerPlacement);
                        AlignType centerHorizontally = AlignmentSpec.CENTER_HORIZONTALLY;
                        LayoutHolder serverColumnPolicy = ContentLayouts.create(topArrangement, centerHorizontally, composer, 48);
                        int serverColumnHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap serverColumnLocals = composer.currentLocals();
                        ModifierChain serverColumnMaterialized = LayoutInfo.wrap(composer, serverColumnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, serverColumnPolicy);
                        ContentCompose.set(measureKey, composer, serverColumnLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), serverColumnHash)) {
                            ComposeHelpers.startHashed(serverColumnHash, composer, serverColumnHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, serverColumnMaterialized);
                        // The selected server id and name come from the application singleton
                        // rather than from config. They are read again on every run of this body.
                        MyApplication.Companion.getClass();
                        MyApplication application = MyApplication.instance;
                        application.getClass();
                        String serverId = application.selectedServerId;
                        MyApplication application1 = MyApplication.instance;
                        application1.getClass();
                        String serverName = application1.selectedServerName;
                        MyApplication application2 = MyApplication.instance;
                        application2.getClass();
                        int showFlag;
                        // showFlag is 1 only when a server name is set and the native check on the
                        // selected id and port-443 mode returns true. With an empty name, &&
                        // short-circuits, so the native check is not called.
                        if (!"".equals(application2.selectedServerName)
                                && NativeFuncsHolder.companion.does443ModeAllowServerGuiThread(application2.selectedServerId, application2.port443Mode)) {
                            showFlag = 1;
                        } else {
                            showFlag = 0;
                        }

                        // Server info row
                        SizeSpec base = SizeSpec.DEFAULT;
                        // The server info row fills the base size and centers its children
                        // vertically.
                        ModifierChain serverInfoModifier = SizeBuilder.fill(base);
                        AlignKey centerVertically = AlignmentSpec.CENTER_VERTICALLY;
                        LayoutMeasure serverInfoPolicy = RowLayouts.create(startArrangement, centerVertically, composer, 48);
                        int serverInfoHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap serverInfoLocals = composer.currentLocals();
                        ModifierChain serverInfoMaterialized = LayoutInfo.wrap(composer, serverInfoModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, serverInfoPolicy);
                        ContentCompose.set(measureKey, composer, serverInfoLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), serverInfoHash)) {
                            ComposeHelpers.startHashed(serverInfoHash, composer, serverInfoHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, serverInfoMaterialized);
                        // Without the flag only text is drawn, never an icon. Distinct group keys
                        // set the branches apart, so switching between them replaces their content
                        // instead of reusing it.
                        if (showFlag == 0) {
                            composer.startGroup(-117680281);
                            // An empty server id falls back to the localized NO_SERVER message for
                            // the language.
                            if (!"".equals(serverId)) {
                                composer.startGroup(-117651017);
                                // The id text gets its own TextStyle object, while the other texts
                                // in this method pass null for that argument.
                                ContentRenderer.render(serverId, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        new TextStyle(0L, 0L, null, 0L, 0, 0L, 16773119), composer, 0, 12582912, 131070);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-117452989);
                                MyApplication.instance.getClass();
                                ContentRenderer.render(MyApplication.getMessage(MessageKey.NO_SERVER, language), null, 0L, 0L, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 0, 0, 262142);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-117228518);
                            // A server name that parses as an integer becomes the icon resource id
                            // directly. For example, "2131230800" yields that id, while a name
                            // such as "abc" gives null and falls through to the raw-resource
                            // lookup.
                            Integer parsedId = ResourceUtils.toIntOrNull(serverName);
                            MyApplication application3 = MyApplication.instance;
                            application3.getClass();
                            // The label is the server id, a comma and space, then the localized
                            // form of the name. For id "s1" and a name whose localized form is
                            // "X", the text is "s1, X".
                            String serverLabel = serverId + ", " + application3.localizeCountry(serverName);
                            // Either a numeric resource id or the name of a raw resource
                            int iconId;
                            if (parsedId != null) {
                                iconId = parsedId;
                            } else {
                                context.getClass();
                                String packageName = context.getPackageName();
                                packageName.getClass();
                                // getIdentifier returns 0 when the package has no raw resource of
                                // that name, which leads to the label-only branch below.
                                iconId = context.getResources().getIdentifier(serverName, "raw", packageName);
                            }
                            // Icon id 0, whether from a failed lookup or a name that parses as 0,
                            // shows the label alone. Any other id shows a centered column with a
                            // 100-unit image above the label.
                            if (iconId == 0) {
                                composer.startGroup(-116793433);
                                ContentRenderer.render(serverLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-116727310);
                                LayoutHolder iconColumnPolicy = ContentLayouts.create(topArrangement, centerHorizontally, composer, 48);
                                int iconColumnHash = Long.hashCode(composer.compositeKey);
                                CompositionLocalMap iconColumnLocals = composer.currentLocals();
                                ModifierChain iconColumnMaterialized = LayoutInfo.wrap(composer, base);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ContentCompose.set(layoutKey, composer, iconColumnPolicy);
                                ContentCompose.set(measureKey, composer, iconColumnLocals);
                                if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), iconColumnHash)) {
                                    ComposeHelpers.startHashed(iconColumnHash, composer, iconColumnHash, hashKey);
                                }
                                ContentCompose.set(modifierKey, composer, iconColumnMaterialized);
                                ContentCompose.image(ResourceUtils.painterFor(iconId, composer), null, SizeBuilder.size(base, 100.0F), null, null,
                                        0.0F, composer, 440, 120);
                                ContentRenderer.render(serverLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                // The icon column's node is closed with endGroup(true) before its
                                // enclosing branch group is closed with endGroup(false).
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        ContentCompose.spacer(composer, SizeBuilder.size(base, 10.0F));
                        // The card's callback holder is made once, with selector 11, on the first
                        // composition and reused afterwards. Nothing keys it on config, so it is
                        // never rebuilt.
                        Object serverButtonSlot = composer.nextSlot();
                        Object emptyMarker = SlotDefaults.EMPTY;
                        if (serverButtonSlot == emptyMarker) {
                            serverButtonSlot = new CallbackHolder((byte) 11);
                            composer.updateValue(serverButtonSlot);
                        }
                        // The card's content is a StatusLambda over config with selector 4,
                        // wrapped by Cards.lambda under a fixed key.
                        Cards.card((ClockSource) serverButtonSlot, null, false, null, null, null, null,
                                Cards.lambda(-234812265, new StatusLambda(config, (byte) 4), composer), composer, 805306374, 510);
                        // Closing the server info row here keeps the spacer and card above inside
                        // that row, beside the server text or icon column.
                        composer.endGroup(true);
                        // From here on, items are children of the server column again.
                        ContentCompose.spacer(composer, SizeBuilder.size(base, 30.0F));

                        // Key ID
                        int ipAddress = config.ipAddress;
                        String keyText;
                        // A null key id shows the NO_ACCESS_KEY message. Otherwise the KEY_ID
                        // message, ": " and the id are joined, so id "abc" gives "<KEY_ID text>:
                        // abc". An empty but non-null id still takes the joined form, ending in ":
                        // ".
                        if (keyId == null) {
                            MyApplication.instance.getClass();
                            keyText = MyApplication.getMessage(MessageKey.NO_ACCESS_KEY, language);
                        } else {
                            MyApplication.instance.getClass();
                            keyText = ComposeHelpers.concat(MyApplication.getMessage(MessageKey.KEY_ID, language), ": ", keyId);
                        }
                        ContentRenderer.render(keyText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        ContentCompose.spacer(composer, SizeBuilder.size(base, 10.0F));

                        // Key buttons row
                        ModifierChain keyRowModifier = SizeBuilder.fill(base);
                        LayoutMeasure keyRowPolicy = RowLayouts.create(startArrangement, centerVertically, composer, 48);
                        int keyRowHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap keyRowLocals = composer.currentLocals();
                        ModifierChain keyRowMaterialized = LayoutInfo.wrap(composer, keyRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, keyRowPolicy);
                        ContentCompose.set(measureKey, composer, keyRowLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), keyRowHash)) {
                            ComposeHelpers.startHashed(keyRowHash, composer, keyRowHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, keyRowMaterialized);
                        // The first key card uses holder selector 13 and StatusLambda selector 0.
                        // Like the server card, its holder is remembered once and never keyed on
                        // config.
                        Object firstKeyButtonSlot = composer.nextSlot();
                        if (firstKeyButtonSlot == emptyMarker) {
                            firstKeyButtonSlot = new CallbackHolder((byte) 13);
                            composer.updateValue(firstKeyButtonSlot);
                        }
                        Cards.card((ClockSource) firstKeyButtonSlot, null, false, null, null, null, null,
                                Cards.lambda(1746993472, new StatusLambda(config, (byte) 0), composer), composer, 805306374, 510);
                        // The spacer and the second key card, with holder selector 10 and
                        // StatusLambda selector 1, sit in their own group. That group is closed
                        // before the key row node.
                        composer.startGroup(-1627459800);
                        ContentCompose.spacer(composer, SizeBuilder.size(base, 10.0F));
                        Object secondKeyButtonSlot = composer.nextSlot();
                        if (secondKeyButtonSlot == emptyMarker) {
                            secondKeyButtonSlot = new CallbackHolder((byte) 10);
                            composer.updateValue(secondKeyButtonSlot);
                        }
                        Cards.card((ClockSource) secondKeyButtonSlot, null, false, null, null, null, null,
                                Cards.lambda(1965222725, new StatusLambda(config, (byte) 1), composer), composer, 805306374, 510);
                        composer.endGroup(false);
                        composer.endGroup(true);
                        ContentCompose.spacer(composer, SizeBuilder.size(base, 30.0F));

                        // Status row
                        CenteredArrangement centerArrangement = ContentArrangement.CENTER;
                        // The status row centers its three cells as a group and aligns them to the
                        // top.
                        LayoutMeasure statusRowPolicy = RowLayouts.create(centerArrangement, topAlignment, composer, 6);
                        int statusRowHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap statusRowLocals = composer.currentLocals();
                        ModifierChain statusRowMaterialized = LayoutInfo.wrap(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, statusRowPolicy);
                        ContentCompose.set(measureKey, composer, statusRowLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), statusRowHash)) {
                            ComposeHelpers.startHashed(statusRowHash, composer, statusRowHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, statusRowMaterialized);
                        ContentSlot weightSlot = ContentSlot.weightSlot;
                        // The host cell gets weight 2 and a 50-unit height. The divider cell gets
                        // weight 1 and the IP cell weight 2, so the row gives its weighted space
                        // in the ratio 2:1:2.
                        ModifierChain hostCellModifier = SizeBuilder.height(weightSlot.weight(modifier, 2.0F), 50.0F);
                        LayoutHolder hostCellPolicy = ContentLayouts.create(centerArrangement, centerHorizontally, composer, 54);
                        int hostCellHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap hostCellLocals = composer.currentLocals();
                        ModifierChain hostCellMaterialized = LayoutInfo.wrap(composer, hostCellModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, hostCellPolicy);
                        ContentCompose.set(measureKey, composer, hostCellLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), hostCellHash)) {
                            ComposeHelpers.startHashed(hostCellHash, composer, hostCellHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, hostCellMaterialized);
                        // Draws the split-tunnel state and the app count, in the chosen language,
                        // inside the host cell.
                        StatusRows.renderRow(config.splitTunnel, config.appCount, language, composer, 0);
                        composer.endGroup(true);
                        ModifierChain dividerCellModifier = weightSlot.weight(modifier, 1.0F);
                        LayoutHolder dividerCellPolicy = ContentLayouts.create(topArrangement, centerHorizontally, composer, 48);
                        int dividerCellHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap dividerCellLocals = composer.currentLocals();
                        ModifierChain dividerCellMaterialized = LayoutInfo.wrap(composer, dividerCellModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, dividerCellPolicy);
                        ContentCompose.set(measureKey, composer, dividerCellLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), dividerCellHash)) {
                            ComposeHelpers.startHashed(dividerCellHash, composer, dividerCellHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, dividerCellMaterialized);
                        ModifierChain dividerModifier = SizeBuilder.size(base, 50.0F);
                        // The draw callback is rebuilt whenever config differs from the value
                        // recorded in the previous composition, so it captures the current config.
                        // Otherwise the remembered callback is reused.
                        boolean configChanged = composer.changed(config);
                        Object drawSlot = composer.nextSlot();
                        if (configChanged || drawSlot == emptyMarker) {
                            drawSlot = new ActionCallback(config, (byte) 6);
                            composer.updateValue(drawSlot);
                        }
                        // The divider is a spacer sized 50 units, and its only content is what the
                        // draw callback paints.
                        ContentCompose.spacer(composer, DrawModifiers.render(dividerModifier, (ParamCallback) drawSlot));
                        composer.endGroup(true);
                        // The IP cell stacks its content centered vertically with start alignment,
                        // and its size comes from its weighted modifier and 50 units.
                        ModifierChain ipCellModifier = SizeBuilder.size(weightSlot.weight(modifier, 2.0F), 50.0F);
                        LayoutHolder ipCellPolicy = ContentLayouts.create(centerArrangement, startAlignment, composer, 6);
                        int ipCellHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap ipCellLocals = composer.currentLocals();
                        ModifierChain ipCellMaterialized = LayoutInfo.wrap(composer, ipCellModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, ipCellPolicy);
                        ContentCompose.set(measureKey, composer, ipCellLocals);
                        if (composer.inserting || !ObjectChecks.areEqual(composer.nextSlot(), ipCellHash)) {
                            ComposeHelpers.startHashed(ipCellHash, composer, ipCellHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, ipCellMaterialized);
                        // 0 means no address. Text is "IP: ?.?.?.?" while connected, or the
                        // IP_UNPROTECTED message for the language otherwise.
                        if (ipAddress == 0) {
                            composer.startGroup(63152911);
                            MyApplication ipApplication = MyApplication.instance;
                            ipApplication.getClass();
                            String ipText;
                            // connectRequested is read from the singleton at composition time, not
                            // from config.
                            if (ipApplication.connectRequested) {
                                ipText = "IP: ?.?.?.?";
                            } else {
                                MyApplication.instance.getClass();
                                ipText = MyApplication.getMessage(MessageKey.IP_UNPROTECTED, language);
                            }
                            ContentRenderer.render(ipText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(63401531);
                            // The address is packed into an int, highest byte first
                            ContentRenderer.render("IP: " + Long.toString(ipAddress >>> 24 & 0xffffffffL, 10) + "."
                                    + Long.toString(ipAddress >>> 16 & 0xff & 0xffffffffL, 10) + "."
                                    + Long.toString(ipAddress >>> 8 & 0xff & 0xffffffffL, 10) + "."
                                    + Long.toString(ipAddress & 0xff & 0xffffffffL, 10), null, 0L, 0L, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 0, 0, 262142);
                            composer.endGroup(false);
                        }
                        // Closes the IP cell node and then the status row node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // String.valueOf turns a null statusMessage into the text "null" instead
                        // of throwing.
                        ContentRenderer.render(String.valueOf(config.statusMessage), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        MyApplication blockApplication = MyApplication.instance;
                        blockApplication.getClass();
                        // A null block reason shows config.pendingReason and marks the surface
                        // selected. Any reason is shown instead, with selected false.
                        String blockText = blockApplication.getVpnBlockReason(language);
                        boolean selected;
                        if (blockText == null) {
                            blockText = config.pendingReason;
                            selected = true;
                        } else {
                            selected = false;
                        }
                        ContentRenderer.render(blockText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // The click callback, with selector 4, is rebuilt when config changes, so
                        // the surface acts on the current config.
                        boolean configChanged1 = composer.changed(config);
                        Object clickSlot = composer.nextSlot();
                        if (configChanged1 || clickSlot == emptyMarker) {
                            clickSlot = new ClickCallback(config, (byte) 4);
                            composer.updateValue(clickSlot);
                        }
                        // The selected value from the block-reason check goes to this surface. Its
                        // content is StatusLambda selector 2.
                        Cards.surface((ClockSource) clickSlot, null, selected, null, null, null, null, null,
                                Cards.lambda(30889533, new StatusLambda(config, (byte) 2), composer), composer, 805306368, 506);
                        ContentCompose.spacer(composer, SizeBuilder.size(base, 20.0F));
                        // The second surface's holder, with selector 12, is made once and never
                        // rebuilt. That surface is always unselected and shows StatusLambda
                        // selector 3.
                        Object secondSurfaceSlot = composer.nextSlot();
                        if (secondSurfaceSlot == emptyMarker) {
                            secondSurfaceSlot = new CallbackHolder((byte) 12);
                            composer.updateValue(secondSurfaceSlot);
                        }
                        Cards.surface((ClockSource) secondSurfaceSlot, null, false, null, null, null, null, null,
                                Cards.lambda(-611616410, new StatusLambda(config, (byte) 3), composer), composer, 805306374, 510);
                        // Closes the server column node and then the header row node. The two
                        // containers that follow are children of the root column.
                        composer.endGroup(true);
                        composer.endGroup(true);

                        // First scroll container
                        composer.startGroup(-1003410150);
                        composer.startGroup(212064437);
                        composer.endGroup(false);
                        LocalKey configKey = Locals.CONFIG;
                        // The Scroller is built from this local value only on the first
                        // composition. Later changes to the local do not replace the remembered
                        // Scroller.
                        LocalValue localValue = (LocalValue) composer.consume(configKey);
                        Object scrollerSlot = composer.nextSlot();
                        if (scrollerSlot == emptyMarker) {
                            scrollerSlot = new Scroller(localValue);
                            composer.updateValue(scrollerSlot);
                        }
                        Scroller scroller = (Scroller) scrollerSlot;
                        // A Flow, a visibility state starting at false and an ActionState wrapping
                        // that same Flow are each remembered once. The transition and dismiss
                        // handlers below must receive these exact instances.
                        Object flowSlot = composer.nextSlot();
                        if (flowSlot == emptyMarker) {
                            flowSlot = new Flow();
                            composer.updateValue(flowSlot);
                        }
                        Flow flow = (Flow) flowSlot;
                        Object visibleSlot = composer.nextSlot();
                        if (visibleSlot == emptyMarker) {
                            visibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateValue(visibleSlot);
                        }
                        ValueHost visible = (ValueHost) visibleSlot;
                        Object actionStateSlot = composer.nextSlot();
                        if (actionStateSlot == emptyMarker) {
                            actionStateSlot = new ActionState(flow);
                            composer.updateValue(actionStateSlot);
                        }
                        ActionState actionState = (ActionState) actionStateSlot;
                        // The ContentCallback is built from Unit.INSTANCE and ComposerMarker.NONE.
                        // The captured copies are handed on to the second container.
                        Object contentStateSlot = composer.nextSlot();
                        ComposerMarker capturedMarker;
                        Unit capturedUnit;
                        if (contentStateSlot == emptyMarker) {
                            contentStateSlot = new ContentCallback(capturedUnit = unit, capturedMarker = noneMarker);
                            composer.updateValue(contentStateSlot);
                        } else {
                            capturedUnit = unit;
                            capturedMarker = noneMarker;
                        }
                        ValueHost contentState = (ValueHost) contentStateSlot;
                        // The transition handler, with selector 0, is rebuilt when the scroller
                        // differs from the last composition or changedInt reports a change for
                        // 257. It joins content state, scroller, action state and visibility.
                        boolean transitionChanged = composer.changed(scroller) | composer.changedInt(257);
                        Object transitionSlot = composer.nextSlot();
                        if (transitionChanged || transitionSlot == emptyMarker) {
                            TransitionHandler handler = new TransitionHandler(contentState, scroller, actionState, visible, (byte) 0);
                            composer.updateValue(handler);
                            transitionSlot = handler;
                        }
                        ContentBrush transition = (ContentBrush) transitionSlot;
                        Object dismissSlot = composer.nextSlot();
                        if (dismissSlot == emptyMarker) {
                            // The dismiss handler, with selector 0, shares the visibility state
                            // and the ActionState, and is created only once.
                            dismissSlot = new SlotHandler(visible, actionState, (byte) 0);
                            composer.updateValue(dismissSlot);
                        }
                        ClockSource onDismiss = (ClockSource) dismissSlot;
                        // The scroll handler is rebuilt whenever the remembered scroller instance
                        // changes.
                        boolean scrollerChanged = composer.changed(scroller);
                        Object scrollSlot = composer.nextSlot();
                        if (scrollerChanged || scrollSlot == emptyMarker) {
                            scrollSlot = new ScrollHandler(scroller, (byte) 0);
                            composer.updateValue(scrollSlot);
                        }
                        // The scroll handler is attached to the center placement. The content is a
                        // DetailLambda over content state, flow, dismiss handler and config with
                        // selector 1, and the transition handler is passed alongside.
                        StateFactory.wrapScope(ModifierOps.attach(centerPlacement, (ParamCallback) scrollSlot),
                                Cards.lambda(1200550679, new DetailLambda(contentState, flow, onDismiss, config, (byte) 1), composer), transition,
                                composer, 48);
                        composer.endGroup(false);

                        // Second scroll container
                        composer.startGroup(-1003410150);
                        composer.startGroup(212064437);
                        composer.endGroup(false);
                        LocalValue localValue1 = (LocalValue) composer.consume(configKey);
                        Object scrollerSlot1 = composer.nextSlot();
                        if (scrollerSlot1 == emptyMarker) {
                            scrollerSlot1 = new Scroller(localValue1);
                            composer.updateValue(scrollerSlot1);
                        }
                        Scroller scroller1 = (Scroller) scrollerSlot1;
                        Object flowSlot1 = composer.nextSlot();
                        if (flowSlot1 == emptyMarker) {
                            flowSlot1 = new Flow();
                            composer.updateValue(flowSlot1);
                        }
                        Flow flow1 = (Flow) flowSlot1;
                        Object visibleSlot1 = composer.nextSlot();
                        if (visibleSlot1 == emptyMarker) {
                            visibleSlot1 = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateValue(visibleSlot1);
                        }
                        ValueHost visible1 = (ValueHost) visibleSlot1;
                        Object actionStateSlot1 = composer.nextSlot();
                        if (actionStateSlot1 == emptyMarker) {
                            actionStateSlot1 = new ActionState(flow1);
                            composer.updateValue(actionStateSlot1);
                        }
                        ActionState actionState1 = (ActionState) actionStateSlot1;
                        Object contentStateSlot1 = composer.nextSlot();
                        if (contentStateSlot1 == emptyMarker) {
                            // Both containers share the same Unit and marker values, so the
                            // returned unit is still Unit.INSTANCE.
                            contentStateSlot1 = new ContentCallback(unit = capturedUnit, capturedMarker);
                            composer.updateValue(contentStateSlot1);
                        } else {
                            unit = capturedUnit;
                        }
                        ValueHost contentState1 = (ValueHost) contentStateSlot1;
                        boolean transitionChanged1 = composer.changed(scroller1) | composer.changedInt(257);
                        Object transitionSlot1 = composer.nextSlot();
                        if (transitionChanged1 || transitionSlot1 == emptyMarker) {
                            transitionSlot1 = new TransitionHandler(contentState1, scroller1, actionState1, visible1, (byte) 1);
                            composer.updateValue(transitionSlot1);
                        }
                        ContentBrush transition1 = (ContentBrush) transitionSlot1;
                        Object dismissSlot1 = composer.nextSlot();
                        if (dismissSlot1 == emptyMarker) {
                            dismissSlot1 = new SlotHandler(visible1, actionState1, (byte) 1);
                            composer.updateValue(dismissSlot1);
                        }
                        ClockSource onDismiss1 = (ClockSource) dismissSlot1;
                        boolean scrollerChanged1 = composer.changed(scroller1);
                        Object scrollSlot1 = composer.nextSlot();
                        if (scrollerChanged1 || scrollSlot1 == emptyMarker) {
                            scrollSlot1 = new ScrollHandler(scroller1, (byte) 1);
                            composer.updateValue(scrollSlot1);
                        }
                        StateFactory.wrapScope(ModifierOps.attach(centerPlacement, (ParamCallback) scrollSlot1),
                                Cards.lambda(1200550679, new DetailLambda(contentState1, flow1, onDismiss1, config, (byte) 0), composer),
                                transition1, composer, 48);
                        composer.endGroup(false);
                        // Closes the root column node opened at the start of the body.
                        composer.endGroup(true);
                    } else {
                        // When the composer allows a skip, the content emitted earlier stays in
                        // place unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In mode 1 the flags argument is only checked for null through getClass. The
                    // footer receives ResourceUtils.defaultFlags(1) in its place.
                    ComposerScope composer = (ComposerScope) obj;
                    ((Integer) obj2).getClass();
                    int flags = ResourceUtils.defaultFlags(1);
                    StatusRows.renderFooter(this.state, modifier, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Sets mode 1, so invoke draws only the footer. The parameter order differs from the mode-0
     * constructor: state comes first.
     */
    public ServerStatusContent(VpnConnectionConfig state, ModifierChain modifier, int index /* unused */) {
        this.mode = 1;
        this.state = state;
        this.modifier = modifier;
    }
}
