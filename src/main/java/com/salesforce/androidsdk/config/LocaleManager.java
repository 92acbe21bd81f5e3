/*
 * Applies a chosen language to a Context. The language code is read from, or saved to,
 * SessionConfigManager preferences. It is set as the process-wide default Locale and written into
 * a copied resource Configuration, giving back a new Context whose resources resolve in that
 * locale. A flavour value is passed straight through to the same preference store.
 */
package com.salesforce.androidsdk.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleManager {
    static LocaleManager localeManager;

    private LocaleManager(){

    }

    public static LocaleManager getInstance(){
        if(localeManager == null){
            localeManager = new LocaleManager();
        }
        return localeManager;
    }

    /**
     * Reapplies the stored language, which is "en" when none was saved; only the returned Context
     * carries the new locale, so callers must use it.
     */
    public Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public Context setNewLocale(Context context, String language) {
        persistLanguage(context, language);
        return updateResources(context, language);
    }

    public String getLanguage(Context context) {
        return SessionConfigManager.getInstance(context).getPrefSelectedLanguage();
    }

    private void persistLanguage(Context context, String language) {
        SessionConfigManager.getInstance(context).setPrefSelectedLanguage(language);
    }

    public void setFlavour(Context context, String flavour){
        SessionConfigManager.getInstance(context).setPrefFlavour(flavour);
    }

    public String getFlavour(Context context){
        return SessionConfigManager.getInstance(context).getPrefFlavour();
    }



    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        // Copies the current configuration so the passed Context's own resources keep their old
        // locale.
        Configuration newConfig = new Configuration(res.getConfiguration());
        newConfig.setLocale(locale);

        return context.createConfigurationContext(newConfig);
    }
}
