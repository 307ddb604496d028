/*
 * Picks the context an activity starts with. The saved language tag is turned into a locale, which
 * also becomes the process default. The locale is then set on a copy of the current configuration,
 * so the incoming context's own configuration is left as it was.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps an activity's base context in the language the user chose ("languageCodePrefs" /
 * "languageCodeValue", written by the language screens); without a choice the context is kept.
 */
object LocaleHelper {
    @JvmStatic
    fun attachBaseContext(context: Context): Context {
        val code = context.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
            .getString("languageCodeValue", null) ?: return context
        // Example: a saved "pt-BR" gives Portuguese as used in Brazil; the same tag then also
        // drives default-locale formatting elsewhere in the process.
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
