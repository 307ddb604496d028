/*
 * Provides the language setting by reading and writing the language property of the model held in
 * a PropertiesModelStore. When no language is stored, reads fall back to a DeviceLanguageProvider.
 */
package app.language2;

import com.onesignal.user.internal.properties.PropertiesModel;
import com.onesignal.user.internal.properties.PropertiesModelStore;

import f9.f_2;

import language.LanguageContext;

public final class LanguageProvider implements LanguageContext {
    private final PropertiesModelStore _propertiesModelStore;
    private DeviceLanguageProvider deviceLanguageProvider;

    public LanguageProvider(PropertiesModelStore _propertiesModelStore) {
        f_2.e(_propertiesModelStore, "_propertiesModelStore");
        this._propertiesModelStore = _propertiesModelStore;
        this.deviceLanguageProvider = new DeviceLanguageProvider();
    }

    @Override
    public String getLanguage() {
        // The model is read on every call rather than cached, so the next getLanguage sees a value
        // written by setLanguage. Only null triggers the fallback.
        String language = ((PropertiesModel) this._propertiesModelStore.getModel()).getLanguage();
        // Fall back to the device language when none has been stored
        return language == null ? this.deviceLanguageProvider.getLanguage() : language;
    }

    @Override
    public void setLanguage(String value) {
        // Writes only to the store. Once a value is set, later reads no longer consult the device
        // language.
        f_2.e(value, "value");
        ((PropertiesModel) this._propertiesModelStore.getModel()).setLanguage(value);
    }
}
