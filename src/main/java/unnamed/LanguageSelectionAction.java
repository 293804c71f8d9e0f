package unnamed;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SettingsActivity;

import java.util.Locale;

/**
 * Kind 0 applies a language choice and any other kind a theme choice. Both clear $loading only
 * after every update.
 */
public final class LanguageSelectionAction implements pn0 {
   public final byte kind;
   public final String $selection;
   public final ne1 $selectedLanguage;
   public final ne1 $loading;

   public LanguageSelectionAction(String selection, ne1 selectedLanguage, ne1 loading, byte kind) {
      this.kind = kind;
      this.$selection = selection;
      this.$selectedLanguage = selectedLanguage;
      this.$loading = loading;
   }

   @Override
   public final Object a() {
      boolean night = true;
      switch (this.kind) {
      case 0:
         this.$selectedLanguage.setValue(this.$selection);
         String selection = this.$selection;
         // Labels are matched literally. "Auto" follows the device locale, "Русский" picks ru, and
         // anything else picks en.
         if ("Auto".equals(selection)) {
            MyApplication.Companion.getClass();
            MyApplication.instance.languageAuto = true;
            String language = Locale.getDefault().getLanguage();
            language.getClass();
            MyApplication.instance.language = language;
         } else {
            if ("Русский".equals(selection)) {
               MyApplication.Companion.getClass();
               MyApplication.instance.language = "ru";
            } else {
               MyApplication.Companion.getClass();
               MyApplication.instance.language = "en";
            }

            MyApplication.instance.languageAuto = false;
         }

         // Persisted only after every field is set, so the stored values match the new choice.
         MyApplication.instance.persistLanguageSettings();
         MainActivity mainActivity = MyApplication.instance.mainActivity;
         // Either activity may be gone, so each refresh is skipped when its reference is null.
         if (mainActivity != null) {
            mainActivity.notifyLanguageChanged();
         }

         SettingsActivity settingsActivity = MyApplication.instance.settingsActivity;
         if (settingsActivity != null) {
            SettingsContent content = new SettingsContent(settingsActivity, (byte) 0);
            gt.a(settingsActivity, new mt(-2107078645, true, content));
         }

         this.$loading.setValue(Boolean.FALSE);
         return xj2.a;
      default:
         this.$selectedLanguage.setValue(this.$selection);
         MyApplication.Companion.getClass();
         AppText auto = AppText.DN_AUTO;
         // Compared with both the en and ru texts, since the label may be shown in either
         // language.
         if (!MyApplication.getMessage(auto, "en").equals(this.$selection)) {
            if (!MyApplication.getMessage(auto, "ru").equals(this.$selection)) {
               MyApplication application = MyApplication.instance;
               AppText nightText = AppText.DN_NIGHT;
               if (!MyApplication.getMessage(nightText, "en").equals(this.$selection)) {
                  if (!MyApplication.getMessage(nightText, "ru").equals(this.$selection)) {
                     night = false;
                  }
               }

               // Night text in either language turns the dark theme on; any other label turns it
               // off.
               application.darkThemeEnabled = night;
               MyApplication.instance.followSystemTheme = false;
            } else {
               // Following the system leaves darkThemeEnabled unchanged.
               MyApplication.instance.followSystemTheme = true;
            }
         } else {
            MyApplication.instance.followSystemTheme = true;
         }

         MyApplication.instance.applyNightMode();
         MyApplication.instance.persistLanguageSettings();
         this.$loading.setValue(Boolean.FALSE);
         return xj2.a;
      }
   }
}
