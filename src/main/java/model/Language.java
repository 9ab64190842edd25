package model;

import com.google.gson.annotations.SerializedName;

/**
 * A language the user can pick at registration.
 */
public class Language {
    @SerializedName("LanguageId")
    String languageId;
    @SerializedName("Language")
    String language;

    public String getLanguageId() {
        return languageId;
    }

    public String getLanguage() {
        return language;
    }
}
