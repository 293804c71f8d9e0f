package unnamed;

import android.util.SparseArray;

/**
 * Network types.
 *
 */
public enum NetworkType {
    /** mobile */
    MOBILE,
    /** wifi */
    WIFI,
    /** mobile mms */
    MOBILE_MMS,
    /** mobile supl */
    MOBILE_SUPL,
    /** mobile dun */
    MOBILE_DUN,
    /** mobile hipri */
    MOBILE_HIPRI,
    /** wimax */
    WIMAX,
    /** bluetooth */
    BLUETOOTH,
    /** dummy */
    DUMMY,
    /** ethernet */
    ETHERNET,
    /** mobile fota */
    MOBILE_FOTA,
    /** mobile ims */
    MOBILE_IMS,
    /** mobile cbs */
    MOBILE_CBS,
    /** wifi p2p */
    WIFI_P2P,
    /** mobile ia */
    MOBILE_IA,
    /** mobile emergency */
    MOBILE_EMERGENCY,
    /** proxy */
    PROXY,
    /** vpn */
    VPN,
    /** none */
    NONE;

    // Maps each numeric network type value to its constant.
    public static final SparseArray typeByValue = new SparseArray();

    static {
        // Keys are numeric type values, not ordinals; they match ordinals for 0 to 17, but NONE is
        // -1 although its ordinal is 18. An unmapped value gets null from SparseArray.get.
        typeByValue.put(0,MOBILE);
        typeByValue.put(1,WIFI);
        typeByValue.put(2, MOBILE_MMS);
        typeByValue.put(3, MOBILE_SUPL);
        typeByValue.put(4, MOBILE_DUN);
        typeByValue.put(5, MOBILE_HIPRI);
        typeByValue.put(6, WIMAX);
        typeByValue.put(7, BLUETOOTH);
        typeByValue.put(8, DUMMY);
        typeByValue.put(9, ETHERNET);
        typeByValue.put(10, MOBILE_FOTA);
        typeByValue.put(11, MOBILE_IMS);
        typeByValue.put(12, MOBILE_CBS);
        typeByValue.put(13, WIFI_P2P);
        typeByValue.put(14, MOBILE_IA);
        typeByValue.put(15, MOBILE_EMERGENCY);
        typeByValue.put(16, PROXY);
        typeByValue.put(17, VPN);
        typeByValue.put(-1, NONE);
    }
}
