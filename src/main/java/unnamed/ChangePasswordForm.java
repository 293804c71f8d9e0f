/*
 * Lays out the change-password form as one Column node emitted by hand. It builds the column's
 * measure policy, materialises the modifier, and writes policy, locals, hash and modifier into the
 * node before adding children. Field edits and Save each go through a ChangePasswordAction kept in
 * the composer's slots and rebuilt only when the states it holds change. The four ValueHost fields
 * are shared with those actions: typing writes login and password, and Save copies them into the
 * saved pair, which turns Save off again.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import com.example.vpn.MyApplication;

import kotlin.Unit;

/**
 * The change-password screen's Surface content: a hint, the login and password fields and Save.
 * login/password hold what is typed, savedLogin/savedPassword what was stored last; Save is
 * enabled only while they differ.
 */
public final class ChangePasswordForm implements ContentFunction {
    public final ValueHost login;
    public final ValueHost password;
    public final ValueHost savedLogin;
    public final ValueHost savedPassword;

    public ChangePasswordForm(ValueHost login, ValueHost password, ValueHost savedLogin, ValueHost savedPassword) {
        this.login = login;
        this.password = password;
        this.savedLogin = savedLogin;
        this.savedPassword = savedPassword;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The column fills the width, stacks from the top and centres its children
            // horizontally.
            ModifierChain columnModifier = SizeBuilder.fillMaxWidth(SizeSpec.DEFAULT);
            LayoutHolder columnPolicy = ContentLayouts.create(ContentArrangement.TOP, AlignmentSpec.centerHorizontally,
                    composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            ModifierChain materialized = LayoutInfo.materializeModifier(composer, columnModifier);
            ContentStyle.companion.getClass();
            NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
            // A node is created only while inserting; on recomposition the existing node is taken
            // up by useNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These writes must come between starting the node and emitting its children, and
            // endNode at the end closes the same node.
            ContentCompose.set(ContentDefaults.LAYOUT_KEY, composer, columnPolicy);
            ContentCompose.set(ContentDefaults.MEASURE_KEY, composer, columnLocals);
            // Only a new node or a changed hash rewrites the stored hash; an unchanged hash on
            // recomposition leaves the node alone.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), columnHash)) {
                HashUtil.applyCompositeHash(columnHash, composer, columnHash, ContentDefaults.HASH_KEY);
            }
            ContentCompose.set(ContentDefaults.MODIFIER_KEY, composer, materialized);
            MyApplication application = MyApplication.instance;
            application.getClass();
            String language = application.language;
            ContentRenderer.renderText(MyApplication.getMessage(MessageKey.ACCOUNT_CHANGE_HINT, language), null, 0L, 0L,
                    0L, new TextStyling(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
            // A 10 dp gap under the hint.
            ContentCompose.spacer(composer, SizeBuilder.withSize(SizeSpec.DEFAULT, 10.0F));

            // Login: the field shows the typed login; each edit goes back into its state.
            ContentRenderer.drawText(MyApplication.getMessage(MessageKey.ACCOUNT_PREFIX, language), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ValueHost loginState = this.login;
            // The action is rebuilt when the state object itself changes, not on each keystroke,
            // because the typed text lives inside the state.
            boolean loginChanged = composer.changed(loginState);
            Object loginAction = composer.rememberedValue();
            // EMPTY means first composition. The remember reads come in a fixed order (login
            // action, password action, mask, Save action); changing that order would hand each
            // read another slot's value.
            if (loginChanged || loginAction == SlotDefaults.EMPTY) {
                loginAction = new ChangePasswordAction(loginState, (byte) 0);
                composer.updateRememberedValue(loginAction);
            }
            // Only value, onValueChange and singleLine (bit 17) are given; the rest take defaults.
            OutlinedTextFieldKt.OutlinedTextField((String) loginState.getValue(), (ChangePasswordAction) loginAction,
                    null, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0,
                    0, null, null, null, composer.composer, 0, 0, 0, 8257532);

            // Password: the same, shown masked (visualTransformation, bit 14).
            ContentRenderer.drawText(MyApplication.getMessage(MessageKey.PASSWORD_PREFIX, language), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ValueHost passwordState = this.password;
            boolean passwordChanged = composer.changed(passwordState);
            Object passwordAction = composer.rememberedValue();
            if (passwordChanged || passwordAction == SlotDefaults.EMPTY) {
                passwordAction = new ChangePasswordAction(passwordState, (byte) 0);
                composer.updateRememberedValue(passwordAction);
            }
            // The mask is remembered with no key, so one PasswordVisualTransformation lasts for
            // the whole life of this form.
            Object mask = composer.rememberedValue();
            if (mask == SlotDefaults.EMPTY) {
                mask = new PasswordVisualTransformation();
                composer.updateRememberedValue(mask);
            }
            OutlinedTextFieldKt.OutlinedTextField((String) passwordState.getValue(), (ChangePasswordAction) passwordAction,
                    null, false, false, null, null, null, null, null, null, null, null, false,
                    (PasswordVisualTransformation) mask, null, null, true, 0, 0, null, null, null, composer.composer, 0, 0,
                    0, 8241148);
            ContentCompose.spacer(composer, SizeBuilder.withSize(SizeSpec.DEFAULT, 10.0F));

            // Save: enabled (bit 2 given) only while the typed values differ from the saved ones.
            boolean unsaved = !ObjectChecks.areEqual(loginState.getValue(), this.savedLogin.getValue())
                    || !ObjectChecks.areEqual(passwordState.getValue(), this.savedPassword.getValue());
            // The non-short-circuit | makes all four changed checks run on every composition. Each
            // check also takes a slot, so with || the later checks could be skipped and slot
            // positions would shift.
            boolean saveChanged = composer.changed(loginState) | composer.changed(passwordState)
                    | composer.changed(this.savedLogin) | composer.changed(this.savedPassword);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == SlotDefaults.EMPTY) {
                saveAction = new ChangePasswordAction(loginState, passwordState, this.savedLogin, this.savedPassword,
                        (byte) 1);
                composer.updateRememberedValue(saveAction);
            }
            // ButtonContents.save is the label lambda whose default branch shows
            // UPDATE_ACCOUNT_AND_PASSWORD.
            Buttons.filledButton((ClickAction) saveAction, null, unsaved, null, null, null, null, null,
                    ButtonContents.save, composer, 805306368, 506);
            // Closes the column node opened by startReusableNode, after all of its children are
            // emitted.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
