/*
 * Acts as the process-wide hub of a VPN client. At startup it initializes native code, reads the
 * stored client key, the settings and the server lists, picks a default server when none is
 * stored, and registers itself for callbacks from native code. Activities, the quick-settings tile
 * and MyVpnService read and write its public fields directly, and it redraws those screens after
 * each change. It starts and binds MyVpnService itself, and the connectRequested flag carries the
 * wish to be connected across binding, rebinding and server or key changes. Most event methods
 * only post a runnable to mainHandler, so onCreate must have run before any of them is called.
 */
package com.example.vpn;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import unnamed.AnimationSpecs;
import unnamed.AccessDeniedRunnable;
import unnamed.AppSettings;
import unnamed.ArrayUtils;
import unnamed.CoroutineCtx;
import unnamed.CoroutineStart;
import unnamed.CollectionUtils;
import unnamed.Config;
import unnamed.DefaultSettingsHolder;
import unnamed.DelayCoroutine;
import unnamed.DelegateImpl;
import unnamed.DelegateIterator;
import unnamed.DelegateList;
import unnamed.DispatcherHolder;
import unnamed.Dispatcher;
import unnamed.Dispatchers;
import unnamed.DownloadedListRunnable;
import unnamed.EmptyCoroutineCtx;
import unnamed.FailPointRunnable;
import unnamed.Iterables;
import unnamed.JobHolder;
import unnamed.JobKey;
import unnamed.KeyEventUtils;
import unnamed.Launcher;
import unnamed.LayoutInfo;
import unnamed.Lists;
import unnamed.MapUtils;
import unnamed.MessageKey;
import unnamed.MigrationTask;
import unnamed.MigrationsProvider;
import unnamed.NativeFuncsHolder;
import unnamed.NightModeDelegate;
import unnamed.NotificationBuilder;
import unnamed.ObjectsCompat;
import unnamed.PairUtils;
import unnamed.PersistAppListsBlock;
import unnamed.PingLock;
import unnamed.PingResultRunnable;
import unnamed.PingThread;
import unnamed.RandomHolder;
import unnamed.ReflectionFactory;
import unnamed.RepositoryHolder;
import unnamed.ScopeHolder;
import unnamed.ScopeImpl;
import unnamed.ServiceRunnable;
import unnamed.SettingsDefaults;
import unnamed.SettingsFileProducer;
import unnamed.SettingsProperty;
import unnamed.SettingsPropertyReference;
import unnamed.SettingsRepository;
import unnamed.SettingsSerializer;
import unnamed.SettingsStorage;
import unnamed.StorageOptions;
import unnamed.StreamUtils;
import unnamed.Strings;
import unnamed.DefaultStatusColor;
import unnamed.Transform;
import unnamed.VisibleIpRunnable;
import unnamed.PendingFdHolder;
import unnamed.VpnServiceBinder;
import unnamed.VpnStateRunnable;
import unnamed.WorkScope;

/**
 * The class is its own ServiceConnection. startVpnService binds with this, so onServiceConnected
 * and onServiceDisconnected update vpnBinder on the same object that holds connectRequested and
 * the selected server.
 */
public final class MyApplication extends Application implements ServiceConnection {

    /**
     * Holds exactly one property reference. getRepository reads element 0 and only checks it for
     * null, so the array must keep at least one entry or that call throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final SettingsProperty[] settingsDelegates;

    static {
        // The reference records the owning class, the property name "settings" and a getter
        // signature string. Nothing else in this class reads those three values back.
        SettingsPropertyReference settingsReference = new SettingsPropertyReference(MyApplication.class, "settings",
                "getSettings()Landroidx/datastore/core/DataStore;", 0);
        // The return value of this call is not kept. The array on the next line stores the same
        // reference object that was passed in here.
        ReflectionFactory.property(settingsReference);
        settingsDelegates = new SettingsProperty[]{settingsReference};
    }

    /**
     * In this class the field is only null-checked, through getClass in getVpnBlockReason and the
     * two session callbacks, before instance is read. Its byte argument differs from the one given
     * to the serializer the constructor builds for the settings store, so the two are separate
     * objects.
     */
    public static final SettingsSerializer settingsSerializer = new SettingsSerializer((byte) 1);

    // The companion object, as other files name it.
    public static final SettingsSerializer Companion = settingsSerializer;

    /**
     * Set as the very first step of onCreate and never cleared, so it is null only before onCreate
     * runs. getVpnBlockReason, onVpnSessionUp and onVpnSessionDown null-check it and would throw
     * NullPointerException if they ran earlier.
     */
    public static MyApplication instance;

    /**
     * Maps a lowercase two-letter country code to its English name, and localizeCountry uses it
     * for every app language except "ru". Both "gb" and "uk" map to United Kingdom, so either code
     * in a server entry localizes the same way. Lookups are case-sensitive: "DE" is not a key, and
     * localizeCountry would return "DE" unchanged.
     */
    public static final Map countryNamesEn = MapUtils.toMap(
            PairUtils.pair("af", "Afghanistan"),
            PairUtils.pair("ax", "\u00c5land Islands"),
            PairUtils.pair("al", "Albania"),
            PairUtils.pair("dz", "Algeria"),
            PairUtils.pair("as", "American Samoa"),
            PairUtils.pair("ad", "Andorra"),
            PairUtils.pair("ao", "Angola"),
            PairUtils.pair("ai", "Anguilla"),
            PairUtils.pair("aq", "Antarctica"),
            PairUtils.pair("ag", "Antigua and Barbuda"),
            PairUtils.pair("ar", "Argentina"),
            PairUtils.pair("am", "Armenia"),
            PairUtils.pair("aw", "Aruba"),
            PairUtils.pair("au", "Australia"),
            PairUtils.pair("at", "Austria"),
            PairUtils.pair("az", "Azerbaijan"),
            PairUtils.pair("bs", "Bahamas"),
            PairUtils.pair("bh", "Bahrain"),
            PairUtils.pair("bd", "Bangladesh"),
            PairUtils.pair("bb", "Barbados"),
            PairUtils.pair("by", "Belarus"),
            PairUtils.pair("be", "Belgium"),
            PairUtils.pair("bz", "Belize"),
            PairUtils.pair("bj", "Benin"),
            PairUtils.pair("bm", "Bermuda"),
            PairUtils.pair("bt", "Bhutan"),
            PairUtils.pair("bo", "Bolivia"),
            PairUtils.pair("bq", "Bonaire, Sint Eustatius and Saba"),
            PairUtils.pair("ba", "Bosnia and Herzegovina"),
            PairUtils.pair("bw", "Botswana"),
            PairUtils.pair("bv", "Bouvet Island"),
            PairUtils.pair("br", "Brazil"),
            PairUtils.pair("io", "British Indian Ocean Territory"),
            PairUtils.pair("bn", "Brunei"),
            PairUtils.pair("bg", "Bulgaria"),
            PairUtils.pair("bf", "Burkina Faso"),
            PairUtils.pair("bi", "Burundi"),
            PairUtils.pair("kh", "Cambodia"),
            PairUtils.pair("cm", "Cameroon"),
            PairUtils.pair("ca", "Canada"),
            PairUtils.pair("cv", "Cabo Verde"),
            PairUtils.pair("ky", "Cayman Islands"),
            PairUtils.pair("cf", "Central African Republic"),
            PairUtils.pair("td", "Chad"),
            PairUtils.pair("cl", "Chile"),
            PairUtils.pair("cn", "China"),
            PairUtils.pair("cx", "Christmas Island"),
            PairUtils.pair("cc", "Cocos (Keeling) Islands"),
            PairUtils.pair("co", "Colombia"),
            PairUtils.pair("km", "Comoros"),
            PairUtils.pair("cg", "Republic of the Congo (Congo-Brazzaville)"),
            PairUtils.pair("cd", "The Democratic Republic of the Congo (Zaire)"),
            PairUtils.pair("ck", "Cook Islands"),
            PairUtils.pair("cr", "Costa Rica"),
            PairUtils.pair("hr", "Croatia"),
            PairUtils.pair("cu", "Cuba"),
            PairUtils.pair("cw", "Cura\u00e7ao"),
            PairUtils.pair("cy", "Cyprus"),
            PairUtils.pair("cz", "Czech Republic"),
            PairUtils.pair("ci", "C\u00f4te d'Ivoire"),
            PairUtils.pair("dk", "Denmark"),
            PairUtils.pair("dj", "Djibouti"),
            PairUtils.pair("dm", "Dominica"),
            PairUtils.pair("do", "Dominican Republic"),
            PairUtils.pair("ec", "Ecuador"),
            PairUtils.pair("eg", "Egypt"),
            PairUtils.pair("sv", "El Salvador"),
            PairUtils.pair("gq", "Equatorial Guinea"),
            PairUtils.pair("er", "Eritrea"),
            PairUtils.pair("ee", "Estonia"),
            PairUtils.pair("sz", "Eswatini"),
            PairUtils.pair("et", "Ethiopia"),
            PairUtils.pair("fk", "Falkland Islands (Malvinas)"),
            PairUtils.pair("fo", "Faroe Islands"),
            PairUtils.pair("fj", "Fiji"),
            PairUtils.pair("fi", "Finland"),
            PairUtils.pair("fr", "France"),
            PairUtils.pair("gf", "French Guiana"),
            PairUtils.pair("pf", "French Polynesia"),
            PairUtils.pair("tf", "French Southern Territories"),
            PairUtils.pair("ga", "Gabon"),
            PairUtils.pair("gm", "Gambia"),
            PairUtils.pair("ge", "Georgia"),
            PairUtils.pair("de", "Germany"),
            PairUtils.pair("gh", "Ghana"),
            PairUtils.pair("gi", "Gibraltar"),
            PairUtils.pair("gr", "Greece"),
            PairUtils.pair("gl", "Greenland"),
            PairUtils.pair("gd", "Grenada"),
            PairUtils.pair("gp", "Guadeloupe"),
            PairUtils.pair("gu", "Guam"),
            PairUtils.pair("gt", "Guatemala"),
            PairUtils.pair("gg", "Guernsey"),
            PairUtils.pair("gn", "Guinea"),
            PairUtils.pair("gw", "Guinea-Bissau"),
            PairUtils.pair("gy", "Guyana"),
            PairUtils.pair("ht", "Haiti"),
            PairUtils.pair("hm", "Heard Island and McDonald Islands"),
            PairUtils.pair("va", "Holy See (Vatican)"),
            PairUtils.pair("hn", "Honduras"),
            PairUtils.pair("hk", "Hong Kong"),
            PairUtils.pair("hu", "Hungary"),
            PairUtils.pair("is", "Iceland"),
            PairUtils.pair("in", "India"),
            PairUtils.pair("id", "Indonesia"),
            PairUtils.pair("ir", "Iran"),
            PairUtils.pair("iq", "Iraq"),
            PairUtils.pair("ie", "Ireland"),
            PairUtils.pair("im", "Isle of Man"),
            PairUtils.pair("il", "Israel"),
            PairUtils.pair("it", "Italy"),
            PairUtils.pair("jm", "Jamaica"),
            PairUtils.pair("jp", "Japan"),
            PairUtils.pair("je", "Jersey"),
            PairUtils.pair("jo", "Jordan"),
            PairUtils.pair("kz", "Kazakhstan"),
            PairUtils.pair("ke", "Kenya"),
            PairUtils.pair("ki", "Kiribati"),
            PairUtils.pair("kp", "North Korea"),
            PairUtils.pair("kr", "South Korea"),
            PairUtils.pair("kw", "Kuwait"),
            PairUtils.pair("kg", "Kyrgyzstan"),
            PairUtils.pair("la", "Laos"),
            PairUtils.pair("lv", "Latvia"),
            PairUtils.pair("lb", "Lebanon"),
            PairUtils.pair("ls", "Lesotho"),
            PairUtils.pair("lr", "Liberia"),
            PairUtils.pair("ly", "Libya"),
            PairUtils.pair("li", "Liechtenstein"),
            PairUtils.pair("lt", "Lithuania"),
            PairUtils.pair("lu", "Luxembourg"),
            PairUtils.pair("mo", "Macao"),
            PairUtils.pair("mk", "North Macedonia"),
            PairUtils.pair("mg", "Madagascar"),
            PairUtils.pair("mw", "Malawi"),
            PairUtils.pair("my", "Malaysia"),
            PairUtils.pair("mv", "Maldives"),
            PairUtils.pair("ml", "Mali"),
            PairUtils.pair("mt", "Malta"),
            PairUtils.pair("mh", "Marshall Islands"),
            PairUtils.pair("mq", "Martinique"),
            PairUtils.pair("mr", "Mauritania"),
            PairUtils.pair("mu", "Mauritius"),
            PairUtils.pair("yt", "Mayotte"),
            PairUtils.pair("mx", "Mexico"),
            PairUtils.pair("fm", "Micronesia"),
            PairUtils.pair("md", "Moldova"),
            PairUtils.pair("mc", "Monaco"),
            PairUtils.pair("mn", "Mongolia"),
            PairUtils.pair("me", "Montenegro"),
            PairUtils.pair("ms", "Montserrat"),
            PairUtils.pair("ma", "Morocco"),
            PairUtils.pair("mz", "Mozambique"),
            PairUtils.pair("mm", "Myanmar"),
            PairUtils.pair("na", "Namibia"),
            PairUtils.pair("nr", "Naoero"),
            PairUtils.pair("np", "Nepal"),
            PairUtils.pair("nl", "Netherlands"),
            PairUtils.pair("nc", "New Caledonia"),
            PairUtils.pair("nz", "New Zealand"),
            PairUtils.pair("ni", "Nicaragua"),
            PairUtils.pair("ne", "Niger"),
            PairUtils.pair("ng", "Nigeria"),
            PairUtils.pair("nu", "Niue"),
            PairUtils.pair("nf", "Norfolk Island"),
            PairUtils.pair("mp", "Northern Mariana Islands"),
            PairUtils.pair("no", "Norway"),
            PairUtils.pair("om", "Oman"),
            PairUtils.pair("pk", "Pakistan"),
            PairUtils.pair("pw", "Palau"),
            PairUtils.pair("ps", "Palestine"),
            PairUtils.pair("pa", "Panama"),
            PairUtils.pair("pg", "Papua New Guinea"),
            PairUtils.pair("py", "Paraguay"),
            PairUtils.pair("pe", "Peru"),
            PairUtils.pair("ph", "Philippines"),
            PairUtils.pair("pn", "Pitcairn"),
            PairUtils.pair("pl", "Poland"),
            PairUtils.pair("pt", "Portugal"),
            PairUtils.pair("pr", "Puerto Rico"),
            PairUtils.pair("qa", "Qatar"),
            PairUtils.pair("ro", "Romania"),
            PairUtils.pair("ru", "Russia"),
            PairUtils.pair("rw", "Rwanda"),
            PairUtils.pair("re", "R\u00e9union"),
            PairUtils.pair("bl", "Saint Barth\u00e9lemy"),
            PairUtils.pair("sh", "Saint Helena, Ascension and Tristan da Cunha"),
            PairUtils.pair("kn", "Saint Kitts and Nevis"),
            PairUtils.pair("lc", "Saint Lucia"),
            PairUtils.pair("mf", "Saint Martin (French part)"),
            PairUtils.pair("pm", "Saint Pierre and Miquelon"),
            PairUtils.pair("vc", "Saint Vincent and the Grenadines"),
            PairUtils.pair("ws", "Samoa"),
            PairUtils.pair("sm", "San Marino"),
            PairUtils.pair("st", "Sao Tome and Principe"),
            PairUtils.pair("sa", "Saudi Arabia"),
            PairUtils.pair("sn", "Senegal"),
            PairUtils.pair("rs", "Serbia"),
            PairUtils.pair("sc", "Seychelles"),
            PairUtils.pair("sl", "Sierra Leone"),
            PairUtils.pair("sg", "Singapore"),
            PairUtils.pair("sx", "Sint Maarten (Dutch part)"),
            PairUtils.pair("sk", "Slovakia"),
            PairUtils.pair("si", "Slovenia"),
            PairUtils.pair("sb", "Solomon Islands"),
            PairUtils.pair("so", "Somalia"),
            PairUtils.pair("za", "South Africa"),
            PairUtils.pair("gs", "South Georgia and the South Sandwich Islands"),
            PairUtils.pair("ss", "South Sudan"),
            PairUtils.pair("es", "Spain"),
            PairUtils.pair("lk", "Sri Lanka"),
            PairUtils.pair("sd", "Sudan"),
            PairUtils.pair("sr", "Suriname"),
            PairUtils.pair("sj", "Svalbard and Jan Mayen"),
            PairUtils.pair("se", "Sweden"),
            PairUtils.pair("ch", "Switzerland"),
            PairUtils.pair("sy", "Syria"),
            PairUtils.pair("tw", "Taiwan"),
            PairUtils.pair("tj", "Tajikistan"),
            PairUtils.pair("tz", "Tanzania"),
            PairUtils.pair("th", "Thailand"),
            PairUtils.pair("tl", "Timor-Leste"),
            PairUtils.pair("tg", "Togo"),
            PairUtils.pair("tk", "Tokelau"),
            PairUtils.pair("to", "Tonga"),
            PairUtils.pair("tt", "Trinidad and Tobago"),
            PairUtils.pair("tn", "Tunisia"),
            PairUtils.pair("tr", "Turkey"),
            PairUtils.pair("tm", "Turkmenistan"),
            PairUtils.pair("tc", "Turks and Caicos Islands"),
            PairUtils.pair("tv", "Tuvalu"),
            PairUtils.pair("ug", "Uganda"),
            PairUtils.pair("ua", "Ukraine"),
            PairUtils.pair("ae", "United Arab Emirates"),
            PairUtils.pair("gb", "United Kingdom"),
            PairUtils.pair("uk", "United Kingdom"),
            PairUtils.pair("us", "United States"),
            PairUtils.pair("um", "United States Minor Outlying Islands"),
            PairUtils.pair("uy", "Uruguay"),
            PairUtils.pair("uz", "Uzbekistan"),
            PairUtils.pair("vu", "Vanuatu"),
            PairUtils.pair("ve", "Venezuela"),
            PairUtils.pair("vn", "Vietnam"),
            PairUtils.pair("vg", "Virgin Islands (British)"),
            PairUtils.pair("vi", "Virgin Islands (U.S.)"),
            PairUtils.pair("wf", "Wallis and Futuna"),
            PairUtils.pair("eh", "Western Sahara"),
            PairUtils.pair("ye", "Yemen"),
            PairUtils.pair("zm", "Zambia"),
            PairUtils.pair("zw", "Zimbabwe")
    );

    /**
     * Plays the same role as countryNamesEn but is chosen only when language equals "ru". A code
     * absent here comes back from localizeCountry unchanged; lookups never fall back to the
     * English name.
     */
    public static final Map countryNamesRu = MapUtils.toMap(
            PairUtils.pair("af", "\u0410\u0444\u0433\u0430\u043d\u0438\u0441\u0442\u0430\u043d"),
            PairUtils.pair("ax", "\u0410\u043b\u0430\u043d\u0434\u0441\u043a\u0438\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("al", "\u0410\u043b\u0431\u0430\u043d\u0438\u044f"),
            PairUtils.pair("dz", "\u0410\u043b\u0436\u0438\u0440"),
            PairUtils.pair("as", "\u0410\u043c\u0435\u0440\u0438\u043a\u0430\u043d\u0441\u043a\u043e\u0435 \u0421\u0430\u043c\u043e\u0430"),
            PairUtils.pair("ad", "\u0410\u043d\u0434\u043e\u0440\u0440\u0430"),
            PairUtils.pair("ao", "\u0410\u043d\u0433\u043e\u043b\u0430"),
            PairUtils.pair("ai", "\u0410\u043d\u0433\u0438\u043b\u044c\u044f"),
            PairUtils.pair("aq", "\u0410\u043d\u0442\u0430\u0440\u043a\u0442\u0438\u043a\u0430"),
            PairUtils.pair("ag", "\u0410\u043d\u0442\u0438\u0433\u0443\u0430 \u0438 \u0411\u0430\u0440\u0431\u0443\u0434\u0430"),
            PairUtils.pair("ar", "\u0410\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430"),
            PairUtils.pair("am", "\u0410\u0440\u043c\u0435\u043d\u0438\u044f"),
            PairUtils.pair("aw", "\u0410\u0440\u0443\u0431\u0430"),
            PairUtils.pair("au", "\u0410\u0432\u0441\u0442\u0440\u0430\u043b\u0438\u044f"),
            PairUtils.pair("at", "\u0410\u0432\u0441\u0442\u0440\u0438\u044f"),
            PairUtils.pair("az", "\u0410\u0437\u0435\u0440\u0431\u0430\u0439\u0434\u0436\u0430\u043d"),
            PairUtils.pair("bs", "\u0411\u0430\u0433\u0430\u043c\u0441\u043a\u0438\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("bh", "\u0411\u0430\u0445\u0440\u0435\u0439\u043d"),
            PairUtils.pair("bd", "\u0411\u0430\u043d\u0433\u043b\u0430\u0434\u0435\u0448"),
            PairUtils.pair("bb", "\u0411\u0430\u0440\u0431\u0430\u0434\u043e\u0441"),
            PairUtils.pair("by", "\u0411\u0435\u043b\u0430\u0440\u0443\u0441\u044c"),
            PairUtils.pair("be", "\u0411\u0435\u043b\u044c\u0433\u0438\u044f"),
            PairUtils.pair("bz", "\u0411\u0435\u043b\u0438\u0437"),
            PairUtils.pair("bj", "\u0411\u0435\u043d\u0438\u043d"),
            PairUtils.pair("bm", "\u0411\u0435\u0440\u043c\u0443\u0434\u0441\u043a\u0438\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("bt", "\u0411\u0443\u0442\u0430\u043d"),
            PairUtils.pair("bo", "\u0411\u043e\u043b\u0438\u0432\u0438\u044f"),
            PairUtils.pair("bq", "\u0411\u043e\u043d\u0430\u0439\u0440\u0435, \u0421\u0438\u043d\u0442-\u042d\u0441\u0442\u0430\u0442\u0438\u0443\u0441 \u0438 \u0421\u0430\u0431\u0430"),
            PairUtils.pair("ba", "\u0411\u043e\u0441\u043d\u0438\u044f \u0438 \u0413\u0435\u0440\u0446\u0435\u0433\u043e\u0432\u0438\u043d\u0430"),
            PairUtils.pair("bw", "\u0411\u043e\u0442\u0441\u0432\u0430\u043d\u0430"),
            PairUtils.pair("bv", "\u041e\u0441\u0442\u0440\u043e\u0432 \u0411\u0443\u0432\u0435"),
            PairUtils.pair("br", "\u0411\u0440\u0430\u0437\u0438\u043b\u0438\u044f"),
            PairUtils.pair("io", "\u0411\u0440\u0438\u0442\u0430\u043d\u0441\u043a\u0430\u044f \u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044f \u0432 \u0418\u043d\u0434\u0438\u0439\u0441\u043a\u043e\u043c \u041e\u043a\u0435\u0430\u043d\u0435"),
            PairUtils.pair("bn", "\u0411\u0440\u0443\u043d\u0435\u0439"),
            PairUtils.pair("bg", "\u0411\u043e\u043b\u0433\u0430\u0440\u0438\u044f"),
            PairUtils.pair("bf", "\u0411\u0443\u0440\u043a\u0438\u043d\u0430 \u0424\u0430\u0441\u043e"),
            PairUtils.pair("bi", "\u0411\u0443\u0440\u0443\u043d\u0434\u0438"),
            PairUtils.pair("kh", "\u041a\u0430\u043c\u0431\u043e\u0434\u0436\u0430"),
            PairUtils.pair("cm", "\u041a\u0430\u043c\u0435\u0440\u0443\u043d"),
            PairUtils.pair("ca", "\u041a\u0430\u043d\u0430\u0434\u0430"),
            PairUtils.pair("cv", "\u041a\u0430\u0431\u043e-\u0412\u0435\u0440\u0434\u0435"),
            PairUtils.pair("ky", "\u041a\u0430\u0439\u043c\u0430\u043d\u043e\u0432\u044b \u041e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("cf", "\u0426\u0435\u043d\u0442\u0440\u0430\u043b\u044c\u043d\u0430\u044f \u0410\u0444\u0440\u0438\u043a\u0430\u043d\u0441\u043a\u0430\u044f \u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430"),
            PairUtils.pair("td", "\u0427\u0430\u0434"),
            PairUtils.pair("cl", "\u0427\u0438\u043b\u0438"),
            PairUtils.pair("cn", "\u041a\u0438\u0442\u0430\u0439"),
            PairUtils.pair("cx", "\u041e\u0441\u0442\u0440\u043e\u0432 \u0420\u043e\u0436\u0434\u0435\u0441\u0442\u0432\u0430"),
            PairUtils.pair("cc", "\u041a\u043e\u043a\u043e\u0441\u043e\u0432\u044b\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("co", "\u041a\u043e\u043b\u0443\u043c\u0431\u0438\u044f"),
            PairUtils.pair("km", "\u041a\u043e\u043c\u043e\u0440\u044b"),
            PairUtils.pair("cg", "\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430 \u041a\u043e\u043d\u0433\u043e"),
            PairUtils.pair("cd", "\u0414\u0435\u043c\u043e\u043a\u0440\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430 \u041a\u043e\u043d\u0433\u043e"),
            PairUtils.pair("ck", "\u041e\u0441\u0442\u0440\u043e\u0432\u0430 \u041a\u0443\u043a\u0430"),
            PairUtils.pair("cr", "\u041a\u043e\u0441\u0442\u0430-\u0420\u0438\u043a\u0430"),
            PairUtils.pair("hr", "\u0425\u043e\u0440\u0432\u0430\u0442\u0438\u044f"),
            PairUtils.pair("cu", "\u041a\u0443\u0431\u0430"),
            PairUtils.pair("cw", "\u041a\u044e\u0440\u0430\u0441\u0430\u043e"),
            PairUtils.pair("cy", "\u041a\u0438\u043f\u0440"),
            PairUtils.pair("cz", "\u0427\u0435\u0445\u0438\u044f"),
            PairUtils.pair("ci", "\u041a\u043e\u0442-\u0434\u2019\u0418\u0432\u0443\u0430\u0440"),
            PairUtils.pair("dk", "\u0414\u0430\u043d\u0438\u044f"),
            PairUtils.pair("dj", "\u0414\u0436\u0438\u0431\u0443\u0442\u0438"),
            PairUtils.pair("dm", "\u0414\u043e\u043c\u0438\u043d\u0438\u043a\u0430"),
            PairUtils.pair("do", "\u0414\u043e\u043c\u0438\u043d\u0438\u043a\u0430\u043d\u0430"),
            PairUtils.pair("ec", "\u042d\u043a\u0432\u0430\u0434\u043e\u0440"),
            PairUtils.pair("eg", "\u0415\u0433\u0438\u043f\u0435\u0442"),
            PairUtils.pair("sv", "\u0421\u0430\u043b\u044c\u0432\u0430\u0434\u043e\u0440"),
            PairUtils.pair("gq", "\u042d\u043a\u0432\u0430\u0442\u043e\u0440\u0438\u0430\u043b\u044c\u043d\u0430\u044f \u0413\u0432\u0438\u043d\u0435\u044f"),
            PairUtils.pair("er", "\u042d\u0440\u0438\u0442\u0440\u0435\u044f"),
            PairUtils.pair("ee", "\u042d\u0441\u0442\u043e\u043d\u0438\u044f"),
            PairUtils.pair("sz", "\u042d\u0441\u0432\u0430\u0442\u0438\u043d\u0438"),
            PairUtils.pair("et", "\u042d\u0444\u0438\u043e\u043f\u0438\u044f"),
            PairUtils.pair("fk", "\u0424\u043e\u043b\u043a\u043b\u0435\u043d\u0434\u0441\u043a\u0438\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("fo", "\u0424\u0430\u0440\u0435\u0440\u0441\u043a\u0438\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("fj", "\u0424\u0438\u0434\u0436\u0438"),
            PairUtils.pair("fi", "\u0424\u0438\u043d\u043b\u044f\u043d\u0434\u0438\u044f"),
            PairUtils.pair("fr", "\u0424\u0440\u0430\u043d\u0446\u0438\u044f"),
            PairUtils.pair("gf", "\u0413\u0432\u0438\u0430\u043d\u0430"),
            PairUtils.pair("pf", "\u0424\u0440\u0430\u043d\u0446\u0443\u0437\u0441\u043a\u0430\u044f \u041f\u043e\u043b\u0438\u043d\u0435\u0437\u0438\u044f"),
            PairUtils.pair("tf", "\u0424\u0440\u0430\u043d\u0446\u0443\u0437\u0441\u043a\u0438\u0435 \u042e\u0436\u043d\u044b\u0435 \u0438 \u0410\u043d\u0442\u0430\u0440\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0442\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u0438"),
            PairUtils.pair("ga", "\u0413\u0430\u0431\u043e\u043d"),
            PairUtils.pair("gm", "\u0413\u0430\u043c\u0431\u0438\u044f"),
            PairUtils.pair("ge", "\u0413\u0440\u0443\u0437\u0438\u044f"),
            PairUtils.pair("de", "\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u044f"),
            PairUtils.pair("gh", "\u0413\u0430\u043d\u0430"),
            PairUtils.pair("gi", "\u0413\u0438\u0431\u0440\u0430\u043b\u0442\u0430\u0440"),
            PairUtils.pair("gr", "\u0413\u0440\u0435\u0446\u0438\u044f"),
            PairUtils.pair("gl", "\u0413\u0440\u0435\u043d\u043b\u0430\u043d\u0434\u0438\u044f"),
            PairUtils.pair("gd", "\u0413\u0440\u0435\u043d\u0430\u0434\u0430"),
            PairUtils.pair("gp", "\u0413\u0432\u0430\u0434\u0435\u043b\u0443\u043f\u0430"),
            PairUtils.pair("gu", "\u0413\u0443\u0430\u043c"),
            PairUtils.pair("gt", "\u0413\u0432\u0430\u0442\u0435\u043c\u0430\u043b\u0430"),
            PairUtils.pair("gg", "\u0413\u0435\u0440\u043d\u0441\u0438"),
            PairUtils.pair("gn", "\u0413\u0432\u0438\u043d\u0435\u044f"),
            PairUtils.pair("gw", "\u0413\u0432\u0438\u043d\u0435\u044f-\u0411\u0438\u0441\u0430\u0443"),
            PairUtils.pair("gy", "\u0413\u0430\u0439\u0430\u043d\u0430"),
            PairUtils.pair("ht", "\u0413\u0430\u0438\u0442\u0438"),
            PairUtils.pair("hm", "\u041e\u0441\u0442\u0440\u043e\u0432 \u0425\u0435\u0440\u0434 \u0438 \u043e\u0441\u0442\u0440\u043e\u0432\u0430 \u041c\u0430\u043a\u0434\u043e\u043d\u0430\u043b\u044c\u0434"),
            PairUtils.pair("va", "\u0421\u0432\u044f\u0442\u043e\u0439 \u041f\u0440\u0435\u0441\u0442\u043e\u043b (\u0412\u0430\u0442\u0438\u043a\u0430\u043d)"),
            PairUtils.pair("hn", "\u0413\u043e\u043d\u0434\u0443\u0440\u0430\u0441"),
            PairUtils.pair("hk", "\u0413\u043e\u043d\u043a\u043e\u043d\u0433"),
            PairUtils.pair("hu", "\u0412\u0435\u043d\u0433\u0440\u0438\u044f"),
            PairUtils.pair("is", "\u0418\u0441\u043b\u0430\u043d\u0434\u0438\u044f"),
            PairUtils.pair("in", "\u0418\u043d\u0434\u0438\u044f"),
            PairUtils.pair("id", "\u0418\u043d\u0434\u043e\u043d\u0435\u0437\u0438\u044f"),
            PairUtils.pair("ir", "\u0418\u0440\u0430\u043d"),
            PairUtils.pair("iq", "\u0418\u0440\u0430\u043a"),
            PairUtils.pair("ie", "\u0418\u0440\u043b\u0430\u043d\u0434\u0438\u044f"),
            PairUtils.pair("im", "\u041e\u0441\u0442\u0440\u043e\u0432 \u041c\u044d\u043d"),
            PairUtils.pair("il", "\u0418\u0437\u0440\u0430\u0438\u043b\u044c"),
            PairUtils.pair("it", "\u0418\u0442\u0430\u043b\u0438\u044f"),
            PairUtils.pair("jm", "\u042f\u043c\u0430\u0439\u043a\u0430"),
            PairUtils.pair("jp", "\u042f\u043f\u043e\u043d\u0438\u044f"),
            PairUtils.pair("je", "\u0414\u0436\u0435\u0440\u0441\u0438"),
            PairUtils.pair("jo", "\u0418\u043e\u0440\u0434\u0430\u043d"),
            PairUtils.pair("kz", "\u041a\u0430\u0437\u0430\u0445\u0441\u0442\u0430\u043d"),
            PairUtils.pair("ke", "\u041a\u0435\u043d\u0438\u044f"),
            PairUtils.pair("ki", "\u041a\u0438\u0440\u0438\u0431\u0430\u0442\u0438"),
            PairUtils.pair("kp", "\u0421\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u041a\u043e\u0440\u0435\u044f"),
            PairUtils.pair("kr", "\u042e\u0436\u043d\u0430\u044f \u041a\u043e\u0440\u0435\u044f"),
            PairUtils.pair("kw", "\u041a\u0443\u0432\u0435\u0439\u0442"),
            PairUtils.pair("kg", "\u041a\u044b\u0440\u0433\u044b\u0437\u0441\u0442\u0430\u043d"),
            PairUtils.pair("la", "\u041b\u0430\u043e\u0441"),
            PairUtils.pair("lv", "\u041b\u0430\u0442\u0432\u0438\u044f"),
            PairUtils.pair("lb", "\u041b\u0438\u0432\u0430\u043d"),
            PairUtils.pair("ls", "\u041b\u0435\u0441\u043e\u0442\u043e"),
            PairUtils.pair("lr", "\u041b\u0438\u0431\u0435\u0440\u0438\u044f"),
            PairUtils.pair("ly", "\u041b\u0438\u0432\u0438\u044f"),
            PairUtils.pair("li", "\u041b\u0438\u0445\u0442\u0435\u043d\u0448\u0442\u0435\u0439\u043d"),
            PairUtils.pair("lt", "\u041b\u0438\u0442\u0432\u0430"),
            PairUtils.pair("lu", "\u041b\u044e\u043a\u0441\u0435\u043c\u0431\u0443\u0440\u0433"),
            PairUtils.pair("mo", "\u041c\u0430\u043a\u0430\u043e"),
            PairUtils.pair("mk", "\u0421\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u041c\u0430\u043a\u0435\u0434\u043e\u043d\u0438\u044f"),
            PairUtils.pair("mg", "\u041c\u0430\u0434\u0430\u0433\u0430\u0441\u043a\u0430\u0440"),
            PairUtils.pair("mw", "\u041c\u0430\u043b\u0430\u0432\u0438"),
            PairUtils.pair("my", "\u041c\u0430\u043b\u0430\u0439\u0437\u0438\u044f"),
            PairUtils.pair("mv", "\u041c\u0430\u043b\u044c\u0434\u0438\u0432\u044b"),
            PairUtils.pair("ml", "\u041c\u0430\u043b\u0438"),
            PairUtils.pair("mt", "\u041c\u0430\u043b\u044c\u0442\u0430"),
            PairUtils.pair("mh", "\u041c\u0430\u0440\u0448\u0430\u043b\u043b\u043e\u0432\u044b \u041e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("mq", "\u041c\u0430\u0440\u0442\u0438\u043d\u0438\u043a\u0430"),
            PairUtils.pair("mr", "\u041c\u0430\u0432\u0440\u0438\u0442\u0430\u043d\u0438\u044f"),
            PairUtils.pair("mu", "\u041c\u0430\u0432\u0440\u0438\u043a\u0438\u0439"),
            PairUtils.pair("yt", "\u041c\u0430\u0439\u043e\u0442\u0442\u0430"),
            PairUtils.pair("mx", "\u041c\u0435\u043a\u0441\u0438\u043a\u0430"),
            PairUtils.pair("fm", "\u041c\u0438\u043a\u0440\u043e\u043d\u0435\u0437\u0438\u044f"),
            PairUtils.pair("md", "\u041c\u043e\u043b\u0434\u043e\u0432\u0430"),
            PairUtils.pair("mc", "\u041c\u043e\u043d\u0430\u043a\u043e"),
            PairUtils.pair("mn", "\u041c\u043e\u043d\u0433\u043e\u043b\u0438\u044f"),
            PairUtils.pair("me", "\u0427\u0435\u0440\u043d\u043e\u0433\u043e\u0440\u0438\u044f"),
            PairUtils.pair("ms", "\u041c\u043e\u043d\u0442\u0441\u0435\u0440\u0440\u0430\u0442"),
            PairUtils.pair("ma", "\u041c\u0430\u0440\u043e\u043a\u043a\u043e"),
            PairUtils.pair("mz", "\u041c\u043e\u0437\u0430\u043c\u0431\u0438\u043a"),
            PairUtils.pair("mm", "\u041c\u044c\u044f\u043d\u043c\u0430"),
            PairUtils.pair("na", "\u041d\u0430\u043c\u0438\u0431\u0438\u044f"),
            PairUtils.pair("nr", "\u041d\u0430\u0443\u044d\u0440\u043e"),
            PairUtils.pair("np", "\u041d\u0435\u043f\u0430\u043b"),
            PairUtils.pair("nl", "\u041d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434\u044b"),
            PairUtils.pair("nc", "\u041d\u043e\u0432\u0430\u044f \u041a\u0430\u043b\u0435\u0434\u043e\u043d\u0438\u044f"),
            PairUtils.pair("nz", "\u041d\u043e\u0432\u0430\u044f \u0417\u0435\u043b\u0430\u043d\u0434\u0438\u044f"),
            PairUtils.pair("ni", "\u041d\u0438\u043a\u0430\u0440\u0430\u0433\u0443\u0430"),
            PairUtils.pair("ne", "\u041d\u0438\u0433\u0435\u0440"),
            PairUtils.pair("ng", "\u041d\u0438\u0433\u0435\u0440\u0438\u044f"),
            PairUtils.pair("nu", "\u041d\u0438\u0443\u044d"),
            PairUtils.pair("nf", "\u041e\u0441\u0442\u0440\u043e\u0432 \u041d\u043e\u0440\u0444\u043e\u043b\u043a"),
            PairUtils.pair("mp", "\u0421\u0435\u0432\u0435\u0440\u043d\u044b\u0435 \u041c\u0430\u0440\u0438\u0430\u043d\u0441\u043a\u0438\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("no", "\u041d\u043e\u0440\u0432\u0435\u0433\u0438\u044f"),
            PairUtils.pair("om", "\u041e\u043c\u0430\u043d"),
            PairUtils.pair("pk", "\u041f\u0430\u043a\u0438\u0441\u0442\u0430\u043d"),
            PairUtils.pair("pw", "\u041f\u0430\u043b\u0430\u0443"),
            PairUtils.pair("ps", "\u041f\u0430\u043b\u0435\u0441\u0442\u0438\u043d\u0430"),
            PairUtils.pair("pa", "\u041f\u0430\u043d\u0430\u043c\u0430"),
            PairUtils.pair("pg", "\u041f\u0430\u043f\u0443\u0430-\u041d\u043e\u0432\u0430\u044f \u0413\u0432\u0438\u043d\u0435\u044f"),
            PairUtils.pair("py", "\u041f\u0430\u0440\u0430\u0433\u0432\u0430\u0439"),
            PairUtils.pair("pe", "\u041f\u0435\u0440\u0443"),
            PairUtils.pair("ph", "\u0424\u0438\u043b\u0438\u043f\u043f\u0438\u043d\u044b"),
            PairUtils.pair("pn", "\u041f\u0438\u0442\u043a\u044d\u0440\u043d"),
            PairUtils.pair("pl", "\u041f\u043e\u043b\u044c\u0448\u0430"),
            PairUtils.pair("pt", "\u041f\u043e\u0440\u0442\u0443\u0433\u0430\u043b\u0438\u044f"),
            PairUtils.pair("pr", "\u041f\u0443\u044d\u0440\u0442\u043e-\u0420\u0438\u043a\u043e"),
            PairUtils.pair("qa", "\u041a\u0430\u0442\u0430\u0440"),
            PairUtils.pair("ro", "\u0420\u0443\u043c\u044b\u043d\u0438\u044f"),
            PairUtils.pair("ru", "\u0420\u043e\u0441\u0441\u0438\u044f"),
            PairUtils.pair("rw", "\u0420\u0443\u0430\u043d\u0434\u0430"),
            PairUtils.pair("re", "\u0420\u0435\u044e\u043d\u044c\u043e\u043d"),
            PairUtils.pair("bl", "\u0421\u0435\u043d-\u0411\u0430\u0440\u0442\u0435\u043b\u0435\u043c\u0438"),
            PairUtils.pair("sh", "\u041e\u0441\u0442\u0440\u043e\u0432\u0430 \u0421\u0432\u044f\u0442\u043e\u0439 \u0415\u043b\u0435\u043d\u044b, \u0412\u043e\u0437\u043d\u0435\u0441\u0435\u043d\u0438\u044f \u0438 \u0422\u0440\u0438\u0441\u0442\u0430\u043d-\u0434\u0430-\u041a\u0443\u043d\u044c\u044f"),
            PairUtils.pair("kn", "\u0421\u0435\u043d\u0442-\u041a\u0438\u0442\u0441 \u0438 \u041d\u0435\u0432\u0438\u0441"),
            PairUtils.pair("lc", "\u0421\u0435\u043d\u0442-\u041b\u044e\u0441\u0438\u044f"),
            PairUtils.pair("mf", "\u0421\u0435\u043d-\u041c\u0430\u0440\u0442\u0435\u043d"),
            PairUtils.pair("pm", "\u0421\u0435\u043d-\u041f\u044c\u0435\u0440 \u0438 \u041c\u0438\u043a\u0435\u043b\u043e\u043d"),
            PairUtils.pair("vc", "\u0421\u0435\u043d\u0442-\u0412\u0438\u043d\u0441\u0435\u043d\u0442 \u0438 \u0413\u0440\u0435\u043d\u0430\u0434\u0438\u043d\u044b"),
            PairUtils.pair("ws", "\u0421\u0430\u043c\u043e\u0430"),
            PairUtils.pair("sm", "\u0421\u0430\u043d-\u041c\u0430\u0440\u0438\u043d\u043e"),
            PairUtils.pair("st", "\u0421\u0430\u043d-\u0422\u043e\u043c\u0435 \u0438 \u041f\u0440\u0438\u043d\u0441\u0438\u043f\u0438"),
            PairUtils.pair("sa", "\u0421\u0430\u0443\u0434\u043e\u0432\u0441\u043a\u0430\u044f \u0410\u0440\u0430\u0432\u0438\u044f"),
            PairUtils.pair("sn", "\u0421\u0435\u043d\u0435\u0433\u0430\u043b"),
            PairUtils.pair("rs", "\u0421\u0435\u0440\u0431\u0438\u044f"),
            PairUtils.pair("sc", "\u0421\u0435\u0439\u0448\u0435\u043b\u044c\u0441\u043a\u0438\u0435 \u041e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("sl", "\u0421\u044c\u0435\u0440\u0440\u0430-\u041b\u0435\u043e\u043d\u0435"),
            PairUtils.pair("sg", "\u0421\u0438\u043d\u0433\u0430\u043f\u0443\u0440"),
            PairUtils.pair("sx", "\u0421\u0438\u043d\u0442-\u041c\u0430\u0440\u0442\u0435\u043d"),
            PairUtils.pair("sk", "\u0421\u043b\u043e\u0432\u0430\u043a\u0438\u044f"),
            PairUtils.pair("si", "\u0421\u043b\u043e\u0432\u0435\u043d\u0438\u044f"),
            PairUtils.pair("sb", "\u0421\u043e\u043b\u043e\u043c\u043e\u043d\u043e\u0432\u044b \u043e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("so", "\u0421\u043e\u043c\u0430\u043b\u0438"),
            PairUtils.pair("za", "\u042e\u0410\u0420"),
            PairUtils.pair("gs", "\u042e\u0436\u043d\u0430\u044f \u0413\u0435\u043e\u0440\u0433\u0438\u044f \u0438 \u042e\u0436\u043d\u044b\u0435 \u0421\u0430\u043d\u0434\u0432\u0438\u0447\u0435\u0432\u044b \u041e\u0441\u0442\u0440\u043e\u0432\u0430"),
            PairUtils.pair("ss", "\u042e\u0436\u043d\u044b\u0439 \u0421\u0443\u0434\u0430\u043d"),
            PairUtils.pair("es", "\u0418\u0441\u043f\u0430\u043d\u0438\u044f"),
            PairUtils.pair("lk", "\u0428\u0440\u0438-\u041b\u0430\u043d\u043a\u0430"),
            PairUtils.pair("sd", "\u0421\u0443\u0434\u0430\u043d"),
            PairUtils.pair("sr", "\u0421\u0443\u0440\u0438\u043d\u0430\u043c"),
            PairUtils.pair("sj", "\u0428\u043f\u0438\u0446\u0431\u0435\u0440\u0433\u0435\u043d \u0438 \u042f\u043d-\u041c\u0430\u0439\u0435\u043d"),
            PairUtils.pair("se", "\u0428\u0432\u0435\u0446\u0438\u044f"),
            PairUtils.pair("ch", "\u0428\u0432\u0435\u0439\u0446\u0430\u0440\u0438\u044f"),
            PairUtils.pair("sy", "\u0421\u0438\u0440\u0438\u044f"),
            PairUtils.pair("tw", "\u0422\u0430\u0439\u0432\u0430\u043d\u044c"),
            PairUtils.pair("tj", "\u0422\u0430\u0434\u0436\u0438\u043a\u0438\u0441\u0442\u0430\u043d"),
            PairUtils.pair("tz", "\u0422\u0430\u043d\u0437\u0430\u043d\u0438\u044f"),
            PairUtils.pair("th", "\u0422\u0430\u0438\u043b\u0430\u043d\u0434"),
            PairUtils.pair("tl", "\u0422\u0438\u043c\u043e\u0440-\u041b\u0435\u0441\u0442\u0435"),
            PairUtils.pair("tg", "\u0422\u043e\u0433\u043e"),
            PairUtils.pair("tk", "\u0422\u043e\u043a\u0435\u043b\u0430\u0443"),
            PairUtils.pair("to", "\u0422\u043e\u043d\u0433\u0430"),
            PairUtils.pair("tt", "\u0422\u0440\u0438\u043d\u0438\u0434\u0430\u0434 \u0438 \u0422\u043e\u0431\u0430\u0433\u043e"),
            PairUtils.pair("tn", "\u0422\u0443\u043d\u0438\u0441"),
            PairUtils.pair("tr", "\u0422\u0443\u0440\u0446\u0438\u044f"),
            PairUtils.pair("tm", "\u0422\u0443\u0440\u043c\u0435\u043d\u0438\u0441\u0442\u0430\u043d"),
            PairUtils.pair("tc", "\u041e\u0441\u0442\u0440\u043e\u0432\u0430 \u0422\u0435\u0440\u043a\u0441 \u0438 \u041a\u0430\u0439\u043a\u043e\u0441"),
            PairUtils.pair("tv", "\u0422\u0443\u0432\u0430\u043b\u0443"),
            PairUtils.pair("ug", "\u0423\u0433\u0430\u043d\u0434\u0430"),
            PairUtils.pair("ua", "\u0423\u043a\u0440\u0430\u0438\u043d\u0430"),
            PairUtils.pair("ae", "\u041e\u0410\u042d"),
            PairUtils.pair("gb", "\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f"),
            PairUtils.pair("uk", "\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f"),
            PairUtils.pair("us", "\u0421\u043e\u0435\u0434\u0438\u043d\u0451\u043d\u043d\u044b\u0435 \u0428\u0442\u0430\u0442\u044b"),
            PairUtils.pair("um", "\u0412\u043d\u0435\u0448\u043d\u0438\u0435 \u043c\u0430\u043b\u044b\u0435 \u043e\u0441\u0442\u0440\u043e\u0432\u0430 \u0421\u0428\u0410"),
            PairUtils.pair("uy", "\u0423\u0440\u0443\u0433\u0432\u0430\u0439"),
            PairUtils.pair("uz", "\u0423\u0437\u0431\u0435\u043a\u0438\u0441\u0442\u0430\u043d"),
            PairUtils.pair("vu", "\u0412\u0430\u043d\u0443\u0430\u0442\u0443"),
            PairUtils.pair("ve", "\u0412\u0435\u043d\u0435\u0441\u0443\u044d\u043b\u0430"),
            PairUtils.pair("vn", "\u0412\u044c\u0435\u0442\u043d\u0430\u043c"),
            PairUtils.pair("vg", "\u0412\u0438\u0440\u0433\u0438\u043d\u0441\u043a\u0438\u0435 \u041e\u0441\u0442\u0440\u043e\u0432\u0430 (\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f)"),
            PairUtils.pair("vi", "\u0412\u0438\u0440\u0433\u0438\u043d\u0441\u043a\u0438\u0435 \u041e\u0441\u0442\u0440\u043e\u0432\u0430 (\u0421\u0428\u0410)"),
            PairUtils.pair("wf", "\u0423\u043e\u043b\u043b\u0438\u0441 \u0438 \u0424\u0443\u0442\u0443\u043d\u0430"),
            PairUtils.pair("eh", "\u0417\u0430\u043f\u0430\u0434\u043d\u0430\u044f \u0421\u0430\u0445\u0430\u0440\u0430"),
            PairUtils.pair("ye", "\u0419\u0435\u043c\u0435\u043d"),
            PairUtils.pair("zm", "\u0417\u0430\u043c\u0431\u0438\u044f"),
            PairUtils.pair("zw", "\u0417\u0438\u043c\u0431\u0430\u0431\u0432\u0435")
    );
    /**
     * English text for each MessageKey, used by getMessage for every language value other than
     * exactly "ru". Several keys share one text: MUST_RESTART and TOAST_FAILED_START_FOREGROUND,
     * the two selection *_BLOCKED keys, and ST_ALL with ST_SELECTION_ALL. A key without an entry
     * makes getMessage return null, so a new MessageKey needs an entry here and in
     * stateMessagesRu.
     */
    public static final Map stateMessagesEn = MapUtils.toMap(
            PairUtils.pair(MessageKey.CONNECT, "Connect"),
            PairUtils.pair(MessageKey.DISCONNECT, "Disconnect"),
            PairUtils.pair(MessageKey.CHANGE, "Change"),
            PairUtils.pair(MessageKey.REPLACE, "From file"),
            PairUtils.pair(MessageKey.NO_SERVER, "No server"),
            PairUtils.pair(MessageKey.LOAD_SERVER_LIST_FROM_FILE, "Load from file"),
            PairUtils.pair(MessageKey.DOWNLOAD_SERVER_LIST, "Download"),
            PairUtils.pair(MessageKey.RESET_SERVER_LIST, "Reset server list to"),
            PairUtils.pair(MessageKey.INVALID_KEY, "Invalid key"),
            PairUtils.pair(MessageKey.USE_IT, "Use it"),
            PairUtils.pair(MessageKey.KEY_ID, "Key ID"),
            PairUtils.pair(MessageKey.NO_ACCESS_KEY, "No access key configured"),
            PairUtils.pair(MessageKey.INVALID_SERVER_LIST, "Invalid server list format or signature"),
            PairUtils.pair(MessageKey.VERSION, "Ver."),
            PairUtils.pair(MessageKey.SETTINGS, "Settings"),
            PairUtils.pair(MessageKey.GET_NEW_KEY, "Manage keys"),
            PairUtils.pair(MessageKey.SHOW_BUY_OPTIONS, "Buy on Google Play"),
            PairUtils.pair(MessageKey.HINT_BUY_OPTIONS, "FREE trial is also there, if available"),
            PairUtils.pair(MessageKey.BUY_MONTHLY, "Buy monthly subscription"),
            PairUtils.pair(MessageKey.BUY_YEARLY, "Buy yearly subscription"),
            PairUtils.pair(MessageKey.MONTHLY_PERKS, "Up to 5 devices, including Windows and Linux"),
            PairUtils.pair(MessageKey.YEARLY_PERKS, "Up to 10 devices, including Windows and Linux"),
            PairUtils.pair(MessageKey.RECOVERY_EMAIL_HINT, "Optional: specify e-mail for password recovery"),
            PairUtils.pair(MessageKey.RECOVERY_EMAIL_HINT2, "You can change it in your account (Web)"),
            PairUtils.pair(MessageKey.PROMO_HINT, "Promo code (optional)"),
            PairUtils.pair(MessageKey.APPLY_PROMO, "Activate this promo code"),
            PairUtils.pair(MessageKey.RECHECK_PENDING_PURCHASES, "Recheck pending purchases"),
            PairUtils.pair(MessageKey.GO_TO_MY_ACCOUNT, "Go to my account (Web)"),
            PairUtils.pair(MessageKey.BILLING_HINT, "You can download keys for this and other devices from your account (Web)"),
            PairUtils.pair(MessageKey.YO_BILLING_HINT, "You can get a FREE trial key and purchase a subscription in your account (Web)"),
            PairUtils.pair(MessageKey.YO_MAIN_PAGE, "Home page (software for various platforms, etc)"),
            PairUtils.pair(MessageKey.MIRROR1, "Mirror 1"),
            PairUtils.pair(MessageKey.MIRROR2, "Mirror 2"),
            PairUtils.pair(MessageKey.NO_ACCOUNT_CREDENTIALS, "No account/password configured"),
            PairUtils.pair(MessageKey.NO_ACCOUNT_CREDENTIALS_HELP, "(will be filled in automatically on purchase)"),
            PairUtils.pair(MessageKey.CHANGE_ACCOUNT_AND_PASSWORD, "Change"),
            PairUtils.pair(MessageKey.ACCOUNT_PREFIX, "Login: "),
            PairUtils.pair(MessageKey.PASSWORD_PREFIX, "Password: "),
            PairUtils.pair(MessageKey.PASSWORD_HIDDEN, "password: (hidden)"),
            PairUtils.pair(MessageKey.UPDATE_ACCOUNT_AND_PASSWORD, "Save"),
            PairUtils.pair(MessageKey.ACCOUNT_CHANGE_HINT, "This only affects login/password saved on your device, not in your account"),
            PairUtils.pair(MessageKey.ACK_SUCCESSFUL, "Acknowledging subscription successful"),
            PairUtils.pair(MessageKey.ACK_FAILED, "Acknowledging subscription failed"),
            PairUtils.pair(MessageKey.ACK_FAILED_ERROR, "Acknowledging subscription failed (error reported)"),
            PairUtils.pair(MessageKey.ACK_FAILED_MALFORMED, "Acknowledging subscription failed (malformed response)"),
            PairUtils.pair(MessageKey.ACK_FAILED_EMPTY, "Acknowledging subscription failed (empty response)"),
            PairUtils.pair(MessageKey.ACK_FAILED_INVALID, "Acknowledging subscription failed (invalid response)"),
            PairUtils.pair(MessageKey.GP_EVERYTHING_PROCESSED, "Everything from Google Play is processed"),
            PairUtils.pair(MessageKey.PROMO_CHECK_FAILED, "Failed to check the promo code"),
            PairUtils.pair(MessageKey.PROMO_SUCCESSFUL, "The promo code was applied"),
            PairUtils.pair(MessageKey.PROMO_INVALID, "Invalid promo code"),
            PairUtils.pair(MessageKey.PROMO_EXPIRED, "This promo code already expired"),
            PairUtils.pair(MessageKey.PROMO_INCOMPATIBLE, "This promo code is incompatible with this app version"),
            PairUtils.pair(MessageKey.DN_THEME, "Theme"),
            PairUtils.pair(MessageKey.DN_AUTO, "Auto"),
            PairUtils.pair(MessageKey.DN_DAY, "Day"),
            PairUtils.pair(MessageKey.DN_NIGHT, "Night"),
            PairUtils.pair(MessageKey.KS_ALWAYS_ON, "On (always)"),
            PairUtils.pair(MessageKey.KS_HEADER, "Kill switch (block Internet when VPN connection is lost)"),
            PairUtils.pair(MessageKey.ST_DESC, "Use VPN for (split tunnelling)"),
            PairUtils.pair(MessageKey.ST_ALL, "All apps"),
            PairUtils.pair(MessageKey.ST_ALLOW, "Selected apps only"),
            PairUtils.pair(MessageKey.ST_EXCEPT, "All apps except specified"),
            PairUtils.pair(MessageKey.ST_SELECTION_ALLOWED, "Select apps to use VPN"),
            PairUtils.pair(MessageKey.ST_SELECTION_EXCEPTED, "Select excepted apps"),
            PairUtils.pair(MessageKey.ST_SELECTION_ALLOWED_BLOCKED, "Disconnect to modify the app list"),
            PairUtils.pair(MessageKey.ST_SELECTION_EXCEPTED_BLOCKED, "Disconnect to modify the app list"),
            PairUtils.pair(MessageKey.ST_SELECTION_ALL, "All apps"),
            PairUtils.pair(MessageKey.APP_LIST_PENDING, "Loading the app list..."),
            PairUtils.pair(MessageKey.P443_DESC, "Using port 443 (HTTPS)"),
            PairUtils.pair(MessageKey.P443_AUTO, "Automatically"),
            PairUtils.pair(MessageKey.P443_PREFER, "Prefer 443"),
            PairUtils.pair(MessageKey.P443_DEPRIORITIZE, "Prefer others"),
            PairUtils.pair(MessageKey.P443_FORCE, "Only 443"),
            PairUtils.pair(MessageKey.P443_DISALLOW, "Forbid 443"),
            PairUtils.pair(MessageKey.COUNTRY, "Country"),
            PairUtils.pair(MessageKey.RTT, "RTT (ping)"),
            PairUtils.pair(MessageKey.IP_UNPROTECTED, "IP: Unprotected"),
            PairUtils.pair(MessageKey.SERVER_LIST_UPDATE_DESC, "Update server list automatically"),
            PairUtils.pair(MessageKey.SERVER_LIST_UPDATE_OFF, "Disabled"),
            PairUtils.pair(MessageKey.SERVER_LIST_UPDATE_ON, "Enabled"),
            PairUtils.pair(MessageKey.MUST_SELECT_SERVER, "Please select a server"),
            PairUtils.pair(MessageKey.MUST_GET_KEY, "Please load a key"),
            PairUtils.pair(MessageKey.MUST_PURCHASE_KEY, "Please load or purchase a key"),
            PairUtils.pair(MessageKey.MUST_SELECT_APPS, "Please select the apps"),
            PairUtils.pair(MessageKey.MUST_RESTART, "Please restart the app"),
            PairUtils.pair(MessageKey.TOAST_FAILED_START_FOREGROUND, "Please restart the app"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_CONFIRMED_BY_GOOGLE, "Subscribing has been confirmed by Google Play; preparing to the service account creation/extension..."),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_ALREADY_OWNED, "Subscription was already purchased on Google Play; preparing to the service account creation/extension..."),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_ALREADY_OWNED_NO_TOKEN, "Subscription was already purchased on Google Play; please recheck pending purchases"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_FAILED_TO_CONTACT_BILLING, "Unable to reach the backend server"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_INVALID_RESPONSE_FROM_BILLING, "Invalid response from the backend server"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG, "Subscribed successfully; the key was NOT applied, you might need to load it manually"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG_KEY_APPLIED, "Subscribed successfully; the key is applied"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG_SAME_KEY, "Subscribed successfully; the key is the same"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_REFUSED_REG, "Registration on the backend server was refused"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_INVALID_ACCOUNT_OR_PW, "Invalid account/password, registration on the backend server was refused; please enter valid credentials (or remove) and recheck pending purchases"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_SEVERAL_SERVICES, "Registration on the backend server was refused because there is more than one service and Service ID must be specified"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_ANOTHER_TOKEN, "Registration on the backend server was refused because this service already has an active subscription. Hint: you can remove the saved login to create a new service."),
            PairUtils.pair(MessageKey.STATE_TIMED_OUT, "Timed out"),
            PairUtils.pair(MessageKey.STATE_INITIAL_TIMED_OUT, "Timed out (is time synchronized?)"),
            PairUtils.pair(MessageKey.STATE_AUTH, "Authenticating..."),
            PairUtils.pair(MessageKey.STATE_VPN_UP, "VPN up"),
            PairUtils.pair(MessageKey.STATE_VPN_DOWN, "VPN down"),
            PairUtils.pair(MessageKey.STATE_CLOSED_EARLY, "Closed early"),
            PairUtils.pair(MessageKey.STATE_TCP_REFUSED, "TCP connection refused"),
            PairUtils.pair(MessageKey.STATE_PAUSE_BEFORE_RETRY, "Pause before retry"),
            PairUtils.pair(MessageKey.STATE_TCP_FAILED, "TCP connection failed"),
            PairUtils.pair(MessageKey.STATE_ACCESS_DENIED, "Access denied"),
            PairUtils.pair(MessageKey.STATE_EXPIRED_UNCLEAR, "Access denied (expired)"),
            PairUtils.pair(MessageKey.STATE_TRYING, "Trying to establish TCP connection"),
            PairUtils.pair(MessageKey.STATE_TCP_ESTABLISHED, "TCP connection established"),
            PairUtils.pair(MessageKey.STATE_TCP_CLOSED_DURING_HANDSHAKE, "Closed during handshake (is time synchronized?)"),
            PairUtils.pair(MessageKey.STATE_SERVICE_RESTARTED, "Service was restarted!"),
            PairUtils.pair(MessageKey.STATE_SYSTEM_LEVEL_FAILURE, "System-level failure"),
            PairUtils.pair(MessageKey.STATE_FAKE_SERVER, "Server didn't pass authenticity check"),
            PairUtils.pair(MessageKey.STATE_PREAUTH_PINGING, "Testing...")
    );
    /**
     * Text for each MessageKey, used when getMessage is given "ru". A key missing here yields null
     * for "ru" even when the English map has it, because getMessage reads only the chosen map.
     */
    public static final Map stateMessagesRu = MapUtils.toMap(
            PairUtils.pair(MessageKey.CONNECT, "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.DISCONNECT, "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.CHANGE, "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.REPLACE, "\u0418\u0437 \u0444\u0430\u0439\u043b\u0430"),
            PairUtils.pair(MessageKey.NO_SERVER, "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d"),
            PairUtils.pair(MessageKey.LOAD_SERVER_LIST_FROM_FILE, "\u0417\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0438\u0437 \u0444\u0430\u0439\u043b\u0430"),
            PairUtils.pair(MessageKey.DOWNLOAD_SERVER_LIST, "\u0421\u043a\u0430\u0447\u0430\u0442\u044c"),
            PairUtils.pair(MessageKey.RESET_SERVER_LIST, "\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u043d\u0430"),
            PairUtils.pair(MessageKey.INVALID_KEY, "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u043a\u043b\u044e\u0447"),
            PairUtils.pair(MessageKey.USE_IT, "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0435\u0433\u043e"),
            PairUtils.pair(MessageKey.KEY_ID, "ID \u043a\u043b\u044e\u0447\u0430"),
            PairUtils.pair(MessageKey.NO_ACCESS_KEY, "\u041a\u043b\u044e\u0447 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043d\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043d"),
            PairUtils.pair(MessageKey.INVALID_SERVER_LIST, "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442/\u043f\u043e\u0434\u043f\u0438\u0441\u044c \u0441\u043f\u0438\u0441\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u0432"),
            PairUtils.pair(MessageKey.VERSION, "\u0412\u0435\u0440."),
            PairUtils.pair(MessageKey.SETTINGS, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438"),
            PairUtils.pair(MessageKey.GET_NEW_KEY, "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043a\u043b\u044e\u0447\u0430\u043c\u0438"),
            PairUtils.pair(MessageKey.SHOW_BUY_OPTIONS, "\u041a\u0443\u043f\u0438\u0442\u044c \u0432 Google Play"),
            PairUtils.pair(MessageKey.HINT_BUY_OPTIONS, "\u0411\u0415\u0421\u041f\u041b\u0410\u0422\u041d\u042b\u0419 \u0442\u0440\u0438\u0430\u043b - \u0442\u0430\u043c \u0436\u0435, \u0435\u0441\u043b\u0438 \u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"),
            PairUtils.pair(MessageKey.BUY_MONTHLY, "\u041a\u0443\u043f\u0438\u0442\u044c \u043c\u0435\u0441\u044f\u0447\u043d\u0443\u044e \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443"),
            PairUtils.pair(MessageKey.BUY_YEARLY, "\u041a\u0443\u043f\u0438\u0442\u044c \u0433\u043e\u0434\u043e\u0432\u0443\u044e \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443"),
            PairUtils.pair(MessageKey.MONTHLY_PERKS, "\u0414\u043e 5 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f Windows \u0438 Linux"),
            PairUtils.pair(MessageKey.YEARLY_PERKS, "\u0414\u043e 10 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f Windows \u0438 Linux"),
            PairUtils.pair(MessageKey.RECOVERY_EMAIL_HINT, "\u041e\u043f\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u043e: \u0443\u043a\u0430\u0436\u0438\u0442\u0435 e-mail \u0434\u043b\u044f \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u043f\u0430\u0440\u043e\u043b\u044f"),
            PairUtils.pair(MessageKey.RECOVERY_EMAIL_HINT2, "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0435\u0433\u043e \u0432 \u0412\u0430\u0448\u0435\u043c \u043b\u0438\u0447\u043d\u043e\u043c \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435"),
            PairUtils.pair(MessageKey.PROMO_HINT, "\u041f\u0440\u043e\u043c\u043e\u043a\u043e\u0434 (\u043e\u043f\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u043e)"),
            PairUtils.pair(MessageKey.APPLY_PROMO, "\u0410\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u044d\u0442\u043e\u0442 \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434"),
            PairUtils.pair(MessageKey.RECHECK_PENDING_PURCHASES, "\u041f\u0435\u0440\u0435\u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043d\u0435\u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u044b\u0435 \u043f\u043e\u043a\u0443\u043f\u043a\u0438"),
            PairUtils.pair(MessageKey.GO_TO_MY_ACCOUNT, "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u043c\u043e\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 (Web)"),
            PairUtils.pair(MessageKey.BILLING_HINT, "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043a\u043b\u044e\u0447\u0438 \u0434\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0438 \u0434\u0440\u0443\u0433\u0438\u0445 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u0432 \u0412\u0430\u0448\u0435\u043c \u043b\u0438\u0447\u043d\u043e\u043c \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435"),
            PairUtils.pair(MessageKey.YO_BILLING_HINT, "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u0411\u0415\u0421\u041f\u041b\u0410\u0422\u041d\u042b\u0419 \u043f\u0440\u043e\u0431\u043d\u044b\u0439 \u043a\u043b\u044e\u0447 \u0438 \u043a\u0443\u043f\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u0432 \u0412\u0430\u0448\u0435\u043c \u043b\u0438\u0447\u043d\u043e\u043c \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435 (Web)"),
            PairUtils.pair(MessageKey.YO_MAIN_PAGE, "\u0414\u043e\u043c\u0430\u0448\u043d\u044f\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430 (\u041f\u041e \u0434\u043b\u044f \u0440\u0430\u0437\u043d\u044b\u0445 \u043f\u043b\u0430\u0442\u0444\u043e\u0440\u043c \u0438 \u0442.\u0434.)"),
            PairUtils.pair(MessageKey.MIRROR1, "\u0417\u0435\u0440\u043a\u0430\u043b\u043e 1"),
            PairUtils.pair(MessageKey.MIRROR2, "\u0417\u0435\u0440\u043a\u0430\u043b\u043e 2"),
            PairUtils.pair(MessageKey.NO_ACCOUNT_CREDENTIALS, "\u041b\u043e\u0433\u0438\u043d/\u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043d\u044b"),
            PairUtils.pair(MessageKey.NO_ACCOUNT_CREDENTIALS_HELP, "(\u0431\u0443\u0434\u0443\u0442 \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u044b \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u0440\u0438 \u043f\u043e\u043a\u0443\u043f\u043a\u0435)"),
            PairUtils.pair(MessageKey.CHANGE_ACCOUNT_AND_PASSWORD, "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.ACCOUNT_PREFIX, "\u041b\u043e\u0433\u0438\u043d: "),
            PairUtils.pair(MessageKey.PASSWORD_PREFIX, "\u041f\u0430\u0440\u043e\u043b\u044c: "),
            PairUtils.pair(MessageKey.PASSWORD_HIDDEN, "\u043f\u0430\u0440\u043e\u043b\u044c: (\u0441\u043a\u0440\u044b\u0442)"),
            PairUtils.pair(MessageKey.UPDATE_ACCOUNT_AND_PASSWORD, "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.ACCOUNT_CHANGE_HINT, "\u042d\u0442\u043e \u0438\u0437\u043c\u0435\u043d\u0438\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0435 \u043d\u0430 \u0412\u0430\u0448\u0435\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u043b\u043e\u0433\u0438\u043d/\u043f\u0430\u0440\u043e\u043b\u044c, \u043d\u0435 \u0432 \u0412\u0430\u0448\u0435\u043c \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0435"),
            PairUtils.pair(MessageKey.ACK_SUCCESSFUL, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0430"),
            PairUtils.pair(MessageKey.ACK_FAILED, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443"),
            PairUtils.pair(MessageKey.ACK_FAILED_ERROR, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 (\u043e\u0448\u0438\u0431\u043a\u0430)"),
            PairUtils.pair(MessageKey.ACK_FAILED_MALFORMED, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 (\u043d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u043e\u0442\u0432\u0435\u0442)"),
            PairUtils.pair(MessageKey.ACK_FAILED_EMPTY, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 (\u043f\u0443\u0441\u0442\u043e\u0439 \u043e\u0442\u0432\u0435\u0442)"),
            PairUtils.pair(MessageKey.ACK_FAILED_INVALID, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 (\u043d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043e\u0442\u0432\u0435\u0442)"),
            PairUtils.pair(MessageKey.GP_EVERYTHING_PROCESSED, "\u0412\u0441\u0451 \u0438\u0437 Google Play \u0431\u044b\u043b\u043e \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043e"),
            PairUtils.pair(MessageKey.PROMO_CHECK_FAILED, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434"),
            PairUtils.pair(MessageKey.PROMO_SUCCESSFUL, "\u041f\u0440\u043e\u043c\u043e\u043a\u043e\u0434 \u043f\u0440\u0438\u043c\u0435\u043d\u0451\u043d"),
            PairUtils.pair(MessageKey.PROMO_INVALID, "\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434"),
            PairUtils.pair(MessageKey.PROMO_EXPIRED, "\u0421\u0440\u043e\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u044d\u0442\u043e\u0433\u043e \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434\u0430 \u0443\u0436\u0435 \u0438\u0441\u0442\u0451\u043a"),
            PairUtils.pair(MessageKey.PROMO_INCOMPATIBLE, "\u042d\u0442\u043e\u0442 \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434 \u043d\u0435\u0441\u043e\u0432\u043c\u0435\u0441\u0442\u0438\u043c \u0441 \u0434\u0430\u043d\u043d\u043e\u0439 \u0432\u0435\u0440\u0441\u0438\u0435\u0439 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            PairUtils.pair(MessageKey.DN_THEME, "\u041e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435"),
            PairUtils.pair(MessageKey.DN_AUTO, "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438"),
            PairUtils.pair(MessageKey.DN_DAY, "\u0414\u0435\u043d\u044c"),
            PairUtils.pair(MessageKey.DN_NIGHT, "\u041d\u043e\u0447\u044c"),
            PairUtils.pair(MessageKey.KS_ALWAYS_ON, "\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e (\u0432\u0441\u0435\u0433\u0434\u0430)"),
            PairUtils.pair(MessageKey.KS_HEADER, "\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u043f\u0440\u0438 \u043f\u043e\u0442\u0435\u0440\u0435 \u0441\u0432\u044f\u0437\u0438 \u0441 VPN"),
            PairUtils.pair(MessageKey.ST_DESC, "\u041d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u0432 VPN (split tunnelling)"),
            PairUtils.pair(MessageKey.ST_ALL, "\u0412\u0441\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            PairUtils.pair(MessageKey.ST_ALLOW, "\u0422\u043e\u043b\u044c\u043a\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            PairUtils.pair(MessageKey.ST_EXCEPT, "\u041a\u0440\u043e\u043c\u0435 \u0438\u0441\u043a\u043b\u044e\u0447\u0451\u043d\u043d\u044b\u0445 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439"),
            PairUtils.pair(MessageKey.ST_SELECTION_ALLOWED, "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0434\u043b\u044f VPN"),
            PairUtils.pair(MessageKey.ST_SELECTION_EXCEPTED, "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0438\u0441\u043a\u043b\u044e\u0447\u0451\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            PairUtils.pair(MessageKey.ST_SELECTION_ALLOWED_BLOCKED, "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u0441\u044c \u0434\u043b\u044f \u0432\u044b\u0431\u043e\u0440\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439"),
            PairUtils.pair(MessageKey.ST_SELECTION_EXCEPTED_BLOCKED, "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u0441\u044c \u0434\u043b\u044f \u0432\u044b\u0431\u043e\u0440\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439"),
            PairUtils.pair(MessageKey.ST_SELECTION_ALL, "\u0412\u0441\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            PairUtils.pair(MessageKey.APP_LIST_PENDING, "\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u0441\u043f\u0438\u0441\u043e\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439..."),
            PairUtils.pair(MessageKey.P443_DESC, "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u043f\u043e\u0440\u0442\u0430 443 (HTTPS)"),
            PairUtils.pair(MessageKey.P443_AUTO, "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438"),
            PairUtils.pair(MessageKey.P443_PREFER, "\u041f\u0440\u0435\u0434\u043f\u043e\u0447\u0438\u0442\u0430\u0442\u044c 443"),
            PairUtils.pair(MessageKey.P443_DEPRIORITIZE, "\u041f\u0440\u0435\u0434\u043f\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0434\u0440\u0443\u0433\u0438\u0435"),
            PairUtils.pair(MessageKey.P443_FORCE, "\u0422\u043e\u043b\u044c\u043a\u043e 443"),
            PairUtils.pair(MessageKey.P443_DISALLOW, "\u0417\u0430\u043f\u0440\u0435\u0442\u0438\u0442\u044c 443"),
            PairUtils.pair(MessageKey.COUNTRY, "\u0421\u0442\u0440\u0430\u043d\u0430"),
            PairUtils.pair(MessageKey.RTT, "RTT (\u043f\u0438\u043d\u0433)"),
            PairUtils.pair(MessageKey.IP_UNPROTECTED, "IP: \u043d\u0435 \u0437\u0430\u0449\u0438\u0449\u0451\u043d"),
            PairUtils.pair(MessageKey.SERVER_LIST_UPDATE_DESC, "\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u0432 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438"),
            PairUtils.pair(MessageKey.SERVER_LIST_UPDATE_OFF, "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.SERVER_LIST_UPDATE_ON, "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c"),
            PairUtils.pair(MessageKey.MUST_SELECT_SERVER, "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0435\u0440\u0432\u0435\u0440"),
            PairUtils.pair(MessageKey.MUST_GET_KEY, "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0435 \u043a\u043b\u044e\u0447"),
            PairUtils.pair(MessageKey.MUST_PURCHASE_KEY, "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0435 \u0438\u043b\u0438 \u043a\u0443\u043f\u0438\u0442\u0435 \u043a\u043b\u044e\u0447"),
            PairUtils.pair(MessageKey.MUST_SELECT_APPS, "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            PairUtils.pair(MessageKey.MUST_RESTART, "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435"),
            PairUtils.pair(MessageKey.TOAST_FAILED_START_FOREGROUND, "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_CONFIRMED_BY_GOOGLE, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0430 Google Play; \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u0435/\u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435 \u0443\u0447\u0451\u0442\u043d\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u0438..."),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_ALREADY_OWNED, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0443\u0436\u0435 \u0431\u044b\u043b\u0430 \u043f\u0440\u0438\u043e\u0431\u0440\u0435\u0442\u0435\u043d\u0430 \u043d\u0430 Google Play; \u043f\u043e\u0434\u0433\u043e\u0442\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u0435/\u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435 \u0443\u0447\u0451\u0442\u043d\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u0438..."),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_ALREADY_OWNED_NO_TOKEN, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0443\u0436\u0435 \u0431\u044b\u043b\u0430 \u043f\u0440\u0438\u043e\u0431\u0440\u0435\u0442\u0435\u043d\u0430 \u043d\u0430 Google Play; \u043f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043d\u0435\u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u044b\u0435 \u043f\u043e\u043a\u0443\u043f\u043a\u0438"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_FAILED_TO_CONTACT_BILLING, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u0432\u044f\u0437\u0430\u0442\u044c\u0441\u044f \u0441 \u0431\u044d\u043a\u0435\u043d\u0434-\u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_INVALID_RESPONSE_FROM_BILLING, "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u043e\u0442\u0432\u0435\u0442 \u043e\u0442 \u0431\u044d\u043a\u0435\u043d\u0434-\u0441\u0435\u0440\u0432\u0435\u0440\u0430"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u0435\u043d\u0430 \u0443\u0441\u043f\u0435\u0448\u043d\u043e; \u043a\u043b\u044e\u0447 \u041d\u0415 \u0431\u044b\u043b \u043f\u0440\u0438\u043c\u0435\u043d\u0451\u043d, \u0412\u0430\u043c \u043c\u043e\u0436\u0435\u0442 \u043f\u043e\u0442\u0440\u0435\u0431\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0435\u0433\u043e \u0432\u0440\u0443\u0447\u043d\u0443\u044e"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG_KEY_APPLIED, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u0435\u043d\u0430 \u0443\u0441\u043f\u0435\u0448\u043d\u043e; \u043a\u043b\u044e\u0447 \u043f\u0440\u0438\u043c\u0435\u043d\u0451\u043d"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG_SAME_KEY, "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u0435\u043d\u0430 \u0443\u0441\u043f\u0435\u0448\u043d\u043e; \u043a\u043b\u044e\u0447 \u0443\u0436\u0435 \u043f\u0440\u0438\u043c\u0435\u043d\u0451\u043d"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_REFUSED_REG, "\u0412 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438 \u043d\u0430 \u0431\u044d\u043a\u0435\u043d\u0434-\u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0431\u044b\u043b\u043e \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_SEVERAL_SERVICES, "\u0412 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438 \u043d\u0430 \u0431\u044d\u043a\u0435\u043d\u0434-\u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0431\u044b\u043b\u043e \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e, \u0442.\u043a. \u0443\u0436\u0435 \u0441\u043e\u0437\u0434\u0430\u043d\u043e \u0431\u043e\u043b\u0435\u0435 \u043e\u0434\u043d\u043e\u0433\u043e \u0441\u0435\u0440\u0432\u0438\u0441\u0430 \u0438 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u043a\u043e\u043d\u043a\u0440\u0435\u0442\u043d\u044b\u0439 (Service ID)"),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_ANOTHER_TOKEN, "\u0412 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438 \u043d\u0430 \u0431\u044d\u043a\u0435\u043d\u0434-\u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0431\u044b\u043b\u043e \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e, \u0442.\u043a. \u043a \u044d\u0442\u043e\u043c\u0443 \u0441\u0435\u0440\u0432\u0438\u0441\u0443 \u0443\u0436\u0435 \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u0430 \u0430\u043a\u0442\u0438\u0432\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430. \u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430: \u0432\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438 \u043b\u043e\u0433\u0438\u043d \u0434\u043b\u044f \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0441\u0435\u0440\u0432\u0438\u0441\u0430."),
            PairUtils.pair(MessageKey.SUBSCRIBING_STATE_BILLING_INVALID_ACCOUNT_OR_PW, "\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043b\u043e\u0433\u0438\u043d/\u043f\u0430\u0440\u043e\u043b\u044c, \u0432 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438 \u043d\u0430 \u0431\u044d\u043a\u0435\u043d\u0434-\u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0431\u044b\u043b\u043e \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e; \u043f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0435 (\u0438\u043b\u0438 \u0443\u0434\u0430\u043b\u0438\u0442\u0435) \u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043d\u0435\u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u044b\u0435 \u043f\u043e\u043a\u0443\u043f\u043a\u0438"),
            PairUtils.pair(MessageKey.STATE_TIMED_OUT, "\u0422\u0430\u0439\u043c\u0430\u0443\u0442"),
            PairUtils.pair(MessageKey.STATE_INITIAL_TIMED_OUT, "\u0422\u0430\u0439\u043c\u0430\u0443\u0442 (\u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437. \u043b\u0438 \u0447\u0430\u0441\u044b?)"),
            PairUtils.pair(MessageKey.STATE_AUTH, "\u0410\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f..."),
            PairUtils.pair(MessageKey.STATE_VPN_UP, "VPN \u0430\u043a\u0442\u0438\u0432\u0435\u043d"),
            PairUtils.pair(MessageKey.STATE_VPN_DOWN, "VPN \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d"),
            PairUtils.pair(MessageKey.STATE_CLOSED_EARLY, "\u0417\u0430\u043a\u0440\u044b\u0442\u043e \u0440\u0430\u043d\u043e"),
            PairUtils.pair(MessageKey.STATE_TCP_REFUSED, "\u041e\u0442\u043a\u0430\u0437 \u0432 TCP-\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438"),
            PairUtils.pair(MessageKey.STATE_PAUSE_BEFORE_RETRY, "\u041f\u0430\u0443\u0437\u0430 \u043f\u0435\u0440\u0435\u0434 \u043f\u043e\u0432\u0442\u043e\u0440\u043e\u043c"),
            PairUtils.pair(MessageKey.STATE_TCP_FAILED, "TCP-\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c"),
            PairUtils.pair(MessageKey.STATE_ACCESS_DENIED, "\u0414\u043e\u0441\u0442\u0443\u043f \u0437\u0430\u043f\u0440\u0435\u0449\u0451\u043d"),
            PairUtils.pair(MessageKey.STATE_EXPIRED_UNCLEAR, "\u0414\u043e\u0441\u0442\u0443\u043f \u0437\u0430\u043f\u0440\u0435\u0449\u0451\u043d (\u0438\u0441\u0442\u0451\u043a)"),
            PairUtils.pair(MessageKey.STATE_TRYING, "\u041f\u0440\u043e\u0431\u0443\u0435\u043c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c TCP-\u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435"),
            PairUtils.pair(MessageKey.STATE_TCP_ESTABLISHED, "TCP-\u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e"),
            PairUtils.pair(MessageKey.STATE_TCP_CLOSED_DURING_HANDSHAKE, "\u0417\u0430\u043a\u0440\u044b\u0442\u043e \u0432\u043e \u0432\u0440. \u0440\u0443\u043a\u043e\u043f\u043e\u0436. (\u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437. \u043b\u0438 \u0447\u0430\u0441\u044b?)"),
            PairUtils.pair(MessageKey.STATE_SERVICE_RESTARTED, "\u0421\u0435\u0440\u0432\u0438\u0441 \u0431\u044b\u043b \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0449\u0435\u043d!"),
            PairUtils.pair(MessageKey.STATE_SYSTEM_LEVEL_FAILURE, "\u041e\u0448\u0438\u0431\u043a\u0438 \u043d\u0430 \u0443\u0440\u043e\u0432\u043d\u0435 \u0441\u0438\u0441\u0442\u0435\u043c\u044b"),
            PairUtils.pair(MessageKey.STATE_FAKE_SERVER, "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043f\u0440\u043e\u0448\u0451\u043b \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0443 \u0430\u0443\u0442\u0435\u043d\u0442\u0438\u0447\u043d\u043e\u0441\u0442\u0438"),
            PairUtils.pair(MessageKey.STATE_PREAUTH_PINGING, "\u0422\u0435\u0441\u0442\u0438\u0440\u0443\u0435\u043c...")
    );
    /**
     * Each screen field is null unless that screen has stored itself here. Every read in this
     * class checks for null first. loadServerList, setTargetServer, importClientKey, onCreate and
     * the service-connection callbacks call mainActivity.showContent to redraw after a state
     * change.
     */
    public MainActivity mainActivity;
    public SelectServerActivity selectServerActivity;
    public SettingsActivity settingsActivity;
    public BillingActivity activityBilling;
    public SelectSubscriptionActivity activitySelectSubscription;
    public SubscriptionResultActivity activitySubscriptionResult;
    /**
     * The subscription chosen last, which the subscription screen starts from; "" means none.
     */
    public String selectedSubscription = "";
    /**
     * refreshQsTile calls into the tile only while this field is non-null and the tile's listening
     * flag is true.
     */
    public MyQSTileService qsTileService;
    /**
     * Only the exact value "ru" selects the "ru" maps in localizeCountry and in messages looked up
     * with this value. Any other value falls back to English, including a locale code such as "de"
     * copied in auto mode.
     */
    public String language;
    /**
     * True when the stored language setting is "auto". In that case onCreate copies
     * Locale.getDefault().getLanguage() into language instead of a fixed choice.
     */
    public boolean languageAuto;
    /**
     * When true, isDarkThemeActive and applyNightMode ignore darkThemeEnabled. The two flags
     * together encode three states (follow system, day, night), and onCreate derives both from
     * settings.darkTheme.
     */
    public boolean followSystemTheme;
    public boolean darkThemeEnabled;
    /**
     * onCreate keeps the stored values 0 and 1 and maps every other stored value to 2. The
     * constructor also sets 2 as the default.
     */
    public byte transportMode;
    /**
     * onCreate sets this to whether the stored autoReconnect value is non-zero. It then passes the
     * flag to the native setServerListUpdateMode, which happens only when the CA certificate asset
     * was loaded.
     */
    public boolean autoReconnect;
    /**
     * The login, password and device id start as "" and are overwritten from the stored settings
     * in onCreate.
     */
    public String accountLogin;
    public String accountPassword;
    public String deviceId;
    /**
     * setTargetServer and a successful importClientKey both reset this to "".
     */
    public String pendingReason;
    public String statusMessage;
    /**
     * Holds the host of the chosen ServerEntry, and "" means none is stored, which makes onCreate
     * pick a default. It is the id passed to the native address lookup and the port-443 check, and
     * it is compared against ServerEntry.host when names are resolved.
     */
    public String selectedServerId;
    /**
     * The label found for selectedServerId in the active list. It is "" when that id is not in the
     * list, and getVpnBlockReason treats "" as no server selected.
     */
    public String selectedServerName;
    /**
     * Date string of the server list, taken in loadServerList. It is "" when native code returns
     * null.
     */
    public String serverListDate;
    /**
     * Starts true, and only loadServerList changes it. That method sets it false when
     * filesDir/servers.json cannot be read and only the embedded list is active.
     */
    public boolean serverListLoaded;
    /**
     * Created on the main looper in onCreate. Every callback that posts a runnable null-checks it
     * with getClass, so such a call before onCreate throws NullPointerException instead of
     * posting.
     */
    public Handler mainHandler;
    public long statusColor;
    public int visibleIp;
    public boolean retryPending;
    /**
     * Once the server, key and app-selection checks pass, a true value makes getVpnBlockReason
     * return MUST_RESTART.
     */
    public boolean restartRequired;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. Even then its service
     * field may be null, so each use here checks both the binder and its service.
     */
    public VpnServiceBinder vpnBinder;
    /**
     * Holds the result of the native importKey for the saved or newly imported token. Null means
     * no usable key, and getVpnBlockReason then returns MUST_GET_KEY.
     */
    public String clientKey;
    /**
     * Records that the user wants to be connected. startVpnConnection sets it. While it is true,
     * onServiceConnected reconnects and onServiceDisconnected restarts the service. It is cleared
     * when startVpnService fails, and when a server or key change leaves native code with no
     * address to connect to.
     */
    public boolean connectRequested;
    /**
     * Holds package names parsed by parseAppList from comma-separated settings. When
     * splitTunnelMode is 1, an empty allowedApps blocks connecting. persistAppLists writes both
     * sets back in the same comma-joined form.
     */
    public Set allowedApps;
    public Set excludedApps;
    /**
     * Copied from settings in onCreate. The value 1 is the one getVpnBlockReason checks against an
     * empty allowedApps.
     */
    public int splitTunnelMode;
    /**
     * Passed by value to the native address lookup, the port-443 server check and each new
     * PingThread. A change therefore affects which address the next startVpnConnection gets, but
     * not a ping thread that is already running.
     */
    public int port443Mode;
    /**
     * Rebuilt from getServerEntries at the end of loadServerList and again in onCreate, so it
     * always follows the active list.
     */
    public LinkedHashMap serverNamesById;
    /**
     * The constructor creates this holder without a repository. getRepository builds the
     * repository on its first call.
     */
    public final RepositoryHolder repositoryHolder;
    public String pendingMessage = "";
    /**
     * Lock object for serverIds and pingListStarted. startPingAll changes both fields only while
     * holding it.
     */
    public final PingLock pingLock = new PingLock();
    /**
     * After the first startPingAll this set is left empty. On every later call it is refilled with
     * the current hosts and left that way, and no new thread is started.
     */
    public final LinkedHashSet serverIds = new LinkedHashSet();
    /**
     * Set once and never reset in this class, so this class starts at most one PingThread per
     * process.
     */
    public boolean pingListStarted;

    /**
     * Builds everything the settings repository needs (serializer, config, defaults and a work
     * scope) but not the repository itself. Building it needs getApplicationContext, which
     * getRepository calls later. The remaining assignments give every string field a non-null ""
     * default, so code that runs before the settings are read never sees null.
     */
    public MyApplication() {
        AppSettings defaultSettings = DefaultSettingsHolder.INSTANCE;
        Config config = new Config(new Transform((byte) 8), (byte) 20);
        SettingsDefaults defaults = SettingsDefaults.INSTANCE;
        Dispatcher mainDispatcher = Dispatchers.mainDispatcher;
        DispatcherHolder dispatcher = DispatcherHolder.dispatcher;
        JobHolder jobHolder = new JobHolder(null);
        dispatcher.getClass();
        // The scope combines the dispatcher with a fresh job that has no parent. getRepository
        // later hands this scope to the repository.
        ScopeHolder scope = KeyEventUtils.createScope(AnimationSpecs.plus(dispatcher, jobHolder));
        // The holder keeps the serializer, config and scope, and getRepository reads them back
        // when it builds the repository.
        this.repositoryHolder = new RepositoryHolder(new SettingsSerializer((byte) 2), config, defaults, scope);
        this.languageAuto = true;
        this.language = "";
        this.followSystemTheme = true;
        this.serverListDate = "";
        // Starts true. Only loadServerList changes it, after it tries to read the saved file.
        this.serverListLoaded = true;
        // This is the same value onCreate picks for any stored mode other than 0 or 1.
        this.transportMode = 2;
        this.selectedServerId = "";
        this.accountLogin = "";
        this.accountPassword = "";
        this.deviceId = "";
        this.selectedServerName = "";
        this.allowedApps = new LinkedHashSet();
        this.excludedApps = new LinkedHashSet();
        this.statusColor = DefaultStatusColor.DEFAULT;
        this.statusMessage = "";
        this.pendingReason = "";
    }

    /**
     * Casts whatever native code returns to ServerEntry[]. Callers read length and iterate without
     * a null check, so native code must return an array, which may be empty.
     */
    public static ServerEntry[] getServerEntries() {
        //noinspection ConstantConditions
        return (ServerEntry[]) NativeFuncsHolder.companion.getServersGuiThreadInternal();
    }

    /**
     * Both arguments are null-checked with getClass, so a null throws NullPointerException. The
     * language match is exact: "ru" picks stateMessagesRu, while "RU", "ru-RU" or "" fall to
     * English. Example: getMessage(MessageKey.CONNECT, "en") returns "Connect". A key absent from
     * the chosen map returns null.
     */
    public static String getMessage(MessageKey key, String lang) {
        key.getClass();
        lang.getClass();
        Map source = "ru".equals(lang) ? stateMessagesRu : stateMessagesEn;

        //noinspection ConstantConditions
        return (String) source.get(key);
    }

    /**
     * Turns a stored comma-separated list into a set. Each piece is trimmed and empty pieces are
     * dropped. Example: "a.b, c.d ,,a.b" splits into "a.b", " c.d ", "", "a.b"; trimming and
     * filtering give "a.b", "c.d", "a.b"; the set keeps two entries. An empty input yields an
     * empty set.
     */
    public static Set parseAppList(String value) {
        Iterable split = Strings.split(value, new String[]{","});
        // The size from Iterables.defaultSize is only the list's starting capacity and does not
        // limit how many pieces are added.
        ArrayList<String> trimmed = new ArrayList<>(Iterables.defaultSize(split));
        Iterator iterator = split.iterator();

        while (iterator.hasNext()) {
            trimmed.add(Strings.trim((String) iterator.next()).toString());
        }

        ArrayList<String> nonEmpty = new ArrayList<>();
        for (int i = 0, size = trimmed.size(); i < size; i++) {
            String entry = trimmed.get(i);
            // Drops the empty strings that come from ",," or from blank pieces once trimmed.
            if (!"".equals(entry)) {
                nonEmpty.add(entry);
            }
        }

        // Duplicates collapse here because the result is a Set. persistAppLists writes the set
        // back without repeats.
        return CollectionUtils.toSet(nonEmpty);
    }

    /**
     * Searches the active list by host and takes the label of the first match, so among duplicate
     * hosts the earlier entry wins. When nothing matches, the name becomes "", which
     * getVpnBlockReason reads as no server selected. The tile is refreshed last so it shows the
     * new name.
     */
    public final void updateSelectedServerName() {
        ServerEntry[] serverEntries = getServerEntries();

        int length = serverEntries.length;
        String label = "";
        for (int i = 0; i < length; i++) {
            ServerEntry entry = serverEntries[i];
            if (ObjectsCompat.equal(entry.host, selectedServerId)) {
                label = entry.label;
                break;
            }
        }
        selectedServerName = label;
        refreshQsTile();
    }

    /**
     * Picks the map from the app's language field, not from a parameter. Example: with language
     * "en", "de" returns "Germany"; "zz" or "DE" returns the code unchanged because containsKey
     * fails. A null code throws NullPointerException through getClass.
     */
    public final String localizeCountry(String countryCode) {
        Map countryNames;

        countryCode.getClass();
        if ("ru".equals(language)) {
            countryNames = countryNamesRu;
        } else {
            countryNames = countryNamesEn;
        }

        if (!countryNames.containsKey(countryCode)) {
            return countryCode;
        }
        //noinspection ConstantConditions
        return (String) countryNames.get(countryCode);
    }

    /**
     * Checks preconditions in a fixed order and returns the message for the first one that fails,
     * or null when a connection may start. The order is: a server that native code allows for
     * port443Mode, a loaded key, at least one allowed app in splitTunnelMode 1, and no pending
     * restart. Example: no key and an empty allowedApps in mode 1 returns MUST_GET_KEY, because
     * the key is checked first.
     */
    public final String getVpnBlockReason(String lang) {
        String reason;

        lang.getClass();
        // A stored id missing from the active list leaves selectedServerName "", so it fails here.
        // A listed server that the native check rejects for the current port443Mode fails here
        // too.
        if ("".equals(selectedServerName)
                || !NativeFuncsHolder.companion.does443ModeAllowServerGuiThread(selectedServerId, port443Mode)) {
            reason = getMessage(MessageKey.MUST_SELECT_SERVER, lang);
        } else {
            if (clientKey == null) {
                // These getClass calls throw NullPointerException if instance is still null.
                // Otherwise they do not affect the result.
                settingsSerializer.getClass();
                //noinspection ConstantConditions
                instance.getClass();
                return getMessage(MessageKey.MUST_GET_KEY, lang);
            }
            if (1 == splitTunnelMode && allowedApps.isEmpty()) {
                return getMessage(MessageKey.MUST_SELECT_APPS, lang);
            } else if (restartRequired) {
                return getMessage(MessageKey.MUST_RESTART, lang);
            } else {
                return null;
            }
        }
        return reason;
    }

    // Creates the settings repository on first use, guarded by the holder's lock.
    public final SettingsRepository getRepository() {
        // Reads holder.repository once without the lock and once inside it. The first check keeps
        // later calls lock-free; the second stops two threads that both saw null from building two
        // repositories. The storage's file producer gets the application context and the holder,
        // and the provider's migrations become the repository's single init task.
        RepositoryHolder holder = this.repositoryHolder;
        SettingsProperty property = settingsDelegates[0];
        holder.getClass();
        property.getClass();
        SettingsRepository repository = holder.repository;
        if (repository == null) {
            SettingsRepository created;
            synchronized (holder.lock) {
                if (holder.repository == null) {
                    Context applicationContext = getApplicationContext();
                    SettingsStorage storage = new SettingsStorage(StorageOptions.DEFAULT, holder.serializer,
                            new SettingsFileProducer(applicationContext, holder, (byte) 7));
                    Config config = holder.config;
                    MigrationsProvider migrationsProvider = holder.migrationsProvider;
                    applicationContext.getClass();
                    // The provider is given the application context and must return a List, or
                    // this cast throws ClassCastException.
                    List migrations = (List) migrationsProvider.provide(applicationContext);
                    WorkScope scope = holder.scope;
                    migrations.getClass();
                    List initTasks = Lists.listOf(new MigrationTask(migrations, null, (byte) 10));
                    holder.repository = new SettingsRepository(storage, initTasks, config, scope);
                }
                // Both the creating thread and any thread that waited on the lock return the
                // instance stored in the holder. Callers always get the same repository.
                created = holder.repository;
                created.getClass();
            }
            return created;
        }
        return repository;
    }

    /**
     * Marks the connection as wanted before anything else, so the flag stays set even when native
     * code returns no address. A later setTargetServer or importClientKey then retries through
     * here. When the service is bound, it reconnects the running service. Otherwise it starts and
     * binds the service, and onServiceConnected does the reconnect once the binder arrives,
     * because connectRequested is true.
     */
    public final void startVpnConnection() {
        connectRequested = true;
        // Native code derives the address from the selected server and the current port443Mode. A
        // null result means there is no usable address.
        String vpnIpPort = NativeFuncsHolder.companion.getVpnIpPortGuiThread(selectedServerId, port443Mode);
        if (vpnIpPort == null) {
            return;
        }

        VpnServiceBinder binder = vpnBinder;
        if (binder != null) {
            // onServiceConnected makes the same call with the same value 6, so both paths
            // reconnect in the same way.
            MyVpnService.reconnect(binder.service, vpnIpPort, 6);
            return;
        }

        Context app = getApplicationContext();
        //noinspection ConstantConditions
        app.getClass();
        startVpnService(app);
    }

    /**
     * With followSystemTheme true, the answer comes from the night bits of the current
     * configuration and darkThemeEnabled is ignored; otherwise it is darkThemeEnabled. Example: a
     * uiMode of 0x21 masked with UI_MODE_NIGHT_MASK (0x30) gives 0x20, which is UI_MODE_NIGHT_YES,
     * so it returns true. A uiMode of 0x11 gives 0x10 and returns false.
     */
    public final boolean isDarkThemeActive() {
        if (followSystemTheme) {
            Configuration config = getResources().getConfiguration();
            int mode = config.uiMode;

            if (Configuration.UI_MODE_NIGHT_YES == (mode & Configuration.UI_MODE_NIGHT_MASK)) {
                return true;
            }
        } else if (darkThemeEnabled) {
            return true;
        }
        return false;
    }

    /**
     * Called by startVpnConnection and onServiceDisconnected, both with the application context. A
     * null context throws NullPointerException before the try block is entered, so that case skips
     * the toast.
     */
    public final void startVpnService(Context context) {
        context.getClass();
        try {
            context.startService(new Intent(context, MyVpnService.class));
            // Flags 0 means this bind only attaches to a service that is already running and never
            // creates one. The startService call just above is what creates it, so the two calls
            // must stay in this order. An exception from either call leaves vpnBinder null, drops
            // the connect request and asks the user to restart the app; onServiceConnected fills
            // vpnBinder in once the bind succeeds.
            context.bindService(new Intent(context, MyVpnService.class), this, 0);
        } catch (Exception startFailed) {
            // With the flag cleared, a later onServiceDisconnected will not call back into this
            // method. A failed start therefore cannot turn into a repeating start-and-bind cycle.
            connectRequested = false;
            // The text is looked up in the app's current language and shown on the context that
            // was passed in.
            Toast.makeText(context, getMessage(MessageKey.TOAST_FAILED_START_FOREGROUND, language), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Skips the tile when it is not registered or not listening, so callers may call this at any
     * time without checks.
     */
    public final void refreshQsTile() {
        MyQSTileService qsTileService = this.qsTileService;
        // The listening flag lives on the tile service. This method only reads it and never
        // changes it.
        if (qsTileService != null && qsTileService.listening) {
            qsTileService.refreshTileState();
        }
    }

    /**
     * Applies the built-in list first, then the saved file if it can be read. The selected
     * server's name is updated after each step, so the label always matches whichever list is
     * active. Afterwards it rebuilds serverNamesById and redraws the main and server-selection
     * screens when they are registered.
     */
    public final void loadServerList() {
        NativeFuncs$Companion companion = NativeFuncsHolder.companion;
        // The embedded list is always applied first, so there is a list even on a fresh install
        // where no saved file exists.
        byte[] embeddedServers = companion.getEmbeddedServers();
        embeddedServers.getClass();
        companion.useServersJsonGuiThreadInternal(embeddedServers);
        updateSelectedServerName();

        // The date is read once, right after the embedded list is applied and before the file is
        // tried. This method does not read it again.
        String serverDate = companion.getServerListDateGuiThread();
        serverListDate = serverDate != null ? serverDate : "";

        byte[] serverData;
        // A child path with a leading slash still resolves inside filesDir, so this reads
        // filesDir/servers.json. Any IOException, including file not found, leaves serverData
        // null. The file is closed in every case.
        try (RandomAccessFile serverFile = new RandomAccessFile(new File(getApplicationContext().getFilesDir(), "/servers.json"), "r")) {
            long length = serverFile.length();
            // The buffer is sized from the file length cast to int, and a single read call fills
            // it.
            serverData = new byte[(int) length];
            serverFile.read(serverData);
        } catch (IOException ignored) {
            serverData = null;
        }

        // Records which path ran: false means the file could not be read and only the embedded
        // list is active.
        if (serverData == null) {
            serverListLoaded = false;
        } else {
            companion.getClass();
            companion.useServersJsonGuiThreadInternal(serverData);
            updateSelectedServerName();
            serverListLoaded = true;
        }

        // Built only after whichever list ended up active, so the names match what
        // getServerEntries now returns.
        serverNamesById = ArrayUtils.toServerMap(getServerEntries());

        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            mainActivity.showContent();
        }

        SelectServerActivity selectServerActivity = this.selectServerActivity;
        // The server-selection screen rebuilds its content so its list reflects the list just
        // loaded.
        if (selectServerActivity != null) {
            selectServerActivity.setupContent();
        }
    }

    /**
     * Collects the current hosts under pingLock. On the first call it hands a copy to a new
     * PingThread and clears the shared set; on later calls it only refreshes the shared set. The
     * native fill and the thread start run outside the lock. Duplicate hosts collapse because the
     * set is a LinkedHashSet, which also keeps list order.
     */
    public final void startPingAll() {
        ServerEntry[] serverEntries = getServerEntries();
        Set<String> hosts = null;

        synchronized (pingLock) {
            serverIds.clear();
            for (ServerEntry server : serverEntries) {
                serverIds.add(server.host);
            }
            if (!pingListStarted) {
                pingListStarted = true;
                // The copy is taken before the clear on the next line, so the set given to the
                // thread keeps every host.
                hosts = CollectionUtils.toSet(serverIds);
                serverIds.clear();
            }
        }

        if (hosts != null) {
            // Native code fills its ping-thread server data before the thread is started on the
            // next line.
            NativeFuncsHolder.companion.fillPingThreadServersFromGuiThread();
            // port443Mode is an int passed by value, so the thread receives the mode current at
            // this moment and later changes to the field do not reach it.
            new PingThread(hosts, port443Mode).start();
        }
    }

    // Saves both app lists in the background.
    public final void persistAppLists() {
        // Joins each set with "," into the text form that parseAppList reads back, passing each
        // element through the given Transform. Both strings are built on the calling thread before
        // the save is launched, so changes to the sets afterwards do not alter what this save
        // receives.
        Iterable allowedApps = this.allowedApps;
        allowedApps.getClass();
        String allowed = CollectionUtils.joinToString$default(allowedApps, ",", null, null, new Transform((byte) 9), 30);

        Iterable excludedApps = this.excludedApps;
        excludedApps.getClass();
        String excluded = CollectionUtils.joinToString$default(excludedApps, ",", null, null, new Transform((byte) 9), 30);

        // The block receives this application and both joined strings. setTargetServer also calls
        // this method after it changes the selected server.
        PersistAppListsBlock block = new PersistAppListsBlock(this, allowed, excluded, null, (byte) 9);

        EmptyCoroutineCtx emptyCtx = EmptyCoroutineCtx.INSTANCE;
        // Builds the launch context from empty contexts. When the result is not itself the main
        // dispatcher and has no Job entry, the main dispatcher is added to it.
        CoroutineCtx combined = LayoutInfo.newCoroutineContext(emptyCtx, emptyCtx, true);
        Dispatcher mainDispatcher = Dispatchers.mainDispatcher;
        if (combined != mainDispatcher && combined.get(JobKey.KEY) == null) {
            combined = combined.plus(mainDispatcher);
        }

        // A new scope is created on each call and nothing keeps a reference to it. This method
        // neither waits for nor cancels the save it launches.
        Launcher launcher = new ScopeImpl(combined, true);
        launcher.launch(CoroutineStart.DEFAULT, launcher, block);
    }

    // Stores the language and theme choices; the save writes every stored field.
    public final void persistLanguageSettings() {
        // Delegates to persistAppLists, so the language and theme fields must already hold their
        // new values when this is called.
        persistAppLists();
    }

    /**
     * On Android 12 (API 31) and later, passes the choice to UiModeManager.setApplicationNightMode
     * as 0 (auto), 2 (night) or 1 (day). On earlier releases it sets the app-wide default night
     * mode: -1 to follow the system, 2 for night, 1 for day. Only when that default changes are
     * the live delegates re-applied.
     */
    public final void applyNightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object service = getSystemService(Context.UI_MODE_SERVICE);
            //noinspection ConstantConditions
            service.getClass();
            UiModeManager uiModeManager = (UiModeManager) service;
            // Example: followSystemTheme false and darkThemeEnabled true give 2; both flags false
            // give 1; followSystemTheme true gives 0 whatever darkThemeEnabled holds.
            int mode = followSystemTheme ? 0 : darkThemeEnabled ? 2 : 1;
            uiModeManager.setApplicationNightMode(mode);
            return;
        }

        int mode;
        if (followSystemTheme) {
            mode = -1;
        } else {
            mode = darkThemeEnabled ? 2 : 1;
        }

        // The values computed just above are always -1, 1 or 2, so this guard never fires for
        // them. It would reject any value outside -1..2.
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            return;
        }

        // An unchanged mode returns without touching any delegate, so repeated calls with the same
        // theme are cheap.
        if (NightModeDelegate.defaultMode != mode) {
            NightModeDelegate.defaultMode = mode;

            // Delegates are held through WeakReference under the shared lock. References already
            // cleared return null and are skipped.
            synchronized (NightModeDelegate.lock) {
                DelegateList delegateList = NightModeDelegate.activeDelegates;
                //noinspection ConstantConditions
                delegateList.getClass();

                DelegateIterator iterator = new DelegateIterator(delegateList);
                while (iterator.hasNext()) {
                    NightModeDelegate delegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((DelegateImpl) delegate).applyDayNight(true, true);
                    }
                }
            }
        }
    }

    /**
     * Records the new server here and in native code, saves the settings, refreshes the service
     * notification and screens, and clears pendingReason. If a connection was requested, it either
     * reconnects to the new server or, when native code has no address for it, stops the VPN
     * client for good. onCreate calls this while connectRequested is still false and vpnBinder is
     * null, so there it only records and saves.
     */
    public final void setTargetServer(String serverId, String serverName) {
        // A null id throws NullPointerException. The name is not checked and is stored as given.
        serverId.getClass();
        selectedServerId = serverId;

        NativeFuncs$Companion companion = NativeFuncsHolder.companion;
        companion.setTargetServerInfo(serverId, serverName);
        selectedServerName = serverName;
        // The save runs in the background. selectedServerId is already updated, so it holds the
        // new id when the save runs.
        persistAppLists();

        if (vpnBinder != null) {
            MyVpnService vpnService = vpnBinder.service;
            if (vpnService != null) {
                // The service updates its notification text first; the notification built
                // afterwards is then re-posted with that text.
                vpnService.updateNotificationText();

                NotificationManager notificationManager = vpnService.notificationManager;
                if (notificationManager != null) {
                    // The notification id follows the service's foregroundFlag: 1 when it is set,
                    // 0 otherwise.
                    int notificationId = vpnService.foregroundFlag ? 1 : 0;
                    NotificationBuilder builder = vpnService.notificationBuilder;

                    //noinspection ConstantConditions
                    builder.getClass();
                    notificationManager.notify(notificationId, builder.build());
                }
            }
        }

        if (mainActivity != null) {
            mainActivity.showContent();
        }
        if (mainActivity != null) {
            mainActivity.showContent();
        }
        refreshQsTile();

        pendingReason = "";

        // When no connection is wanted, nothing beyond recording, saving and redrawing happens.
        if (!connectRequested) {
            return;
        }

        String vpnIpPort = companion.getVpnIpPortGuiThread(selectedServerId, port443Mode);
        if (vpnIpPort == null) {
            // Clears the wish here and in the service, including the service's pending reconnect,
            // so nothing tries to reconnect to a server that has no address.
            connectRequested = false;

            if (vpnBinder == null) {
                return;
            }

            MyVpnService vpnService = vpnBinder.service;
            if (vpnService == null) {
                return;
            }

            vpnService.connectRequested = false;
            vpnService.reconnectPending = false;

            // getAndSet(-1) takes the pending descriptor and marks it gone in one atomic step, so
            // only one caller can close a given descriptor. Example: a stored 42 is returned here,
            // -1 is stored, and 42 is closed; a second caller gets -1 and closes nothing.
            int fd = PendingFdHolder.value.getAndSet(-1);
            if (fd >= 0) {
                companion.close(fd);
            }

            // Runs only after the pending descriptor has been handled. It stops the native client
            // instead of pausing it.
            companion.disconnectVpnClientPermanently();
        } else {
            // An address exists, so startVpnConnection either reconnects the bound service or
            // starts and binds it.
            startVpnConnection();
        }
    }

    /**
     * Posts to the main looper so the expiry value reaches fields and screens on that one thread,
     * whatever thread called in. The value travels inside the runnable unchanged.
     */
    public final void onAccessDenied(long expiryDate) {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new AccessDeniedRunnable(this, expiryDate));
    }

    /**
     * Each connection-state callback posts a VpnStateRunnable with its own code, here 6, and that
     * code is the only thing that tells the events apart. Two callbacks sharing a code would
     * become indistinguishable.
     */
    public final void onAuth() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 6));
    }

    /**
     * Runs startup in a fixed order. It sets instance and mainHandler, initializes native code and
     * the billing key, imports the saved client key, and reads the settings synchronously. It then
     * applies language, theme and modes, loads the server lists, picks or resolves the selected
     * server, registers native callbacks, and starts the server-list updater if the CA certificate
     * asset loads. Any Throwable, including the IOExceptions raised for native init failures,
     * leaves through sneakyThrow and stops app startup.
     */
    @Override
    public final void onCreate() {
        try {
            NativeFuncs$Companion companion;

            // Set first, so the session callbacks and any other code reading
            // MyApplication.instance see this object from here on.
            instance = this;
            super.onCreate();
            // Created before setupCallbacksToMyApplication at the end of this method, because the
            // registered callbacks post to it.
            mainHandler = new Handler(Looper.getMainLooper());

            companion = NativeFuncsHolder.companion;
            // Native init must succeed before any other native call. A false result is turned into
            // an IOException and aborts startup.
            if (!companion.vpnCommonInit()) {
                throw new IOException("Failed to initialize native code");
            }
            // A false result from loading the billing public key also aborts startup with an
            // IOException.
            if (!companion.initBillingPublicKey()) {
                throw new IOException("Failed to load public key");
            }

            File keyFile = new File(getApplicationContext().getFilesDir(), "client_key.txt");
            // Without the file, clientKey stays null and getVpnBlockReason asks for a key.
            if (keyFile.exists()) {
                RandomAccessFile keyInput = new RandomAccessFile(keyFile, "r");
                // The whole file is read into a buffer sized by its length and decoded as UTF-8,
                // the encoding importClientKey writes it with.
                byte[] bytes = new byte[(int) keyFile.length()];
                keyInput.read(bytes);
                keyInput.close();
                {
                    // importKey may return null for a saved token it rejects, and that leaves no
                    // usable key.
                    clientKey = companion.importKey(new String(bytes, StandardCharsets.UTF_8));
                }
                if (mainActivity != null) {
                    mainActivity.showContent();
                }
                refreshQsTile();
            }

            // This is the first getRepository call on this path, so the repository is built here.
            SettingsRepository repository = getRepository();
            Config workerCtx = new Config(repository.config, (byte) 12);
            // runBlocking waits on the calling thread until the stored settings are read. Every
            // field below is therefore filled from that one snapshot.
            AppSettings settings = (AppSettings) LayoutInfo.runBlocking(EmptyCoroutineCtx.INSTANCE, new DelayCoroutine(workerCtx, null, (byte) 5));

            selectedServerId = settings.getSelectedServerId();
            accountLogin = settings.getAccountLogin();
            accountPassword = settings.getAccountPassword();
            deviceId = settings.getDeviceId();

            // Example: a stored "auto" on a device whose default locale language is "ru" gives
            // language "ru". A stored "de" gives "en", because only "ru" survives the mapping in
            // the else branch.
            if ("auto".equals(settings.getLanguage())) {
                languageAuto = true;
                String defaultLang = Locale.getDefault().getLanguage();
                //noinspection ConstantConditions
                defaultLang.getClass();
                language = defaultLang;
            } else {
                languageAuto = false;
                language = !"ru".equals(settings.getLanguage()) ? "en" : "ru";
            }

            // Both stored lists go through parseAppList, so blanks, empty pieces and duplicates
            // are already removed.
            allowedApps = parseAppList(settings.getAllowedApps());
            excludedApps = parseAppList(settings.getExcludedApps());
            // splitTunnelMode and port443Mode are copied as stored, with no range check.
            splitTunnelMode = settings.splitTunnelMode;
            port443Mode = settings.port443Mode;

            // Mapping of darkTheme: any positive value means night, 0 means day, and any negative
            // value means follow the system.
            int darkTheme = settings.darkTheme;
            if (darkTheme > 0) {
                darkThemeEnabled = true;
                followSystemTheme = false;
            } else if (darkTheme >= 0) {
                darkThemeEnabled = false;
                followSystemTheme = false;
            } else {
                // Only followSystemTheme is set here. darkThemeEnabled keeps its earlier value
                // (false on a fresh start), which is ignored while the system is followed.
                followSystemTheme = true;
            }

            // Called only after both theme flags are final, so the platform receives the mode just
            // derived.
            applyNightMode();

            int transportMode = settings.transportMode;
            // Example: a stored 0 gives 0, 1 gives 1, and 5 or -1 gives 2.
            if (transportMode == 0) {
                this.transportMode = 0;
            } else {
                this.transportMode = (byte) (1 == transportMode ? 1 : 2);
            }

            // Any non-zero stored value counts as enabled.
            this.autoReconnect = settings.autoReconnect != 0;

            // Must run before the default-server choice below, which picks from the list loaded
            // here.
            loadServerList();

            // A default is chosen only when no id is stored. A stored id just has its label looked
            // up in the else branch.
            if ("".equals(selectedServerId)) {
                ServerEntry[] serverEntries = getServerEntries();
                // Maps each host in the active list to its label, so the preferred ids below can
                // be checked for membership and labeled.
                LinkedHashMap<String, String> labelsById = new LinkedHashMap<>();
                Set<ServerEntry> candidates = new LinkedHashSet<>();

                for (ServerEntry server : serverEntries) {
                    labelsById.put(server.host, server.label);
                }

                // getRawOffset gives the standard offset from UTC in milliseconds, without
                // daylight saving. Offsets from 10800000 (UTC+3) through 43200000 (UTC+12) use the
                // shorter list, and every other offset, including all negative ones, uses the
                // longer list. Example: UTC+2 is 7200000, which gives the longer list; UTC+5:30 is
                // 19800000, which gives the shorter one.
                int offset = TimeZone.getDefault().getRawOffset();
                String[] preferredIds;
                if (offset < 10800000 || offset > 43200000) {
                    preferredIds = new String[]{"al003", "am001", "ar001", "au004", "bg003", "br008", "ca004", "cl002",
                            "co001", "cr001", "cy002", "cz003", "de001", "de003", "dk002", "ec002", "es002", "fi003",
                            "fr004", "gf001", "gr002", "hk004", "hr001", "hu001", "id003", "ie003", "il002", "is001",
                            "it004", "jp002", "kr001", "kz001", "lt005", "lv001", "md002", "mk003", "my005", "nl002",
                            "no002", "nz001", "pe003", "pk001", "pl004", "pr001", "pt001", "qa001", "ro003", "rs002",
                            "sa001", "si002", "sg005", "sk003", "th001", "tw001", "uk003", "us004", "vn001", "za003"};
                } else {
                    preferredIds = new String[]{"al003", "am001", "bg003", "ca004", "cr001", "cy002", "cz003", "de003",
                            "dk002", "es002", "fi003", "fr004", "gr002", "hr001", "hu001", "ie003", "il002", "is001",
                            "it004", "jp002", "kz001", "lt005", "lv001", "md002", "mk003", "nl002", "no002", "pl004",
                            "pt001", "qa001", "ro003", "rs002", "sa001", "si002", "sg005", "sk003", "th001", "tw001",
                            "uk003", "us004", "za003"};
                }

                // Candidates keep preferred-list order and include only ids present in the active
                // list, labeled from that list. Example: if only "de001" and "fr004" of the
                // preferred ids exist, the candidates are exactly those two.
                for (String preferredId : preferredIds) {
                    if (labelsById.containsKey(preferredId)) {
                        String label = labelsById.get(preferredId);
                        // A host mapped to a null label gets "" so the entry never carries a null
                        // name.
                        candidates.add(new ServerEntry(preferredId, label != null ? label : ""));
                    }
                }

                ServerEntry chosen;
                if (!candidates.isEmpty()) {
                    int size = candidates.size();
                    // The random index lies in 0..size-1, so each candidate is equally likely.
                    int index = RandomHolder.random.current().nextInt(size);

                    int count = 0;
                    // Walks the set up to position index. Because index is below size, a candidate
                    // is always reached and the ("", "") placeholder is always replaced. Example:
                    // size 3 and index 2 select the third candidate in preferred order.
                    pick:
                    {
                        chosen = new ServerEntry("", "");

                        for (ServerEntry candidate : candidates) {
                            if (count == index) {
                                chosen = candidate;
                                break pick;
                            }
                            count++;
                        }
                    }
                } else if (serverEntries.length == 0) {
                    // With an empty list the selection becomes "" with an empty name, so
                    // getVpnBlockReason will ask for a server.
                    chosen = new ServerEntry("", "");
                } else {
                    int size = serverEntries.length;
                    // When no preferred id is in the list, any entry of the whole list is chosen
                    // with equal chance.
                    chosen = serverEntries[RandomHolder.random.current().nextInt(size)];
                }

                // Saves the choice through setTargetServer, so the next start takes the stored-id
                // path.
                setTargetServer(chosen.host, chosen.label);
            } else {
                updateSelectedServerName();
            }

            // Sent on both paths, so native code holds the final id and name before the callbacks
            // are registered on the next line.
            companion.setTargetServerInfo(selectedServerId, selectedServerName);
            // From this point native code can call the on... methods of this object.
            companion.setupCallbacksToMyApplication(this);

            // Rebuilt here after the final server choice, from whichever list loadServerList left
            // active.
            serverNamesById = ArrayUtils.toServerMap(getServerEntries());

            byte[] caCertBytes = null;
            try {
                // The asset is read fully into memory. A missing asset or a read failure raises an
                // IOException, which the catch below ignores, leaving caCertBytes null.
                InputStream input = getAssets().open("cacerts.pem");
                try {
                    input.getClass();
                    // The buffer grows as needed and starts at no less than 8192 bytes.
                    ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
                    byte[] buffer = new byte[8192];
                    int length = input.read(buffer);
                    // Copies chunk by chunk until read returns -1 at the end of the stream.
                    while (length >= 0) {
                        output.write(buffer, 0, length);
                        length = input.read(buffer);
                    }

                    input.close();
                    caCertBytes = output.toByteArray();

                } catch (Throwable failure) {
                    // On any failure the stream is closed through closeFinally with the original
                    // failure, which is then rethrown. An IOException then reaches the next catch
                    // and is ignored, while any other Throwable reaches the outermost catch and
                    // aborts startup.
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        StreamUtils.closeFinally(input, failure);
                        throw rethrown;
                    }
                }
            } catch (IOException ignored) {
            }

            // Without certificates neither the updater nor its update mode is set up, so automatic
            // server-list updates do not start in this process.
            if (caCertBytes != null) {
                companion.getClass();
                companion.useCaCertsInternal(caCertBytes);

                String currentListDate = companion.getServerListDateGuiThread();
                if (currentListDate == null) {
                    currentListDate = "";
                }

                // The updater starts from the active list's date, or "" when native code has none.
                companion.initServerListUpdater(currentListDate);
                companion.setServerListUpdateMode(autoReconnect);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts the downloaded list and its timestamp to the main looper. The list is null-checked on
     * the calling thread, so a null throws there, not later inside the runnable.
     */
    public final void onDownloadedServerList(String serverList, long timestamp) {
        serverList.getClass();
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new DownloadedListRunnable(this, serverList, timestamp));
    }

    /**
     * The fail code is passed to the runnable unchanged and is handled on the main looper.
     */
    public final void onFailPoint(int failCode) {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new FailPointRunnable(this, failCode));
    }

    public final void onFakeServer() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        // Code 15 is this event's code; no other callback here uses it.
        handler.post(new VpnStateRunnable(this, (byte) 15));
    }

    /**
     * Runs on the calling thread instead of posting, so VpnService.protect has already excluded
     * this socket from the VPN's routing by the time the method returns. That keeps the tunnel's
     * own connection out of the tunnel. When no service is bound, or the binder's service is null,
     * the descriptor is left as it is.
     */
    public final void onFdForVpnConnection(int fd) {
        if (vpnBinder != null) {
            VpnService vpnService = vpnBinder.service;
            if (vpnService != null) {
                vpnService.protect(fd);
            }
        }
    }

    public final void onInitialTimeout() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 5));
    }

    public final void onPeerClosedConnectionEarly() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 1));
    }

    /**
     * Delivered through the server-selection screen's runOnUiThread rather than mainHandler. When
     * that screen is not registered, the result is dropped.
     */
    public final void onPingDone(String serverId, int ping) {
        Activity activity = selectServerActivity;
        if (activity != null) {
            activity.runOnUiThread(new PingResultRunnable(this, serverId, ping, activity, (byte) 0));
        }
    }

    public final void onPreauthPinging() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 0));
    }

    /**
     * Completes the path that startVpnService begins. Once bound, a pending connection request
     * becomes a reconnect to the selected server's address, and the main screen redraws to show
     * the bound state. Null name or binder arguments throw NullPointerException through getClass.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        name.getClass();
        binder.getClass();

        // The binder must be a VpnServiceBinder, or this cast throws ClassCastException.
        vpnBinder = (VpnServiceBinder) binder;

        if (connectRequested) {
            // The address is looked up again here, so a server change made while binding was in
            // progress is honored.
            String vpnIpPort = NativeFuncsHolder.companion.getVpnIpPortGuiThread(selectedServerId, port443Mode);
            // A null address leaves the bound service idle while connectRequested stays set. A
            // later server or key change retries the connection.
            if (vpnIpPort != null && vpnBinder != null) {
                MyVpnService vpnService = vpnBinder.service;
                if (vpnService != null) {
                    MyVpnService.reconnect(vpnService, vpnIpPort, 6);
                }
            }
        }

        if (mainActivity != null) {
            mainActivity.showContent();
        }
    }

    /**
     * Drops the binder and, while a connection is still wanted, starts and binds the service
     * again, after which onServiceConnected reconnects. If that start fails, startVpnService
     * clears connectRequested, which ends the cycle.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        name.getClass();

        vpnBinder = null;

        if (connectRequested) {
            Context app = getApplicationContext();
            //noinspection ConstantConditions
            app.getClass();
            startVpnService(app);
        }

        // The main screen redraws in both cases, so it shows the unbound state right away.
        if (mainActivity != null) {
            mainActivity.showContent();
        }
    }

    public final void onTcpConnectionClosedDuringHandshake() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        // Code 13 identifies closure during the handshake; the other callbacks post different
        // codes to the same runnable type.
        handler.post(new VpnStateRunnable(this, (byte) 13));
    }

    public final void onTcpConnectionEstablished() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 2));
    }

    public final void onTcpConnectionFailed() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 14));
    }

    public final void onTcpConnectionRefused() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 3));
    }

    public final void onTcpConnectionRequest() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        // Code 12 marks a new TCP connection attempt. Like the other state callbacks, it changes
        // nothing here and only posts.
        handler.post(new VpnStateRunnable(this, (byte) 12));
    }

    public final void onTimeout() {
        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 7));
    }

    /**
     * The address goes to the runnable as an int, together with that runnable's own selector value
     * 1.
     */
    public final void onVisibleIp(int address) {
        Handler handler = mainHandler;
        handler.getClass();
        handler.post(new VisibleIpRunnable(this, address, (byte) 1));
    }

    /**
     * When a session goes down, first asks the service to react through a ServiceRunnable, then
     * posts the UI state code 4. Both posts go to the main looper in posting order, so the service
     * runnable runs first. The service post goes through instance.mainHandler, which is this
     * object's handler once onCreate has set instance.
     */
    public final void onVpnSessionDown() {
        if (vpnBinder != null) {
            MyVpnService vpnService = vpnBinder.service;
            if (vpnService != null) {
                settingsSerializer.getClass();
                MyApplication app = instance;
                //noinspection ConstantConditions
                app.getClass();
                Handler handler = app.mainHandler;
                //noinspection ConstantConditions
                handler.getClass();
                handler.post(new ServiceRunnable(vpnService, (byte) 0));
            }
        }

        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 4));
    }

    /**
     * Builds the tunnel for the given addresses synchronously on the calling thread and stores the
     * result in the service's tunFd before anything is posted. It then posts the service runnable
     * (selector 1) and the VPN-up state (code 8), in that order. Without a bound service no tunnel
     * is built, but the up state is still posted.
     */
    public final void onVpnSessionUp(int tunAddress, int dnsAddress) {
        if (vpnBinder != null) {
            MyVpnService vpnService = vpnBinder.service;
            if (vpnService != null) {
                vpnService.tunFd = vpnService.establishTunnel(tunAddress, dnsAddress);
                settingsSerializer.getClass();
                MyApplication app = instance;
                //noinspection ConstantConditions
                app.getClass();
                Handler handler = app.mainHandler;
                //noinspection ConstantConditions
                handler.getClass();
                handler.post(new ServiceRunnable(vpnService, (byte) 1));
            }
        }

        Handler handler = mainHandler;
        //noinspection ConstantConditions
        handler.getClass();
        handler.post(new VpnStateRunnable(this, (byte) 8));
    }

    /**
     * Validates the token through the native importKey before touching the file, so an invalid
     * token returns false and leaves both the saved file and clientKey unchanged. A valid token is
     * saved as the raw token, not the import result, because onCreate re-imports it from the file.
     * The connection then follows the same keep-or-stop rule as setTargetServer. File I/O
     * exceptions leave through sneakyThrow unchecked.
     */
    public final boolean importClientKey(String token) {
        try {
            token.getClass();
            NativeFuncs$Companion companion = NativeFuncsHolder.companion;
            String imported = companion.importKey(token);
            if (imported == null) {
                return false;
            }

            // This is the same file name and directory onCreate reads at startup.
            File keyFile = new File(getApplicationContext().getFilesDir(), "client_key.txt");
            {
                // Mode "rw" creates the file when it is missing and writes from offset 0.
                RandomAccessFile keyOutput = new RandomAccessFile(keyFile, "rw");
                byte[] bytes = token.getBytes(StandardCharsets.UTF_8);
                //noinspection ConstantConditions
                bytes.getClass();
                keyOutput.write(bytes);
                // Truncates leftovers from a longer earlier token. Example: replacing a 120-byte
                // token with an 80-byte one would otherwise leave 40 old bytes at the end, and
                // onCreate would read and import all 120.
                keyOutput.setLength(bytes.length);
                keyOutput.close();
            }

            // Assigned only after the write, so a failed write leaves the previous key in use.
            clientKey = imported;
            pendingReason = "";

            // Same branch as in setTargetServer: with no address the client is stopped for good;
            // with one, startVpnConnection reconnects or starts the service.
            if (connectRequested) {
                String vpnIpPort = companion.getVpnIpPortGuiThread(selectedServerId, port443Mode);
                if (vpnIpPort == null) {
                    connectRequested = false;
                    if (vpnBinder != null) {
                        MyVpnService vpnService = vpnBinder.service;
                        if (vpnService != null) {
                            vpnService.connectRequested = false;
                            vpnService.reconnectPending = false;

                            // getAndSet(-1) hands the pending descriptor to exactly one closer, as
                            // in setTargetServer.
                            int fd = PendingFdHolder.value.getAndSet(-1);
                            if (fd >= 0) {
                                companion.close(fd);
                            }

                            companion.disconnectVpnClientPermanently();
                        }
                    }
                } else {
                    startVpnConnection();
                }
            }

            if (mainActivity != null) {
                mainActivity.showContent();
            }
            refreshQsTile();

            // A true result means the key was accepted, saved and made current.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown
        // without wrapping. Callers write throw sneakyThrow(t); the RuntimeException return type
        // only satisfies the compiler, and nothing is ever returned.
        throw (T) thrown;
    }
}
