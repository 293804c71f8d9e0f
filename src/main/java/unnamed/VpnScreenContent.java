/*
 * Emits one of two screens as composable content, chosen by tag. Tag 0 builds a column with an
 * app-count summary row followed by either an app list or a pending message. Any other tag builds
 * a column with a header row of three labels, a list box sized to the space left, and a footer
 * with buttons, a date and an info control. invoke either emits the whole tree or skips it, based
 * on the change flags it receives. Every layout node follows the same order: build its measure
 * policy, read the composite key hash and composition locals, open a reusable node, create or
 * reuse it, set policy, locals, hash and modifier, emit its children, and close it with
 * endGroup(true). Texts and markers depend on the shared MyApplication instance's language and
 * mode fields.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;

import kotlin.Unit;

/**
 * Holds the captured inputs for one screen. state and activity are stored as Object and
 * BaseActivity and cast back in invoke according to tag, so a tag that does not match the stored
 * types fails with ClassCastException.
 */
public final class VpnScreenContent implements ContentFunction {
    // 0 renders the allowed-apps screen, 1 the server selection screen
    public final byte tag;
    public final ModifierChain modifier;
    public final FloatHolder insets;
    public final FloatHolder containerHeight;
    public final Object state;
    public final BaseActivity activity;

    /**
     * Server-selection variant with tag 1. state must be a ServerSelectionModel, and invoke
     * handles it in its default branch.
     */
    public VpnScreenContent(ModifierChain modifier, FloatHolder insets, FloatHolder containerHeight, ServerSelectionModel state, SelectServerActivity activity) {
        this.tag = (byte) 1;
        this.modifier = modifier;
        this.insets = insets;
        this.containerHeight = containerHeight;
        this.state = state;
        this.activity = activity;
    }

    /**
     * Allowed-apps variant with tag 0, taking a PageTable; note that insets comes first here,
     * unlike the other constructor.
     */
    public VpnScreenContent(FloatHolder insets, ModifierChain modifier, PageTable state, FloatHolder containerHeight, AllowedAppsActivity activity) {
        this.tag = (byte) 0;
        this.insets = insets;
        this.modifier = modifier;
        this.state = state;
        this.containerHeight = containerHeight;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet, which tells the code below to create and store a callback.
        Object empty = Composer.Companion.getEmpty();
        BaseActivity host = this.activity;
        Object stateObj = this.state;
        // Default size modifier shared by the spacers, the tag 0 column and the server screen's
        // button row.
        SizeSpec sizeSpec = SizeSpec.DEFAULT;
        // Any tag other than 0 falls to the default branch, the server screen.
        switch (tag) {
            case 0: {
                PageTable table = (PageTable) stateObj;
                AllowedAppsActivity activity = (AllowedAppsActivity) host;
                ComposerScope composer = (ComposerScope) scope;
                int changedFlags = (Integer) changed;
                int flags = AllowedAppsActivity.DEFAULT_FLAGS;
                // The low two bits of the change flags decide whether the body runs. Flags 2 pass
                // (0, false) and flags 3 pass (1, true). When shouldExecute returns false,
                // skipToGroupEnd keeps the composer's group position in step without emitting
                // anything.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Policy for the outer column; every node opened below stays inside it until
                    // the final endGroup(true).
                    MeasurePolicy columnPolicy = LayoutFactory.createLayout(AnimationSpecs.START, AlignmentSpec.TOP_START, composer, 0);
                    int columnHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap columnLocals = composer.getCompositionLocals();
                    ModifierChain columnNode = LayoutInfo.rememberNode(composer, sizeSpec);
                    ContentStyle.DEFAULT.getClass();
                    NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
                    // While inserting, a new node is built from nodeFactory; otherwise the node
                    // already at this position is reused. The same pairing opens every node below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentKey layoutKey = ContentDefaults.LAYOUT_KEY;
                    ContentCompose.set(layoutKey, composer, columnPolicy);
                    ContentKey localsKey = ContentDefaults.LOCALS_KEY;
                    ContentCompose.set(localsKey, composer, columnLocals);
                    ContentKey hashKey = ContentDefaults.HASH_KEY;
                    // The hash is written only when inserting or when the remembered value
                    // differs, so an unchanged recomposition does not rewrite it.
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), columnHash)) {
                        HashUtil.remember(columnHash, composer, columnHash, hashKey);
                    }
                    ContentKey modifierKey = ContentDefaults.MODIFIER_KEY;
                    ContentCompose.set(modifierKey, composer, columnNode);
                    FloatHolder insets = this.insets;
                    // A spacer of the inset height is emitted only when the inset is nonzero. Each
                    // branch opens a replace group with its own key, and the shared
                    // endGroup(false) that follows closes either one.
                    if (!FloatFormat.isEqual(0.0f, insets.value)) {
                        composer.startReplaceGroup(1401239047);
                        ContentCompose.emit(composer, SizeBuilder.spacer(sizeSpec, insets.value));
                    } else {
                        composer.startReplaceGroup(1390354792);
                    }
                    composer.endGroup(false);
                    float padding = Dimensions.CARD_PADDING;
                    ModifierChain modifier = this.modifier;
                    // Header row: height CARD_PADDING from the screen modifier, then full width;
                    // the list below reuses the same width alignment.
                    ModifierChain headerHeight = SizeBuilder.height(modifier, padding);
                    Alignment alignment = SizeBuilder.FILL_MAX_WIDTH;
                    ModifierChain then = headerHeight.then(alignment);
                    VerticalAlignment vertical = AlignmentSpec.CENTER;
                    ArrangementSpec arrangement = AnimationSpecs.CENTER;
                    LayoutResult rowPolicy = LayoutMeasure.measure(arrangement, vertical, composer, 54);
                    int rowHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap rowLocals = composer.getCompositionLocals();
                    ModifierChain rowNode = LayoutInfo.rememberNode(composer, then);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.set(layoutKey, composer, rowPolicy);
                    ContentCompose.set(localsKey, composer, rowLocals);
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), rowHash)) {
                        HashUtil.remember(rowHash, composer, rowHash, hashKey);
                    }
                    ContentCompose.set(modifierKey, composer, rowNode);
                    AppOption[] apps = table.apps;
                    String appsSelected;
                    String appsTotal;
                    // Until the table has apps, both counts show "?" rather than numbers.
                    if (apps == null) {
                        appsSelected = "?";
                        appsTotal = "?";
                    } else {
                        // The total comes from appCount and the selected count from the size of
                        // table.state.source.
                        appsTotal = String.valueOf(table.appCount);
                        appsSelected = String.valueOf(table.state.source.size());
                    }
                    MyApplication.Companion.getClass();
                    MyApplication application = MyApplication.instance;
                    // getClass() on a null instance throws NullPointerException, so
                    // MyApplication.instance must be set before this content composes; the same
                    // holds at each later read of it.
                    application.getClass();
                    String summary;
                    // A language of "ru" selects the escaped literals; any other value, including
                    // null, selects the English strings.
                    if ("ru".equals(application.language)) {
                        MyApplication app = MyApplication.instance;
                        app.getClass();
                        // splitTunnelMode 1 picks the first prefix, and every other mode picks the
                        // second.
                        String prefix = 1 == app.splitTunnelMode
                                ? "VPN \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f"
                                : "\u0418\u0441\u043a\u043b\u044e\u0447\u0438\u0442\u044c";
                        summary = new StringBuilder(prefix).append(" ").append(appsSelected).append(" \u0438\u0437 ").append(appsTotal).append(" \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439").toString();
                    } else {
                        MyApplication app = MyApplication.instance;
                        app.getClass();
                        // With 3 of 40 apps selected, mode 1 gives "VPN only for 3 out of 40 apps"
                        // and any other mode gives "Except 3 out of 40 apps".
                        String prefix = 1 == app.splitTunnelMode ? "VPN only for" : "Except";
                        summary = new StringBuilder(prefix).append(" ").append(appsSelected).append(" out of ").append(appsTotal).append(" apps").toString();
                    }
                    ContentRenderer.text(summary, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                    // The callback wrapping the table is rebuilt when the table changes or on
                    // first composition; otherwise the stored one is reused.
                    boolean tableChanged = composer.changed(table);
                    Object tableCallback = composer.rememberedValue();
                    if (tableChanged || tableCallback == empty) {
                        tableCallback = new PageTableCallback(table, (byte) 0);
                        composer.updateRememberedValue(tableCallback);
                    }
                    // Takes the remembered table callback and composable content built from
                    // ContentLambda tag 3.
                    InterpolationUtil.interpolate((ClockSource) tableCallback, null, false, null, null, ContentFunctions.composable(-25439972, new ContentLambda((byte) 3), composer), composer, 0x180000, 0x3e);
                    // Closes the header row node.
                    composer.endGroup(true);
                    AppItem[] slots = table.slots;
                    // The list needs both apps and slots. If either is null, the pending
                    // message is shown instead.
                    if (apps != null && slots != null) {
                        composer.startReplaceGroup(-508936203);
                        // The list takes the screen modifier at full width. PageSlotContent
                        // receives the apps, slots, table, activity, insets and container height
                        // it draws from.
                        ModifierChain listModifier = modifier.then(alignment);
                        NotifyTarget.show(0x6000, 0x1ee, null, AnimationSpecs.DEFAULT_STYLE, null, null, new PageSlotContent(modifier, this.containerHeight, insets, apps, table, activity, slots), composer, null, listModifier, null, false);
                        composer.endGroup(false);
                    } else {
                        // the app list is not loaded yet
                        composer.startReplaceGroup(1402368873);
                        Alignment fill = SizeBuilder.ALIGN_FILL;
                        // Pending layout: a node filling its space, whose only child is the
                        // message text.
                        MeasurePolicy pendingPolicy = LayoutFactory.createLayout(arrangement, AlignmentSpec.CENTER_START, composer, 54);
                        int pendingHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap pendingLocals = composer.getCompositionLocals();
                        ModifierChain pendingNode = LayoutInfo.rememberNode(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentCompose.set(layoutKey, composer, pendingPolicy);
                        ContentCompose.set(localsKey, composer, pendingLocals);
                        if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), pendingHash)) {
                            HashUtil.remember(pendingHash, composer, pendingHash, hashKey);
                        }
                        ContentCompose.set(modifierKey, composer, pendingNode);
                        MyApplication app = MyApplication.instance;
                        app.getClass();
                        // The message is looked up by key in the application's current language.
                        ContentRenderer.text(MyApplication.getMessage(MessageKey.APP_LIST_PENDING, app.language), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                        // The first call closes the pending node and the second its replace group;
                        // the order must mirror how they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Server screen: a full-width outer column holding an optional inset spacer, a
                // 50-high header row, a list box and a 130-high footer.
                ServerSelectionModel state = (ServerSelectionModel) stateObj;
                SelectServerActivity activity = (SelectServerActivity) host;
                ComposerScope composer = (ComposerScope) scope;
                int changedFlags = (Integer) changed;
                int flags = SelectServerActivity.NONE;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Alignment alignment = SizeBuilder.FILL_MAX_WIDTH;
                    ModifierChain modifier = this.modifier;
                    ModifierChain aligned = modifier.then(alignment);
                    HorizontalAlignment horizontal = AlignmentSpec.CENTER_START;
                    HorizontalArrangement arrangement = AnimationSpecs.START;
                    MeasurePolicy columnPolicy = LayoutFactory.createLayout(arrangement, horizontal, composer, 54);
                    int columnHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap columnLocals = composer.getCompositionLocals();
                    ModifierChain columnNode = LayoutInfo.rememberNode(composer, aligned);
                    ContentStyle.DEFAULT.getClass();
                    NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentKey layoutKey = ContentDefaults.LAYOUT_KEY;
                    ContentCompose.set(layoutKey, composer, columnPolicy);
                    ContentKey localsKey = ContentDefaults.LOCALS_KEY;
                    ContentCompose.set(localsKey, composer, columnLocals);
                    ContentKey hashKey = ContentDefaults.HASH_KEY;
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), columnHash)) {
                        HashUtil.remember(columnHash, composer, columnHash, hashKey);
                    }
                    ContentKey modifierKey = ContentDefaults.MODIFIER_KEY;
                    ContentCompose.set(modifierKey, composer, columnNode);
                    FloatHolder insets = this.insets;
                    if (!FloatFormat.isEqual(0.0f, insets.value)) {
                        composer.startReplaceGroup(1446924630);
                        ContentCompose.emit(composer, SizeBuilder.spacer(sizeSpec, insets.value));
                    } else {
                        composer.startReplaceGroup(1440136343);
                    }
                    composer.endGroup(false);
                    // header row: ID, country and RTT columns
                    ModifierChain headerModifier = SizeBuilder.height(modifier, 50.0F);
                    // The header row and, later, the footer's button row both use this arrangement
                    // and alignment.
                    VerticalArrangement verticalArr = AnimationSpecs.END;
                    VerticalAlignment vertical = AlignmentSpec.CENTER_VERTICAL;
                    LayoutResult headerPolicy = LayoutMeasure.measure(verticalArr, vertical, composer, 0);
                    int headerHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap headerLocals = composer.getCompositionLocals();
                    ModifierChain headerNode = LayoutInfo.rememberNode(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.set(layoutKey, composer, headerPolicy);
                    ContentCompose.set(localsKey, composer, headerLocals);
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), headerHash)) {
                        HashUtil.remember(headerHash, composer, headerHash, hashKey);
                    }
                    ContentCompose.set(modifierKey, composer, headerNode);
                    // The row starts with a spacer of 5, and a spacer of 65 sits between the ID
                    // and country labels; the labels take row weights of 0.16, 0.25 and 0.08.
                    ContentCompose.emit(composer, SizeBuilder.spacer(sizeSpec, 5.0F));
                    ModifierChain idSlot = ContentSlot.rowWeight(0.16F).then(new PassThroughModifier());
                    // Each header click callback captures nothing from this instance, so it is
                    // created once per slot and never rebuilt; the three differ only in their byte
                    // tag.
                    Object idClick = composer.rememberedValue();
                    if (idClick == empty) {
                        idClick = new ClickCallback((byte) 20);
                        composer.updateRememberedValue(idClick);
                    }
                    ModifierChain idModifier = AnimationSpecs.wrapModifier(idSlot, null, (ClockSource) idClick, 7);
                    MyApplication.Companion.getClass();
                    MyApplication application = MyApplication.instance;
                    application.getClass();
                    // The marker prefix goes on the label that matches transportMode: 0 marks ID,
                    // 1 marks country and 2 marks RTT, while any other mode marks none.
                    ContentRenderer.renderText((application.transportMode == 0 ? "\u2191 " : "").concat("ID"), idModifier, 0L, 0L, 0L, new TextStyling(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fbfc);
                    ContentCompose.emit(composer, SizeBuilder.spacer(sizeSpec, 65.0F));
                    ModifierChain countrySlot = ContentSlot.rowWeight(0.25F).then(new PassThroughModifier());
                    Object countryClick = composer.rememberedValue();
                    if (countryClick == empty) {
                        countryClick = new ClickCallback((byte) 21);
                        composer.updateRememberedValue(countryClick);
                    }
                    ModifierChain countryModifier = AnimationSpecs.wrapModifier(countrySlot, null, (ClockSource) countryClick, 7);
                    MyApplication application1 = MyApplication.instance;
                    application1.getClass();
                    String countryArrow = 1 == application1.transportMode ? "\u2191 " : "";
                    MyApplication application2 = MyApplication.instance;
                    application2.getClass();
                    // The country and RTT labels come from getMessage in the current language; the
                    // ID label is a fixed string.
                    ContentRenderer.text(countryArrow.concat(MyApplication.getMessage(MessageKey.COUNTRY, application2.language)), countryModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffc);
                    ModifierChain rttSlot = ContentSlot.rowWeight(0.08F).then(new PassThroughModifier());
                    Object rttClick = composer.rememberedValue();
                    if (rttClick == empty) {
                        rttClick = new ClickCallback((byte) 22);
                        composer.updateRememberedValue(rttClick);
                    }
                    ModifierChain rttModifier = AnimationSpecs.wrapModifier(rttSlot, null, (ClockSource) rttClick, 7);
                    MyApplication application3 = MyApplication.instance;
                    application3.getClass();
                    String rttArrow = 2 == application3.transportMode ? "\u2191 " : "";
                    MyApplication application4 = MyApplication.instance;
                    application4.getClass();
                    ContentRenderer.text(rttArrow.concat(MyApplication.getMessage(MessageKey.RTT, application4.language)), rttModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffc);
                    composer.endGroup(true);
                    MyApplication application5 = MyApplication.instance;
                    application5.getClass();
                    long fg;
                    // The list colour depends on the dark theme flag and is captured by the list
                    // callback.
                    if (application5.isDarkThemeActive()) {
                        fg = Colors.ACTIVE_COLOR;
                    } else {
                        fg = Colors.INACTIVE_COLOR;
                    }
                    // the list takes the height left after the insets, the header and the footer
                    float height = this.containerHeight.value - insets.value - 50.0F - 130.0F;
                    ModifierChain boxModifier = SizeBuilder.height(modifier, height);
                    // Box holding the list; it uses the computed height and a row policy aligned
                    // to BOTTOM_START.
                    RowMeasurePolicy boxPolicy = RowLayouts.rowMeasure(AlignmentSpec.BOTTOM_START, false);
                    int boxHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap boxLocals = composer.getCompositionLocals();
                    ModifierChain boxNode = LayoutInfo.rememberNode(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.set(layoutKey, composer, boxPolicy);
                    ContentCompose.set(localsKey, composer, boxLocals);
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), boxHash)) {
                        HashUtil.remember(boxHash, composer, boxHash, hashKey);
                    }
                    ContentCompose.set(modifierKey, composer, boxNode);
                    // One remembered list state is passed both to the list and to the binding
                    // below, so both work on the same list position.
                    LazyListState scaffoldState = Scaffolds.rememberScaffold(composer);
                    ModifierChain listModifier = SizeBuilder.height(modifier, height);
                    // Using | rather than || makes all three changed calls run every time, so the
                    // composer reads the same slots in the same order on each pass. A change in
                    // any of the three rebuilds the list callback.
                    boolean listChanged = composer.changed(state) | composer.changed(activity) | composer.changed(fg);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new ServerSelectionCallback(state, activity, fg);
                        composer.updateRememberedValue(listContent);
                    }
                    NotifyTarget.show(0x30000, 476, null, null, horizontal, null, (ValueCallback) listContent, composer, scaffoldState, listModifier, null, false);
                    MyApplication application6 = MyApplication.instance;
                    application6.getClass();
                    // The binding colour reverses the theme test: dark uses INACTIVE_COLOR and
                    // light uses SELECTED_COLOR.
                    KeyCodeMatcher.bind(scaffoldState, false, application6.isDarkThemeActive() ? Colors.INACTIVE_COLOR : Colors.SELECTED_COLOR, 0, composer, 0);
                    // Closes the list box.
                    composer.endGroup(true);
                    // Footer column, 130 high, holding the button row, the date text and the info
                    // control.
                    ModifierChain footerModifier = SizeBuilder.height(modifier, 130.0F);
                    MeasurePolicy footerPolicy = LayoutFactory.createLayout(arrangement, horizontal, composer, 48);
                    int footerHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap footerLocals = composer.getCompositionLocals();
                    ModifierChain footerNode = LayoutInfo.rememberNode(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.set(layoutKey, composer, footerPolicy);
                    ContentCompose.set(localsKey, composer, footerLocals);
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), footerHash)) {
                        HashUtil.remember(footerHash, composer, footerHash, hashKey);
                    }
                    ContentCompose.set(modifierKey, composer, footerNode);
                    // The button row reuses the header row's arrangement and alignment, but on the
                    // default size modifier.
                    LayoutResult buttonsPolicy = LayoutMeasure.measure(verticalArr, vertical, composer, 0);
                    int buttonsHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap buttonsLocals = composer.getCompositionLocals();
                    ModifierChain buttonsNode = LayoutInfo.rememberNode(composer, sizeSpec);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.set(layoutKey, composer, buttonsPolicy);
                    ContentCompose.set(localsKey, composer, buttonsLocals);
                    if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), buttonsHash)) {
                        HashUtil.remember(buttonsHash, composer, buttonsHash, hashKey);
                    }
                    ContentCompose.set(modifierKey, composer, buttonsNode);
                    // The close callback captures the activity, so it is rebuilt when the activity
                    // changes; the add callback after it captures nothing and is made only once.
                    boolean closeChanged = composer.changed(activity);
                    Object closeClick = composer.rememberedValue();
                    if (closeChanged || closeClick == empty) {
                        closeClick = new ActivityCallback(activity, (byte) 1);
                        composer.updateRememberedValue(closeClick);
                    }
                    ContentFunctions.dialog((ClockSource) closeClick, null, false, null, null, null, null, ContentIcons.CLOSE, composer, 0x30000000);
                    Object addClick = composer.rememberedValue();
                    if (addClick == empty) {
                        addClick = new ClickCallback((byte) 19);
                        composer.updateRememberedValue(addClick);
                    }
                    ContentFunctions.dialog((ClockSource) addClick, null, false, null, null, null, null, ContentIcons.ADD, composer, 0x30000006);
                    // Closes the button row, so the date and info control that follow sit directly
                    // in the footer.
                    composer.endGroup(true);
                    String listDate = state.listDate;
                    // A null or empty date shows nothing. Otherwise " UTC" is appended, so a date D
                    // becomes "D UTC".
                    ContentRenderer.text(listDate == null ? "" : "".equals(listDate) ? "" : listDate.concat(" UTC"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                    boolean infoChanged = composer.changed(activity);
                    Object infoClick = composer.rememberedValue();
                    if (infoChanged || infoClick == empty) {
                        infoClick = new ActivityCallback(activity, (byte) 0);
                        composer.updateRememberedValue(infoClick);
                    }
                    // The info handler captures the activity and is rebuilt with it.
                    // state.customListInUse is passed through as the third argument.
                    ContentFunctions.sheet((ClockSource) infoClick, null, state.customListInUse, null, null, null, null, ContentIcons.INFO, composer, 0x30000000, 0x1fa);
                    // The first call closes the footer and the second the outer column, the two
                    // nodes still open.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
