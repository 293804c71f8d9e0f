/*
 * Carries out a settings choice identified by its displayed label. It first shows the label
 * through selectedLabel, then rewrites shared fields on MyApplication.instance, persists them and
 * refreshes any open screens. The two branches read the label differently: the language branch
 * matches fixed strings, while the theme branch compares the label with localized messages in both
 * "en" and "ru".
 */
package unnamed;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SettingsActivity;

import java.util.Locale;

import kotlin.Unit;

/**
 * Kind 0 applies a language choice and any other kind a theme choice. Both clear dismissState only
 * after every update.
 */
public final class LanguageSelectionAction implements ClockSource {
   public final byte kind;
   public final String selection;
   public final ValueHost selectedLabel;
   public final ValueHost dismissState;

   public LanguageSelectionAction(String selection, ValueHost selectedLabel, ValueHost dismissState, byte kind) {
      this.kind = kind;
      this.selection = selection;
      this.selectedLabel = selectedLabel;
      this.dismissState = dismissState;
   }

   @Override
   public final Unit invoke() {
      boolean night = true;
      switch (this.kind) {
      case 0:
         this.selectedLabel.setValue(this.selection);
         // "Auto" stores the language code of the default locale at the moment of choosing,
         // together with languageAuto set to true.
         if ("Auto".equals(selection)) {
            MyApplication.Companion.getClass();
            MyApplication.instance.languageAuto = true;
            String language = Locale.getDefault().getLanguage();
            language.getClass();
            MyApplication.instance.language = language;
         } else {
            // Only the exact label "Русский" selects "ru"; every other label, unknown ones
            // included, falls back to "en".
            if ("Русский".equals(selection)) {
               MyApplication.Companion.getClass();
               MyApplication.instance.language = "ru";
            } else {
               MyApplication.Companion.getClass();
               MyApplication.instance.language = "en";
            }

            MyApplication.instance.languageAuto = false;
         }

         // Persisting runs after both language fields are set, so the saved values agree with each
         // other.
         MyApplication.instance.persistLanguageSettings();
         MainActivity mainActivity = MyApplication.instance.mainActivity;
         // Either activity may be absent, and only those currently held on the application get
         // refreshed.
         if (mainActivity != null) {
            mainActivity.notifyLanguageChanged();
         }

         SettingsActivity settingsActivity = MyApplication.instance.settingsActivity;
         if (settingsActivity != null) {
            // Settings content is replaced by a fresh composable wrapping SettingsContentLambda,
            // so that screen is rebuilt after the change.
            SettingsContentLambda content = new SettingsContentLambda(settingsActivity, (byte) 0);
            ContentSetter.setContent(settingsActivity, new ComposableLambda(-2107078645, true, content));
         }

         this.dismissState.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      default:
         this.selectedLabel.setValue(this.selection);
         MyApplication.Companion.getClass();
         MessageKey auto = MessageKey.DN_AUTO;
         // Matching the auto label in either language sets followSystemTheme and leaves
         // darkThemeEnabled as it was.
         if (!MyApplication.getMessage(auto, "en").equals(this.selection)) {
            if (!MyApplication.getMessage(auto, "ru").equals(this.selection)) {
               MyApplication application = MyApplication.instance;
               MessageKey nightText = MessageKey.DN_NIGHT;
               // Dark mode ends up on only when the label equals the night text in English or
               // Russian; any other label turns it off.
               if (!MyApplication.getMessage(nightText, "en").equals(this.selection)) {
                  if (!MyApplication.getMessage(nightText, "ru").equals(this.selection)) {
                     night = false;
                  }
               }

               application.darkThemeEnabled = night;
               MyApplication.instance.followSystemTheme = false;
            } else {
               MyApplication.instance.followSystemTheme = true;
            }
         } else {
            MyApplication.instance.followSystemTheme = true;
         }

         // applyNightMode runs on the flags already updated, and persistLanguageSettings follows,
         // as in the language branch.
         MyApplication.instance.applyNightMode();
         MyApplication.instance.persistLanguageSettings();
         this.dismissState.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
   }
}
